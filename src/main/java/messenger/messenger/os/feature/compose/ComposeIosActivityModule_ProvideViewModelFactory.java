/*
 * Dagger Factory that turns a ComposeIosViewModel into the ViewModel supplied by
 * ComposeIosActivityModule. Unlike the sibling factories, it depends on a view-model provider
 * rather than the activity; get() resolves that provider each time and passes the result to
 * provideViewModel.
 */
package messenger.messenger.os.feature.compose;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosViewModel> viewModelProvider;

  public ComposeIosActivityModule_ProvideViewModelFactory(ComposeIosActivityModule module,
      Provider<ComposeIosViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosViewModel> viewModelProvider) {
    return proxyProvideViewModel(module, viewModelProvider.get());
  }

  public static ComposeIosActivityModule_ProvideViewModelFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosViewModel> viewModelProvider) {
    return new ComposeIosActivityModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel proxyProvideViewModel(ComposeIosActivityModule instance,
      ComposeIosViewModel viewModel) {
    // Rejects a null from provideViewModel with a NullPointerException carrying the message shown,
    // so the supplied ViewModel is never null.
    return Preconditions.checkNotNull(
        instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
