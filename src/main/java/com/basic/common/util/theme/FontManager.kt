/*
 * Holds a context as a private constructor property and declares no other members.
 */
package com.basic.common.util.theme

import android.content.Context

class FontManager(private val context: Context)
