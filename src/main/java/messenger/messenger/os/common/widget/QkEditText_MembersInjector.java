/*
 * Static members injector that stores a TextViewStyler in an existing QkEditText's textViewStyler
 * field.
 */
package messenger.messenger.os.common.widget;

import messenger.messenger.os.common.util.TextViewStyler;

public final class QkEditText_MembersInjector {
  public static void injectTextViewStyler(QkEditText instance, TextViewStyler textViewStyler) {
    instance.textViewStyler = textViewStyler;
  }
}
