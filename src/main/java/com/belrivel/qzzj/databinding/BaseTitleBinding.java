/*
 * Gives callers typed, non-null references to the views of the base_title layout. Either inflate
 * overload creates the view tree and hands its root to bind. bind looks up each required child by
 * id, stops at the first one it cannot find and throws. Otherwise it passes the root and all
 * thirteen children to the private constructor. The object keeps no other state, and getRoot
 * returns the layout's RelativeLayout root so it can be placed in an activity or parent; code that
 * already holds an inflated tree can call bind directly.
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

/**
 * Instances are created only through bind, so every public field refers to a view found in the
 * same tree as rootView, and no field changes afterwards.
 */
public final class BaseTitleBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView EarnedText;

    @NonNull
    public final TextView Rulebook;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView blueText;

    @NonNull
    public final TextView done;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final TextView lraderboard;

    @NonNull
    public final RelativeLayout rlCollect;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView tvRightTitle1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores its arguments; all lookups and null checks happen in bind before this runs.
     */
    private BaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView EarnedText,
            @NonNull TextView Rulebook, @NonNull ImageView back, @NonNull TextView blueText,
            @NonNull TextView done, @NonNull ImageView iv, @NonNull ImageView ivCollect,
            @NonNull TextView lraderboard, @NonNull RelativeLayout rlCollect,
            @NonNull TextView tvCollect, @NonNull TextView tvRightTitle,
            @NonNull TextView tvRightTitle1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.EarnedText = EarnedText;
        this.Rulebook = Rulebook;
        this.back = back;
        this.blueText = blueText;
        this.done = done;
        this.iv = iv;
        this.ivCollect = ivCollect;
        this.lraderboard = lraderboard;
        this.rlCollect = rlCollect;
        this.tvCollect = tvCollect;
        this.tvRightTitle = tvRightTitle;
        this.tvRightTitle1 = tvRightTitle1;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, matching the cast bind has already
     * made on the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
     * detached.
     */
    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for the parent's type
        // without attaching; attachment, when asked for, is done by the addView below, before bind
        // runs.
        View root = inflater.inflate(R.layout.base_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in the order written below, setting id before each lookup so that
     * after a break it still holds the id that failed. For example, if both back and done were
     * absent, the search stops at back and the message names back, because done is never looked
     * up.
     */
    @NonNull
    public static BaseTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Earned_text;
            TextView EarnedText = (TextView) rootView.findViewById(id);
            if (EarnedText == null) {
                break missingId;
            }

            id = R.id.Rulebook;
            TextView Rulebook = (TextView) rootView.findViewById(id);
            if (Rulebook == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.blue_text;
            TextView blueText = (TextView) rootView.findViewById(id);
            if (blueText == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = (TextView) rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = (ImageView) rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.lraderboard;
            TextView lraderboard = (TextView) rootView.findViewById(id);
            if (lraderboard == null) {
                break missingId;
            }

            id = R.id.rl_collect;
            RelativeLayout rlCollect = (RelativeLayout) rootView.findViewById(id);
            if (rlCollect == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = (TextView) rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = (TextView) rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tv_right_title1;
            TextView tvRightTitle1 = (TextView) rootView.findViewById(id);
            if (tvRightTitle1 == null) {
                break missingId;
            }

            // This id comes from com.belrivel.qzzj.teacher.R, not the imported R. If its value does
            // not match an id in the inflated layout, bind throws here.
            id = com.belrivel.qzzj.teacher.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new BaseTitleBinding((RelativeLayout) rootView, EarnedText, Rulebook, back,
                    blueText, done, iv, ivCollect, lraderboard, rlCollect, tvCollect, tvRightTitle,
                    tvRightTitle1, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers need no
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
