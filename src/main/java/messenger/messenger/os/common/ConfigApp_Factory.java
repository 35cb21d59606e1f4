/*
 * Dagger factory that builds a new ConfigApp from the Context its provider supplies on each get
 * call. The static create wraps a provider, and the static provideInstance builds a ConfigApp
 * without a factory instance.
 */
package messenger.messenger.os.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigApp_Factory implements Factory<ConfigApp> {
  private final Provider<Context> contextProvider;

  public ConfigApp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigApp get() {
    return provideInstance(contextProvider);
  }

  public static ConfigApp provideInstance(Provider<Context> contextProvider) {
    return new ConfigApp(contextProvider.get());
  }

  public static ConfigApp_Factory create(Provider<Context> contextProvider) {
    return new ConfigApp_Factory(contextProvider);
  }
}
