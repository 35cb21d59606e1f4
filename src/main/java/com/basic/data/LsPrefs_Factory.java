/*
 * Builds an LsPrefs for Dagger from a Context and an RxSharedPreferences taken from its providers.
 * Each get call resolves both providers again and constructs a new LsPrefs, while create only
 * stores the providers for later calls.
 */
package com.basic.data;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LsPrefs_Factory implements Factory<LsPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> rxPrefsProvider;

  public LsPrefs_Factory(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxPrefsProvider) {
    this.contextProvider = contextProvider;
    this.rxPrefsProvider = rxPrefsProvider;
  }

  @Override
  public LsPrefs get() {
    return provideInstance(contextProvider, rxPrefsProvider);
  }

  /**
   * Resolves the providers in constructor order, Context first and then RxSharedPreferences. It
   * can be called without a factory instance.
   */
  public static LsPrefs provideInstance(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxPrefsProvider) {
    return new LsPrefs(contextProvider.get(), rxPrefsProvider.get());
  }

  public static LsPrefs_Factory create(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxPrefsProvider) {
    return new LsPrefs_Factory(contextProvider, rxPrefsProvider);
  }
}
