/*
 * Turns the activity_search layout into one object holding its ConstraintLayout root, six directly
 * typed children and a nested ViewNativeSmallBinding for the view with id viewNativeSmall. bind
 * looks up each child by id in order. For the last one it finds the view as a plain View and hands
 * it to ViewNativeSmallBinding.bind, so the nested binding is built before this one. Any missing
 * id stops the lookups and throws with that id's resource name.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkEditText;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.scroll.LsRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final LsRecyclerView recyclerConversation;

  @NonNull
  public final QkEditText search;

  @NonNull
  public final MaterialCardView viewAd;

  /**
   * Holds another binding rather than a view, so that layout's views are reached through it, for
   * example viewNativeSmall.getRoot().
   */
  @NonNull
  public final ViewNativeSmallBinding viewNativeSmall;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull QkTextView empty,
      @NonNull AppCompatImageView imageSearch, @NonNull LsRecyclerView recyclerConversation,
      @NonNull QkEditText search, @NonNull MaterialCardView viewAd,
      @NonNull ViewNativeSmallBinding viewNativeSmall) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.empty = empty;
    this.imageSearch = imageSearch;
    this.recyclerConversation = recyclerConversation;
    this.search = search;
    this.viewAd = viewAd;
    this.viewNativeSmall = viewNativeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens explicitly before bind runs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by id.
    int id;
    // Example: if search is absent, cardSearch, empty, imageSearch and recyclerConversation are
    // found, id becomes R.id.search, and the break skips the remaining lookups, including the
    // nested bind.
    missingId: {
      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.recyclerConversation;
      LsRecyclerView recyclerConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConversation == null) {
        break missingId;
      }

      id = R.id.search;
      QkEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewNativeSmall;
      // Looked up as a plain View; its concrete class is left for ViewNativeSmallBinding.bind to
      // handle.
      View viewNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeSmall == null) {
        break missingId;
      }
      // Runs only after the view is found; any exception thrown by the nested bind propagates out
      // of this bind unchanged.
      ViewNativeSmallBinding binding_viewNativeSmall = ViewNativeSmallBinding.bind(viewNativeSmall);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cardSearch, empty, imageSearch,
          recyclerConversation, search, viewAd, binding_viewNativeSmall);
    }
    // Converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
