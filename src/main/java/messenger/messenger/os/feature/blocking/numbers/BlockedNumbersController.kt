package messenger.messenger.os.feature.blocking.numbers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.moez.QKSMS.model.BlockedNumber
import com.moez.QKSMS.util.PhoneNumberUtils
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkRealmAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.common.widget.TextInputDialog
import messenger.messenger.os.databinding.BlockedNumberListItemBinding
import messenger.messenger.os.databinding.BlockedNumbersControllerBinding
import messenger.messenger.os.injection.getAppComponent

/** The blocked numbers: each with its unblock button, and the add button asking for a number. */
class BlockedNumbersController : Controller() {

    @Inject lateinit var presenter: BlockedNumbersPresenter
    @Inject lateinit var colors: Colors
    @Inject lateinit var phoneNumberUtils: PhoneNumberUtils

    init {
        getAppComponent().inject(this)
    }

    private inner class Adapter : QkRealmAdapter<BlockedNumber, BlockedNumberListItemBinding>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QkViewHolder(parent, BlockedNumberListItemBinding::inflate).apply {
                binding.unblock.setOnClickListener { getItem(adapterPosition)?.address?.let(presenter::unblock) }
            }

        override fun onBindViewHolder(holder: QkViewHolder<BlockedNumberListItemBinding>, position: Int) {
            holder.binding.number.text = getItem(position)?.address
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockedNumbersControllerBinding.inflate(inflater, container, false)
        val adapter = Adapter()
        adapter.emptyView = binding.empty
        adapter.updateData(presenter.numbers())
        binding.numbers.adapter = adapter
        binding.add.setTint(colors.theme().theme)
        binding.add.setOnClickListener {
            TextInputDialog(activity!!, resources!!.getString(R.string.blocked_numbers_add)) { number ->
                presenter.block(phoneNumberUtils.normalizeNumber(number.trim()))
            }.show()
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        activity?.setTitle(R.string.blocked_numbers_title)
    }
}
