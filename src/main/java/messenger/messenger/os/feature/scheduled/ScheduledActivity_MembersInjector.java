/*
 * Assigns injected values straight into ScheduledActivity's viewModelFactory and dateFormatter
 * fields; neither setter checks for null or for an earlier value.
 */
package messenger.messenger.os.feature.scheduled;

import androidx.lifecycle.ViewModelProvider;

import messenger.messenger.os.common.util.DateFormatter;

public final class ScheduledActivity_MembersInjector {
  public static void injectViewModelFactory(ScheduledActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDateFormatter(ScheduledActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
