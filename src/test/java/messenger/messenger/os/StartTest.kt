/*
 * Drives the real application class through start-up, the launcher's splash screen and a return to
 * the foreground, all under Robolectric. Each test reads what the app started from the shadow
 * application's queue of started activities through next(), which returns null once that queue is
 * empty. The two splash tests differ only in whether a purchase is delivered to IapConnector.last
 * before the splash is launched.
 */
package messenger.messenger.os

import android.content.Intent
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import io.realm.Realm
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.feature.main.MainActivity
import messenger.messenger.os.feature.open_ad.OpenAdActivity
import messenger.messenger.os.iap.IapConnector
import messenger.messenger.os.ios.inapp.InAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1 app start, J2 splash (both branches of the premium flag), J3 open ad. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as QKApplication
    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun applicationStartsWholeOffline() {
        assertSame(app, QKApplication.instances)
        assertFalse(app.prefs.isUpgradeApp.get())
        // The connector already exists once start-up has run, and the upgraded-splash test
        // delivers its purchase through this same instance.
        assertNotNull(IapConnector.last)
        Realm.getDefaultInstance().close()
        pump(1000)
        // Read only after pump, so emoji loading must have left its default state by then.
        assertTrue(EmojiCompat.get().loadState != EmojiCompat.LOAD_STATE_DEFAULT)
    }

    /**
     * Returns the class name of the screen the splash hands over to; it fails if the splash is not
     * finishing after pump(3000) or if nothing was started.
     */
    private fun splashGoesTo(): String {
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        pump(3000)
        assertTrue(splash.isFinishing)
        return next()!!.component!!.className
    }

    @Test
    fun splashUnpaidOpensThePurchaseScreen() {
        assertEquals(InAppActivity::class.java.name, splashGoesTo())
        // Either branch clears the first-time flag.
        assertFalse(app.prefs.isFirstTime().get())
    }

    @Test
    fun splashUpgradedOpensTheMainScreen() {
        // Delivering "lifetime" through the connector is what turns the splash toward the main
        // screen here.
        IapConnector.last!!.deliverPurchase("lifetime")
        assertEquals("messenger.messenger.os.feature.main.MainActivity", splashGoesTo())
        assertFalse(app.prefs.isFirstTime().get())
    }

    @Test
    fun openAdOnReturnToForegroundClosesItselfWithNoFill() {
        // As Android does at the process's start, before any screen
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val main = launch(Intent(app, MainActivity::class.java))
        pump(500)
        // Drains everything the main screen started, so the next started activity read below is
        // the one caused by the return to the foreground.
        while (next() != null) Unit
        main.pause().stop()
        pump(1000)
        main.restart().resume()
        pump(500)
        val ad = launch(next()!!.also { assertEquals(OpenAdActivity::class.java.name, it.component!!.className) })
        // The flag stays false while the ad screen is up and is true again only once that screen
        // is destroyed.
        assertFalse(app.canOpenBackground)
        pump(1000)
        assertTrue(ad.get().isFinishing)
        ad.pause().stop().destroy()
        assertTrue(app.canOpenBackground)
        (main.get() as MainActivity).binding.recyclerConversation.adapter = null
        main.pause().stop().destroy()
    }
}
