/*
 * Supplies the CursorToContact mapper for injection. get fetches a CursorToContactImpl from its
 * provider and passes it to the module's provideCursorToContact, whose return value becomes the
 * binding. create wraps a module and provider in a factory, and the static methods do the same
 * work without an instance. A null from the module throws a NullPointerException with the message
 * shown.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.mapper.CursorToContactImpl;
import messenger.messenger.os.domain.mapper.CursorToContact;

/**
 * Provides the CursorToContact interface through the module's provideCursorToContact method.
 */
public final class AppModule_ProvideCursorToContactFactory implements Factory<CursorToContact> {
  private final AppModule module;

  private final Provider<CursorToContactImpl> mapperProvider;

  public AppModule_ProvideCursorToContactFactory(AppModule module,
      Provider<CursorToContactImpl> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CursorToContact get() {
    // Every call asks the provider again; whether instances are shared depends on that provider's
    // scope.
    return provideInstance(module, mapperProvider);
  }

  public static CursorToContact provideInstance(AppModule module,
      Provider<CursorToContactImpl> mapperProvider) {
    return proxyProvideCursorToContact(module, mapperProvider.get());
  }

  public static AppModule_ProvideCursorToContactFactory create(AppModule module,
      Provider<CursorToContactImpl> mapperProvider) {
    return new AppModule_ProvideCursorToContactFactory(module, mapperProvider);
  }

  public static CursorToContact proxyProvideCursorToContact(AppModule instance,
      CursorToContactImpl mapper) {
    return Preconditions.checkNotNull(instance.provideCursorToContact(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
