/*
 * Single-callback view contract that receives the DownLoadHomeBean for the download home page.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.DownLoadHomeBean;

public interface HomeDownLoadView extends BaseView {
    void DownLoadHome(DownLoadHomeBean DownLoadHomeBean);
}
