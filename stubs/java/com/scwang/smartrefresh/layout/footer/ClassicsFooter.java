// Stand-in for SmartRefreshLayout 1.x (not served here): the classic footer text; the layout here loads more without showing it.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setText("上拉加载更多");
    }

    /** Size of the arrow and progress drawables; none are drawn here. */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }
}
