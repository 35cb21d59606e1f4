/*
 * Hosts the conversation info screen as a Conductor controller inside a single container layout,
 * injecting dependencies before the themed base activity's onCreate runs. The thread id comes from
 * the launching intent's extras and is passed to the root controller. Back presses go to the
 * router first, so controllers can pop before the activity closes.
 */
package messenger.messenger.os.feature.conversationinfo

import android.os.Bundle

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

import com.moez.QKSMS.blocking.BlockingClient
import com.moez.QKSMS.interactor.DeleteConversations
import com.moez.QKSMS.interactor.MarkBlocked
import com.moez.QKSMS.interactor.MarkUnblocked
import dagger.android.AndroidInjection
import javax.inject.Inject

import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.databinding.ContainerActivityBinding

class ConversationInfoActivity : QkThemedActivity<ContainerActivityBinding>(ContainerActivityBinding::inflate) {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var markBlocked: MarkBlocked
    @Inject lateinit var markUnblocked: MarkUnblocked
    @Inject lateinit var blockingManager: BlockingClient
    @Inject lateinit var deleteConversations: DeleteConversations

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // When the activity is recreated, the router restores its controller stack from
        // savedInstanceState, so the root is set only the first time.
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        if (!router.hasRootController()) {
            // Missing extras give thread id 0.
            val threadId = intent.extras?.getLong("threadId") ?: 0L
            router.setRoot(RouterTransaction.with(ConversationInfoController(threadId)))
        }
    }

    override fun onBackPressed() {
        // handleBack returns false when no controller consumed the press, for example when only
        // the root remains. The activity's default back handling then runs.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

}
