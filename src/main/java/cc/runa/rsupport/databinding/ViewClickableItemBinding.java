/*
 * Binds the clickable-item layout's icon, arrow, two text views and divider to typed fields, with
 * its RoundRectLayout root exposed both through getRoot and as roundLayoutParent. inflate inflates
 * detached, adds to the parent only when asked, and hands the root to bind. bind looks up children
 * in a fixed order and throws with the first missing ID, so field order and layout IDs must agree.
 */
package cc.runa.rsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.runa.rsupport.R;
import cc.runa.rsupport.widget.agent.RoundRectLayout;

public final class ViewClickableItemBinding implements ViewBinding {
  @NonNull
  private final RoundRectLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RoundRectLayout roundLayoutParent;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewDivider;

  private ViewClickableItemBinding(@NonNull RoundRectLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNext, @NonNull RoundRectLayout roundLayoutParent,
      @NonNull TextView tvFunc, @NonNull TextView tvTips, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.roundLayoutParent = roundLayoutParent;
    this.tvFunc = tvFunc;
    this.tvTips = tvTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_clickable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickableItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break carries the missing view's ID out of the
    // block.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself doubles as roundLayoutParent, so it
      // cannot be missing, but a root that is not a RoundRectLayout throws ClassCastException.
      RoundRectLayout roundLayoutParent = (RoundRectLayout) rootView;

      id = R.id.tv_func;
      TextView tvFunc = rootView.findViewById(id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Looked up as a plain View, so the divider may be any view type in the layout.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ViewClickableItemBinding((RoundRectLayout) rootView, ivIcon, ivNext,
          roundLayoutParent, tvFunc, tvTips, viewDivider);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
