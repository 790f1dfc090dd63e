/*
 * Exposes the activity_home_news layout through typed fields. These cover a CardView, an
 * ImageView, a RecyclerView, a SmartRefreshLayout, two TextViews, and an included title section
 * wrapped in BaseTitleBinding. inflate turns the layout resource into a view tree under an
 * optional parent and always ends by calling bind. bind resolves all seven children by id in the
 * order card, iv_banner, rv, sm, title, tv_news_title, tv_no. It stops at the first absent one and
 * reports it through a NullPointerException, so a returned binding never has an empty field.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeNewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Nested binding for the included title view, giving typed access to that section's own
   * children.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNo;

  private ActivityHomeNewsBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm,
      @NonNull BaseTitleBinding title, @NonNull TextView tvNewsTitle, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.card = card;
    this.ivBanner = ivBanner;
    this.rv = rv;
    this.sm = sm;
    this.title = title;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams here and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives the layout root rather than
    // the parent. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every check below breaks out of this block on a null result, skipping the constructor and
    // landing on the error path with id set.
    missingId: {
      id = R.id.card;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies the lookup.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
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

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind gets a real view.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a root that is not a
      // LinearLayout.
      return new ActivityHomeNewsBinding((LinearLayout) rootView, card, ivBanner, rv, sm,
          binding_title, tvNewsTitle, tvNo);
    }
    // If card and iv_banner exist but rv does not, the break leaves id at rv, so the message names
    // rv and later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
