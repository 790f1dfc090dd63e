/*
 * Gives typed references to a fixed set of views in the activity_sign_teacher layout, so callers
 * can use them without their own id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each of the 43 child views by id and hands them,
 * with the root, to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a returned binding has every field non-null. The
 * included title view is exposed as its own BaseTitleBinding rather than as a raw view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cc.runa.rsupport.widget.rich.RichTextView;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and set
 * once there.
 */
public final class ActivitySignTeacherBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llChooseDorm;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlPeopleNum;

  @NonNull
  public final RelativeLayout rlQj;

  @NonNull
  public final RelativeLayout rlQk;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlZc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * This holds a binding, not a view: bind finds the view with id title and wraps it with
   * BaseTitleBinding.bind.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvChooseBuilding;

  @NonNull
  public final TextView tvChooseDorm;

  @NonNull
  public final TextView tvChooseEndDate;

  @NonNull
  public final TextView tvChooseStartDate;

  @NonNull
  public final TextView tvDk;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHavePeople;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as NestedScrollView, matching the cast in bind, so it cannot be used as a TextView
   * despite its prefix.
   */
  @NonNull
  public final NestedScrollView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQjnum;

  @NonNull
  public final TextView tvQknum;

  @NonNull
  public final TextView tvSaveExcel;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvShouldNum;

  @NonNull
  public final TextView tvShouldPeople;

  /**
   * A RichTextView from the rsupport library rather than a plain TextView; bind casts to that
   * class.
   */
  @NonNull
  public final RichTextView tvSignDate;

  @NonNull
  public final TextView tvSqnum;

  @NonNull
  public final TextView tvZcnum;

  /**
   * These six are kept as plain View, so bind performs no cast and only checks that each one
   * exists.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewToday;

  @NonNull
  public final View viewTwo;

  /**
   * The parameter order must match the argument list in bind's return statement; the assignments
   * below only copy each value into its field.
   */
  private ActivitySignTeacherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUser,
      @NonNull LinearLayout llChooseDate, @NonNull LinearLayout llChooseDorm,
      @NonNull LinearLayout llDay, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlPeopleNum,
      @NonNull RelativeLayout rlQj, @NonNull RelativeLayout rlQk, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTwo, @NonNull RelativeLayout rlUser, @NonNull RelativeLayout rlZc,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm, @NonNull BaseTitleBinding title,
      @NonNull TextView tvAllNum, @NonNull TextView tvChooseBuilding,
      @NonNull TextView tvChooseDorm, @NonNull TextView tvChooseEndDate,
      @NonNull TextView tvChooseStartDate, @NonNull TextView tvDk, @NonNull TextView tvFind,
      @NonNull TextView tvHavePeople, @NonNull TextView tvName, @NonNull NestedScrollView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvQjnum, @NonNull TextView tvQknum,
      @NonNull TextView tvSaveExcel, @NonNull TextView tvSchool, @NonNull TextView tvShouldNum,
      @NonNull TextView tvShouldPeople, @NonNull RichTextView tvSignDate,
      @NonNull TextView tvSqnum, @NonNull TextView tvZcnum, @NonNull View viewFour,
      @NonNull View viewMonth, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewToday, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llChooseDate = llChooseDate;
    this.llChooseDorm = llChooseDorm;
    this.llDay = llDay;
    this.rlAll = rlAll;
    this.rlImg = rlImg;
    this.rlOne = rlOne;
    this.rlPeopleNum = rlPeopleNum;
    this.rlQj = rlQj;
    this.rlQk = rlQk;
    this.rlTop = rlTop;
    this.rlTwo = rlTwo;
    this.rlUser = rlUser;
    this.rlZc = rlZc;
    this.rv = rv;
    this.sm = sm;
    this.title = title;
    this.tvAllNum = tvAllNum;
    this.tvChooseBuilding = tvChooseBuilding;
    this.tvChooseDorm = tvChooseDorm;
    this.tvChooseEndDate = tvChooseEndDate;
    this.tvChooseStartDate = tvChooseStartDate;
    this.tvDk = tvDk;
    this.tvFind = tvFind;
    this.tvHavePeople = tvHavePeople;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvQjnum = tvQjnum;
    this.tvQknum = tvQknum;
    this.tvSaveExcel = tvSaveExcel;
    this.tvSchool = tvSchool;
    this.tvShouldNum = tvShouldNum;
    this.tvShouldPeople = tvShouldPeople;
    this.tvSignDate = tvSignDate;
    this.tvSqnum = tvSqnum;
    this.tvZcnum = tvZcnum;
    this.viewFour = viewFour;
    this.viewMonth = viewMonth;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewToday = viewToday;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root itself, with no new lookup, so it is the view to pass to setContentView or
    // to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySignTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no LayoutParams from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent without attaching the view yet. The return value is then the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_sign_teacher, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so the inflate overloads either return a complete
    // binding or throw.
    return bind(root);
  }

  @NonNull
  public static ActivitySignTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out of this block
    // with id still holding the id that failed. Lookups run in this order, so if several views are
    // missing, the first one checked in this list is the one reported.
    missingId: {
      // id is assigned before each lookup so that, after a break, the code below the block can
      // name the view that was not found.
      id = R.id.iv_user;
      // findViewById searches the whole subtree under rootView. If the found view is not an
      // ImageView, this cast throws ClassCastException, not the missing-view error.
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llChooseDate;
      LinearLayout llChooseDate = (LinearLayout) rootView.findViewById(id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.llChooseDorm;
      LinearLayout llChooseDorm = (LinearLayout) rootView.findViewById(id);
      if (llChooseDorm == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = (LinearLayout) rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = (RelativeLayout) rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_people_num;
      RelativeLayout rlPeopleNum = (RelativeLayout) rootView.findViewById(id);
      if (rlPeopleNum == null) {
        break missingId;
      }

      id = R.id.rl_qj;
      RelativeLayout rlQj = (RelativeLayout) rootView.findViewById(id);
      if (rlQj == null) {
        break missingId;
      }

      id = R.id.rl_qk;
      RelativeLayout rlQk = (RelativeLayout) rootView.findViewById(id);
      if (rlQk == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = (RelativeLayout) rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = (RelativeLayout) rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_zc;
      RelativeLayout rlZc = (RelativeLayout) rootView.findViewById(id);
      if (rlZc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = (SmartRefreshLayout) rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.title;
      // No cast here, because the view only needs to exist before it is handed to
      // BaseTitleBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws stops this bind
      // before those lookups run.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_allNum;
      TextView tvAllNum = (TextView) rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvChooseBuilding;
      TextView tvChooseBuilding = (TextView) rootView.findViewById(id);
      if (tvChooseBuilding == null) {
        break missingId;
      }

      id = R.id.tvChooseDorm;
      TextView tvChooseDorm = (TextView) rootView.findViewById(id);
      if (tvChooseDorm == null) {
        break missingId;
      }

      id = R.id.tvChooseEndDate;
      TextView tvChooseEndDate = (TextView) rootView.findViewById(id);
      if (tvChooseEndDate == null) {
        break missingId;
      }

      id = R.id.tvChooseStartDate;
      TextView tvChooseStartDate = (TextView) rootView.findViewById(id);
      if (tvChooseStartDate == null) {
        break missingId;
      }

      id = R.id.tv_dk;
      TextView tvDk = (TextView) rootView.findViewById(id);
      if (tvDk == null) {
        break missingId;
      }

      id = R.id.tvFind;
      TextView tvFind = (TextView) rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_have_people;
      TextView tvHavePeople = (TextView) rootView.findViewById(id);
      if (tvHavePeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      // The id tv_no must refer to a NestedScrollView in the layout, or this cast fails.
      NestedScrollView tvNo = (NestedScrollView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qjnum;
      TextView tvQjnum = (TextView) rootView.findViewById(id);
      if (tvQjnum == null) {
        break missingId;
      }

      id = R.id.tv_qknum;
      TextView tvQknum = (TextView) rootView.findViewById(id);
      if (tvQknum == null) {
        break missingId;
      }

      id = R.id.tvSaveExcel;
      TextView tvSaveExcel = (TextView) rootView.findViewById(id);
      if (tvSaveExcel == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = (TextView) rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_should_num;
      TextView tvShouldNum = (TextView) rootView.findViewById(id);
      if (tvShouldNum == null) {
        break missingId;
      }

      id = R.id.tv_should_people;
      TextView tvShouldPeople = (TextView) rootView.findViewById(id);
      if (tvShouldPeople == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      RichTextView tvSignDate = (RichTextView) rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sqnum;
      TextView tvSqnum = (TextView) rootView.findViewById(id);
      if (tvSqnum == null) {
        break missingId;
      }

      id = R.id.tv_zcnum;
      TextView tvZcnum = (TextView) rootView.findViewById(id);
      if (tvZcnum == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_month;
      View viewMonth = rootView.findViewById(id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_today;
      View viewToday = rootView.findViewById(id);
      if (viewToday == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found. A root that is not a
      // RelativeLayout therefore surfaces as a ClassCastException, not as a missing-view error.
      return new ActivitySignTeacherBinding((RelativeLayout) rootView, ivUser, llChooseDate,
          llChooseDorm, llDay, rlAll, rlImg, rlOne, rlPeopleNum, rlQj, rlQk, rlTop, rlTwo, rlUser,
          rlZc, rv, sm, binding_title, tvAllNum, tvChooseBuilding, tvChooseDorm, tvChooseEndDate,
          tvChooseStartDate, tvDk, tvFind, tvHavePeople, tvName, tvNo, tvNum, tvQjnum, tvQknum,
          tvSaveExcel, tvSchool, tvShouldNum, tvShouldPeople, tvSignDate, tvSqnum, tvZcnum,
          viewFour, viewMonth, viewOne, viewThree, viewToday, viewTwo);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a readable name of the form package:id/entry, for example package:id/rv when
    // the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the readable name of the missing view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
