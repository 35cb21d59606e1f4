package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import messenger.messenger.os.data.manager.BillingManagerImpl;
import messenger.messenger.os.domain.manager.BillingManager;

public final class AppModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  public static BillingManager proxyProvideBillingManager(AppModule instance,
      BillingManagerImpl billingManager) {
    // Exposes the billing implementation through the BillingManager interface. A null return is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideBillingManager(billingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
