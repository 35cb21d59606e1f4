package messenger.messenger.os.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import messenger.messenger.os.common.ViewModelFactory;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      ViewModelFactory factory) {
    // Wraps the app's ViewModelFactory as a ViewModelProvider.Factory. A null return from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
