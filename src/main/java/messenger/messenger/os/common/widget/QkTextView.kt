package messenger.messenger.os.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import messenger.messenger.os.common.util.TextViewStyler
import messenger.messenger.os.injection.getAppComponent

open class QkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    lateinit var textViewStyler: TextViewStyler

    init {
        if (!isInEditMode) {
            getAppComponent().inject(this)
            textViewStyler.applyTextSize(this)
        }
    }
}
