/*
 * Wraps the activity_group_setting layout so callers reach its twelve required child views through
 * final fields instead of repeated lookups; one of them is a nested binding for the included
 * title. Both inflate overloads build the view tree and pass its root to bind. bind checks each id
 * in a fixed order and builds the instance only when every view is found. A missing view ends in a
 * NullPointerException that names the resource, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than later at first use.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnomencement;

  @NonNull
  public final LinearLayout liAnnomecment;

  @NonNull
  public final LinearLayout liGroup;

  @NonNull
  public final LinearLayout liSilence;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final Switch switch1;

  /**
   * Holds a binding object for the included title rather than the raw view; bind creates it by
   * passing the found view to BaseTitleBinding.bind.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvAnnomecment;

  @NonNull
  public final TextView tvBtnJuBao;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View viewDivider;

  private ActivityGroupSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnomencement, @NonNull LinearLayout liAnnomecment,
      @NonNull LinearLayout liGroup, @NonNull LinearLayout liSilence,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvPeople, @NonNull Switch switch1,
      @NonNull BaseTitleBinding title, @NonNull TextView tvAnnomecment,
      @NonNull TextView tvBtnJuBao, @NonNull TextView tvGroupName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAnnomencement = ivAnnomencement;
    this.liAnnomecment = liAnnomecment;
    this.liGroup = liGroup;
    this.liSilence = liSilence;
    this.rlMore = rlMore;
    this.rvPeople = rvPeople;
    this.switch1 = switch1;
    this.title = title;
    this.tvAnnomecment = tvAnnomecment;
    this.tvBtnJuBao = tvBtnJuBao;
    this.tvGroupName = tvGroupName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach stays false;
    // with attach true, LayoutInflater returns the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_group_setting, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so when attachToParent is true the parent must
      // be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it still names the first view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor and falling
    // through to the exception below, so only the path that finds every view returns.
    missingId: {
      id = R.id.iv_annomencement;
      ImageView ivAnnomencement = rootView.findViewById(id);
      if (ivAnnomencement == null) {
        break missingId;
      }

      id = R.id.li_annomecment;
      LinearLayout liAnnomecment = rootView.findViewById(id);
      if (liAnnomecment == null) {
        break missingId;
      }

      id = R.id.li_group;
      LinearLayout liGroup = rootView.findViewById(id);
      if (liGroup == null) {
        break missingId;
      }

      id = R.id.li_silence;
      LinearLayout liSilence = rootView.findViewById(id);
      if (liSilence == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to BaseTitleBinding.bind; the constructor
      // receives that binding, not the view.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_annomecment;
      TextView tvAnnomecment = rootView.findViewById(id);
      if (tvAnnomecment == null) {
        break missingId;
      }

      id = R.id.tvBtnJuBao;
      TextView tvBtnJuBao = rootView.findViewById(id);
      if (tvBtnJuBao == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGroupSettingBinding((RelativeLayout) rootView, ivAnnomencement,
          liAnnomecment, liGroup, liSilence, rlMore, rvPeople, switch1, binding_title,
          tvAnnomecment, tvBtnJuBao, tvGroupName, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // iv_annomencement through li_group are found but li_silence is not, id still equals
    // R.id.li_silence, and the message ends with id/li_silence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
