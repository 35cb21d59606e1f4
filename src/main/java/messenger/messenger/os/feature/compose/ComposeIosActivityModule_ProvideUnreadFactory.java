/*
 * Dagger Factory supplying the Boolean unread flag that ComposeIosActivityModule derives from a
 * ComposeIosActivity; get() fetches the activity via the provider and delegates to provideUnread.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideUnreadFactory implements Factory<Boolean> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideUnreadFactory(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, activityProvider);
  }

  public static Boolean provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    // The provider is consulted on every call; no result is memoized in this class.
    return proxyProvideUnread(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideUnreadFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideUnreadFactory(module, activityProvider);
  }

  /**
   * The primitive boolean return means the boxed Boolean from get() is always TRUE or FALSE, never
   * null.
   */
  public static boolean proxyProvideUnread(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    return instance.provideUnread(activity);
  }
}
