/*
 * Turns a CursorToContactPhoneImpl from the provider into the CursorToContactPhone mapper that
 * AppModule.provideCursorToContactPhone returns. get is the entry point when the factory is held
 * as an object. It hands the two final fields to provideInstance, which fetches the implementation
 * and finishes in proxyProvideCursorToContactPhone.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl;
import messenger.messenger.os.domain.mapper.CursorToContactPhone;

public final class AppModule_ProvideCursorToContactPhoneFactory implements Factory<CursorToContactPhone> {
  private final AppModule module;

  private final Provider<CursorToContactPhoneImpl> mapperProvider;

  public AppModule_ProvideCursorToContactPhoneFactory(AppModule module,
      Provider<CursorToContactPhoneImpl> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CursorToContactPhone get() {
    return provideInstance(module, mapperProvider);
  }

  public static CursorToContactPhone provideInstance(AppModule module,
      Provider<CursorToContactPhoneImpl> mapperProvider) {
    // The provider is read exactly once per call, before the module method runs, so a provider
    // that throws stops the chain before the module is reached.
    return proxyProvideCursorToContactPhone(module, mapperProvider.get());
  }

  public static AppModule_ProvideCursorToContactPhoneFactory create(AppModule module,
      Provider<CursorToContactPhoneImpl> mapperProvider) {
    return new AppModule_ProvideCursorToContactPhoneFactory(module, mapperProvider);
  }

  public static CursorToContactPhone proxyProvideCursorToContactPhone(AppModule instance,
      CursorToContactPhoneImpl mapper) {
    return Preconditions.checkNotNull(instance.provideCursorToContactPhone(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
