package messenger.messenger.os.feature.compose

import android.app.Activity
import android.view.Window

/**
 * The compose screen's window callback: everything goes to the window's own callback.
 */
class ComposeWindowCallback(private val localCallback: Window.Callback, private val activity: Activity) :
        Window.Callback by localCallback
