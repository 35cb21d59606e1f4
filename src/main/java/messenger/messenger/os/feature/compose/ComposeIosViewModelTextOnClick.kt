/*
 * Combiner that discards the click's Unit value and returns the paired text, so each click emits
 * the text as it currently is.
 */
package messenger.messenger.os.feature.compose

import io.reactivex.functions.BiFunction

class ComposeIosViewModelTextOnClick : BiFunction<Unit, CharSequence, CharSequence> {
            override fun apply(t: Unit, u: CharSequence): CharSequence {
                    return u
                }
        }
