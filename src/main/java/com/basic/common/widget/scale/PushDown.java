/*
 * Declares PushDown, an interface with no members.
 */
package com.basic.common.widget.scale;

public interface PushDown {
}
