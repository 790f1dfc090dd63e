/*
 * Groups the view and model interfaces for dorm leave requests: Model methods take a leave id, or
 * a type and page when querying, and View callbacks receive the matching results.
 */
package com.belrivel.qzzj.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.qzzj.bean.BackSignResult;
import com.belrivel.qzzj.bean.LeaveDetailsResult;
import com.belrivel.qzzj.bean.LeaveResult;

/**
 * 寝室请退假mvp接口
 * Leave mvpcontract
 */
public class LeaveContract {

    public interface View extends BaseView {

        void onQueryDate(LeaveResult data);

        /**
         * onLeaveCancel and onBackSign get a list position, not the leave id that the Model's
         * leaveCancel and backSign take.
         */
        void onLeaveCancel(int position);

        void onGetDetails(LeaveDetailsResult data);

        void onGetBackInfo(BackSignResult data);

        void onBackSign(int position);
    }

    public interface Model extends BaseModel {

        void queryLeaveData(int type, int page);

        void leaveCancel(int leaveId);

        void getLeaveDetails(int leaveId);

        void getBackInfo(int leaveId);

        void backSign(int leaveId, String time);
    }
}
