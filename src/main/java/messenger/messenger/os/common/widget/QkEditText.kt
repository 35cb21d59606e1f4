package messenger.messenger.os.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.util.TextViewStyler
import messenger.messenger.os.injection.getAppComponent

/**
 * An EditText that, when [supportsInputContent] is set, takes images from the keyboard and emits
 * them through [inputContentSelected].
 */
class QkEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    lateinit var textViewStyler: TextViewStyler

    val inputContentSelected: Subject<InputContentInfoCompat> = PublishSubject.create()

    var supportsInputContent: Boolean = false

    init {
        if (!isInEditMode) {
            getAppComponent().inject(this)
            textViewStyler.applyTextSize(this)
        }
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(editorInfo) ?: return null
        if (!supportsInputContent) return connection
        EditorInfoCompat.setContentMimeTypes(editorInfo, arrayOf("image/*"))
        return InputConnectionCompat.createWrapper(connection, editorInfo) { info, flags, _ ->
            val grant = flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && grant) {
                try {
                    info.requestPermission()
                } catch (e: Exception) {
                    return@createWrapper false
                }
            }
            inputContentSelected.onNext(info)
            true
        }
    }
}
