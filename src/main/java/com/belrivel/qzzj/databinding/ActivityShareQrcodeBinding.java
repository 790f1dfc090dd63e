/*
 * Builds and holds the views of the activity_share_qrcode layout: a group QR image, group name and
 * description texts, a title view and a row of share buttons. inflate creates the view tree and
 * passes it to bind. bind looks up nine children in a fixed order, wraps the title view in its own
 * BaseTitleBinding, and either returns a binding holding them all or throws for the first one that
 * is missing. Callers read the public final fields and getRoot after one inflate or bind call.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class ActivityShareQrcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGroupQrCode;

    @NonNull
    public final LinearLayout llShareBtn;

    /**
     * The included title view is exposed as a BaseTitleBinding, so its inner views are reached as
     * title1's fields rather than through a plain View.
     */
    @NonNull
    public final BaseTitleBinding title1;

    @NonNull
    public final TextView tvBtnShareMore;

    @NonNull
    public final TextView tvBtnShareQQ;

    @NonNull
    public final TextView tvBtnShareSavaPhoto;

    @NonNull
    public final TextView tvBtnShareWeChat;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGroupName;

    private ActivityShareQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGroupQrCode, @NonNull LinearLayout llShareBtn,
            @NonNull BaseTitleBinding title1, @NonNull TextView tvBtnShareMore,
            @NonNull TextView tvBtnShareQQ, @NonNull TextView tvBtnShareSavaPhoto,
            @NonNull TextView tvBtnShareWeChat, @NonNull TextView tvDesc,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.ivGroupQrCode = ivGroupQrCode;
        this.llShareBtn = llShareBtn;
        this.title1 = title1;
        this.tvBtnShareMore = tvBtnShareMore;
        this.tvBtnShareQQ = tvBtnShareQQ;
        this.tvBtnShareSavaPhoto = tvBtnShareSavaPhoto;
        this.tvBtnShareWeChat = tvBtnShareWeChat;
        this.tvDesc = tvDesc;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done by hand after
        // it, so passing true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_share_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareQrcodeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Lookups run in the order below, and the block is left at the first failure; if both
        // tvBtnShareQQ and tvDesc are absent, only tvBtnShareQQ is reported, because the tvDesc
        // lookup is never reached.
        missingId: {
            id = R.id.ivGroupQrCode;
            ImageView ivGroupQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupQrCode == null) {
                break missingId;
            }

            id = R.id.llShareBtn;
            LinearLayout llShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (llShareBtn == null) {
                break missingId;
            }

            id = R.id.title1;
            View title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            // The title wrapper is built as soon as its view is found, before the six TextView
            // lookups that follow.
            BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

            id = R.id.tvBtnShareMore;
            TextView tvBtnShareMore = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnShareMore == null) {
                break missingId;
            }

            id = R.id.tvBtnShareQQ;
            TextView tvBtnShareQQ = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnShareQQ == null) {
                break missingId;
            }

            id = R.id.tvBtnShareSavaPhoto;
            TextView tvBtnShareSavaPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnShareSavaPhoto == null) {
                break missingId;
            }

            id = R.id.tvBtnShareWeChat;
            TextView tvBtnShareWeChat = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnShareWeChat == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // Only after all nine lookups succeed is the root cast to ConstraintLayout; a layout
            // with a different root type throws ClassCastException here instead of the
            // missing-view error.
            return new ActivityShareQrcodeBinding((ConstraintLayout) rootView, ivGroupQrCode,
                    llShareBtn, binding_title1, tvBtnShareMore, tvBtnShareQQ, tvBtnShareSavaPhoto,
                    tvBtnShareWeChat, tvDesc, tvGroupName);
        }
        // id holds the last ID tried, so with tvGroupName absent it equals R.id.tvGroupName, and
        // the message carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
