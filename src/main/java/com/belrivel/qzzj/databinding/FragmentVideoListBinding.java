/*
 * Binds the fragment_video_list layout: a ConstraintLayout root with an ImageView, a TabLayout, a
 * plain View and a ViewPager2. inflate creates the tree and passes it to bind, which finds the
 * four children in that order and either builds the binding with all of them or throws a
 * NullPointerException naming the first ID not found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class FragmentVideoListBinding implements ViewBinding {

    private final ConstraintLayout rootView;


    public final ImageView ivShowAllCategory;

    public final TabLayout tabLayout;

    /**
     * Declared as plain View, so a widget of any type under ID vPlaceHolder satisfies the lookup;
     * only its absence fails the bind.
     */
    public final View vPlaceHolder;

    public final ViewPager2 viewPage2;

    private FragmentVideoListBinding(

            ConstraintLayout rootView,

            ImageView ivShowAllCategory,

            TabLayout tabLayout,

            View vPlaceHolder,

            ViewPager2 viewPage2

    ) {
        this.rootView = rootView;

        this.ivShowAllCategory = ivShowAllCategory;

        this.tabLayout = tabLayout;

        this.vPlaceHolder = vPlaceHolder;

        this.viewPage2 = viewPage2;

    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    public static FragmentVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * With attachToParent false the root is returned detached, though parent still shapes its
     * layout params; true adds it to parent, which must then be non-null.
     */
    public static FragmentVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentVideoListBinding bind(View rootView) {
        int id;
        missingId:
        {
            // These IDs are camelCase and match the field names exactly, for example
            // R.id.viewPage2 for viewPage2, unlike the snake-case IDs of the other layouts here.
            id = R.id.ivShowAllCategory;
            ImageView ivShowAllCategory = rootView.findViewById(id);
            if (ivShowAllCategory == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.vPlaceHolder;
            View vPlaceHolder = rootView.findViewById(id);
            if (vPlaceHolder == null) {
                break missingId;
            }
            id = R.id.viewPage2;
            ViewPager2 viewPage2 = rootView.findViewById(id);
            if (viewPage2 == null) {
                break missingId;
            }

            return new FragmentVideoListBinding(

                    (ConstraintLayout) rootView,

                    ivShowAllCategory,

                    tabLayout,

                    vPlaceHolder,

                    viewPage2

            );
        }
        // If tabLayout is absent, id still holds R.id.tabLayout from the step that failed, and
        // that resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
