/*
 * Runs the blocking settings screen. Three rows push sub-screens onto the router, and both the
 * drop row and its switch toggle the drop preference. Two preference observations keep the manager
 * summary and the switch state current; they are collected in disposables and cleared when the
 * view is destroyed.
 */
package messenger.messenger.os.feature.blocking

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.BlockingControllerBinding
import messenger.messenger.os.databinding.SettingsSwitchWidgetBinding
import messenger.messenger.os.feature.blocking.manager.BlockingManagerController
import messenger.messenger.os.feature.blocking.manager.BlockingManagerPresenter
import messenger.messenger.os.feature.blocking.messages.BlockedMessagesController
import messenger.messenger.os.feature.blocking.numbers.BlockedNumbersController
import messenger.messenger.os.injection.getAppComponent

/** The blocking screen: the manager in use, the blocked numbers and conversations, and the drop toggle. */
class BlockingController : Controller() {

    @Inject lateinit var presenter: BlockingPresenter
    @Inject lateinit var colors: Colors

    private val disposables = CompositeDisposable()

    init {
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockingControllerBinding.inflate(inflater, container, false)
        // The drop row's widget is bound as a settings switch to reach its checkbox and its click
        // target.
        val drop = SettingsSwitchWidgetBinding.bind(binding.drop.widget())
        // The first matching state set wins. Checked takes the theme colour, and the empty array
        // matches every other state, so it gives light gray.
        drop.checkbox.thumbTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(colors.theme().theme, Color.LTGRAY))
        binding.blockingManager.setOnClickListener { push(BlockingManagerController()) }
        binding.blockedNumbers.setOnClickListener { push(BlockedNumbersController()) }
        binding.blockedMessages.setOnClickListener { push(BlockedMessagesController()) }
        binding.drop.setOnClickListener { presenter.toggleDrop() }
        // Taps on the row and on the switch's click area both flip the same preference. The
        // checkbox then follows it through the subscription below.
        drop.clicks.setOnClickListener { presenter.toggleDrop() }
        disposables += presenter.blockingManager.asObservable().subscribe { manager ->
            binding.blockingManager.binding.summaryView.text = resources!!.getString(BlockingManagerPresenter.title(manager))
            binding.blockingManager.binding.summaryView.visibility = View.VISIBLE
        }
        // The checkbox is set only from the preference, including after toggleDrop writes a new
        // value.
        disposables += presenter.drop.asObservable().subscribe { drop.checkbox.isChecked = it }
        return binding.root
    }

    override fun onAttach(view: View) {
        activity?.setTitle(R.string.drawer_blocking)
    }

    /**
     * clear() rather than dispose() keeps the composite usable for the next view.
     */
    override fun onDestroyView(view: View) = disposables.clear()

    /**
     * Each sub-screen is pushed onto this controller's router, so back returns here.
     */
    private fun push(controller: Controller) = router.pushController(RouterTransaction.with(controller))
}
