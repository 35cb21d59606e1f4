/*
 * Supplies a PaintViewModel typed as the general ViewModel. Each get() takes a PaintViewModel from
 * its provider, passes it through the module's provideViewModel and returns what comes back. The
 * static methods let the same steps run without a factory instance.
 */
package messenger.messenger.os.ios.paint;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaintActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  private final PaintActivityModule module;

  private final Provider<PaintViewModel> viewModelProvider;

  public PaintActivityModule_ProvideViewModelFactory(PaintActivityModule module,
      Provider<PaintViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(PaintActivityModule module,
      Provider<PaintViewModel> viewModelProvider) {
    return proxyProvideViewModel(module, viewModelProvider.get());
  }

  public static PaintActivityModule_ProvideViewModelFactory create(PaintActivityModule module,
      Provider<PaintViewModel> viewModelProvider) {
    return new PaintActivityModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel proxyProvideViewModel(PaintActivityModule instance,
      PaintViewModel viewModel) {
    // A null from provideViewModel is turned into a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
