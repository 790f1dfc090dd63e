/*
 * View contract that receives the category titles and the position list as two separate beans,
 * JopTitleBean and JopListBean.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.JopListBean;
import com.belrivel.qzzj.bean.JopTitleBean;

public interface HomeJopView extends BaseView {
    //招聘首页分类
    void JopTitle(JopTitleBean jopTitleBean);
    //招聘首页职位列表
    void JopList(JopListBean jopListBean);
}
