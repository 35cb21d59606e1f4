/*
 * Builds a ColorManager for Dagger by passing a Context and an LsPrefs from the two providers to
 * its constructor. Every get call makes a new instance, and create only wraps the providers
 * without resolving either one.
 */
package com.basic.common.util.theme;

import android.content.Context;

import com.basic.data.LsPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorManager_Factory implements Factory<ColorManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LsPrefs> lsPrefsProvider;

  public ColorManager_Factory(Provider<Context> contextProvider,
      Provider<LsPrefs> lsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.lsPrefsProvider = lsPrefsProvider;
  }

  @Override
  public ColorManager get() {
    return provideInstance(contextProvider, lsPrefsProvider);
  }

  /**
   * Resolves the Context provider first, then the LsPrefs provider, at call time. It can build a
   * ColorManager without a factory object.
   */
  public static ColorManager provideInstance(Provider<Context> contextProvider,
      Provider<LsPrefs> lsPrefsProvider) {
    return new ColorManager(contextProvider.get(), lsPrefsProvider.get());
  }

  public static ColorManager_Factory create(Provider<Context> contextProvider,
      Provider<LsPrefs> lsPrefsProvider) {
    return new ColorManager_Factory(contextProvider, lsPrefsProvider);
  }
}
