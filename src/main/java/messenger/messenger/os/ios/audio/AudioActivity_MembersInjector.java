/*
 * Sets the DateFormatter, ViewModelProvider.Factory and GalleryPagerAdapter fields of an
 * AudioActivity by direct assignment. Each static method writes one field without checks, and a
 * field stays unset until its method runs.
 */
package messenger.messenger.os.ios.audio;

import androidx.lifecycle.ViewModelProvider;

import messenger.messenger.os.common.util.DateFormatter;

public final class AudioActivity_MembersInjector {
  public static void injectDateFormatter(AudioActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectViewModelFactory(AudioActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPagerAdapter(AudioActivity instance, GalleryPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
