package com.basic.common.util.theme

/**
 * The views to refresh when the look of the app changes; each one is held while it is attached.
 */
object UIManager {

    private val listeners = mutableSetOf<UIChangedListener>()

    fun addListener(listener: UIChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: UIChangedListener) {
        listeners.remove(listener)
    }
}
