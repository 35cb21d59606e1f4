/*
 * Supplies RxSharedPreferences: get() reads a Context from the stored provider and passes it to
 * AppModule.provideRxPreferences, which wraps that context's default shared preferences. Each
 * get() runs the module method again, so sharing one instance depends on a DoubleCheck around this
 * factory; a null result throws NullPointerException.
 */
package messenger.messenger.os.injection;

import android.content.Context;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRxPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static RxSharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The context provider is asked only here, at get() time; a null provider stored by create
    // fails at this point.
    return proxyProvideRxPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideRxPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRxPreferencesFactory(module, contextProvider);
  }

  public static RxSharedPreferences proxyProvideRxPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRxPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
