/*
 * Wraps a layout whose root is itself a RecyclerView, exposed both as the root and as the
 * recyclerView field.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import messenger.messenger.os.R;

public final class ConversationInfoControllerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ConversationInfoControllerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_info_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationInfoControllerBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is what reports a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView are one and the same object, so adapters or layout managers set
    // through either field apply to both.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ConversationInfoControllerBinding((RecyclerView) rootView, recyclerView);
  }
}
