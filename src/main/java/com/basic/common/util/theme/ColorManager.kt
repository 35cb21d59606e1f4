/*
 * Holds a context and an LsPrefs as private constructor properties and declares no other members.
 */
package com.basic.common.util.theme

import android.content.Context
import com.basic.data.LsPrefs

class ColorManager(private val context: Context, private val lsPrefs: LsPrefs)
