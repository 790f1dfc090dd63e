/*
 * Gives typed access to the main_item layout: a RelativeLayout root and four text views. The
 * views' ids are device_connectable, device_name, device_other and device_uuid. inflate creates
 * the tree and bind resolves the four children in field order. bind stops at the first one it
 * cannot find and throws a NullPointerException naming it.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceConnectable;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceOther;

  @NonNull
  public final TextView deviceUuid;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private MainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceConnectable, @NonNull TextView deviceName,
      @NonNull TextView deviceOther, @NonNull TextView deviceUuid) {
    this.rootView = rootView;
    this.deviceConnectable = deviceConnectable;
    this.deviceName = deviceName;
    this.deviceOther = deviceOther;
    this.deviceUuid = deviceUuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so this returns the layout's own root, which bind needs;
    // attaching happens afterwards if asked.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. If device_name and device_uuid are both absent, id stops at
      // device_name and that name goes into the exception.
      id = R.id.device_connectable;
      TextView deviceConnectable = rootView.findViewById(id);
      if (deviceConnectable == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_other;
      TextView deviceOther = rootView.findViewById(id);
      if (deviceOther == null) {
        break missingId;
      }

      id = R.id.device_uuid;
      TextView deviceUuid = rootView.findViewById(id);
      if (deviceUuid == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all four lookups pass.
      return new MainItemBinding((RelativeLayout) rootView, deviceConnectable, deviceName,
          deviceOther, deviceUuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
