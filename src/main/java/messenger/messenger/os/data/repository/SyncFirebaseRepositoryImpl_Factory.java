/*
 * Builds SyncFirebaseRepositoryImpl for Dagger from three providers: Context, Preferences and
 * StickerRepository. create() and the constructor only keep the providers; get() passes them to
 * provideInstance, which resolves all three at call time and constructs a new repository. The
 * StickerRepository is requested through its interface type, so the graph decides which
 * implementation is injected.
 */
package messenger.messenger.os.data.repository;

import android.content.Context;

import com.moez.QKSMS.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.domain.repository.StickerRepository;

public final class SyncFirebaseRepositoryImpl_Factory implements Factory<SyncFirebaseRepositoryImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<StickerRepository> stickerRepositoryProvider;

    public SyncFirebaseRepositoryImpl_Factory(Provider<Context> contextProvider,
            Provider<Preferences> preferencesProvider,
            Provider<StickerRepository> stickerRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.stickerRepositoryProvider = stickerRepositoryProvider;
    }

    @Override
    public SyncFirebaseRepositoryImpl get() {
        return provideInstance(contextProvider, preferencesProvider, stickerRepositoryProvider);
    }

    /**
     * Providers are read in argument order (context, preferences, then stickers), matching the
     * SyncFirebaseRepositoryImpl constructor. A change in that constructor's parameters must be
     * mirrored here, in the fields and in create().
     */
    public static SyncFirebaseRepositoryImpl provideInstance(Provider<Context> contextProvider,
            Provider<Preferences> preferencesProvider,
            Provider<StickerRepository> stickerRepositoryProvider) {
        return new SyncFirebaseRepositoryImpl(contextProvider.get(), preferencesProvider.get(),
                stickerRepositoryProvider.get());
    }

    public static SyncFirebaseRepositoryImpl_Factory create(Provider<Context> contextProvider,
            Provider<Preferences> preferencesProvider,
            Provider<StickerRepository> stickerRepositoryProvider) {
        return new SyncFirebaseRepositoryImpl_Factory(contextProvider, preferencesProvider, stickerRepositoryProvider);
    }
}
