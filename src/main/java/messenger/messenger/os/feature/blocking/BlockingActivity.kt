/*
 * Hosts a Conductor router in the container view. BlockingController is set as the root only when
 * the router has none, so a stack restored from savedInstanceState is kept. Back presses go to the
 * router first.
 */
package messenger.messenger.os.feature.blocking

import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.gson.Gson
import dagger.android.AndroidInjection
import javax.inject.Inject
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.databinding.ContainerActivityBinding

/** Hosts the blocking screens; each controller names itself in the toolbar through setTitle. */
class BlockingActivity : QkThemedActivity<ContainerActivityBinding>(ContainerActivityBinding::inflate) {

    @Inject lateinit var gson: Gson

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        // Without this check, every recreation would replace the restored stack with a fresh
        // BlockingController.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(BlockingController()))
    }

    override fun onBackPressed() {
        // The router pops its own stack first; the activity handles back only when the router has
        // nothing left to pop.
        if (!router.handleBack()) super.onBackPressed()
    }
}
