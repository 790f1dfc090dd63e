// Stand-in for XPopup 2.x (not served here): a full-width popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        popupPosition = POSITION_BOTTOM;
    }
}
