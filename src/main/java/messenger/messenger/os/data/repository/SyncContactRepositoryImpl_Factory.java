package messenger.messenger.os.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.domain.mapper.CursorToContact2;

/**
 * Dagger factory. Each get() wraps whatever CursorToContact2 the provider returns in a new
 * SyncContactRepositoryImpl.
 */
public final class SyncContactRepositoryImpl_Factory implements Factory<SyncContactRepositoryImpl> {
    private final Provider<CursorToContact2> cursorToContactProvider;

    public SyncContactRepositoryImpl_Factory(
            Provider<CursorToContact2> cursorToContactProvider) {
        this.cursorToContactProvider = cursorToContactProvider;
    }

    @Override
    public SyncContactRepositoryImpl get() {
        return provideInstance(cursorToContactProvider);
    }

    public static SyncContactRepositoryImpl provideInstance(
            Provider<CursorToContact2> cursorToContactProvider) {
        return new SyncContactRepositoryImpl(cursorToContactProvider.get());
    }

    /**
     * Only captures the provider; the mapper is not requested until get().
     */
    public static SyncContactRepositoryImpl_Factory create(
            Provider<CursorToContact2> cursorToContactProvider) {
        return new SyncContactRepositoryImpl_Factory(cursorToContactProvider);
    }
}
