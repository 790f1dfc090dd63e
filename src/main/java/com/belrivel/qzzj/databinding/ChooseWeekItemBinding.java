/*
 * Binds the choose_week_item layout, a RelativeLayout holding an ImageView iv_checked and a
 * TextView tv_week. inflate creates the tree and bind looks up both children. bind throws on the
 * first missing one, and otherwise builds the instance that getRoot and the two public fields
 * expose.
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

import com.belrivel.qzzj.R;

public final class ChooseWeekItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final TextView tvWeek;

    private ChooseWeekItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseWeekItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_week_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iv_checked is checked first; if neither child exists, the exception names iv_checked.
     */
    @NonNull
    public static ChooseWeekItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = (ImageView) rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = (TextView) rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ChooseWeekItemBinding((RelativeLayout) rootView, ivChecked, tvWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
