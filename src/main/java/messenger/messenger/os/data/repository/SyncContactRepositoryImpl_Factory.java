/*
 * Links Dagger to SyncContactRepositoryImpl through one dependency, a CursorToContact provider
 * kept in a final field. create() and the public constructor only store it, and provideInstance is
 * the single place that resolves it and calls the repository's constructor.
 */
package messenger.messenger.os.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.domain.mapper.CursorToContact;

/**
 * Dagger factory. Each get() wraps whatever CursorToContact the provider returns in a new
 * SyncContactRepositoryImpl.
 */
public final class SyncContactRepositoryImpl_Factory implements Factory<SyncContactRepositoryImpl> {
    private final Provider<CursorToContact> cursorToContactProvider;

    public SyncContactRepositoryImpl_Factory(
            Provider<CursorToContact> cursorToContactProvider) {
        this.cursorToContactProvider = cursorToContactProvider;
    }

    @Override
    public SyncContactRepositoryImpl get() {
        return provideInstance(cursorToContactProvider);
    }

    /**
     * Static, so callers holding the provider can build a repository without a factory object.
     */
    public static SyncContactRepositoryImpl provideInstance(
            Provider<CursorToContact> cursorToContactProvider) {
        return new SyncContactRepositoryImpl(cursorToContactProvider.get());
    }

    public static SyncContactRepositoryImpl_Factory create(
            Provider<CursorToContact> cursorToContactProvider) {
        return new SyncContactRepositoryImpl_Factory(cursorToContactProvider);
    }
}
