/*
 * Resumes a suspended Boolean wait with false when the dialog is cancelled rather than answered
 * through a button.
 */
package messenger.messenger.os.feature.main

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AutoDeleteWarningCancelListener(
    private val cont: CancellableContinuation<Boolean>
) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        cont.resume(false)
    }
}
