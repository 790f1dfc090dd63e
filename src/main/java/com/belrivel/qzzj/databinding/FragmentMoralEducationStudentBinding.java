/*
 * Holds references into the fragment_moral_education_student layout: its NestedScrollableHost root
 * and two RecyclerViews. Both inflate overloads lead into bind, which resolves the two lists by id
 * once, in a fixed order. It either returns a binding holding both or throws, naming the first one
 * it could not find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.NestedScrollableHost;

/**
 * 班级列表 学生列表
 */
public final class FragmentMoralEducationStudentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollableHost, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvStudentSearch;

  private FragmentMoralEducationStudentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView rvStudentSearch) {
    this.rootView = rootView;
    this.rvClass = rvClass;
    this.rvStudentSearch = rvStudentSearch;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoralEducationStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself when attachToParent is true; a null
   * parent is only valid when attachToParent is false.
   */
  @NonNull
  public static FragmentMoralEducationStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_moral_education_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoralEducationStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rvClass is checked before rvStudentSearch; if both were absent, only rvClass would be
    // reported, because id is reassigned just before each lookup.
    missingId: {
      id = R.id.rvClass;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvStudentSearch;
      RecyclerView rvStudentSearch = rootView.findViewById(id);
      if (rvStudentSearch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a NestedScrollableHost.
      return new FragmentMoralEducationStudentBinding((NestedScrollableHost) rootView, rvClass,
          rvStudentSearch);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
