/*
 * Dagger Factory for the Long thread id that ComposeIosActivityModule reads from a
 * ComposeIosActivity, resolving the activity from its provider on each get() call.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideThreadIdFactory implements Factory<Long> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideThreadIdFactory(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, activityProvider);
  }

  public static Long provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    // A fresh activity lookup happens per call, so get() reflects whatever activity the provider
    // returns at that moment.
    return proxyProvideThreadId(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideThreadIdFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideThreadIdFactory(module, activityProvider);
  }

  /**
   * provideThreadId's result is returned as a primitive long and boxed only in provideInstance, so
   * the Factory<Long> output is never null.
   */
  public static long proxyProvideThreadId(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    return instance.provideThreadId(activity);
  }
}
