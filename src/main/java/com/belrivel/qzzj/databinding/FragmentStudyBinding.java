/*
 * Wraps the inflated fragment_study layout, whose top-level view must be a LinearLayout, in a
 * binding that exposes only that root; inflate builds the view tree and hands it to bind, which
 * checks for null and casts.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class FragmentStudyBinding implements ViewBinding {

    private final LinearLayout rootView;

    private FragmentStudyBinding(

            LinearLayout rootView

    ) {
        this.rootView = rootView;

    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static FragmentStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static FragmentStudyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * A null root fails at the explicit check with the message rootView; a root of another view
     * type fails at the cast below with ClassCastException instead.
     */
    public static FragmentStudyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new FragmentStudyBinding(

                (LinearLayout) rootView

        );
    }
}
