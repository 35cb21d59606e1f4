/*
 * An empty type taken by the switch's listener setter; it declares no methods.
 */
package com.basic.common.widget.lsSwitch

interface SwitchCallbacks
