/*
 * Provides the androidx ViewModelProvider.Factory by handing a ViewModelFactory from the stored
 * provider to AppModule.provideViewModelFactory. get calls provideInstance, which fetches the
 * ViewModelFactory and passes it to proxyProvideViewModelFactory. That last step calls the module
 * and throws if it returns null.
 */
package messenger.messenger.os.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.common.ViewModelFactory;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public AppModule_ProvideViewModelFactoryFactory(AppModule module, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No caching happens here, so each get calls the module method again and may yield a different
    // object, depending on what the module and provider return.
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module, Provider<ViewModelFactory> factoryProvider) {
    return proxyProvideViewModelFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module, Provider<ViewModelFactory> factoryProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
