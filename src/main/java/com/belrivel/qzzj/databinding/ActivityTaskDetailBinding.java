/*
 * Gives typed, non-null access to the views of the activity_task_detail layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up each
 * required child by id, wraps the title1 include in a BaseTitleBinding and hands everything to the
 * private constructor. The first lookup that fails stops bind with a NullPointerException naming
 * the missing id, so a binding object exists only when every view was found. The object holds no
 * state beyond final references, so callers read its fields and getRoot at any time after
 * construction.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

/**
 * Instances are built only by bind after all lookups have succeeded, so every public field refers
 * to a view under the same root and none is null; the fields are final, so a freshly inflated
 * layout needs a new binding rather than reassignment.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clTaskTheme;

  @NonNull
  public final ConstraintLayout flTaskType1;

  @NonNull
  public final ConstraintLayout flTaskType2;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final ImageView ivSrc2;

  @NonNull
  public final ImageView ivSrc3;

  @NonNull
  public final ImageView ivSrc4;

  @NonNull
  public final ImageView ivSrc5;

  @NonNull
  public final ImageView ivSrc6;

  @NonNull
  public final ImageView ivSrc7;

  @NonNull
  public final LinearLayout llBtnType1;

  @NonNull
  public final LinearLayout llBtnType2;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final RecyclerView rvShowPic;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Not a view but a nested binding over the view with id title1; this class keeps no direct
   * reference to that view, so its contents are reached through the nested binding's fields.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnComplete;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnNoticeAll;

  @NonNull
  public final TextView tvBtnReturn;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvLeftNumber;

  @NonNull
  public final TextView tvTaskName1;

  @NonNull
  public final TextView tvTaskName2;

  @NonNull
  public final TextView tvTaskStatus1;

  @NonNull
  public final TextView tvTaskStatus2;

  @NonNull
  public final TextView tvTaskTheme;

  @NonNull
  public final TextView tvTtile;

  @NonNull
  public final TextView tvTtile2;

  @NonNull
  public final TextView tvTtile3;

  @NonNull
  public final TextView tvTtile4;

  @NonNull
  public final TextView tvTtile5;

  @NonNull
  public final TextView tvTtile6;

  @NonNull
  public final TextView tvTtile7;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Private so that only bind, after checking every lookup, can construct an instance; it stores
   * its arguments without checks of its own, and its parameter order must match the argument order
   * bind uses.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull ConstraintLayout clImage,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clTaskTheme,
      @NonNull ConstraintLayout flTaskType1, @NonNull ConstraintLayout flTaskType2,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSrc, @NonNull ImageView ivSrc2,
      @NonNull ImageView ivSrc3, @NonNull ImageView ivSrc4, @NonNull ImageView ivSrc5,
      @NonNull ImageView ivSrc6, @NonNull ImageView ivSrc7, @NonNull LinearLayout llBtnType1,
      @NonNull LinearLayout llBtnType2, @NonNull LinearLayout llProcess,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvLinks, @NonNull RecyclerView rvShowPic,
      @NonNull TabLayout tabLayout, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvBtnCancell, @NonNull TextView tvBtnComplete,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvBtnNoticeAll,
      @NonNull TextView tvBtnReturn, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvLeftNumber, @NonNull TextView tvTaskName1,
      @NonNull TextView tvTaskName2, @NonNull TextView tvTaskStatus1,
      @NonNull TextView tvTaskStatus2, @NonNull TextView tvTaskTheme, @NonNull TextView tvTtile,
      @NonNull TextView tvTtile2, @NonNull TextView tvTtile3, @NonNull TextView tvTtile4,
      @NonNull TextView tvTtile5, @NonNull TextView tvTtile6, @NonNull TextView tvTtile7,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.clImage = clImage;
    this.clLink = clLink;
    this.clTaskTheme = clTaskTheme;
    this.flTaskType1 = flTaskType1;
    this.flTaskType2 = flTaskType2;
    this.ivAvatar = ivAvatar;
    this.ivSrc = ivSrc;
    this.ivSrc2 = ivSrc2;
    this.ivSrc3 = ivSrc3;
    this.ivSrc4 = ivSrc4;
    this.ivSrc5 = ivSrc5;
    this.ivSrc6 = ivSrc6;
    this.ivSrc7 = ivSrc7;
    this.llBtnType1 = llBtnType1;
    this.llBtnType2 = llBtnType2;
    this.llProcess = llProcess;
    this.rvFiles = rvFiles;
    this.rvLinks = rvLinks;
    this.rvShowPic = rvShowPic;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnComplete = tvBtnComplete;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnNoticeAll = tvBtnNoticeAll;
    this.tvBtnReturn = tvBtnReturn;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvLeftNumber = tvLeftNumber;
    this.tvTaskName1 = tvTaskName1;
    this.tvTaskName2 = tvTaskName2;
    this.tvTaskStatus1 = tvTaskStatus1;
    this.tvTaskStatus2 = tvTaskStatus2;
    this.tvTaskTheme = tvTaskTheme;
    this.tvTtile = tvTtile;
    this.tvTtile2 = tvTtile2;
    this.tvTtile3 = tvTtile3;
    this.tvTtile4 = tvTtile4;
    this.tvTtile5 = tvTtile5;
    this.tvTtile6 = tvTtile6;
    this.tvTtile7 = tvTtile7;
    this.viewPage2 = viewPage2;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast; it
   * returns the view bind received, unchanged, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflater creates no layout
   * params for the root, so the returned root stays detached until some container adds it.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_task_detail, optionally adds it to parent, then binds it; parent may be null
   * only when attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the inflater then uses parent only to derive layout
    // params and returns the layout's own root, which bind needs, instead of returning parent
    // itself as it would if asked to attach.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // The view is added before bind runs, so if a lookup then fails, the inflated view is already
    // inside parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and returns a binding, or throws
   * NullPointerException naming the first id that is absent; rootView must also be a LinearLayout,
   * because it is cast to one on success.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed; each step overwrites it before searching, so it always equals the last
    // attempted id.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view carries the id; the result is typed by
      // the assignment, so a view of another class under this id throws ClassCastException instead
      // of yielding null.
      id = R.id.clFile;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.clTaskTheme;
      ConstraintLayout clTaskTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTaskTheme == null) {
        break missingId;
      }

      id = R.id.flTaskType1;
      ConstraintLayout flTaskType1 = ViewBindings.findChildViewById(rootView, id);
      if (flTaskType1 == null) {
        break missingId;
      }

      id = R.id.flTaskType2;
      ConstraintLayout flTaskType2 = ViewBindings.findChildViewById(rootView, id);
      if (flTaskType2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSrc;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.ivSrc2;
      ImageView ivSrc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc2 == null) {
        break missingId;
      }

      // Checks stop at the first miss: if both ivSrc3 and tvContent2 were absent, id would hold
      // R.id.ivSrc3 at the break, tvContent2 would never be searched, and the message would name
      // ivSrc3 only.
      id = R.id.ivSrc3;
      ImageView ivSrc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc3 == null) {
        break missingId;
      }

      id = R.id.ivSrc4;
      ImageView ivSrc4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc4 == null) {
        break missingId;
      }

      id = R.id.ivSrc5;
      ImageView ivSrc5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc5 == null) {
        break missingId;
      }

      id = R.id.ivSrc6;
      ImageView ivSrc6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc6 == null) {
        break missingId;
      }

      id = R.id.ivSrc7;
      ImageView ivSrc7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc7 == null) {
        break missingId;
      }

      id = R.id.llBtnType1;
      LinearLayout llBtnType1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnType1 == null) {
        break missingId;
      }

      id = R.id.llBtnType2;
      LinearLayout llBtnType2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnType2 == null) {
        break missingId;
      }

      id = R.id.llProcess;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rvLinks;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.rvShowPic;
      RecyclerView rvShowPic = ViewBindings.findChildViewById(rootView, id);
      if (rvShowPic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Fetched as a plain View, since only the BaseTitleBinding built from it is kept; its
      // presence is checked before that binding is created.
      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if it throws, the exception
      // propagates from here and the later ids are never checked.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnCancell;
      TextView tvBtnCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancell == null) {
        break missingId;
      }

      id = R.id.tvBtnComplete;
      TextView tvBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnComplete == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvBtnNoticeAll;
      TextView tvBtnNoticeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNoticeAll == null) {
        break missingId;
      }

      id = R.id.tvBtnReturn;
      TextView tvBtnReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReturn == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvLeftNumber;
      TextView tvLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNumber == null) {
        break missingId;
      }

      id = R.id.tvTaskName1;
      TextView tvTaskName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName1 == null) {
        break missingId;
      }

      id = R.id.tvTaskName2;
      TextView tvTaskName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName2 == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus1;
      TextView tvTaskStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus1 == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus2;
      TextView tvTaskStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus2 == null) {
        break missingId;
      }

      id = R.id.tvTaskTheme;
      TextView tvTaskTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTheme == null) {
        break missingId;
      }

      id = R.id.tvTtile;
      TextView tvTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile == null) {
        break missingId;
      }

      id = R.id.tvTtile2;
      TextView tvTtile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile2 == null) {
        break missingId;
      }

      id = R.id.tvTtile3;
      TextView tvTtile3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile3 == null) {
        break missingId;
      }

      id = R.id.tvTtile4;
      TextView tvTtile4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile4 == null) {
        break missingId;
      }

      id = R.id.tvTtile5;
      TextView tvTtile5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile5 == null) {
        break missingId;
      }

      id = R.id.tvTtile6;
      TextView tvTtile6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile6 == null) {
        break missingId;
      }

      id = R.id.tvTtile7;
      TextView tvTtile7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile7 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id resolved.
      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The unchecked cast is where rootView must really be a LinearLayout; any other root type
      // throws ClassCastException here, and only after every child lookup has succeeded.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, clFile, clImage, clLink,
          clTaskTheme, flTaskType1, flTaskType2, ivAvatar, ivSrc, ivSrc2, ivSrc3, ivSrc4, ivSrc5,
          ivSrc6, ivSrc7, llBtnType1, llBtnType2, llProcess, rvFiles, rvLinks, rvShowPic, tabLayout,
          binding_title1, tvBtnCancell, tvBtnComplete, tvBtnConfirm, tvBtnNoticeAll, tvBtnReturn,
          tvContent2, tvContent3, tvContent4, tvLeftNumber, tvTaskName1, tvTaskName2, tvTaskStatus1,
          tvTaskStatus2, tvTaskTheme, tvTtile, tvTtile2, tvTtile3, tvTtile4, tvTtile5, tvTtile6,
          tvTtile7, viewPage2);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry form,
    // such as the app package followed by :id/ivSrc3, so the message identifies which layout child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure callers of bind and both inflate overloads see when the
    // layout lacks a required id; nothing is caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
