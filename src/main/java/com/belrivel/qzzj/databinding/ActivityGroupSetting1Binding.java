/*
 * Binds the activity_group_setting1 layout, exposing a LinearLayout, a RelativeLayout, a
 * RecyclerView and the included title bar as typed fields over a RelativeLayout root. Both inflate
 * overloads end in bind, which checks the four ids in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityGroupSetting1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liGroup;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final BaseTitleBinding title;

  private ActivityGroupSetting1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liGroup, @NonNull RelativeLayout rlMore,
      @NonNull RecyclerView rvPeople, @NonNull BaseTitleBinding title) {
    this.rootView = rootView;
    this.liGroup = liGroup;
    this.rlMore = rlMore;
    this.rvPeople = rvPeople;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout attributes
    // are ignored, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is always the layout's root; any attaching is done
    // by hand just after.
    View root = inflater.inflate(R.layout.activity_group_setting1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetting1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the first view that was
    // not found. For example, if rv_people is absent, id is R.id.rv_people at the break.
    missingId: {
      id = R.id.li_group;
      LinearLayout liGroup = rootView.findViewById(id);
      if (liGroup == null) {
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

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      // The four lookups have all succeeded by this point; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityGroupSetting1Binding((RelativeLayout) rootView, liGroup, rlMore, rvPeople,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
