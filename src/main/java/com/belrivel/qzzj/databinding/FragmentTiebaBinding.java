/*
 * Binds the fragment_tieba layout: a RelativeLayout root holding a section bound through
 * EmptyPlaceBinding, a RecyclerView and a SmartRefreshLayout. bind resolves them in that order and
 * stops at the first missing ID with a NullPointerException carrying its resource name; inflate
 * only builds the tree and delegates to bind.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTiebaBinding implements ViewBinding {

    private final RelativeLayout rootView;


    /**
     * Nested binding built from the view with ID empty_list, so that section's views are reached
     * through this object rather than through separate fields here.
     */
    public final EmptyPlaceBinding emptyList;

    public final RecyclerView rv;

    public final SmartRefreshLayout sm;

    private FragmentTiebaBinding(

            RelativeLayout rootView,

            EmptyPlaceBinding emptyList,

            RecyclerView rv,

            SmartRefreshLayout sm

    ) {
        this.rootView = rootView;

        this.emptyList = emptyList;

        this.rv = rv;

        this.sm = sm;

    }


    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    public static FragmentTiebaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static FragmentTiebaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tieba, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentTiebaBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty_list;
            View emptyListView = rootView.findViewById(id);
            EmptyPlaceBinding emptyList;
            // Only the absence of the empty_list view itself leads to the missing-ID branch here;
            // once it is found, it is turned into an EmptyPlaceBinding before rv is looked up.
            if (emptyListView != null) {

                emptyList = EmptyPlaceBinding.bind(emptyListView);
            } else {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.sm;
            SmartRefreshLayout sm = rootView.findViewById(id);
            if (sm == null) {
                break missingId;
            }

            return new FragmentTiebaBinding(

                    (RelativeLayout) rootView,

                    emptyList,

                    rv,

                    sm

            );
        }
        // Reached only by a break: id then holds the last ID tried, for example R.id.sm when rv
        // was found but sm was not, and getResourceName turns it into the full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
