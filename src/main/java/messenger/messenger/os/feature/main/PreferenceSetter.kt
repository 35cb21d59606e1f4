/*
 * Writes each received Int into the wrapped Preference, replacing its stored value.
 */
package messenger.messenger.os.feature.main

import com.f2prateek.rx.preferences2.Preference

private class PreferenceSetter(private val preference: Preference<Int>) : (Int) -> Unit {
    override fun invoke(v: Int) = preference.set(v)
}
