/*
 * Wraps AppModule.provideBillingManager as a Factory<BillingManager>, feeding it the
 * BillingManagerImpl obtained from the held provider. Instance calls go through get. Static
 * callers can use provideInstance with their own provider, or proxyProvideBillingManager with a
 * ready implementation. All three paths end in the same module call.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.manager.BillingManagerImpl;
import messenger.messenger.os.domain.manager.BillingManager;

public final class AppModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final AppModule module;

  private final Provider<BillingManagerImpl> billingManagerProvider;

  public AppModule_ProvideBillingManagerFactory(AppModule module, Provider<BillingManagerImpl> billingManagerProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public BillingManager get() {
    return provideInstance(module, billingManagerProvider);
  }

  public static BillingManager provideInstance(AppModule module, Provider<BillingManagerImpl> billingManagerProvider) {
    return proxyProvideBillingManager(module, billingManagerProvider.get());
  }

  public static AppModule_ProvideBillingManagerFactory create(AppModule module, Provider<BillingManagerImpl> billingManagerProvider) {
    return new AppModule_ProvideBillingManagerFactory(module, billingManagerProvider);
  }

  public static BillingManager proxyProvideBillingManager(AppModule instance,
      BillingManagerImpl billingManager) {
    // Whatever the module returns is passed back unchanged unless it is null, in which case
    // checkNotNull throws and no value is produced.
    return Preconditions.checkNotNull(instance.provideBillingManager(billingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
