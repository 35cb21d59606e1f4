/*
 * Builds a FontManager for Dagger from the Context provider. Each get call resolves the provider
 * again and returns a new FontManager, and create only stores the provider.
 */
package com.basic.common.util.theme;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontManager_Factory implements Factory<FontManager> {
  private final Provider<Context> contextProvider;

  public FontManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontManager get() {
    return provideInstance(contextProvider);
  }

  public static FontManager provideInstance(Provider<Context> contextProvider) {
    return new FontManager(contextProvider.get());
  }

  public static FontManager_Factory create(Provider<Context> contextProvider) {
    return new FontManager_Factory(contextProvider);
  }
}
