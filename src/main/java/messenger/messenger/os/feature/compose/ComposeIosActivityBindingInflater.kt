/*
 * Inflates the compose screen's view binding as a function object, usable wherever a
 * LayoutInflater-to-binding Function1 is expected.
 */
package messenger.messenger.os.feature.compose

import android.view.LayoutInflater
import messenger.messenger.os.databinding.ActivityComposeIosBinding

object ComposeIosActivityBindingInflater : Function1<LayoutInflater, ActivityComposeIosBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityComposeIosBinding =
        ActivityComposeIosBinding.inflate(inflater)
}
