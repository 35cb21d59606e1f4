/*
 * Inflates the navigation drawer layout under the app theme and binds it, then checks that the ten
 * listed rows each show a non-blank title. The premium row must sit directly inside viewPremium.
 */
package messenger.messenger.os.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import messenger.messenger.os.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer's layout gives its binding every view it binds, each showing its title. */
@RunWith(RobolectricTestRunner::class)
class DrawerBindingTest {

    @Test
    fun drawerBindsEveryRow() {
        // Wrapped in AppTheme so that the layout's theme attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val drawer = IncludeNavigationMainBinding.bind(LayoutInflater.from(context).inflate(R.layout.include_navigation_main, null))
        val rows = with(drawer) {
            listOf(theme, nightMode, upgradePremium, delaySending, blocking, deliveryConfirmation, signature,
                    stripAccents, deleteOldMessage, reSyncMessage)
        }
        // Counting only non-blank titles means a row left unbound or empty lowers the count below
        // 10.
        assertEquals(10, rows.count { it.binding.titleView.text.isNotBlank() })
        assertEquals(drawer.viewPremium, drawer.upgradePremium.parent)
    }
}
