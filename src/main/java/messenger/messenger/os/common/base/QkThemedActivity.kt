package messenger.messenger.os.common.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.moez.QKSMS.repository.ConversationRepository
import com.moez.QKSMS.repository.MessageRepository
import com.moez.QKSMS.util.Preferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.ContainerActivityBinding

/**
 * The base of the app's screens: [binding] is made by [contentInflater] (the subclass sets it as
 * its content), and [theme] follows the theme colour in the preferences of the conversation that
 * [threadId] names (0: the app's). A screen on ContainerActivityBinding shows its title in the toolbar.
 */
abstract class QkThemedActivity<VB : ViewBinding>(
    private val contentInflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    val binding: VB by lazy { contentInflater(layoutInflater) }

    @Inject lateinit var prefs: Preferences
    @Inject lateinit var colors: Colors
    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var messageRepo: MessageRepository

    val threadId: Subject<Long> = BehaviorSubject.createDefault(0)

    /** Named so on the JVM that Activity.getTheme() stays as it is. */
    val theme: Observable<Colors.Theme>
        @JvmName("getThemeChanges") get() = threadId.distinctUntilChanged()
            .switchMap { threadId -> colors.themeObservable(threadId) }
            .observeOn(AndroidSchedulers.mainThread())

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        (binding as? ContainerActivityBinding)?.toolbarTitle?.text = title
    }
}
