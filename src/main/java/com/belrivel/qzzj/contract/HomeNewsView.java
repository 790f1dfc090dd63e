/*
 * Single-callback view contract receiving a HomeNewsBean for the news page.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.HomeNewsBean;

public interface HomeNewsView extends BaseView {
    //警事新闻
    void HomeNews(HomeNewsBean HomeNewsBean);
}
