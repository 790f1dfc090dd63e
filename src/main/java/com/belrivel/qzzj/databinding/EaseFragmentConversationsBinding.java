/*
 * Binds the ease_fragment_conversations layout to typed fields: a search box and its button, a
 * SwipeRefreshLayout and the conversation list layout. inflate builds the tree and delegates to
 * bind. bind resolves the children in a fixed order and stops at the first one not found. The
 * holder it returns keeps the same references for its whole life.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class EaseFragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final EaseConversationListLayout listConversation;

  /**
   * This is the same object as rootView, because the layout's root carries this id. It is exposed
   * under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBtnSearch;

  private EaseFragmentConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch,
      @NonNull EaseConversationListLayout listConversation, @NonNull LinearLayout llRoot,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvBtnSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.srlRefresh = srlRefresh;
    this.tvBtnSearch = tvBtnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the inflater
    // returns the inflated root, which bind then casts.
    View root = inflater.inflate(R.layout.ease_fragment_conversations, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentConversationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_conversation;
      EaseConversationListLayout listConversation = ViewBindings.findChildViewById(rootView, id);
      if (listConversation == null) {
        break missingId;
      }

      // Taken straight from rootView instead of searched for. ViewBindings.findChildViewById only
      // looks below the given view and would never match the root itself. That is also why there
      // is no null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      // The cast for llRoot has already run by this point. Both throw ClassCastException if the
      // root is not a LinearLayout.
      return new EaseFragmentConversationsBinding((LinearLayout) rootView, etSearch, listConversation,
          llRoot, srlRefresh, tvBtnSearch);
    }
    // This line is reached only through a break, so id still holds the last id tried. For example,
    // if etSearch and list_conversation resolve but srl_refresh does not, the message names
    // srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
