package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.mapper.CursorToContactImpl2;
import messenger.messenger.os.domain.mapper.CursorToContact2;

/**
 * Provides the CursorToContact2 interface through the module's provideCursorToContact2 method.
 */
public final class AppModule_ProvideCursorToContact2Factory implements Factory<CursorToContact2> {
  private final AppModule module;

  private final Provider<CursorToContactImpl2> mapperProvider;

  public AppModule_ProvideCursorToContact2Factory(AppModule module,
      Provider<CursorToContactImpl2> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CursorToContact2 get() {
    return provideInstance(module, mapperProvider);
  }

  public static CursorToContact2 provideInstance(AppModule module,
      Provider<CursorToContactImpl2> mapperProvider) {
    // The mapper is fetched from the provider on each call, so nothing is cached here. Any reuse
    // comes from the provider's scope.
    return proxyProvideCursorToContact2(module, mapperProvider.get());
  }

  public static AppModule_ProvideCursorToContact2Factory create(AppModule module,
      Provider<CursorToContactImpl2> mapperProvider) {
    // Only stores the module and provider. Nothing is built until get().
    return new AppModule_ProvideCursorToContact2Factory(module, mapperProvider);
  }

  public static CursorToContact2 proxyProvideCursorToContact2(AppModule instance,
      CursorToContactImpl2 mapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCursorToContact2(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
