package messenger.messenger.os.data.mapper;

import android.content.Context;

import com.moez.QKSMS.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.domain.mapper.CursorToContactPhone;

/**
 * Dagger factory for CursorToContactImpl. It holds providers rather than instances, so
 * dependencies are resolved on each get(), not when the factory is created.
 */
public final class CursorToContactImpl_Factory implements Factory<CursorToContactImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<CursorToContactPhone> cursorToContactPhoneProvider;

    public CursorToContactImpl_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<CursorToContactPhone> cursorToContactPhoneProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.cursorToContactPhoneProvider = cursorToContactPhoneProvider;
    }

    @Override
    public CursorToContactImpl get() {
        return provideInstance(contextProvider, permissionManagerProvider,
                cursorToContactPhoneProvider);
    }

    /**
     * Static, so a component can build the mapper from its own providers without allocating a
     * factory. Argument order must match the CursorToContactImpl constructor.
     */
    public static CursorToContactImpl provideInstance(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<CursorToContactPhone> cursorToContactPhoneProvider) {
        return new CursorToContactImpl(contextProvider.get(), permissionManagerProvider.get(),
                cursorToContactPhoneProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static CursorToContactImpl_Factory create(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<CursorToContactPhone> cursorToContactPhoneProvider) {
        return new CursorToContactImpl_Factory(contextProvider, permissionManagerProvider,
                cursorToContactPhoneProvider);
    }
}
