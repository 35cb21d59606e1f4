/*
 * Hosts the backup screen. After injection it inflates a container layout and attaches a Conductor
 * router that shows BackupController as the root. Back presses go to the router first, and the
 * activity finishes normally only when the router has nothing to pop.
 */
package messenger.messenger.os.feature.backup

import android.os.Bundle

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

import dagger.android.AndroidInjection

import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.databinding.ContainerActivityBinding

class BackupActivity :  QkThemedActivity<ContainerActivityBinding>(ContainerActivityBinding::inflate) {

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are already set during the
        // base class's onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        // On recreation the router restores its saved backstack, so the root is set only on a
        // fresh start, which avoids stacking a second controller.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BackupController()))
        }

    }

    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

}
