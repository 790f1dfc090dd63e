/*
 * Binds the girdview_item layout, whose LinearLayout root holds an ImageView with ID id_iv_icon
 * and a TextView with ID tv_name. bind looks both up, icon first, and throws a
 * NullPointerException with the resource name of whichever is absent; inflate only builds the view
 * and delegates to bind.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class GirdviewItemBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final ImageView idIvIcon;

    public final TextView tvName;

    private GirdviewItemBinding(

            LinearLayout rootView,

            ImageView idIvIcon,

            TextView tvName

    ) {
        this.rootView = rootView;

        this.idIvIcon = idIvIcon;

        this.tvName = tvName;

    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static GirdviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Passing parent to the inflater with attach false lets it build layout params for that
     * parent; attaching is done here only on request.
     */
    public static GirdviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.girdview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static GirdviewItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.id_iv_icon;
            ImageView idIvIcon = rootView.findViewById(id);
            if (idIvIcon == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new GirdviewItemBinding(

                    (LinearLayout) rootView,

                    idIvIcon,

                    tvName

            );
        }
        // If both children are missing, only id_iv_icon is reported, because the first failed
        // lookup ends the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
