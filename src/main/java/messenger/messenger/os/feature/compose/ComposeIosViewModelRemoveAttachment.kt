/*
 * Returns the attachment list without the given attachment, matched by reference rather than
 * equality, so an equal but distinct attachment object stays in the list.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Attachment
import io.reactivex.functions.BiFunction

class ComposeIosViewModelRemoveAttachment : BiFunction<Attachment, List<Attachment>,
                List<Attachment>> {
                override fun apply(t: Attachment, u: List<Attachment>): List<Attachment> {
                        return u.filter { it !== t }
                    }
            }
