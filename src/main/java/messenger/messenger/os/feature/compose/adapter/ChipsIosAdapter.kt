/*
 * Binds a recipient list in one of two modes, chosen by its size. With exactly one item, the row
 * becomes a search field; with exactly two, each row shows its recipient's name. Text typed into
 * the field goes out on queryContactSearch through a single shared watcher, and pressing Enter on
 * non-empty text emits that text on newContact. The watcher is detached before every programmatic
 * clear, so resetting the field never publishes an empty query. It is reattached only in the
 * search mode, and other list sizes leave rows unbound.
 */
package messenger.messenger.os.feature.compose.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import com.moez.QKSMS.model.Recipient
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.extensions.setVisible
import messenger.messenger.os.common.util.extensions.showKeyboard
import messenger.messenger.os.databinding.ItemContactSelectBinding

class ChipsIosAdapter(private val context: Context) : QkAdapter<Recipient, ItemContactSelectBinding>() {
    /**
     * Emits the field's whole current text after each edit, so subscribers can run a contact
     * search with it.
     */
    val queryContactSearch: Subject<String> = PublishSubject.create()
    private val newContact: Subject<String> = PublishSubject.create()
    private val backspaceClicks: Subject<Unit> = PublishSubject.create()
    /**
     * Reads the base adapter's list on each access, so the mode check in binding always sees the
     * current size.
     */
    private val dataFilter get() = data

    /**
     * One watcher instance is shared by every row, which is why it is removed before it is added
     * again.
     */
    private val textWatcherExtended: TextWatcherExtended = object : TextWatcherExtended() {
        override fun afterTextChanged(s: CharSequence, backSpace: Boolean) {
            queryContactSearch.onNext(s.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ItemContactSelectBinding> {
        return QkViewHolder(parent, ItemContactSelectBinding::inflate)
    }

    override fun onBindViewHolder(holder: QkViewHolder<ItemContactSelectBinding>, position: Int) {
        // With two items, each row shows its recipient; a contact with a blank name falls back to
        // its address.
        if (dataFilter.size == 2) {
            val contact = dataFilter[position] ?: return
            // Detaching before the clear keeps setText from emitting an empty query, and the
            // watcher stays detached in this mode.
            holder.binding.editQuery.removeTextChangedListener(textWatcherExtended)
            holder.binding.editQuery.setText("")
            textWatcherExtended.reset()
            val numberName = holder.binding.linearName
            numberName.setVisible(true)
            val numberEdit = holder.binding.editQuery
            numberEdit.setVisible(false)
            val name = holder.binding.name
            name.text = contact.contact?.name?.takeIf { it.isNotBlank() }
                ?: contact.address
        } else if (dataFilter.size == 1) {
            val numberName = holder.binding.linearName
            numberName.setVisible(false)
            val numberEdit = holder.binding.editQuery
            numberEdit.setVisible(true)
            // Focus and the keyboard are requested 300 ms later rather than during the bind
            // itself.
            holder.binding.editQuery.postDelayed({
                holder.binding.editQuery.requestFocus()
                holder.binding.editQuery.showKeyboard()
            }, 300)
            // Removing first leaves one registration on rebind and keeps the clear silent, so only
            // edits made after the add reach queryContactSearch.
            holder.binding.editQuery.removeTextChangedListener(textWatcherExtended)
            holder.binding.editQuery.setText("")
            holder.binding.editQuery.addTextChangedListener(textWatcherExtended)
            textWatcherExtended.reset()

            // Enter (its key down alone) with non-empty text emits that text on newContact;
            // returning false leaves the key unconsumed.
            holder.binding.editQuery.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN && !holder.binding.editQuery.text.isNullOrEmpty()) {
                    newContact.onNext(holder.binding.editQuery.text.toString())
                }
                false
            }
        }
    }

    override fun getItemCount(): Int {
        return dataFilter.size
    }

    /**
     * Turns each onTextChanged call into one afterTextChanged(CharSequence, Boolean) callback that
     * carries the stored backspace flag; beforeTextChanged and the Editable overload do nothing.
     */
    abstract class TextWatcherExtended : TextWatcher {
        private var isBackspace = false
        private var numberEmpty = 0
        private var hadText = false


        /**
         * Clears the stored flags, and is called on every bind after the field's text is cleared.
         */
        fun reset() {
            isBackspace = false
            numberEmpty = 0
            hadText = false
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            afterTextChanged(s, isBackspace)
        }

        override fun afterTextChanged(s: Editable) {

        }

        abstract fun afterTextChanged(s: CharSequence, backSpace: Boolean)
    }
}
