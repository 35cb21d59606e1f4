/*
 * Opens the purchase screen through the launch helper and feeds it prices through the billing
 * manager's subscriptionPrices subject. Purchases or cancels arrive through IapConnector.last. The
 * tests then check the upgrade preference, whether the screen finishes, and which activity starts
 * next. Closing either returns a result, starts the main screen or does neither, depending on
 * which extra is set.
 */
package messenger.messenger.os.ios.inapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import messenger.messenger.os.R
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.iap.DataWrappers
import messenger.messenger.os.iap.IapConnector
import messenger.messenger.os.launch
import messenger.messenger.os.pump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22: the purchase screen, unpaid (the store offers nothing) and with purchases reported by the test. */
@RunWith(RobolectricTestRunner::class)
class InAppActivityTest {
    private val app = RuntimeEnvironment.getApplication() as QKApplication
    private val main = "messenger.messenger.os.feature.main.MainActivity"

    /**
     * Sets isKill and isFromSplash to false, then sets the given extra, if any, to true; for
     * isKill this overrides the false set first.
     */
    private fun open(extra: String? = null): Activity {
        val intent = Intent(app, InAppActivity::class.java).putExtra("isKill", false).putExtra("isFromSplash", false)
        return launch(if (extra == null) intent else intent.putExtra(extra, true)).get()
    }

    /**
     * Back alone must not finish the screen; the close button is tapped only after pump(3000), and
     * that tap must finish it.
     */
    private fun Activity.close() {
        onBackPressed()
        assertFalse(isFinishing)
        pump(3000)
        findViewById<View>(R.id.close).performClick()
        assertTrue(isFinishing)
    }

    @Test
    fun unpaidShowsNoPriceAndClosesToTheMainScreenAfter3s() {
        val screen = open()
        listOf(R.id.tvPriceLifeTime, R.id.tvPriceYear).forEach { assertEquals("", screen.findViewById<TextView>(it).text.toString()) }
        screen.close()
        assertEquals(main, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun yearlyPriceShowsPerYearAndPerWeekAndTheFirstLookIsTheFirstChoice() {
        val screen = open()
        app.billingManager.subscriptionPrices().onNext(listOf("buy_year_3daytrial" to listOf(DataWrappers.ProductDetails(19.99, "USD"))))
        pump(100)
        assertEquals("then $19.99 per year", screen.findViewById<TextView>(R.id.tvPriceYear).text.toString())
        assertEquals("$0.38 per week", screen.findViewById<TextView>(R.id.tvPriceWeekOfYear).text.toString())
        // Continue buys the lifetime plan until a card is tapped: that card looks chosen
        assertNotNull(screen.findViewById<ImageView>(R.id.checkboxLifeTime).drawable)
        assertNull(screen.findViewById<ImageView>(R.id.checkboxYear).drawable)
    }

    @Test
    fun closingGivesTheResultToTheCallerOrJustFinishes() {
        val forResult = open("isResult").apply { close() }
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).resultCode)
        open("isKill").close()
        // With isKill set, no next activity is started at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Taps the given plan card and checks the flag is still false, then has the connector report a
     * purchase of sku. Only after that must the flag be true, the screen finish and the main
     * screen start.
     */
    private fun buy(plan: Int, sku: String) {
        val screen = open()
        screen.findViewById<View>(plan).performClick()
        pump(200)
        assertFalse(app.prefs.isUpgradeApp.get())
        IapConnector.last!!.deliverPurchase(sku)
        pump(200)
        assertTrue(app.prefs.isUpgradeApp.get())
        assertTrue(screen.isFinishing)
        assertEquals(main, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun lifetimePurchaseUpgradesAndGoesOn() = buy(R.id.viewLifeTime, "lifetime")

    @Test
    fun yearlyPurchaseUpgradesAndGoesOn() = buy(R.id.viewYear, "buy_year_3daytrial")

    @Test
    fun aCancelLeavesTheFlagFalse() {
        val screen = open()
        screen.findViewById<View>(R.id.cardContinue).performClick()
        // Continue starts a purchase of the lifetime plan, so the cancel is reported for that sku;
        // the flag stays false and the screen stays open.
        IapConnector.last!!.deliverCancel("lifetime")
        pump(200)
        assertFalse(app.prefs.isUpgradeApp.get())
        assertFalse(screen.isFinishing)
    }
}
