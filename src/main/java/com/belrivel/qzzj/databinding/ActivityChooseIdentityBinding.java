/*
 * Binds the views of the activity_choose_identity layout to typed fields, so callers reach each
 * one through a field instead of a lookup. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required view by id in a fixed order. It either builds a
 * binding from all of them or throws, naming the first id it could not find. The title bar comes
 * back as a nested BaseTitleBinding rather than a plain view, and every field is final, so a
 * binding always points at the tree it was made from.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

/**
 * Instances come only from bind, because the constructor is private, and each one holds exactly
 * one reference per required view.
 */
public final class ActivityChooseIdentityBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, kept as the RelativeLayout that bind casts it
   * to, and it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choosebtn;

  @NonNull
  public final LinearLayout choosebtn1;

  @NonNull
  public final ImageView ivPatriarch;

  @NonNull
  public final ImageView ivPatriarchHead;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final ImageView ivStudentHead;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final ImageView ivTeacherHead;

  /**
   * This field holds a nested binding, not a View: bind wraps the view found under R.id.toolbar
   * with BaseTitleBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final LinearLayout top3;

  @NonNull
  public final LinearLayout top5;

  @NonNull
  public final LinearLayout top6;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPatriarch;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of these
   * arguments is null.
   */
  private ActivityChooseIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choosebtn, @NonNull LinearLayout choosebtn1,
      @NonNull ImageView ivPatriarch, @NonNull ImageView ivPatriarchHead,
      @NonNull ImageView ivStudent, @NonNull ImageView ivStudentHead, @NonNull ImageView ivTeacher,
      @NonNull ImageView ivTeacherHead, @NonNull BaseTitleBinding toolbar,
      @NonNull LinearLayout top2, @NonNull LinearLayout top3, @NonNull LinearLayout top5,
      @NonNull LinearLayout top6, @NonNull TextView tvNext, @NonNull TextView tvPatriarch,
      @NonNull TextView tvStudent, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.choosebtn = choosebtn;
    this.choosebtn1 = choosebtn1;
    this.ivPatriarch = ivPatriarch;
    this.ivPatriarchHead = ivPatriarchHead;
    this.ivStudent = ivStudent;
    this.ivStudentHead = ivStudentHead;
    this.ivTeacher = ivTeacher;
    this.ivTeacherHead = ivTeacherHead;
    this.toolbar = toolbar;
    this.top2 = top2;
    this.top3 = top3;
    this.top5 = top5;
    this.top6 = top6;
    this.tvNext = tvNext;
    this.tvPatriarch = tvPatriarch;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must put
   * getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match that container type, but attachment
    // stays false because inflating with attachment on would return the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_choose_identity, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed,
    // and when several views are absent the lookup order decides which one gets reported.
    missingId: {
      id = R.id.choosebtn;
      // findViewById checks rootView and all of its descendants, so how deeply a view is nested
      // does not matter.
      LinearLayout choosebtn = rootView.findViewById(id);
      if (choosebtn == null) {
        break missingId;
      }

      id = R.id.choosebtn1;
      LinearLayout choosebtn1 = rootView.findViewById(id);
      if (choosebtn1 == null) {
        break missingId;
      }

      id = R.id.iv_patriarch;
      ImageView ivPatriarch = rootView.findViewById(id);
      if (ivPatriarch == null) {
        break missingId;
      }

      id = R.id.iv_patriarch_head;
      ImageView ivPatriarchHead = rootView.findViewById(id);
      if (ivPatriarchHead == null) {
        break missingId;
      }

      id = R.id.iv_student;
      ImageView ivStudent = rootView.findViewById(id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.iv_student_head;
      ImageView ivStudentHead = rootView.findViewById(id);
      if (ivStudentHead == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      ImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      ImageView ivTeacherHead = rootView.findViewById(id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only BaseTitleBinding.bind uses it, and if
      // it is absent the break comes before that call is reached.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs partway through the sequence, so anything it raises surfaces before the
      // later lookups from top2 onward are tried.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.top2;
      LinearLayout top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      LinearLayout top3 = rootView.findViewById(id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top5;
      LinearLayout top5 = rootView.findViewById(id);
      if (top5 == null) {
        break missingId;
      }

      id = R.id.top6;
      LinearLayout top6 = rootView.findViewById(id);
      if (top6 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_patriarch;
      TextView tvPatriarch = rootView.findViewById(id);
      if (tvPatriarch == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityChooseIdentityBinding((RelativeLayout) rootView, choosebtn, choosebtn1,
          ivPatriarch, ivPatriarchHead, ivStudent, ivStudentHead, ivTeacher, ivTeacherHead,
          binding_toolbar, top2, top3, top5, top6, tvNext, tvPatriarch, tvStudent, tvTeacher);
    }
    // Yields the full resource name, for example "com.belrivel.qzzj:id/tv_next" when tv_next is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it ends either with a full binding or here. For example, if
    // choosebtn through iv_teacher_head are found but toolbar is not, id still holds R.id.toolbar
    // and the message ends in ":id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
