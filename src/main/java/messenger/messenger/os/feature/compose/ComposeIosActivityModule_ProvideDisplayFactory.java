/*
 * Dagger Factory for the display String that ComposeIosActivityModule builds from a
 * ComposeIosActivity. get() resolves the activity through the stored provider on every call, then
 * returns provideDisplay's result without caching.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideDisplayFactory implements Factory<String> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideDisplayFactory(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  public static String provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    return proxyProvideDisplay(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideDisplayFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideDisplayFactory(module, activityProvider);
  }

  public static String proxyProvideDisplay(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    // Unlike the query and shared-text factories, this path does not run
    // Preconditions.checkNotNull, so a null display string reaches the injection site unchanged.
    return instance.provideDisplay(activity);
  }
}
