// Stand-in for XPopup 2.x (not served here): a popup is a FrameLayout shown over the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() inflates getImplLayoutId() into this view (once), calls onCreate() the first time, lays a
 * full-screen shadow layer over the activity's decor view with this popup inside it, and calls
 * onShow(). A tap on the shadow or the back key dismisses. getMaxWidth/getMaxHeight cap the
 * measured size; getPopupWidth/getPopupHeight, when above 0, fix it.
 */
public abstract class BasePopupView extends FrameLayout {
    protected static final int POSITION_CENTER = 0;
    protected static final int POSITION_BOTTOM = 1;
    protected static final int POSITION_ATTACH = 2;
    protected static final int POSITION_PART_SHADOW = 3;
    protected static final int POSITION_FULL = 4;

    public PopupInfo popupInfo = new PopupInfo();
    protected int popupPosition = POSITION_CENTER;
    private View implView;
    private FrameLayout shadowLayer;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
        }
        return implView;
    }

    public boolean isShow() {
        return shadowLayer != null;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        getPopupImplView();
        if (!created) {
            created = true;
            onCreate();
        }
        shadowLayer = new FrameLayout(getContext());
        shadowLayer.setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        shadowLayer.setOnClickListener(v -> dismiss());
        shadowLayer.setFocusableInTouchMode(true);
        shadowLayer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
        FrameLayout.LayoutParams layerLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        place(lp, layerLp, decor);
        if (getPopupWidth() > 0) {
            lp.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            lp.height = getPopupHeight();
        }
        shadowLayer.addView(this, lp);
        decor.addView(shadowLayer, layerLp);
        shadowLayer.requestFocus();
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.animateShow();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.animateDismiss();
        }
        // The layer is removed right after animateDismiss is started, so a dismiss animation has
        // no time to play, whereas XPopup waits for the animation to end before it takes the popup
        // off the screen.
        FrameLayout layer = shadowLayer;
        shadowLayer = null;
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer.removeView(this);
        onDismiss();
    }

    private void place(FrameLayout.LayoutParams lp, FrameLayout.LayoutParams layerLp, View decor) {
        View anchor = popupInfo.atView;
        if (popupPosition == POSITION_BOTTOM) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        } else if (popupPosition == POSITION_FULL) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if ((popupPosition == POSITION_ATTACH || popupPosition == POSITION_PART_SHADOW) && anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            // An attach popup here always opens below its anchor, even near the bottom of the
            // screen, whereas XPopup opens it above the anchor when there is too little room
            // below.
            int below = loc[1] + anchor.getHeight();
            if (popupPosition == POSITION_PART_SHADOW) {
                // Only the part below the anchor is shaded; the anchor stays usable.
                layerLp.topMargin = below;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.TOP;
            } else if (loc[0] + anchor.getWidth() / 2 > decor.getWidth() / 2) {
                lp.gravity = Gravity.TOP | Gravity.RIGHT;
                lp.topMargin = below;
                lp.rightMargin = Math.max(0, decor.getWidth() - loc[0] - anchor.getWidth());
            } else {
                lp.gravity = Gravity.TOP | Gravity.LEFT;
                lp.topMargin = below;
                lp.leftMargin = loc[0];
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
