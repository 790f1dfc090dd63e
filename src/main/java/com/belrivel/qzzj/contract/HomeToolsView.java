/*
 * View contract for two home pages; DownLoadHome here takes a ToolsHomeBean, while
 * HomeDownLoadView's method of that name takes a DownLoadHomeBean.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.ToolsHomeBean;
import com.belrivel.qzzj.bean.UpHomeBean;

public interface HomeToolsView extends BaseView {
    //资料下载首页
    void DownLoadHome(ToolsHomeBean ToolsHomeBean);
    //工作法首页
    void UpHome(UpHomeBean UpHomeBean);
}
