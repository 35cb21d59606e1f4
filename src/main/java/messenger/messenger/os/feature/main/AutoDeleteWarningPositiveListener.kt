/*
 * Resumes the suspended Boolean wait with true on a dialog button click; the other two listeners
 * here resume with false.
 */
package messenger.messenger.os.feature.main

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AutoDeleteWarningPositiveListener(
    private val cont: CancellableContinuation<Boolean>
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        cont.resume(true)
    }
}
