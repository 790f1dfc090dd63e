/*
 * Binds the choose_class layout, whose LinearLayout root must contain a RecyclerView with id
 * lv_class. inflate builds the tree and delegates to bind, and getRoot returns that root.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ChooseClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference; bind fails unless a view with this id is found under the root.
     */
    @NonNull
    public final RecyclerView lvClass;

    private ChooseClassBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvClass) {
        this.rootView = rootView;
        this.lvClass = lvClass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate LayoutParams here; attachment happens through
        // addView below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.choose_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseClassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lv_class;
            RecyclerView lvClass = (RecyclerView) rootView.findViewById(id);
            if (lvClass == null) {
                break missingId;
            }

            return new ChooseClassBinding((LinearLayout) rootView, lvClass);
        }
        // Reached only when lv_class is missing; the resource name of that id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
