/*
 * Dagger Factory delivering the shared text String from ComposeIosActivityModule for a
 * ComposeIosActivity; the activity is fetched on each get() and passed to provideSharedText.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideSharedTextFactory implements Factory<String> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  /**
   * The constructor only stores both references; nothing is resolved until get() is called.
   */
  public ComposeIosActivityModule_ProvideSharedTextFactory(ComposeIosActivityModule module,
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
    return proxyProvideSharedText(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideSharedTextFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideSharedTextFactory(module, activityProvider);
  }

  public static String proxyProvideSharedText(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    // Null from provideSharedText raises a NullPointerException here, whereas an empty string is
    // returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideSharedText(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
