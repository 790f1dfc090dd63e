/*
 * Pairs a sign-in model with its view; the Model's getSignInfo and startSignIn requests line up
 * with the View's onGetSignInfo, which takes a SignResult, and onStartSignIn, which takes only a
 * BaseResult.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.SignResult;

/**
 * Sign 签到
 */
public class SignContract {
    public interface View extends BaseView {
        void onGetSignInfo(SignResult data);

        void onStartSignIn(BaseResult data);
    }

    public interface Model extends BaseModel {
        /**
         * 获取签到信息
         */
        void getSignInfo();

        /**
         * 开始签到
         *
         * @param randomCode
         */
        void startSignIn(String randomCode);
    }
}
