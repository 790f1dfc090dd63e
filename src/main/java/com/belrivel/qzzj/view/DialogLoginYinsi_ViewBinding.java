/*
 * ButterKnife binder for DialogLoginYinsi that finds its three views in the dialog's decor view,
 * assigns them to the dialog's fields and routes both button clicks to onViewClicked; unbind
 * reverses this.
 */
package com.belrivel.qzzj.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.qzzj.R;

public class DialogLoginYinsi_ViewBinding implements Unbinder {
  private DialogLoginYinsi target;

  /**
   * Kept so that unbind can detach the click listeners after the target's fields are cleared.
   */
  private View viewBtnOk;

  private View viewBtnWait;

  public DialogLoginYinsi_ViewBinding(DialogLoginYinsi target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogLoginYinsi_ViewBinding(final DialogLoginYinsi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    viewBtnOk = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait, "field 'btn_wait' and method 'onViewClicked'");
    target.btn_wait = Utils.castView(view, R.id.btn_wait, "field 'btn_wait'", TextView.class);
    viewBtnWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogLoginYinsi target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_ok = null;
    target.btn_wait = null;
    target.content = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnWait.setOnClickListener(null);
    viewBtnWait = null;
  }
}
