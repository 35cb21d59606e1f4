/*
 * Writes a message's text into the view as the current draft, replacing what the view shows.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Message

internal class ComposeIosViewModelRestoreDraft(private val view: ComposeIosView) : (Message) -> Unit {
                override fun invoke(message: Message) {
                    view.setDraft(message.text)
                }
            }
