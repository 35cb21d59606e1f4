package messenger.messenger.os.feature.compose

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.model.Attachments
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import messenger.messenger.os.injection.ViewModelKey

/** The compose screen's start state, read from its intent (a share brings text and streams). */
@Module
class ComposeIosActivityModule {

    @Provides
    fun provideThreadId(activity: ComposeIosActivity): Long = activity.intent.extras?.getLong("threadId") ?: 0L

    @Provides
    fun provideAddresses(activity: ComposeIosActivity): List<String> =
        activity.intent.extras?.getStringArrayList("addresses") ?: listOf()

    @Provides
    @Named("query")
    fun provideQuery(activity: ComposeIosActivity): String = activity.intent.extras?.getString("query") ?: ""

    @Provides
    @Named("sharedText")
    fun provideSharedText(activity: ComposeIosActivity): String =
        activity.intent.extras?.getCharSequence(Intent.EXTRA_TEXT)?.toString() ?: ""

    @Provides
    fun provideSharedAttachments(activity: ComposeIosActivity): Attachments {
        val intent = activity.intent
        val uris = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: listOf<Uri>()
            else -> listOf()
        }
        return Attachments(uris.map { Attachment.Image(it) })
    }

    @Provides
    @Named("newCompose")
    fun provideNewCompose(activity: ComposeIosActivity): Boolean = activity.intent
        .getBooleanExtra("newCompose", provideThreadId(activity) == 0L && provideAddresses(activity).isEmpty())

    @Provides
    @Named("unread")
    fun provideUnread(activity: ComposeIosActivity): Boolean = activity.intent.extras?.getBoolean("unread") ?: false

    @Provides
    @Named("display")
    fun provideDisplay(activity: ComposeIosActivity): String? = activity.intent.extras?.getString("display")

    @Provides
    fun provideAvatarRes(activity: ComposeIosActivity): Int? =
        activity.intent.extras?.getInt("avatarRes", -1)?.takeIf { it != -1 }

    @Provides
    @IntoMap
    @ViewModelKey(ComposeIosViewModel::class)
    fun provideViewModel(viewModel: ComposeIosViewModel): ViewModel = viewModel
}
