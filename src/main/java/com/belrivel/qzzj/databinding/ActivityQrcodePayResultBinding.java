/*
 * Builds and holds the views of the activity_qrcode_pay_result layout. inflate creates the view
 * tree and passes it to bind, which finds the refresh layout, the list and the title view and
 * stores them in final fields. After a single inflate or bind call, the instance only hands back
 * the views it found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQrcodePayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * This holds a BaseTitleBinding built over the title view, not the raw View, so the title's
     * own children are reached through it.
     */
    @NonNull
    public final BaseTitleBinding title1;

    private ActivityQrcodePayResultBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
            @NonNull BaseTitleBinding title1) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.title1 = title1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodePayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and attachToParent is
        // false, so no parent is ever touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodePayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done by hand below, so a true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_qrcode_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodePayResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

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
            BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every child was found.
            return new ActivityQrcodePayResultBinding((LinearLayout) rootView, refreshLayout,
                    rvContent, binding_title1);
        }
        // id still holds the ID whose lookup failed, so a layout without rvContent ends here with
        // id equal to R.id.rvContent, and that ID's resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
