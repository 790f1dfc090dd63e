/*
 * Binds the click_item_context layout, which has the same views as ClickItemBinding plus a
 * tv_bottom TextView: a divider View, a RoundedImageView, an ImageView, a ShapeableImageView and
 * three TextViews under a RelativeLayout root. Either inflate overload creates the tree and calls
 * bind. bind finds each child by id in field order and throws naming the first one missing;
 * otherwise it builds the binding. No state is kept beyond the root and the seven child
 * references.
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

public final class ClickItemContextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Plain View field, so bind accepts any view that carries the bottom_line id.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ShapeableImageView setOpen;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup returned a non-null view.
     */
    private ClickItemContextBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLeft,
            @NonNull ShapeableImageView setOpen, @NonNull TextView tvBottom,
            @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivAvatar = ivAvatar;
        this.ivLeft = ivLeft;
        this.setOpen = setOpen;
        this.tvBottom = tvBottom;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClickItemContextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClickItemContextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater generate LayoutParams for
        // the parent's type, while the addView below does the attaching; a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.click_item_context, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClickItemContextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_line;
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

            // tv_bottom is looked up between set_open and tv_right, so when both are absent
            // tv_bottom is reported rather than tv_right.
            id = R.id.tv_bottom;
            TextView tvBottom = (TextView) rootView.findViewById(id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // The id is taken from com.belrivel.qzzj.teacher.R, not the imported R. If it does not
            // match the layout, the exception names it.
            id = com.belrivel.qzzj.teacher.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ClickItemContextBinding((RelativeLayout) rootView, bottomLine, ivAvatar,
                    ivLeft, setOpen, tvBottom, tvRight, tvTitle);
        }
        // Only reached through a break, with id still equal to the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
