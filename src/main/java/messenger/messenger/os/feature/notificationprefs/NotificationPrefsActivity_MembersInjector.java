package messenger.messenger.os.feature.notificationprefs;

import androidx.lifecycle.ViewModelProvider;

public final class NotificationPrefsActivity_MembersInjector {
  public static void injectViewModelFactory(NotificationPrefsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
