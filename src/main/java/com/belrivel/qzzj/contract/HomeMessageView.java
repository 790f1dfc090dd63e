/*
 * View contract with five callbacks, each taking its own bean: titles, list, ranking list, the
 * user's own ranking header and banner pictures. WJPHList and MinePH have the same signatures
 * IntegralRankView declares.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.WJListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.bean.WJPICBean;
import com.belrivel.qzzj.bean.WJTitleBean;

public interface HomeMessageView extends BaseView {
    //我警对外服务首页分类
    void WJTitle(WJTitleBean wjTitleBean);
    //我警对外服务首页列表
    void WJList(WJListBean wjListBean);
    //反恐大学积分排行榜
    void WJPHList(WJPHListBean wjphListBean);
    //我的积分排行榜顶部数据
    void MinePH(MinePHBean minePHBean);
    //招聘首页轮播图
    void getBanner(WJPICBean WJPICBean);
}
