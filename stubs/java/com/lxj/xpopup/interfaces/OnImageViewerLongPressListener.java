// Stand-in for XPopup 2.x (not served here): long-press callback type of the image viewer (callers pass null).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
