/*
 * Dagger Factory returning the Attachments object that ComposeIosActivityModule extracts from a
 * ComposeIosActivity. get() goes through provideInstance, which resolves the activity via the
 * provider and hands it to the null-checking proxy; the static methods let the same lookup run
 * without a factory instance.
 */
package messenger.messenger.os.feature.compose;

import com.moez.QKSMS.model.Attachments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeIosActivityModule_ProvideSharedAttachmentsFactory implements Factory<Attachments> {
  private final ComposeIosActivityModule module;

  private final Provider<ComposeIosActivity> activityProvider;

  public ComposeIosActivityModule_ProvideSharedAttachmentsFactory(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Attachments get() {
    return provideInstance(module, activityProvider);
  }

  public static Attachments provideInstance(ComposeIosActivityModule module,
      Provider<ComposeIosActivity> activityProvider) {
    return proxyProvideSharedAttachments(module, activityProvider.get());
  }

  public static ComposeIosActivityModule_ProvideSharedAttachmentsFactory create(
      ComposeIosActivityModule module, Provider<ComposeIosActivity> activityProvider) {
    return new ComposeIosActivityModule_ProvideSharedAttachmentsFactory(module, activityProvider);
  }

  public static Attachments proxyProvideSharedAttachments(ComposeIosActivityModule instance,
      ComposeIosActivity activity) {
    // checkNotNull throws a NullPointerException with the given message when
    // provideSharedAttachments returns null, so consumers never see a null Attachments.
    return Preconditions.checkNotNull(
        instance.provideSharedAttachments(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
