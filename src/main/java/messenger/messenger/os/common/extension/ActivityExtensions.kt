package messenger.messenger.os.common.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows the dialog over [activity], unless it is already shown. */
fun DialogFragment.show(activity: FragmentActivity) {
    if (isAdded || activity.isFinishing) return
    show(activity.supportFragmentManager, javaClass.simpleName)
}

/** Draws the content behind transparent status and navigation bars. */
@Suppress("DEPRECATION")
fun Activity.transparent() {
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}
