/*
 * Builds and holds the views of the activity_student_office layout: one list and one title view.
 * inflate creates the view tree and passes it to bind, which requires both children and wraps the
 * title view in a BaseTitleBinding. The resulting instance only exposes those views and the root.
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
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class ActivityStudentOfficeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final BaseTitleBinding title1;

    private ActivityStudentOfficeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull BaseTitleBinding title1) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.title1 = title1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudentOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload never attaches the view; the root comes back without a parent and without
        // a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudentOfficeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done manually below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_student_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudentOfficeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.title1;
            View title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            // The title View is replaced by its own binding, which the title1 field then exposes.
            BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even though both children were found.
            return new ActivityStudentOfficeBinding((LinearLayout) rootView, rvContent,
                    binding_title1);
        }
        // id names the lookup that failed: with no title view, rvContent has already been found,
        // and id is R.id.title1 when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
