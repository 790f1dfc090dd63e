/*
 * Binds the click_item layout: a RelativeLayout root holding a divider view, a RoundedImageView,
 * an ImageView, a Material ShapeableImageView and two TextViews. inflate builds the tree and
 * passes the root to bind. bind looks up each child by id and leaves the labeled block at the
 * first null, throwing an exception that names that id. Otherwise it hands all the views to the
 * private constructor, and getRoot exposes the RelativeLayout root.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ClickItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so the bottom_line id may belong to any kind of view.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivLeft;

    /**
     * bind's cast requires the set_open view to be a ShapeableImageView or a subclass.
     */
    @NonNull
    public final ShapeableImageView setOpen;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private ClickItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLeft,
            @NonNull ShapeableImageView setOpen, @NonNull TextView tvRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivAvatar = ivAvatar;
        this.ivLeft = ivLeft;
        this.setOpen = setOpen;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClickItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClickItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the LayoutParams; attachment is done by addView below, before bind,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.click_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClickItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id is reported: with both iv_left and tv_right
            // absent, the break at iv_left ends the search and iv_left is named.
            id = R.id.bottom_line;
            // No cast is needed here because the field type is View.
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = (ImageView) rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.set_open;
            ShapeableImageView setOpen = (ShapeableImageView) rootView.findViewById(id);
            if (setOpen == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // This id is read from com.belrivel.qzzj.teacher.R while the others use the imported R.
            // A value absent from this layout makes bind throw here.
            id = com.belrivel.qzzj.teacher.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new ClickItemBinding((RelativeLayout) rootView, bottomLine, ivAvatar, ivLeft,
                    setOpen, tvRight, tvTitle);
        }
        // id holds the failed lookup's value; getResourceName converts it to a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
