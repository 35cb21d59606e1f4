package messenger.messenger.os.feature.scheduled

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.model.ScheduledMessage
import dagger.android.AndroidInjection
import io.realm.Realm
import javax.inject.Inject
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkRealmAdapter
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.base.QkView
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.ScheduledActivityBinding
import messenger.messenger.os.databinding.ScheduledMessageImageListItemBinding
import messenger.messenger.os.databinding.ScheduledMessageListItemBinding

/** The scheduled messages: recipients, date, body and images of each; the empty state; the compose button. */
class ScheduledActivity : QkThemedActivity<ScheduledActivityBinding>(ScheduledActivityBinding::inflate),
    QkView<ScheduledState> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var dateFormatter: DateFormatter

    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ScheduledViewModel::class.java) }
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        adapter.emptyView = binding.empty
        binding.messages.adapter = adapter
        binding.compose.setOnClickListener { viewModel.composeClicked() }
        viewModel.bindView(this)
    }

    override fun render(state: ScheduledState) {
        if (adapter.data !== state.scheduledMessages) adapter.updateData(state.scheduledMessages)
    }

    private inner class Adapter : QkRealmAdapter<ScheduledMessage, ScheduledMessageListItemBinding>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QkViewHolder(parent, ScheduledMessageListItemBinding::inflate).apply { binding.attachments.adapter = ImageAdapter() }

        override fun onBindViewHolder(holder: QkViewHolder<ScheduledMessageListItemBinding>, position: Int) {
            val message = getItem(position) ?: return
            val recipients = Realm.getDefaultInstance().use { realm ->
                message.recipients.map { address ->
                    realm.where(Recipient::class.java).equalTo("address", address).findFirst() ?: Recipient(address)
                }
            }
            holder.binding.avatars.setRecipients(recipients)
            holder.binding.recipients.text = recipients.joinToString { it.getDisplayName() }
            holder.binding.date.text = dateFormatter.getDetailedTimestamp(message.date)
            holder.binding.body.text = message.body
            holder.binding.body.isVisible = message.body.isNotEmpty()
            (holder.binding.attachments.adapter as ImageAdapter).setData(message.attachments.toList())
            holder.binding.attachments.isVisible = message.attachments.isNotEmpty()
        }
    }

    private class ImageAdapter : QkAdapter<String, ScheduledMessageImageListItemBinding>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QkViewHolder(parent, ScheduledMessageImageListItemBinding::inflate)

        override fun onBindViewHolder(holder: QkViewHolder<ScheduledMessageImageListItemBinding>, position: Int) {
            Glide.with(holder.binding.thumbnail).load(Uri.parse(getItem(position))).into(holder.binding.thumbnail)
        }
    }
}
