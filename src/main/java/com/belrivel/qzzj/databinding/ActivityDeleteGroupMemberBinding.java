/*
 * Binds the search field, list, included title and search button of the
 * activity_delete_group_member layout to typed fields. inflate builds the layout and passes its
 * root to bind. bind looks each id up in alphabetical order and builds the object only once all
 * four are found; otherwise it throws, naming the first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class ActivityDeleteGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's OneKeyClearEditText, so the layout must declare that class under this
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnSearch;

  private ActivityDeleteGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull BaseTitleBinding title1, @NonNull TextView tvBtnSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.title1 = title1;
    this.tvBtnSearch = tvBtnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_delete_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // Only the nested binding of the included view is kept, never the raw title view.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      return new ActivityDeleteGroupMemberBinding((LinearLayout) rootView, etSearch, rvContent,
          binding_title1, tvBtnSearch);
    }
    // id still holds the id whose lookup returned null, so the message reports that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
