/*
 * Supplies BillingManagerImpl instances to Dagger. get() delegates to provideInstance, which pulls
 * a Context and Preferences from their providers and passes them, in that order, to a new
 * BillingManagerImpl.
 */
package messenger.messenger.os.data.manager;

import android.content.Context;

import com.moez.QKSMS.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManagerImpl_Factory implements Factory<BillingManagerImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<Preferences> prefsProvider;

    public BillingManagerImpl_Factory(Provider<Context> contextProvider,
            Provider<Preferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public BillingManagerImpl get() {
        // This factory keeps no instance, so every call constructs a new BillingManagerImpl.
        return provideInstance(contextProvider, prefsProvider);
    }

    public static BillingManagerImpl provideInstance(Provider<Context> contextProvider,
            Provider<Preferences> prefsProvider) {
        return new BillingManagerImpl(contextProvider.get(), prefsProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static BillingManagerImpl_Factory create(Provider<Context> contextProvider,
            Provider<Preferences> prefsProvider) {
        return new BillingManagerImpl_Factory(contextProvider, prefsProvider);
    }
}
