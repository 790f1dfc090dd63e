/*
 * Shows the signed-in user's weekly course timetable: a ten-row column of period numbers beside a
 * seven-column grid, under a header of seven day labels for the week being viewed. The viewed week
 * is kept as click_num, a count of weeks away from the current one, which the arrows move by one
 * and turn into a day offset of click_num*7. getTimeTable passes that offset to getMonday, which
 * works out the week from today's weekday, rewrites the day labels and, through sendMonday, the
 * seven dates held by the grid adapter, then asks the server for that week's courses. The shared
 * weekOffset field is recomputed from today's weekday by each helper before it is read.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.ClassAdapter;
import com.belrivel.qzzj.adapter.TableAddAdapter;
import com.belrivel.qzzj.bean.TimeTableBean;
import com.belrivel.qzzj.databinding.ActivityTimeTableBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.DateUtil;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的课程表
 */

public class MyTimeTableActivity extends BaseRxActivity implements View.OnClickListener {


    private ActivityTimeTableBinding binding;
    /**
     * Weeks away from the current week: 0 is this week and -1 the week before. It is reset to 0
     * when an update_course event arrives.
     */
    private int click_num=0;
    private TableAddAdapter addAdapter;
    /**
     * Seven dates of the viewed week, Monday first; sendMonday clears and refills it before
     * passing it to the grid adapter.
     */
    List<String> listDate=new ArrayList<>();


    /**
     * Runs on the main thread for events posted while the screen is registered. An update_course
     * action returns to the current week, reloads it and clears the adapter's position, the same
     * steps an arrow tap takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTables(DefaultEvent event){
        if (event.getAction().equals("update_course")){
            click_num=0;
            getTimeTable(0);
            addAdapter.clearPosition();

        }
    }

    @Override
    protected View bindLayoutView() {
        // Transparent status bar with dark icons; getMonday later writes into the binding inflated
        // here, so this must run first.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityTimeTableBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }


    @Override
    protected void initResView() {
        // Registered here and unregistered in onDestroy, so update_course events reach only a live
        // screen.
        EventBusUtils.register(this);

        binding.toolbar.tvTitle.setText("课程表");
        binding.toolbar.ivLastWeek.setOnClickListener(this);
        binding.toolbar.ivNextWeek.setOnClickListener(this);
        binding.toolbar.back.setOnClickListener(v -> finish());
        // The add-course entry stays hidden, though its colour, text and click handler are set, so
        // showing it is enough to open AddClassActivity.
        binding.toolbar.tvRightTitle.setVisibility(View.GONE);
        binding.toolbar.tvRightTitle.setTextColor(getResources().getColor(R.color.text_register));
        binding.toolbar.tvRightTitle.setText("添加课程");
        binding.toolbar.tvRightTitle.setOnClickListener(MyTimeTableActivity.this);


        String nowMonth = DateUtil.getNowMonth();
        binding.tvMonth.setText(nowMonth);

        // Period numbers 1 to 10 for the left column; the bound 11 is exclusive.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add(i);
        }
        ClassAdapter adapter = new ClassAdapter(mContext, list);
        binding.recyclerClass.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerClass.setAdapter(adapter);

        addAdapter = new TableAddAdapter(mContext,new ArrayList<>());
        // Seven columns, one per weekday, so the adapter's items are laid out seven to a row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 7);
        binding.recyclerTable.setLayoutManager(manager);
        binding.recyclerTable.setAdapter(addAdapter);

        // Must follow the creation of addAdapter, because getMonday calls sendMonday, which hands
        // the week's dates to addAdapter.
        getTimeTable(0);

    }

    /**
     * num is a day offset from the current week, 0 or a multiple of 7. getMonday(num) runs while
     * the map is built, so the labels and adapter dates change before the request is sent, not
     * when it answers. The token comes from preferences with an empty default, and the map becomes
     * JSON, AES-encrypted and sent as the single param field.
     */
    private void getTimeTable(int num){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtil.getString(mContext,"token", ""));
        paramsMap.put("week_time",getMonday(num));

