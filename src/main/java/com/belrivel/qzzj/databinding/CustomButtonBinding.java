/*
 * Binds the custom_button layout: four ImageViews and a LinearLayout inside a RelativeLayout root.
 * inflate creates the view tree and passes it to bind. bind finds each child by id in the order
 * iv_all, iv_kfdh, iv_rwm, iv_yjfk, ll_all, throws naming the first id it cannot find, and
 * otherwise builds the instance. The public fields and getRoot then stay fixed references into
 * that one tree.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class CustomButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivKfdh;

    @NonNull
    public final ImageView ivRwm;

    @NonNull
    public final ImageView ivYjfk;

    /**
     * bind only checks that a LinearLayout with id ll_all exists somewhere under the root; where
     * the four image views sit relative to it is not checked.
     */
    @NonNull
    public final LinearLayout llAll;

    private CustomButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAll,
            @NonNull ImageView ivKfdh, @NonNull ImageView ivRwm, @NonNull ImageView ivYjfk,
            @NonNull LinearLayout llAll) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivKfdh = ivKfdh;
        this.ivRwm = ivRwm;
        this.ivYjfk = ivYjfk;
        this.llAll = llAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to anything and carries no LayoutParams generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_button, parent, false);
        // Attaching after inflation keeps the inflater's own attach argument false; attachToParent
        // true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_all;
            ImageView ivAll = (ImageView) rootView.findViewById(id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_kfdh;
            ImageView ivKfdh = (ImageView) rootView.findViewById(id);
            if (ivKfdh == null) {
                break missingId;
            }

            id = R.id.iv_rwm;
            ImageView ivRwm = (ImageView) rootView.findViewById(id);
            if (ivRwm == null) {
                break missingId;
            }

            id = R.id.iv_yjfk;
            ImageView ivYjfk = (ImageView) rootView.findViewById(id);
            if (ivYjfk == null) {
                break missingId;
            }

            id = R.id.ll_all;
            // The cast requires ll_all to be a LinearLayout or a subclass; otherwise
            // ClassCastException is thrown instead of the missing-view exception.
            LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            return new CustomButtonBinding((RelativeLayout) rootView, ivAll, ivKfdh, ivRwm, ivYjfk,
                    llAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
