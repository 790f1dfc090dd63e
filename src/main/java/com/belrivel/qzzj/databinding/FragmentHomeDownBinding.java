/*
 * Binds the fragment_home_down layout: a LinearLayout root with an EditText, a RecyclerView, a
 * SmartRefreshLayout and a TextView, all required. inflate produces the tree and delegates to
 * bind, which looks the four ids up in order. The binding is built only when each one is found;
 * otherwise bind throws a NullPointerException carrying the name of the first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView tvNo;

  private FragmentHomeDownBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.etName = etName;
    this.rv = rv;
    this.sm = sm;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, the view that bind
    // casts. parent only supplies layout params here, and the root is added to it afterwards when
    // attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_home_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDownBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order et_name, rv, sm, tv_no. If both sm and tv_no are absent the
    // error reports sm, because the break happens at the first failure.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id message.
      return new FragmentHomeDownBinding((LinearLayout) rootView, etName, rv, sm, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
