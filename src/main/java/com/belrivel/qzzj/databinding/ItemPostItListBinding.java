/*
 * Binds the item_post_it_list layout to typed references for fourteen child views: three image
 * views, three LinearLayouts, a RelativeLayout, two nested RecyclerViews and five TextViews. The
 * inflate methods build the tree from the layout resource and pass its root to bind. bind looks
 * the IDs up one by one and either constructs the holder or throws a NullPointerException naming
 * the first ID not found. The holder keeps no other state, so each inflated row has its own
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPostItListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTalk;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  /**
   * The parameters follow the order of the lookups in bind, and every one must be non-null, which
   * bind checks before calling this constructor.
   */
  private ItemPostItListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivPic, @NonNull ImageView ivZan,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDianzan, @NonNull LinearLayout llZan,
      @NonNull RelativeLayout rlPic, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTalk,
      @NonNull TextView tvComment, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.ivZan = ivZan;
    this.llDelete = llDelete;
    this.llDianzan = llDianzan;
    this.llZan = llZan;
    this.rlPic = rlPic;
    this.rvPic = rvPic;
    this.rvTalk = rvTalk;
    this.tvComment = tvComment;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostItListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostItListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; when attachToParent is true, the explicit addView below adds the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_it_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostItListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The fourteen checks run in a fixed order and id is overwritten before each one, so a
      // layout missing both iv_zan and tv_name reports only iv_zan.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = rootView.findViewById(id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      // rv_pic and rv_talk are looked up as RecyclerView; a view of another class under either ID
      // throws ClassCastException at assignment rather than taking the missing-ID path.
      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_talk;
      RecyclerView rvTalk = rootView.findViewById(id);
      if (rvTalk == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even after all
      // fourteen lookups pass.
      return new ItemPostItListBinding((RelativeLayout) rootView, ivAvatar, ivPic, ivZan, llDelete,
          llDianzan, llZan, rlPic, rvPic, rvTalk, tvComment, tvInfo, tvName, tvTime, tvZan);
    }
    // Resolves the failing ID to its resource name for the message; for example, a missing
    // ll_delete gives a name ending in "id/ll_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
