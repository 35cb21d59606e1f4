package com.basic.common.util

import android.content.Context
import androidx.annotation.AttrRes
import com.basic.common.extension.resolveAttrColor

object ColorUtils {

    /** The colour that the context's theme gives [attr]. */
    fun resolveAttrColor(context: Context, @AttrRes attr: Int): Int = context.resolveAttrColor(attr)
}
