package messenger.messenger.os.feature.compose

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import messenger.messenger.os.databinding.ActivityComposeIosBinding

/**
 * Lets ActivityComposeIosBinding.inflate be passed as a one-argument (LayoutInflater) -> binding
 * function.
 */
object ComposeIosActivityBindingInflater : FunctionReferenceImpl(
    1,
    ActivityComposeIosBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lmessenger/messenger/os/databinding/ActivityComposeIosBinding;",
    0
), Function1<LayoutInflater, ActivityComposeIosBinding> {
    override fun invoke(p0: LayoutInflater): ActivityComposeIosBinding =
        ActivityComposeIosBinding.inflate(p0)
}
