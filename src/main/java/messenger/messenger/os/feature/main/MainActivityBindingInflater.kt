/*
 * Creates a MainActivityBinding by inflating its layout with the given LayoutInflater, with no
 * parent view supplied to the inflater.
 */
package messenger.messenger.os.feature.main

import android.view.LayoutInflater
import messenger.messenger.os.databinding.MainActivityBinding

private object MainActivityBindingInflater : (LayoutInflater) -> MainActivityBinding {
    override fun invoke(inflater: LayoutInflater): MainActivityBinding {
        return MainActivityBinding.inflate(inflater)
    }
}
