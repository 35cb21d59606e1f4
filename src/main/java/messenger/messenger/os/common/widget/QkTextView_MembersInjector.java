/*
 * Static members injector that stores a TextViewStyler in an existing QkTextView's textViewStyler
 * field.
 */
package messenger.messenger.os.common.widget;

import messenger.messenger.os.common.util.TextViewStyler;

public final class QkTextView_MembersInjector {
  public static void injectTextViewStyler(QkTextView instance, TextViewStyler textViewStyler) {
    instance.textViewStyler = textViewStyler;
  }
}
