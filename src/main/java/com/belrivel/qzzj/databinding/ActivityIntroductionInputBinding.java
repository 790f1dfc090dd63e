/*
 * Gives typed access to the activity_introduction_input layout: an EditText, a submit TextView and
 * an included title view bound as BaseTitleBinding, all under a LinearLayout root. inflate creates
 * the view tree and passes its root to bind. bind returns an instance only when all three ids
 * resolve, and otherwise throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityIntroductionInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityIntroductionInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull BaseTitleBinding toolbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduction_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionInputBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order et_input, toolbar, tv_submit, and the id stored last names the
    // failure; a missing toolbar reports R.id.toolbar without tv_submit ever being searched.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast means this layout's root must be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityIntroductionInputBinding((LinearLayout) rootView, etInput,
          binding_toolbar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
