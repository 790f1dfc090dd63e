/*
 * Wraps the grouplistfragment layout, exposing only its LinearLayout root; no child views are
 * bound, so bind needs nothing beyond a non-null view of that type.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class GrouplistfragmentBinding implements ViewBinding {

    private final LinearLayout rootView;

    private GrouplistfragmentBinding(

            LinearLayout rootView

    ) {
        this.rootView = rootView;

    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Form with no parent: the root gets no parent-derived layout params and is not attached
     * anywhere.
     */
    public static GrouplistfragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static GrouplistfragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grouplistfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Throws NullPointerException with the message rootView on null input, and ClassCastException
     * if the view is not a LinearLayout.
     */
    public static GrouplistfragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new GrouplistfragmentBinding(

                (LinearLayout) rootView

        );
    }
}