        String param = GsonUtil.toJson(paramsMap);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(param));
        RetrofitUtils.getInstance().getservice().getTimetable(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TimeTableBean>() {
            @Override
            public void onSuccess(TimeTableBean timeTableBean) {
                // Only code 200 replaces the grid data; any other code shows the server message,
                // and the adapter keeps the courses it already held while the labels already show
                // the new week.
                if (timeTableBean.getCode()==200){

                   // Repeats getMonday's label and date updates for the same num; its return value
                   // is discarded.
                   MyTimeTableActivity.this.getMonday(num);
                   addAdapter.setData(timeTableBean.data);

                    // A new listener is set on each successful load, capturing that load's num. It
                    // maps a reported position 1 to 7 (Monday to Sunday) to a date stored in
                    // addAdapter.date; any other position leaves date unchanged.
                    addAdapter.setGetWeek(new TableAddAdapter.GetWeek() {
                        @Override
                        public void getPosition(int position) {
                            // When click_num is not 1 the date is read from the array
                            // DateUtil.getNowWeekDate builds from getMonday1(num), at index
                            // position-1; when it is 1 the weekdate fields from the latest
                            // sendMonday call are used instead.
                            if (click_num!=1){
                                switch (position){

                                    case 1:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[0];

                                        break;
                                    case 2:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[1];
                                        break;
                                    case 3:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[2];
                                        break;
                                    case 4:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[3];
                                        break;
                                    case 5:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[4];
                                        break;
                                    case 6:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[5];
                                        break;
                                    case 7:
                                        addAdapter.date=DateUtil.getNowWeekDate(getMonday1(num))[6];
                                        break;

                                }
                            }else {
                                switch (position){

                                    case 1:
                                        addAdapter.date=weekdate1;

                                        break;
                                    case 2:
                                        addAdapter.date=weekdate2;
                                        break;
                                    case 3:
                                        addAdapter.date=weekdate3;
                                        break;
                                    case 4:
                                        addAdapter.date=weekdate4;
                                        break;
                                    case 5:
                                        addAdapter.date=weekdate5;
                                        break;
                                    case 6:
                                        addAdapter.date=weekdate6;
                                        break;
                                    case 7:
                                        addAdapter.date=weekdate7;
                                        break;

                                }
                            }

                        }
                    });

                }else {
                    ToastUtils.showShort(timeTableBean.getMsg());
                }
            }
        });
    }

    /**
     * Days since Monday for today, 0 for Monday up to 6 for Sunday, shared by getMonday,
     * sendMonday, getMonday1 and showDate. If the weekday name matches no case, it keeps the value
     * from the previous call, or 0 before any.
     */
    private int  weekOffset ;
    /**
     * Set from -weekOffset alone, without the week offset num.
     */
    private String monday;
    /**
     * Returns the week_time sent with the request. On a Wednesday weekOffset is 2, so num 7 gives
     * getOldDate(5), and the header gets getOldDay of 5 through 11. It also calls sendMonday, so
     * each call updates both the labels and the adapter dates.
     */
    private String getMonday(int num) {
        String weekDay = DateUtil.getWeekOfDate(new Date());
        switch (weekDay) {
            case "星期一":
                weekOffset = 0;
                break;
            case "星期二":
                weekOffset = 1;
                break;
            case "星期三":
                weekOffset = 2;
                break;
            case "星期四":
                weekOffset = 3;
                break;
            case "星期五":
                weekOffset = 4;
                break;
            case "星期六":
                weekOffset = 5;
                break;
            case "星期日":
                weekOffset = 6;
                break;
        }
         monday = DateUtil.getOldDay(-weekOffset);
        binding.tvWeek1.setText(DateUtil.getOldDay(-weekOffset+num));
        binding.tvWeek2.setText(DateUtil.getOldDay(-weekOffset+1+num));
        binding.tvWeek3.setText(DateUtil.getOldDay(-weekOffset+2+num));
        binding.tvWeek4.setText(DateUtil.getOldDay(-weekOffset+3+num));
        binding.tvWeek5.setText(DateUtil.getOldDay(-weekOffset+4+num));
        binding.tvWeek6.setText(DateUtil.getOldDay(-weekOffset+5+num));
        binding.tvWeek7.setText(DateUtil.getOldDay(-weekOffset+6+num));
        sendMonday(num);
        return DateUtil.getOldDate(-weekOffset+num);
    }

    /**
     * Monday (weekdate1) to Sunday (weekdate7) of the viewed week, filled by sendMonday and read
     * by the position listener when click_num is 1.
     */
    private String  weekdate1;
    private String  weekdate2;
    private String  weekdate3;
    private String  weekdate4;
    private String  weekdate5;
    private String  weekdate6;
    private String  weekdate7;
    /**
     * Uses the same seven offsets as getMonday but with getOldDate, so the adapter gets the same
     * kind of string as week_time while the header shows getOldDay strings. getMonday ignores its
     * return value.
     */
    private String sendMonday(int num) {
        String weekDay = DateUtil.getWeekOfDate(new Date());
       
        switch (weekDay) {
            case "星期一":
                weekOffset = 0;
                break;
            case "星期二":
                weekOffset = 1;
                break;
            case "星期三":
                weekOffset = 2;
                break;
            case "星期四":
                weekOffset = 3;
                break;
            case "星期五":
                weekOffset = 4;
                break;
            case "星期六":
                weekOffset = 5;
                break;
            case "星期日":
                weekOffset = 6;
                break;
        }
        weekdate1=DateUtil.getOldDate(-weekOffset+num);
        weekdate2=DateUtil.getOldDate(-weekOffset+1+num);
        weekdate3=DateUtil.getOldDate(-weekOffset+2+num);
        weekdate4=DateUtil.getOldDate(-weekOffset+3+num);
        weekdate5=DateUtil.getOldDate(-weekOffset+4+num);
        weekdate6=DateUtil.getOldDate(-weekOffset+5+num);
        weekdate7=DateUtil.getOldDate(-weekOffset+6+num);
        // Cleared first so the list holds exactly this week's seven dates.
        listDate.clear();
        listDate.add(weekdate1);
        listDate.add(weekdate2);
        listDate.add(weekdate3);
        listDate.add(weekdate4);
        listDate.add(weekdate5);
        listDate.add(weekdate6);
        listDate.add(weekdate7);
        addAdapter.setListData(listDate);
        return DateUtil.getOldDate(-weekOffset+num);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);

    }

    /**
     * Each arrow tap moves one week and converts it to days: two taps back give click_num -2 and
     * num -14.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_last_week:
                click_num--;
                getTimeTable(click_num*7);
                // Runs after getTimeTable, so these labels overwrite the ones getMonday has just
                // written; the request is already built by then.
                changeWeekTime(click_num*7);
                addAdapter.clearPosition();

                break;
            case R.id.iv_next_week:
                click_num++;
                getTimeTable(click_num*7);
                changeWeekTime(click_num*7);
                addAdapter.clearPosition();
                break;
            case R.id.tv_right_title:
                startActivity(new Intent(mContext,AddClassActivity.class));
                break;
        }
    }

    /**
     * Labels come from DateUtil.getSomeWeekDate applied to showDate(num), the getOldDay value for
     * the viewed week's Monday. The array is rebuilt for each label and read at indices 0 to 6.
     */
    private void changeWeekTime(int num) {
        binding.tvWeek1.setText(DateUtil.getSomeWeekDate(showDate(num))[0]);
        binding.tvWeek2.setText(DateUtil.getSomeWeekDate(showDate(num))[1]);
        binding.tvWeek3.setText(DateUtil.getSomeWeekDate(showDate(num))[2]);
        binding.tvWeek4.setText(DateUtil.getSomeWeekDate(showDate(num))[3]);
        binding.tvWeek5.setText(DateUtil.getSomeWeekDate(showDate(num))[4]);
        binding.tvWeek6.setText(DateUtil.getSomeWeekDate(showDate(num))[5]);
        binding.tvWeek7.setText(DateUtil.getSomeWeekDate(showDate(num))[6]);
    }
    /**
     * Same value getMonday returns, but with no label or adapter updates, so the position listener
     * can call it freely.
     */
    private String getMonday1(int num) {
        String weekDay = DateUtil.getWeekOfDate(new Date());
        switch (weekDay) {
            case "星期一":
                weekOffset = 0;
                break;
            case "星期二":
                weekOffset = 1;
                break;
            case "星期三":
                weekOffset = 2;
                break;
            case "星期四":
                weekOffset = 3;
                break;
            case "星期五":
                weekOffset = 4;
                break;
            case "星期六":
                weekOffset = 5;
                break;
            case "星期日":
                weekOffset = 6;
                break;
        }
        return DateUtil.getOldDate(-weekOffset+num);
    }
    /**
     * Like getMonday1, but returns the getOldDay string that changeWeekTime passes on.
     */
    private String showDate(int num) {
        String weekDay = DateUtil.getWeekOfDate(new Date());
        switch (weekDay) {
            case "星期一":
                weekOffset = 0;
                break;
            case "星期二":
                weekOffset = 1;
                break;
            case "星期三":
                weekOffset = 2;
                break;
            case "星期四":
                weekOffset = 3;
                break;
            case "星期五":
                weekOffset = 4;
                break;
            case "星期六":
                weekOffset = 5;
                break;
            case "星期日":
                weekOffset = 6;
                break;
        }
        return DateUtil.getOldDay(-weekOffset+num);
    }

    /**
     * No presenter; getTimeTable makes its requests directly through RetrofitUtils.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
