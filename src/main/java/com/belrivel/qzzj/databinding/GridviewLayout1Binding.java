/*
 * Wraps the gridview_layout1 layout, whose top-level view is itself a GridView, so the binding
 * exposes that GridView as its root and has no child fields.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class GridviewLayout1Binding implements ViewBinding {

    private final GridView rootView;

    private GridviewLayout1Binding(

            GridView rootView

    ) {
        this.rootView = rootView;

    }


    @Override
    public GridView getRoot() {
        return rootView;
    }


    public static GridviewLayout1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * The inflated root goes to bind unchanged; when attachToParent is true the parent must be
     * non-null.
     */
    public static GridviewLayout1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gridview_layout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static GridviewLayout1Binding bind(View rootView) {
        // Null is rejected explicitly because no child lookup exists that would otherwise fail on
        // it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new GridviewLayout1Binding(

                (GridView) rootView

        );
    }
}
