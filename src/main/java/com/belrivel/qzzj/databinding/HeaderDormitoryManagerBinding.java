/*
 * Wraps the all-buildings header: a LinearLayout root with six TextViews, tvBuildingNums,
 * tvCheckInNums, tvDormitoryAllNums, tvDormitoryCanNums, tvIdelNumbers and tvLeftNumbers, which
 * callers fill through these public final fields. bind finds each view by id in that order and
 * stops at the first missing one with an exception naming it, so a returned binding has every
 * field non-null. The lookups search only inside the given root, so an id name shared with another
 * header layout causes no clash.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

/**
 * Binds R.layout.header_dormitory_manager, the summary header of all buildings.
 */
public final class HeaderDormitoryManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuildingNums;

  @NonNull
  public final TextView tvCheckInNums;

  @NonNull
  public final TextView tvDormitoryAllNums;

  @NonNull
  public final TextView tvDormitoryCanNums;

  @NonNull
  public final TextView tvIdelNumbers;

  @NonNull
  public final TextView tvLeftNumbers;

  /**
   * Private, so bind is the only way in, and only after all six views are found.
   */
  private HeaderDormitoryManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuildingNums, @NonNull TextView tvCheckInNums,
      @NonNull TextView tvDormitoryAllNums, @NonNull TextView tvDormitoryCanNums,
      @NonNull TextView tvIdelNumbers, @NonNull TextView tvLeftNumbers) {
    this.rootView = rootView;
    this.tvBuildingNums = tvBuildingNums;
    this.tvCheckInNums = tvCheckInNums;
    this.tvDormitoryAllNums = tvDormitoryAllNums;
    this.tvDormitoryCanNums = tvDormitoryCanNums;
    this.tvIdelNumbers = tvIdelNumbers;
    this.tvLeftNumbers = tvLeftNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDormitoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDormitoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_dormitory_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDormitoryManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup so that on any break it holds the id that failed; when
    // all six views are present the block returns and the code after it never runs.
    missingId: {
      id = R.id.tvBuildingNums;
      TextView tvBuildingNums = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingNums == null) {
        break missingId;
      }

      id = R.id.tvCheckInNums;
      TextView tvCheckInNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInNums == null) {
        break missingId;
      }

      id = R.id.tvDormitoryAllNums;
      TextView tvDormitoryAllNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitoryAllNums == null) {
        break missingId;
      }

      id = R.id.tvDormitoryCanNums;
      TextView tvDormitoryCanNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitoryCanNums == null) {
        break missingId;
      }

      id = R.id.tvIdelNumbers;
      TextView tvIdelNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvIdelNumbers == null) {
        break missingId;
      }

      id = R.id.tvLeftNumbers;
      TextView tvLeftNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNumbers == null) {
        break missingId;
      }

      return new HeaderDormitoryManagerBinding((LinearLayout) rootView, tvBuildingNums,
          tvCheckInNums, tvDormitoryAllNums, tvDormitoryCanNums, tvIdelNumbers, tvLeftNumbers);
    }
    // Example: a layout without tvIdelNumbers passes four lookups and throws here with that
    // resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
