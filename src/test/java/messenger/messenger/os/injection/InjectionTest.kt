/*
 * Starts the application, then builds one instance of each class returned by the activity, service
 * and receiver builder modules. Each instance is injected by hand, and every @Inject field still
 * null is gathered into one list that must end up empty. Fields are read by reflection, so private
 * fields count too.
 */
package messenger.messenger.os.injection

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import dagger.android.AndroidInjection
import javax.inject.Inject
import messenger.messenger.os.common.QKApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's application starts; each registered activity, service and receiver gets every @Inject field. */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {

    /**
     * Walks from the object's own class up through each superclass, so fields declared in a base
     * class are checked as well; each miss is recorded as SimpleName.field.
     */
    private fun unset(target: Any): List<String> {
        val missing = mutableListOf<String>()
        var c: Class<*>? = target.javaClass
        while (c != null) {
            c.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach {
                it.isAccessible = true
                if (it.get(target) == null) missing += "${target.javaClass.simpleName}.${it.name}"
            }
            c = c.superclass
        }
        return missing
    }

    /**
     * Takes the return type of each method the module declares; the casts below treat it as the
     * activity, service or receiver class to build.
     */
    private fun targets(module: Class<*>) = module.declaredMethods.map { it.returnType }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyInjectedClassGetsAllItsFields() {
        val app = RuntimeEnvironment.getApplication() as QKApplication
        val missing = unset(app).toMutableList()
        val activities = targets(ActivityBuilderModule::class.java)
        assertTrue(activities.isNotEmpty())
        activities.forEach {
            // The activity is built but not taken through setup, so the injection it needs is done
            // by the call below.
            val activity = Robolectric.buildActivity(it as Class<Activity>).get()
            AndroidInjection.inject(activity)
            missing += unset(activity)
        }
        targets(ServiceBuilderModule::class.java).forEach {
            val service = Robolectric.buildService(it as Class<Service>).get()
            AndroidInjection.inject(service)
            missing += unset(service)
        }
        targets(BroadcastReceiverBuilderModule::class.java).forEach {
            val receiver = it.newInstance() as BroadcastReceiver
            AndroidInjection.inject(receiver, app)
            missing += unset(receiver)
        }
        // Compared with an empty list so that a failure prints the names of the unset fields.
        assertEquals(emptyList<String>(), missing)
    }
}
