/*
 * Supplies a conversation thread id as a boxed Long. Each get() fetches the current InfoActivity
 * from its provider and asks the module's provideThreadId for the id, so nothing is cached between
 * calls. create() only stores the module and provider.
 */
package messenger.messenger.os.ios.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoActivityModule_ProvideThreadIdFactory implements Factory<Long> {
  private final InfoActivityModule module;

  private final Provider<InfoActivity> activityProvider;

  public InfoActivityModule_ProvideThreadIdFactory(InfoActivityModule module,
      Provider<InfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, activityProvider);
  }

  public static Long provideInstance(InfoActivityModule module,
      Provider<InfoActivity> activityProvider) {
    return proxyProvideThreadId(module, activityProvider.get());
  }

  public static InfoActivityModule_ProvideThreadIdFactory create(InfoActivityModule module,
      Provider<InfoActivity> activityProvider) {
    return new InfoActivityModule_ProvideThreadIdFactory(module, activityProvider);
  }

  /**
   * The primitive long returned here is boxed again when provideInstance returns it through
   * Factory<Long>.
   */
  public static long proxyProvideThreadId(InfoActivityModule instance, InfoActivity activity) {
    return instance.provideThreadId(activity);
  }
}
