/*
 * Extends BaseView with callbacks for an avatar upload's success and failure, each given an
 * AvatarBean.
 */
package com.belrivel.qzzj.view;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.AvatarBean;

/**
 * Avatar upload results.
 */
public interface UpdateAvatarView extends BaseView {
    void onSuccess(AvatarBean bean);

    void onFailed(AvatarBean bean);
}
