/*
 * Assigns the given LsPrefs to the lsPrefs field of the given LsSwitchView.
 */
package com.basic.common.widget.lsSwitch;

import com.basic.data.LsPrefs;

public final class LsSwitchView_MembersInjector {
  public static void injectLsPrefs(LsSwitchView instance, LsPrefs lsPrefs) {
    instance.lsPrefs = lsPrefs;
  }
}
