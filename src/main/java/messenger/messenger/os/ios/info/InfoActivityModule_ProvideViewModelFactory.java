/*
 * Supplies an InfoViewModel typed as the general ViewModel. Each get() takes an InfoViewModel from
 * its provider, runs it through the module's provideViewModel and returns the result. The static
 * provideInstance and proxyProvideViewModel perform the same steps for callers that have the
 * module and provider but no factory instance.
 */
package messenger.messenger.os.ios.info;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  private final InfoActivityModule module;

  private final Provider<InfoViewModel> viewModelProvider;

  public InfoActivityModule_ProvideViewModelFactory(InfoActivityModule module,
      Provider<InfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(InfoActivityModule module,
      Provider<InfoViewModel> viewModelProvider) {
    return proxyProvideViewModel(module, viewModelProvider.get());
  }

  public static InfoActivityModule_ProvideViewModelFactory create(InfoActivityModule module,
      Provider<InfoViewModel> viewModelProvider) {
    return new InfoActivityModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel proxyProvideViewModel(InfoActivityModule instance,
      InfoViewModel viewModel) {
    // A null from provideViewModel is rejected here with a NullPointerException and this message,
    // rather than being handed on as a ViewModel.
    return Preconditions.checkNotNull(instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
