// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: long click on a list item.
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
