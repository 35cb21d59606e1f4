/*
 * Dagger Factory that yields the query String produced by ComposeIosActivityModule for a
 * ComposeIosActivity. The activity is taken from the provider on every get(), so each request
 * recomputes the query rather than reusing an earlier one.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideQueryFactory implements Factory<String> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideQueryFactory(ComposeIosActivityModule module,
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
    return proxyProvideQuery(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideQueryFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideQueryFactory(module, activityProvider);
  }

  public static String proxyProvideQuery(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    // A null query aborts injection with a NullPointerException; an empty string is accepted,
    // since only null is checked.
    return Preconditions.checkNotNull(
        instance.provideQuery(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
