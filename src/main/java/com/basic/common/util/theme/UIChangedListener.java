/*
 * Declares UIChangedListener, an interface with no methods.
 */
package com.basic.common.util.theme;

public interface UIChangedListener {
}
