// Stand-in for SmartRefreshLayout 1.x (not served here): the classic header; the layout here shows the platform spinner instead.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setText("下拉可以刷新");
    }
}
