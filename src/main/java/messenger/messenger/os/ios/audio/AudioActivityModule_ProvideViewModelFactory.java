/*
 * Supplies an AudioViewModel typed as the general ViewModel. Each get() pulls an AudioViewModel
 * from its provider, passes it through the module's provideViewModel and returns that method's
 * result. The static provideInstance and proxyProvideViewModel run the same two steps for callers
 * that hold the module and provider but no factory object.
 */
package messenger.messenger.os.ios.audio;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  private final AudioActivityModule module;

  private final Provider<AudioViewModel> viewModelProvider;

  public AudioActivityModule_ProvideViewModelFactory(AudioActivityModule module,
      Provider<AudioViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModel provideInstance(AudioActivityModule module,
      Provider<AudioViewModel> viewModelProvider) {
    return proxyProvideViewModel(module, viewModelProvider.get());
  }

  public static AudioActivityModule_ProvideViewModelFactory create(AudioActivityModule module,
      Provider<AudioViewModel> viewModelProvider) {
    return new AudioActivityModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel proxyProvideViewModel(AudioActivityModule instance,
      AudioViewModel viewModel) {
    // A null from provideViewModel fails here with a NullPointerException carrying this message,
    // so code expecting a ViewModel never receives null.
    return Preconditions.checkNotNull(instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
