/*
 * Binds the dialog_comment_input layout, a RelativeLayout root, to four child views: et of type
 * TextEditTextView, the RelativeLayouts rlAll and rlTalk, and the TextView tvSet. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the children by id, one
 * after another, and either returns a fully filled instance or throws a NullPointerException
 * naming the first id it could not find.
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
import com.belrivel.qzzj.util.TextEditTextView;

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextEditTextView et;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final TextView tvSet;

  private DialogCommentInputBinding(@NonNull RelativeLayout rootView, @NonNull TextEditTextView et,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlTalk, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.et = et;
    this.rlAll = rlAll;
    this.rlTalk = rlTalk;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. With attachToParent true it is added to parent
    // next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id is not a TextEditTextView.
      TextEditTextView et = (TextEditTextView) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = (RelativeLayout) rootView.findViewById(id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      return new DialogCommentInputBinding((RelativeLayout) rootView, et, rlAll, rlTalk, tvSet);
    }
    // getResourceName turns the saved id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
