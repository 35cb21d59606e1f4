/*
 * Gives a FirebaseFCMService its notification manager by writing the passed object directly into
 * its field.
 */
package messenger.messenger.os.service;

import com.moez.QKSMS.manager.NotificationManager;

public final class FirebaseFCMService_MembersInjector {

    public static void injectNotificationManager(FirebaseFCMService instance, NotificationManager notificationManagerProvider){
        // There is no null check, and a second call overwrites the earlier manager.
        instance.notificationManager = notificationManagerProvider;
    }
}
