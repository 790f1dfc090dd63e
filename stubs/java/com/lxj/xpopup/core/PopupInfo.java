// Stand-in for XPopup 2.x (not served here): the options an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public PopupAnimator customAnimator;
}
