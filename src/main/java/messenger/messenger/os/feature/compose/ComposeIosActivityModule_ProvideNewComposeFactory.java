/*
 * Dagger Factory supplying the Boolean new-compose flag that ComposeIosActivityModule computes
 * from a ComposeIosActivity. Each get() pulls the activity from its provider and delegates to
 * provideNewCompose.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideNewComposeFactory implements Factory<Boolean> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideNewComposeFactory(ComposeIosActivityModule module,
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
    return proxyProvideNewCompose(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideNewComposeFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideNewComposeFactory(module, activityProvider);
  }

  /**
   * Returns a primitive boolean; provideInstance and get() autobox it to Boolean for the
   * Factory<Boolean> contract, so the supplied value is never null.
   */
  public static boolean proxyProvideNewCompose(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    return instance.provideNewCompose(activity);
  }
}
