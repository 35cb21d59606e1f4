/*
 * Lets the user pick the blocking manager. Each row's position in the list is the manager value
 * passed to the presenter, both when selecting and when installing, and the radio buttons follow
 * the presenter's manager preference. Rows for managers that are not installed get an install
 * button added to their widget frame.
 */
package messenger.messenger.os.feature.blocking.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.widget.RadioPreferenceView
import messenger.messenger.os.databinding.BlockingManagerControllerBinding
import messenger.messenger.os.databinding.BlockingManagerListOptionBinding
import messenger.messenger.os.injection.getAppComponent

/** The choice of blocking manager; a manager that isn't installed shows its install icon. */
class BlockingManagerController : Controller() {

    @Inject lateinit var presenter: BlockingManagerPresenter

    private var disposable: Disposable? = null

    init {
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockingManagerControllerBinding.inflate(inflater, container, false)
        // The list order sets each manager's index: qksms is 0, callControl 1 and shouldIAnswer 2.
        // Reordering the list changes what each row selects or installs.
        val rows = listOf(binding.qksms, binding.callControl, binding.shouldIAnswer)
        rows.forEachIndexed { manager, row ->
            row.setOnClickListener { presenter.select(manager) }
            if (!presenter.isInstalled(manager)) {
                // Inflated without attaching and then added by hand, so option.root is the
                // inflated option view itself.
                val option = BlockingManagerListOptionBinding.bind(
                    inflater.inflate(R.layout.blocking_manager_list_option, row.binding.widgetFrame, false))
                row.binding.widgetFrame.addView(option.root)
                option.install.setOnClickListener { presenter.install(manager) }
            }
        }
        disposable = presenter.manager.asObservable().subscribe { selected ->
            rows.forEachIndexed { manager, row: RadioPreferenceView -> row.binding.radioButton.isChecked = manager == selected }
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        activity?.setTitle(R.string.blocking_manager_title)
    }

    override fun onDestroyView(view: View) {
        // Stops following the preference once the view is gone; the next onCreateView subscribes
        // again.
        disposable?.dispose()
    }
}
