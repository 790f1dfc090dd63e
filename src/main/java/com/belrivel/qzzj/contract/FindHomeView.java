/*
 * View contract with two callbacks, one for the home data and one for search results, each with
 * its own bean type.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;

public interface FindHomeView extends BaseView {
    //停车查询首页
    void FindHome(FindHomeBean findHomeBean);
    //停车查询搜索
    void FindSearch(FindSearchBean findSearchBean);
}
