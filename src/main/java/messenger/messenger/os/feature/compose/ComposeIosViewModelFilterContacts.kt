/*
 * Forwards typed query text to the view's contact filter, converted to a String.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosViewModelFilterContacts(private val view: ComposeIosView) : (CharSequence) -> Unit {
        override fun invoke(it: CharSequence) {
            view.filterContact(it.toString())
        }
    }
