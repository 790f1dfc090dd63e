/*
 * Binds the views of the activity_daily_job layout to typed fields, so activity code can reach
 * them without repeated lookups. A caller either passes a LayoutInflater to inflate, which builds
 * the layout and hands its root to bind, or passes an already built root straight to bind. bind
 * looks up each required child by id in a fixed order and wraps the included title view in its own
 * binding. It calls the private constructor only when every lookup succeeds, so a returned object
 * never holds a null field. The first absent id ends the lookups and is reported in a
 * NullPointerException.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

/**
 * Holds one final reference per id-bearing view of the layout. Instances come only from bind
 * through the private constructor, so each field is assigned once and never changes afterwards.
 */
public final class ActivityDailyJobBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout, so a root of any other type fails with ClassCastException before the object is
   * built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReleaseTo;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final EditText etThemeContent;

  @NonNull
  public final ImageView ivBtnChooseTimeEnd;

  @NonNull
  public final ImageView ivBtnChooseTimeStart;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final ImageView ivSrc2;

  @NonNull
  public final ImageView ivSrc4;

  @NonNull
  public final ImageView ivSrc5;

  @NonNull
  public final ImageView ivSrc6;

  @NonNull
  public final ImageView ivSrc7;

  @NonNull
  public final ImageView ivSrc8;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final RecyclerView rvContent6;

  @NonNull
  public final RecyclerView rvContent7;

  @NonNull
  public final RecyclerView rvContent8;

  /**
   * Binding of the included title layout rather than the raw view. bind builds it from the view
   * found under R.id.title1 by calling BaseTitleBinding.bind.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnAdd5;

  @NonNull
  public final TextView tvBtnAdd6;

  @NonNull
  public final TextView tvBtnAdd7;

  @NonNull
  public final TextView tvBtnAdd8;

  @NonNull
  public final TextView tvBtnRelease;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvReleaseNumber;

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
  public final TextView tvTtile8;

  /**
   * Typed as plain View, so without a cast only View methods such as listeners and visibility are
   * reachable through this field.
   */
  @NonNull
  public final View viewChooseEndTime;

  @NonNull
  public final View viewChooseStartTime;

  /**
   * Private, so the only way in is bind, which passes non-null views found under the given root.
   * Every argument is stored unchanged in the field of the same name.
   */
  private ActivityDailyJobBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReleaseTo, @NonNull EditText etTheme,
      @NonNull EditText etThemeContent, @NonNull ImageView ivBtnChooseTimeEnd,
      @NonNull ImageView ivBtnChooseTimeStart, @NonNull ImageView ivSrc, @NonNull ImageView ivSrc2,
      @NonNull ImageView ivSrc4, @NonNull ImageView ivSrc5, @NonNull ImageView ivSrc6,
      @NonNull ImageView ivSrc7, @NonNull ImageView ivSrc8, @NonNull RecyclerView rvAddImage,
      @NonNull RecyclerView rvContent6, @NonNull RecyclerView rvContent7,
      @NonNull RecyclerView rvContent8, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvBtnAdd5, @NonNull TextView tvBtnAdd6, @NonNull TextView tvBtnAdd7,
      @NonNull TextView tvBtnAdd8, @NonNull TextView tvBtnRelease, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvReleaseNumber, @NonNull TextView tvTtile,
      @NonNull TextView tvTtile2, @NonNull TextView tvTtile3, @NonNull TextView tvTtile4,
      @NonNull TextView tvTtile5, @NonNull TextView tvTtile6, @NonNull TextView tvTtile7,
      @NonNull TextView tvTtile8, @NonNull View viewChooseEndTime,
      @NonNull View viewChooseStartTime) {
    this.rootView = rootView;
    this.clReleaseTo = clReleaseTo;
    this.etTheme = etTheme;
    this.etThemeContent = etThemeContent;
    this.ivBtnChooseTimeEnd = ivBtnChooseTimeEnd;
    this.ivBtnChooseTimeStart = ivBtnChooseTimeStart;
    this.ivSrc = ivSrc;
    this.ivSrc2 = ivSrc2;
    this.ivSrc4 = ivSrc4;
    this.ivSrc5 = ivSrc5;
    this.ivSrc6 = ivSrc6;
    this.ivSrc7 = ivSrc7;
    this.ivSrc8 = ivSrc8;
    this.rvAddImage = rvAddImage;
    this.rvContent6 = rvContent6;
    this.rvContent7 = rvContent7;
    this.rvContent8 = rvContent8;
    this.title1 = title1;
    this.tvBtnAdd5 = tvBtnAdd5;
    this.tvBtnAdd6 = tvBtnAdd6;
    this.tvBtnAdd7 = tvBtnAdd7;
    this.tvBtnAdd8 = tvBtnAdd8;
    this.tvBtnRelease = tvBtnRelease;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvReleaseNumber = tvReleaseNumber;
    this.tvTtile = tvTtile;
    this.tvTtile2 = tvTtile2;
    this.tvTtile3 = tvTtile3;
    this.tvTtile4 = tvTtile4;
    this.tvTtile5 = tvTtile5;
    this.tvTtile6 = tvTtile6;
    this.tvTtile7 = tvTtile7;
    this.tvTtile8 = tvTtile8;
    this.viewChooseEndTime = viewChooseEndTime;
    this.viewChooseStartTime = viewChooseStartTime;
  }

  /**
   * Returns the same LinearLayout on every call; all the public fields refer to views inside it,
   * so this is the view to display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container; this is the three-argument form called with null and false.
   */
  @NonNull
  public static ActivityDailyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is asked for, because inflate would otherwise
    // return the parent instead of the layout root and bind would search from the wrong view.
    // Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_daily_job, parent, false);
    // Attachment is done by hand here; a true flag with a null parent throws NullPointerException
    // at addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing any required id fails here rather than later
    // when a field is first used.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only one made by inflate. Each
   * lookup is typed by the local variable it is assigned to, so a view of the wrong class under an
   * id fails with ClassCastException at that assignment instead of being reported as missing.
   */
  @NonNull
  public static ActivityDailyJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when the block is left id still names the view
      // just found missing. The checks run in alphabetical order of id. Example: if etTheme is
      // absent, the break at its check leaves id equal to R.id.etTheme and no later view is looked
      // up, so the exception names etTheme even if others are missing too.
      id = R.id.clReleaseTo;
      ConstraintLayout clReleaseTo = ViewBindings.findChildViewById(rootView, id);
      if (clReleaseTo == null) {
        break missingId;
      }

      id = R.id.etTheme;
      EditText etTheme = ViewBindings.findChildViewById(rootView, id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.etThemeContent;
      EditText etThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (etThemeContent == null) {
        break missingId;
      }

      id = R.id.ivBtnChooseTimeEnd;
      ImageView ivBtnChooseTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChooseTimeEnd == null) {
        break missingId;
      }

      id = R.id.ivBtnChooseTimeStart;
      ImageView ivBtnChooseTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChooseTimeStart == null) {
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

      id = R.id.ivSrc8;
      ImageView ivSrc8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc8 == null) {
        break missingId;
      }

      id = R.id.rvAddImage;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.rvContent6;
      RecyclerView rvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent6 == null) {
        break missingId;
      }

      id = R.id.rvContent7;
      RecyclerView rvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent7 == null) {
        break missingId;
      }

      id = R.id.rvContent8;
      RecyclerView rvContent8 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent8 == null) {
        break missingId;
      }

      id = R.id.title1;
      // Looked up as plain View because this id marks an included layout; only the nested binding
      // built from it is stored.
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // Runs only after the null check, so BaseTitleBinding.bind never receives null; anything it
      // throws leaves this method unchanged.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnAdd5;
      TextView tvBtnAdd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd5 == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd6;
      TextView tvBtnAdd6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd6 == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd7;
      TextView tvBtnAdd7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd7 == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd8;
      TextView tvBtnAdd8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd8 == null) {
        break missingId;
      }

      id = R.id.tvBtnRelease;
      TextView tvBtnRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRelease == null) {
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

      id = R.id.tvReleaseNumber;
      TextView tvReleaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNumber == null) {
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

      id = R.id.tvTtile8;
      TextView tvTtile8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile8 == null) {
        break missingId;
      }

      id = R.id.viewChooseEndTime;
      View viewChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseEndTime == null) {
        break missingId;
      }

      id = R.id.viewChooseStartTime;
      View viewChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseStartTime == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block, so every argument is non-null; the cast
      // assumes the layout root is a LinearLayout.
      return new ActivityDailyJobBinding((LinearLayout) rootView, clReleaseTo, etTheme,
          etThemeContent, ivBtnChooseTimeEnd, ivBtnChooseTimeStart, ivSrc, ivSrc2, ivSrc4, ivSrc5,
          ivSrc6, ivSrc7, ivSrc8, rvAddImage, rvContent6, rvContent7, rvContent8, binding_title1,
          tvBtnAdd5, tvBtnAdd6, tvBtnAdd7, tvBtnAdd8, tvBtnRelease, tvContent2, tvContent3,
          tvReleaseNumber, tvTtile, tvTtile2, tvTtile3, tvTtile4, tvTtile5, tvTtile6, tvTtile7,
          tvTtile8, viewChooseEndTime, viewChooseStartTime);
    }
    // Converts the numeric id into its package-qualified resource name, in the form
    // package:id/etTheme, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in this exception rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
