package messenger.messenger.os

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Telephony
import android.util.Base64
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Runs the main looper for [ms] of app time, letting background threads (Rx, billing, sync) post to it. */
fun pump(ms: Long = 1000) = repeat((ms / 50).toInt()) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Builds and shows the activity that [intent] names, as the system would start it. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

/** Puts the sample file's contacts, SMS and MMS into the device's stores (the stand-in providers). */
fun seed(context: Context, resource: String = "/sample-sms.json") {
    fun JSONArray?.objects() = (0 until (this?.length() ?: 0)).map { this!!.getJSONObject(it) }
    val json = JSONObject(StartApp::class.java.getResource(resource)!!.readText())
    val r = context.contentResolver
    val now = System.currentTimeMillis()
    json.optJSONArray("contacts").objects().forEach { c ->
        val id = ContentUris.parseId(r.insert(ContactsContract.Contacts.CONTENT_URI,
                ContentValues().apply { put(ContactsContract.Contacts.DISPLAY_NAME, c.getString("name")) })!!)
        r.insert(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "phones"), ContentValues().apply {
            put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id); put(ContactsContract.CommonDataKinds.Phone.NUMBER, c.getString("phone"))
        })
    }
    json.optJSONArray("sms").objects().forEach { m ->
        r.insert(Telephony.Sms.CONTENT_URI, ContentValues().apply {
            put("address", m.getString("address")); put("body", m.getString("body")); put("type", m.getInt("type"))
            put("date", now - m.getLong("minutesAgo") * 60_000); put("read", m.optBoolean("read", true)); put("seen", 1)
        })
    }
    json.optJSONArray("mms").objects().forEach { m ->
        val address = m.getString("address")
        val id = ContentUris.parseId(r.insert(Telephony.Mms.CONTENT_URI, ContentValues().apply {
            put("thread_id", Telephony.Threads.getOrCreateThreadId(context, address)); put("msg_box", 1); put("read", 1)
            put("date", (now - m.getLong("minutesAgo") * 60_000) / 1000); put("m_type", 132)
            put("ct_t", "application/vnd.wap.multipart.related")
        })!!)
        r.insert(Uri.parse("content://mms/$id/addr"), ContentValues().apply { put("address", address); put("type", 137) })
        r.insert(Uri.parse("content://mms/$id/part"), ContentValues().apply { put("ct", "text/plain"); put("seq", 0); put("text", m.getString("text")) })
        val image = r.insert(Uri.parse("content://mms/$id/part"), ContentValues().apply { put("ct", "image/png"); put("seq", 1) })!!
        r.openOutputStream(image)!!.use { it.write(Base64.decode(m.getString("image"), Base64.DEFAULT)) }
    }
}

/** Draws [activity]'s window into a PNG under target/screens/. */
fun screenshot(activity: Activity, name: String): File {
    val view: View = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return File("target/screens/$name.png").apply { parentFile!!.mkdirs(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/**
 * The start example (README, "Start"): seeds the SMS store from the sample file, launches the manifest's
 * MAIN/LAUNCHER activity with the real application, and follows the app to its main screen, printing each
 * activity that comes up and saving a screenshot of each. As the host it does what the system and the user
 * do: it starts the activities the app asks for, closes the purchase screen once it can be closed, and
 * answers the default-SMS role request (granting the role and the permissions that come with it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        seed(app)
        // As Android does at the process's start: lifecycle-process's provider, which reports the app's returns to the foreground
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        var ctl = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var shots = 0
        var shot: Activity? = null
        fun show() = println("Activity: ${ctl.get().javaClass.name}")
        fun snap(a: Activity) {
            if (shot !== a) println("  screenshot ${screenshot(a, "%02d-%s".format(++shots, a.javaClass.simpleName))}")
            shot = a
        }
        show()
        var settled = 0
        var ticks = 0
        while (settled < 60 && ticks++ < 600) {
            pump(100)
            val activity = ctl.get()
            val next = shadowOf(app).nextStartedActivity
            when {
                next?.action == RoleManager.ACTION_REQUEST_ROLE -> {
                    println("Host: the default SMS app role is granted")
                    shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
                    shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                            Manifest.permission.RECEIVE_SMS, Manifest.permission.RECEIVE_MMS,
                            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
                    shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null)
                }
                next?.component != null -> {
                    snap(activity)
                    ctl.pause()
                    val prev = ctl
                    ctl = launch(next)
                    prev.stop()
                    if (prev.get().isFinishing) prev.destroy()
                    show()
                    settled = 0
                }
                activity.javaClass.simpleName == "InAppActivity" && activity.findViewById<View>(R.id.close).isShown -> {
                    snap(activity)
                    println("User: closes the purchase screen")
                    activity.findViewById<View>(R.id.close).performClick()
                }
                activity.javaClass.simpleName == "MainActivity" -> settled++
            }
        }
        snap(ctl.get())
        assertEquals("MainActivity", ctl.get().javaClass.simpleName)
    }
}
