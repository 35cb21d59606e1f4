/*
 * Creates CursorToContactPhoneImpl for Dagger from providers of Context and PermissionManager. The
 * providers are stored at construction and queried only inside provideInstance, so each get()
 * resolves both dependencies anew and returns a fresh mapper.
 */
package messenger.messenger.os.data.mapper;

import android.content.Context;

import com.moez.QKSMS.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToContactPhoneImpl_Factory implements Factory<CursorToContactPhoneImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    public CursorToContactPhoneImpl_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public CursorToContactPhoneImpl get() {
        return provideInstance(contextProvider, permissionManagerProvider);
    }

    /**
     * Argument order here must follow the CursorToContactPhoneImpl constructor: context first,
     * then the permission manager. Java evaluates the arguments left to right, so the two
     * providers are queried in that order.
     */
    public static CursorToContactPhoneImpl provideInstance(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        return new CursorToContactPhoneImpl(contextProvider.get(), permissionManagerProvider.get());
    }

    public static CursorToContactPhoneImpl_Factory create(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        return new CursorToContactPhoneImpl_Factory(contextProvider, permissionManagerProvider);
    }
}
