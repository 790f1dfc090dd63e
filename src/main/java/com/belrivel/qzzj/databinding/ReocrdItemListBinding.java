/*
 * Gives typed access to the reocrd_item_list layout, a RelativeLayout with three text views.
 * inflate builds the tree and bind resolves the children in order. They are tv_money_record,
 * tv_record_time and tv_title. The first that cannot be found ends binding with a
 * NullPointerException naming its id.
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

public final class ReocrdItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoneyRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTitle;

  private ReocrdItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMoneyRecord, @NonNull TextView tvRecordTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMoneyRecord = tvMoneyRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReocrdItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReocrdItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.reocrd_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReocrdItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_money_record is checked first, then tv_record_time; the first absent one breaks out and
      // its id goes into the message.
      id = R.id.tv_money_record;
      TextView tvMoneyRecord = rootView.findViewById(id);
      if (tvMoneyRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // This id comes from com.belrivel.qzzj.teacher.R rather than com.belrivel.qzzj.R. The TextView
      // in this layout must carry that id value, or bind throws.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ReocrdItemListBinding((RelativeLayout) rootView, tvMoneyRecord, tvRecordTime,
          tvTitle);
    }
    // id keeps the value of the lookup that failed; with tv_record_time absent, the message ends
    // in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
