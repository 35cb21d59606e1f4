/*
 * Builds SyncContact objects for Dagger from a provider of SyncContactRepository. Each get() asks
 * the provider for a repository at that moment and passes it to a new SyncContact, so whether
 * repositories are shared depends on the provider's scope.
 */
package messenger.messenger.os.data.interator;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.domain.repository.SyncContactRepository;

public final class SyncContact_Factory implements Factory<SyncContact> {
    private final Provider<SyncContactRepository> syncContactRepositoryProvider;

    public SyncContact_Factory(Provider<SyncContactRepository> syncContactRepositoryProvider) {
        this.syncContactRepositoryProvider = syncContactRepositoryProvider;
    }

    @Override
    public SyncContact get() {
        return provideInstance(syncContactRepositoryProvider);
    }

    /**
     * Static, so a component can build SyncContact from its own provider without this factory.
     */
    public static SyncContact provideInstance(
            Provider<SyncContactRepository> syncContactRepositoryProvider) {
        return new SyncContact(syncContactRepositoryProvider.get());
    }

    public static SyncContact_Factory create(
            Provider<SyncContactRepository> syncContactRepositoryProvider) {
        return new SyncContact_Factory(syncContactRepositoryProvider);
    }
}
