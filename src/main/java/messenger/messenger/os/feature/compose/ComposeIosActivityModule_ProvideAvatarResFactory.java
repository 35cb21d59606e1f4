/*
 * Dagger Factory yielding the Integer avatar resource that ComposeIosActivityModule reads from a
 * ComposeIosActivity. Each get() asks the activity provider for the activity again and passes it
 * to provideAvatarRes; nothing is cached.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideAvatarResFactory implements Factory<Integer> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideAvatarResFactory(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, activityProvider);
  }

  public static Integer provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    return proxyProvideAvatarRes(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideAvatarResFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideAvatarResFactory(module, activityProvider);
  }

  public static Integer proxyProvideAvatarRes(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    // No null check is applied here, so the value from provideAvatarRes goes straight back to the
    // caller.
    return instance.provideAvatarRes(activity);
  }
}
