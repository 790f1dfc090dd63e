/*
 * Binds the activity_dormitory_search layout: an EditText, a RecyclerView, a plain View, three
 * TextViews and a title bar wrapped through BaseTitleBinding.bind. inflate builds the tree and
 * hands it to bind, which looks up the seven ids one after another and constructs the binding only
 * when all are found. Nothing is cached between calls, so each inflate or bind yields a new
 * binding over the views it was given.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_dormitory_search} view.
 */
public final class ActivityDormitorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Looked up as a TextView: the generic result of findChildViewById is cast on assignment, so the
   * view under this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final BaseTitleBinding titleBar;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvListName;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ActivityDormitorySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvContent, @NonNull TextView spinner,
      @NonNull BaseTitleBinding titleBar, @NonNull TextView tvBtnSearch,
      @NonNull TextView tvListName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.spinner = spinner;
    this.titleBar = titleBar;
    this.tvBtnSearch = tvBtnSearch;
    this.tvListName = tvListName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is then added to parent, which must
    // therefore be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dormitory_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormitorySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a null result the code after the block can
    // report exactly which view was absent. For example, a layout without tvListName fails naming
    // that id, even though etSearch through tvBtnSearch were found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BaseTitleBinding binding_titleBar = BaseTitleBinding.bind(titleBar);

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.tvListName;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; since the constructor is private, this is the
      // only place instances are created.
      return new ActivityDormitorySearchBinding((LinearLayout) rootView, etSearch, rvContent,
          spinner, binding_titleBar, tvBtnSearch, tvListName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
