/*
 * Wraps the gridview_layout layout in a binding whose only member is its GridView root; inflate
 * creates the view and bind casts it, so the layout's top-level element must be a GridView.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class GridviewLayoutBinding implements ViewBinding {

    private final GridView rootView;

    private GridviewLayoutBinding(

            GridView rootView

    ) {
        this.rootView = rootView;

    }


    @Override
    public GridView getRoot() {
        return rootView;
    }


    public static GridviewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * inflater.inflate is called with attach false so the parent only supplies layout params; the
     * optional addView then attaches the root.
     */
    public static GridviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gridview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static GridviewLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // A root that is not a GridView makes this cast throw ClassCastException.
        return new GridviewLayoutBinding(

                (GridView) rootView

        );
    }
}
