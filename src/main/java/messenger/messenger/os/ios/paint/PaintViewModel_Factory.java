/*
 * Creates PaintViewModel instances, which need no dependencies. Every get() builds a new one.
 */
package messenger.messenger.os.ios.paint;

import dagger.internal.Factory;

public final class PaintViewModel_Factory implements Factory<PaintViewModel> {
  @Override
  public PaintViewModel get() {
    return provideInstance();
  }

  public static PaintViewModel provideInstance() {
    return new PaintViewModel();
  }

  public static PaintViewModel_Factory create() {
    // Returns the single shared factory. It holds no fields, so one instance serves every caller.
    return INSTANCE;
  }

  private static final PaintViewModel_Factory INSTANCE = new PaintViewModel_Factory();
}
