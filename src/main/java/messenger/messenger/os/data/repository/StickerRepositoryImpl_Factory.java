/*
 * Creates StickerRepositoryImpl for Dagger from providers of Context and PermissionManager. get()
 * hands off to the static provideInstance, which resolves both providers and calls the
 * constructor; create() just wraps the providers in a factory.
 */
package messenger.messenger.os.data.repository;

import android.content.Context;

import com.moez.QKSMS.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerRepositoryImpl_Factory implements Factory<StickerRepositoryImpl> {
    /**
     * Held as providers, not values, so the context is looked up on each get().
     */
    private final Provider<Context> contextProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    public StickerRepositoryImpl_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public StickerRepositoryImpl get() {
        return provideInstance(contextProvider, permissionManagerProvider);
    }

    /**
     * Nothing is cached here: two calls give two repositories, each built from whatever the
     * providers return at that time.
     */
    public static StickerRepositoryImpl provideInstance(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        return new StickerRepositoryImpl(contextProvider.get(), permissionManagerProvider.get());
    }

    public static StickerRepositoryImpl_Factory create(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        return new StickerRepositoryImpl_Factory(contextProvider, permissionManagerProvider);
    }
}
