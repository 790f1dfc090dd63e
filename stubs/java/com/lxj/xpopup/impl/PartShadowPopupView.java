// Stand-in for XPopup 2.x (not served here): a full-width popup below atView, shading only the screen below it.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
        popupPosition = POSITION_PART_SHADOW;
    }
}
