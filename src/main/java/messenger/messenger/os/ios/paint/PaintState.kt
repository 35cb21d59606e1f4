/*
 * Single-flag state for the paint screen, which PaintActivity's render ignores.
 */
package messenger.messenger.os.ios.paint

data class PaintState(
    val hasError: Boolean = false
)
