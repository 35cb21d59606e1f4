package messenger.messenger.os.feature.settings.autodelete

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import messenger.messenger.os.R
import messenger.messenger.os.databinding.SettingsAutoDeleteDialogBinding

/**
 * Asks how many days messages are kept; OK hands the number to [listener] (empty or 0: never delete).
 */
class AutoDeleteDialog(context: Activity, listener: (Int) -> Unit) {

    private val binding = SettingsAutoDeleteDialogBinding.inflate(context.layoutInflater)

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.settings_auto_delete)
        .setView(binding.root)
        .setNegativeButton(R.string.button_cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener(binding.field.text?.toString()?.toIntOrNull() ?: 0) }
        .create()

    fun show() = dialog.show()
}
