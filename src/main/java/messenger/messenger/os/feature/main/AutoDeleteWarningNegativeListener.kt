/*
 * Resumes the suspended Boolean wait with false on a dialog button click, whichever button index
 * is passed.
 */
package messenger.messenger.os.feature.main

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AutoDeleteWarningNegativeListener(
    private val cont: CancellableContinuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        cont.resume(false)
    }
}
