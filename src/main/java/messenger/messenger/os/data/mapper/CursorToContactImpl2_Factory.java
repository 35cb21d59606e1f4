package messenger.messenger.os.data.mapper;

import android.content.Context;

import com.moez.QKSMS.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.domain.mapper.CursorToContactPhone;

/**
 * Dagger factory for CursorToContactImpl2. It holds providers rather than instances, so
 * dependencies are resolved on each get(), not when the factory is created.
 */
public final class CursorToContactImpl2_Factory implements Factory<CursorToContactImpl2> {
    private final Provider<Context> contextProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<CursorToContactPhone> cursorToContactPhoneProvider;

    public CursorToContactImpl2_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<CursorToContactPhone> cursorToContactPhoneProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.cursorToContactPhoneProvider = cursorToContactPhoneProvider;
    }

    @Override
    public CursorToContactImpl2 get() {
        return provideInstance(contextProvider, permissionManagerProvider,
                cursorToContactPhoneProvider);
    }

    /**
     * Static, so a component can build the mapper from its own providers without allocating a
     * factory. Argument order must match the CursorToContactImpl2 constructor.
     */
    public static CursorToContactImpl2 provideInstance(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<CursorToContactPhone> cursorToContactPhoneProvider) {
        return new CursorToContactImpl2(contextProvider.get(), permissionManagerProvider.get(),
                cursorToContactPhoneProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static CursorToContactImpl2_Factory create(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<CursorToContactPhone> cursorToContactPhoneProvider) {
        return new CursorToContactImpl2_Factory(contextProvider, permissionManagerProvider,
                cursorToContactPhoneProvider);
    }
}
