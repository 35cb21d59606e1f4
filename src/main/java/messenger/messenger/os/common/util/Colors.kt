package messenger.messenger.os.common.util

import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.util.Preferences
import io.reactivex.Observable

/**
 * The theme colours, from the preferences: the app's theme colour, or a conversation's own one
 * where it has one.
 */
class Colors(private val prefs: Preferences) {

    /** [theme] is the theme colour (ARGB). */
    data class Theme(val theme: Int)

    /** The app's theme colour; a recipient has no colour of its own here. */
    fun theme(recipient: Recipient? = null): Theme = Theme(prefs.theme().get())

    /** The theme of a conversation (0: the app's), now and after each change. */
    fun themeObservable(threadId: Long = 0): Observable<Theme> = prefs.theme(threadId).asObservable().map(::Theme)
}
