/*
 * Declares an empty interface with no members, so implementers take on no methods.
 */
package messenger.messenger.os.common.widget.bouncy.util

interface OnOverPullListener
