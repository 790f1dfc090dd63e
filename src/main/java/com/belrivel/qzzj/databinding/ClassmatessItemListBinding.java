/*
 * Binds the classmatess_item_list layout, a RelativeLayout holding a RoundedImageView from the
 * makeramen library and four TextViews. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child by id in the order avatar, tv_add, tv_agreed, tv_name,
 * tv_university. The first lookup that returns null ends the search with an exception naming that
 * id; when all five are present, they go to the private constructor along with the root.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is set once in the constructor and refers to a view inside the tree returned by
 * getRoot.
 */
public final class ClassmatessItemListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAgreed;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUniversity;

    /**
     * Called only from bind, after all five lookups succeeded.
     */
    private ClassmatessItemListBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView avatar, @NonNull TextView tvAdd, @NonNull TextView tvAgreed,
            @NonNull TextView tvName, @NonNull TextView tvUniversity) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.tvAdd = tvAdd;
        this.tvAgreed = tvAgreed;
        this.tvName = tvName;
        this.tvUniversity = tvUniversity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassmatessItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassmatessItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; addView below attaches the root when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.classmatess_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassmatessItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // The cast requires the view with id avatar to be a RoundedImageView; any other view
            // type there throws ClassCastException.
            RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_agreed;
            TextView tvAgreed = (TextView) rootView.findViewById(id);
            if (tvAgreed == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_university;
            TextView tvUniversity = (TextView) rootView.findViewById(id);
            if (tvUniversity == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ClassmatessItemListBinding((RelativeLayout) rootView, avatar, tvAdd,
                    tvAgreed, tvName, tvUniversity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
