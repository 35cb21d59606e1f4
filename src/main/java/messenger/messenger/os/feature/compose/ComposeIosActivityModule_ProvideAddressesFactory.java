/*
 * Supplies the address list that ComposeIosActivityModule derives from a ComposeIosActivity, as a
 * Dagger Factory. get() fetches the activity from the stored provider on each call and hands it,
 * with the module, to provideAddresses, so no result is cached. A null list is rejected with a
 * NullPointerException carrying the message shown.
 */
package messenger.messenger.os.feature.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideAddressesFactory implements Factory<List<String>> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideAddressesFactory(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<String> get() {
    return provideInstance(module, activityProvider);
  }

  public static List<String> provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    return proxyProvideAddresses(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideAddressesFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideAddressesFactory(module, activityProvider);
  }

  public static List<String> proxyProvideAddresses(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException only when provideAddresses returns
    // null; an empty list passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideAddresses(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
