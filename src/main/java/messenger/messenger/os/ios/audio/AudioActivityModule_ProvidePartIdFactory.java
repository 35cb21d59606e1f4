/*
 * Supplies a part id as a boxed Long. Each get() asks the activity provider for the current
 * AudioActivity and hands it to the module's providePartId, so the value is read again on every
 * call rather than cached. create() only stores the two arguments, and no activity is touched
 * until get() runs.
 */
package messenger.messenger.os.ios.audio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioActivityModule_ProvidePartIdFactory implements Factory<Long> {
  private final AudioActivityModule module;

  private final Provider<AudioActivity> activityProvider;

  public AudioActivityModule_ProvidePartIdFactory(AudioActivityModule module,
      Provider<AudioActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, activityProvider);
  }

  public static Long provideInstance(AudioActivityModule module,
      Provider<AudioActivity> activityProvider) {
    return proxyProvidePartId(module, activityProvider.get());
  }

  public static AudioActivityModule_ProvidePartIdFactory create(AudioActivityModule module,
      Provider<AudioActivity> activityProvider) {
    return new AudioActivityModule_ProvidePartIdFactory(module, activityProvider);
  }

  /**
   * The primitive long returned here is boxed again when provideInstance returns it as the Long
   * that Factory<Long> requires.
   */
  public static long proxyProvidePartId(AudioActivityModule instance, AudioActivity activity) {
    return instance.providePartId(activity);
  }
}
