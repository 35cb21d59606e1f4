package messenger.messenger.os.feature.compose

import android.app.Activity
import android.view.KeyEvent
import android.view.Window

/**
 * The compose screen's window callback: everything goes to the window's own callback, except that
 * Ctrl+Enter on a hardware keyboard taps the visible send button.
 */
class ComposeWindowCallback(private val localCallback: Window.Callback, private val activity: Activity) :
        Window.Callback by localCallback {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val send = (activity as? ComposeIosActivity)?.binding?.imageSend
        if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.isCtrlPressed && send?.isShown == true) {
            if (event.action == KeyEvent.ACTION_UP) send.performClick()
            return true
        }
        return localCallback.dispatchKeyEvent(event)
    }
}
