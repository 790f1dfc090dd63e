/*
 * Binds the four required views of the dialog_attach_bottom_interfral_compare layout, a list and
 * three text views, to typed fields. It uses the same ids and view types as
 * DialogBottomInterfralCompareBinding but inflates a different layout. Both inflate overloads
 * create the tree detached and then route it through bind. bind returns a binding only when every
 * lookup succeeds, and otherwise throws with the first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogAttachBottomInterfralCompareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the root it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBtnCancell;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogAttachBottomInterfralCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBtnCancell,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvBtnCancell = tvBtnCancell;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachBottomInterfralCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with no parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachBottomInterfralCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets this method return the layout root itself rather than
    // the parent. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_attach_bottom_interfral_compare, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachBottomInterfralCompareBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so if both rvContent and tvTitle are missing, the error names
    // rvContent.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBtnCancell;
      TextView tvBtnCancell = rootView.findViewById(id);
      if (tvBtnCancell == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all four views exist.
      return new DialogAttachBottomInterfralCompareBinding((ConstraintLayout) rootView, rvContent,
          tvBtnCancell, tvBtnConfirm, tvTitle);
    }
    // Example: if tvBtnConfirm is missing, id holds R.id.tvBtnConfirm, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
