/*
 * Binds the scheduled_activity layout, a CoordinatorLayout holding an included collapsing toolbar,
 * a FloatingActionButton, a LinearLayout, a RecyclerView and a TightTextView. inflate produces the
 * root and hands it to bind, which resolves each child by id in field order. The included toolbar
 * is found as a plain View and then wrapped in its own CollapsingToolbarBinding, so callers reach
 * its views through the collapsingToolbar field. Any missing id stops binding with a
 * NullPointerException naming it.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.TightTextView;

public final class ScheduledActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.collapsingToolbar.
   */
  @NonNull
  public final CollapsingToolbarBinding collapsingToolbar;

  @NonNull
  public final FloatingActionButton compose;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final TightTextView sampleMessage;

  private ScheduledActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarBinding collapsingToolbar, @NonNull FloatingActionButton compose,
      @NonNull LinearLayout empty, @NonNull RecyclerView messages,
      @NonNull TightTextView sampleMessage) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.compose = compose;
    this.empty = empty;
    this.messages = messages;
    this.sampleMessage = sampleMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduled_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      // Looked up as a plain View because only its presence is checked here; its children are
      // handled by the nested bind on the next step.
      View collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      // Runs as soon as the include root is found and before compose is searched, so anything this
      // nested bind raises comes ahead of this class's remaining checks.
      CollapsingToolbarBinding binding_collapsingToolbar = CollapsingToolbarBinding.bind(collapsingToolbar);

      id = R.id.compose;
      FloatingActionButton compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.sampleMessage;
      TightTextView sampleMessage = ViewBindings.findChildViewById(rootView, id);
      if (sampleMessage == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, and the nested binding is stored here, not the raw
      // include view.
      return new ScheduledActivityBinding((CoordinatorLayout) rootView,
          binding_collapsingToolbar, compose, empty, messages, sampleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
