/*
 * Fills three fields of a BlockedNumbersController: its presenter, Colors helper and
 * PhoneNumberUtils. Each setter is a single assignment that replaces the old value, so calling one
 * twice keeps only the last argument.
 */
package messenger.messenger.os.feature.blocking.numbers;

import com.moez.QKSMS.util.PhoneNumberUtils;

import messenger.messenger.os.common.util.Colors;

public final class BlockedNumbersController_MembersInjector {
  public static void injectPresenter(BlockedNumbersController instance,
      BlockedNumbersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectColors(BlockedNumbersController instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectPhoneNumberUtils(BlockedNumbersController instance,
      PhoneNumberUtils phoneNumberUtils) {
    instance.phoneNumberUtils = phoneNumberUtils;
  }
}
