/*
 * Exposes the dialog_choose_week layout's views as typed fields: three layouts, a RecyclerView and
 * four text views under a RelativeLayout root. The inflate overloads create the tree detached,
 * attach it only on request, and then call bind. bind looks up eight required ids in a fixed order
 * and builds the binding only when none is missing. The first absent id is reported in a
 * NullPointerException.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogChooseWeekBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the given root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gp;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed RelativeLayout despite its ll prefix. The view found at ll_top must be a RelativeLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  /**
   * The same id name as in DemoActivityNewGroupBinding, but looked up only within this layout's
   * root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDanzhou;

  @NonNull
  public final TextView tvDoublezhou;

  @NonNull
  public final TextView tvSure;

  private DialogChooseWeekBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gp,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvDanzhou,
      @NonNull TextView tvDoublezhou, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.gp = gp;
    this.llBack = llBack;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvDanzhou = tvDanzhou;
    this.tvDoublezhou = tvDoublezhou;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, with the parent only shaping its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_choose_week, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWeekBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each break leaves id on the view that was not found and skips the constructor. All eight
    // lookups must succeed for the return inside to run.
    missingId: {
      id = R.id.gp;
      LinearLayout gp = rootView.findViewById(id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_danzhou;
      TextView tvDanzhou = rootView.findViewById(id);
      if (tvDanzhou == null) {
        break missingId;
      }

      id = R.id.tv_doublezhou;
      TextView tvDoublezhou = rootView.findViewById(id);
      if (tvDoublezhou == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and runs only after every view was
      // found.
      return new DialogChooseWeekBinding((RelativeLayout) rootView, gp, llBack, llTop,
          recyclerView, tvAll, tvDanzhou, tvDoublezhou, tvSure);
    }
    // Example: with tv_danzhou absent, id holds R.id.tv_danzhou, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
