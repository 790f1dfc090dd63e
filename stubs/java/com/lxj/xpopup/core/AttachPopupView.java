// Stand-in for XPopup 2.x (not served here): a popup shown just below the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        popupPosition = POSITION_ATTACH;
    }
}
