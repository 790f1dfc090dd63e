/*
 * Binds fragment_four: a LinearLayout root with two LinearLayouts, two RecyclerViews, and an
 * included title bar wrapped as BaseTitleBinding. Inflation goes through bind. bind looks up
 * li_class, li_patriar, rv_class, rv_patriar and toolbar in that order. The include is the last
 * step, so every plain view is confirmed before BaseTitleBinding.bind runs.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liClass;

  @NonNull
  public final LinearLayout liPatriar;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvPatriar;

  /**
   * Holds the include's own binding rather than the raw view. Its children are reached through
   * this object's fields, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  private FragmentFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liClass,
      @NonNull LinearLayout liPatriar, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvPatriar, @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.liClass = liClass;
    this.liPatriar = liPatriar;
    this.rvClass = rvClass;
    this.rvPatriar = rvPatriar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; the explicit addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.li_class;
      LinearLayout liClass = rootView.findViewById(id);
      if (liClass == null) {
        break missingId;
      }

      id = R.id.li_patriar;
      LinearLayout liPatriar = rootView.findViewById(id);
      if (liPatriar == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_patriar;
      RecyclerView rvPatriar = rootView.findViewById(id);
      if (rvPatriar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the include's binding is kept. A null result breaks
      // out before BaseTitleBinding.bind could receive null.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentFourBinding((LinearLayout) rootView, liClass, liPatriar, rvClass,
          rvPatriar, binding_toolbar);
    }
    // For example, if the first three lookups succeed and rv_patriar fails, id is R.id.rv_patriar
    // and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
