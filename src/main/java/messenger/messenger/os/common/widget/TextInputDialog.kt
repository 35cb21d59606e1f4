package messenger.messenger.os.common.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import messenger.messenger.os.databinding.TextInputDialogBinding

/**
 * A dialog with one text field; OK hands the text to [listener].
 */
class TextInputDialog(context: Activity, hint: String, listener: (String) -> Unit) {

    private val binding = TextInputDialogBinding.inflate(context.layoutInflater)

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener(binding.field.text?.toString() ?: "") }
        .create()

    init {
        binding.field.hint = hint
    }

    fun setText(text: String): TextInputDialog {
        binding.field.setText(text)
        binding.field.setSelection(text.length)
        return this
    }

    fun show() = dialog.show()
}
