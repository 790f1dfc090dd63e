// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: click on a list item.
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
