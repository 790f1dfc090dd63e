/*
 * View contract for setting a score; onFindStand and the three getLevel callbacks all take
 * ScoreLevelResultBean, and setScoreSuccess carries no data.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.ScoreLevelResultBean;

public interface MoralEducationSettingScoreView extends BaseView {
    //获取标准分
    void onFindStand(ScoreLevelResultBean data);


    void getLevel1(ScoreLevelResultBean r);

    void getLevel2(ScoreLevelResultBean r);

    void getLevel3(ScoreLevelResultBean r);

    void uploadPicsSuccess(String[] imgs);

    void setScoreSuccess();
}
