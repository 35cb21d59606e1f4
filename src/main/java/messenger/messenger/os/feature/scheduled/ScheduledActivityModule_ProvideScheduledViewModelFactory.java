/*
 * Supplies a ViewModel for injection by taking a ScheduledViewModel from its provider and passing
 * it through the module's provideScheduledViewModel method, whose return value becomes the
 * binding. get delegates to the static provideInstance, which calls the provider and hands the
 * result to proxyProvideScheduledViewModel. A null from the module throws a NullPointerException
 * carrying the message shown.
 */
package messenger.messenger.os.feature.scheduled;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduledActivityModule_ProvideScheduledViewModelFactory implements Factory<ViewModel> {
  private final ScheduledActivityModule module;

  private final Provider<ScheduledViewModel> viewModelProvider;

  public ScheduledActivityModule_ProvideScheduledViewModelFactory(ScheduledActivityModule module, Provider<ScheduledViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on every call, so whether the same view model comes back depends
    // on that provider's scope.
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(ScheduledActivityModule module, Provider<ScheduledViewModel> viewModelProvider) {
    return proxyProvideScheduledViewModel(module, viewModelProvider.get());
  }

  public static ScheduledActivityModule_ProvideScheduledViewModelFactory create(ScheduledActivityModule module, Provider<ScheduledViewModel> viewModelProvider) {
    return new ScheduledActivityModule_ProvideScheduledViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel proxyProvideScheduledViewModel(ScheduledActivityModule instance, ScheduledViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideScheduledViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
