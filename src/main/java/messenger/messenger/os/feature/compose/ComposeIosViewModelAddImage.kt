/*
 * Combiner that returns the current attachment list with the new image appended at the end,
 * building a new list rather than changing the input.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Attachment
import io.reactivex.functions.BiFunction

class ComposeIosViewModelAddImage : BiFunction<Attachment.Image, List<Attachment>, List<Attachment>> {
                override fun apply(t: Attachment.Image, u: List<Attachment>): List<Attachment> {
                        return u + t
                    }
            }
