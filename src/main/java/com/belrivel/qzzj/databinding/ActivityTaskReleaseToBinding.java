/*
 * Gives typed access to the five required views of the activity_task_release_to layout, including
 * an OneKeyClearEditText and the title1 include wrapped in a BaseTitleBinding. Either inflate
 * overload builds the tree from that layout and passes its root to bind, which resolves each id in
 * turn and builds the binding through the private constructor. The first id that cannot be found
 * ends bind with a NullPointerException naming it, so a partly filled binding is never returned.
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

public final class ActivityTaskReleaseToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the type OneKeyClearEditText, so the layout must use that class for etSearch, or
   * the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnSearch;

  private ActivityTaskReleaseToBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull BaseTitleBinding title1, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.title1 = title1;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnSearch = tvBtnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskReleaseToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskReleaseToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_release_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskReleaseToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last attempted lookup, so the message names the failing one: with etSearch
    // present but rvContent missing, it names rvContent and title1 is never looked up.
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
      // The nested binding is created before tvBtnConfirm and tvBtnSearch are checked, so an
      // exception from it is raised before either of those ids can be reported missing.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      return new ActivityTaskReleaseToBinding((LinearLayout) rootView, etSearch, rvContent,
          binding_title1, tvBtnConfirm, tvBtnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
