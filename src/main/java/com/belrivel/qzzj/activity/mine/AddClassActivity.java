/*
 * Shows a form for adding a course to a class period or editing an existing one, depending on the
 * "type" extra. The title "编辑课程" fills the form from a serialized ClassDetailBean, and any other
 * title fills it from the "date" and "class_section" extras. Save clicks go through onClick to
 * addCourse when the title is exactly "添加课程", and to updateCourse otherwise. Both save methods
 * check the same fields, send the parameters as AES-processed JSON under one "param" key, and post
 * an "update_course" event when the server answers with code 200. The date picker and the period
 * list write the date string and class_section, and the save methods read them.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.ChooseClassAdapter;
import com.belrivel.qzzj.bean.ClassDetailBean;
import com.belrivel.qzzj.databinding.ActivityAddclassBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.ChooseWeekDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class AddClassActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityAddclassBinding binding;
    /**
     * Read from the "postion" extra (default 1) and sent unchanged as the "identification" request
     * field.
     */
    private int postion;
    /**
     * Also acts as the mode flag: onClick compares it with "编辑课程" and "添加课程" to choose the
     * behaviour.
     */
    private String title;
    /**
     * Period number from 1 to 10; 0 means no period is chosen, and both save methods refuse to
     * send while it is 0.
     */
    private int class_section;
    private List<String> list = new ArrayList<>();
    private ChooseClassAdapter adapter;
    ClassDetailBean classData;
    boolean isSpinnerFirst;
    /**
     * Value sent as class_time. Only the "date" extra and the date picker write it; the save
     * methods never read it back from the etWeeks text box.
     */
    private String date;


    @Override
    protected View bindLayoutView() {
        // Makes the status bar transparent with dark icons, then inflates the layout through view
        // binding.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityAddclassBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        postion = getIntent().getIntExtra("postion", 1);
        title = getIntent().getStringExtra("type") == null ? "添加课程" : getIntent().getStringExtra("type");
        class_section = getIntent().getIntExtra("class_section", 0);
        date = getIntent().getStringExtra("date");

        if (title.equals("编辑课程")) {
            // Edit mode needs the "classDetail" extra. Its section text is shown as it is and is
            // also parsed into class_section.
            classData = (ClassDetailBean) getIntent().getSerializableExtra("classDetail");
            binding.tvSp.setText(classData.data.class_section);

            // Strips every non-digit and parses what is left, so "第3节" gives 3. The text must
            // contain at least one digit, or parseInt throws NumberFormatException.
            class_section = Integer.parseInt(Pattern.compile("[^0-9]").matcher(classData.data.class_section).replaceAll("").trim());

            binding.etClassName.setText(classData.data.class_name);
            binding.etWeeks.setText(classData.data.class_time);
            binding.etRoomName.setText(classData.data.class_room);
            binding.etTeacherName.setText(classData.data.teacher_name);
            // Edit mode hides the inline period list, and onClick keeps it hidden, so the period
            // cannot be changed while editing.
            binding.lvClass.setVisibility(View.GONE);
        } else {
            // A missing extra shows a placeholder instead. The date field stays null until the
            // picker sets it.
            binding.etWeeks.setText(getIntent().getStringExtra("date") == null ? "请选择日期" : getIntent().getStringExtra("date"));
            // A missing section (0) shows a prompt; otherwise, for example, 4 is shown as "第4节".
            binding.tvSp.setText(getIntent().getIntExtra("class_section", 0) == 0 ? "请选择课节" : "第" + String.valueOf(getIntent().getIntExtra("class_section", 0)) + "节");
            if (getIntent().getIntExtra("class_section", 0) != 0) {
                class_section = getIntent().getIntExtra("class_section", 0);
            }
        }
        binding.rlClass.setOnClickListener(this);

        //初始化课程数据
        list.add("第1节");
        list.add("第2节");
        list.add("第3节");
        list.add("第4节");
        list.add("第5节");
        list.add("第6节");
        list.add("第7节");
        list.add("第8节");
        list.add("第9节");
        list.add("第10节");

        // The adapter gets ten labels. In both click callbacks, index i maps to period i + 1, so
        // tapping "第3节" (index 2) stores 3.
        adapter = new ChooseClassAdapter(mContext, list);
        binding.lvClass.setAdapter(adapter);
        binding.lvClass.setLayoutManager(new LinearLayoutManager(mContext));

        //设置标题栏
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvRightTitle.setTextColor(getResources().getColor(R.color.text_register));
        binding.toolbar.tvRightTitle.setText("保存");
        binding.toolbar.tvTitle.setText(title);

        binding.toolbar.tvRightTitle.setOnClickListener(this);
        binding.tvSp.setOnClickListener(this);

        binding.etTeacherName.setOnClickListener(this);
        binding.etRoomName.setOnClickListener(this);
        binding.etClassName.setOnClickListener(this);

        binding.rlChoooseWeek.setOnClickListener(this);

        //设置适配器里的点击
        adapter.setClick(new ChooseClassAdapter.click() {
            @Override
            public void click(int position, String mess) {
                binding.tvSp.setText(mess);
                class_section = position + 1;
                binding.lvClass.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 修改课程
     */
    private void updateCourse() {

        // Checks run in order and stop at the first failure with a toast: course name, then the
        // etWeeks text, then the period.
        if (TextUtils.isEmpty(binding.etClassName.getText().toString().trim())) {
            ToastUtils.showShort("请输入课程名称");
            return;
        }
        if (TextUtils.isEmpty(binding.etWeeks.getText().toString().trim())) {
            ToastUtils.showShort("请选择上课时间");
            return;
        }

        if (class_section == 0) {
            ToastUtils.showShort("请选择课节");
            return;
        }


        // id tells the server which record to change. class_time takes the date field, not the
        // etWeeks text.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("id", classData.data.id);
        params.put("class_name", binding.etClassName.getText().toString().trim());
        params.put("class_room", binding.etRoomName.getText().toString().trim());
        params.put("class_time", date);
        params.put("identification", postion);
        params.put("teacher_name", binding.etTeacherName.getText().toString().trim());
        params.put("class_section", class_section);

        HashMap<String, Object> map = new HashMap<>();
        // The request carries a single "param" entry: the JSON of all fields above, passed through
        // AesUtils.encryptECB.
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));

        RetrofitUtils.getInstance().getservice().update_course(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // Only code 200 counts as success. Any other code shows the server message and
                // leaves the form open.
                if (result.getCode() == 200) {
                    ToastUtils.showShort(result.getMsg());

                    // Posts the event before leaving, so subscribers hear of the change while this
                    // screen finishes.
                    EventBusUtils.sendEvent(new DefaultEvent<>("update_course"));

                    Intent intent = new Intent(AddClassActivity.this,MyTimeTableActivity.class);
                    // CLEAR_TOP closes every activity above an existing MyTimeTableActivity in the
                    // task, so saving returns to the timetable.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }


    /**
     * 添加课程
     */
    private void addCourse() {

        // Runs the same checks as updateCourse. A new entry has no id, and on success the screen
        // just finishes back to its caller.
        if (TextUtils.isEmpty(binding.etClassName.getText().toString().trim())) {
            ToastUtils.showShort("请输入课程名称");
            return;
        }
        if (TextUtils.isEmpty(binding.etWeeks.getText().toString().trim())) {
            ToastUtils.showShort("请选择上课时间");
            return;
        }

        if (class_section == 0) {
            ToastUtils.showShort("请选择课节");
            return;
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("class_name", binding.etClassName.getText().toString().trim());
        params.put("class_room", binding.etRoomName.getText().toString().trim());
        params.put("class_time", date);
        params.put("identification", postion);
        params.put("teacher_name", binding.etTeacherName.getText().toString().trim());
        params.put("class_section", class_section);

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));

        RetrofitUtils.getInstance().getservice().release_course(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (result.getCode() == 200) {
                    ToastUtils.showShort(result.getMsg());

                    EventBusUtils.sendEvent(new DefaultEvent<>("update_course"));

                    finish();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }



    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the inline list and the keyboard before opening the date picker, so neither
            // covers it.
            case R.id.rl_chooose_week:
                binding.lvClass.setVisibility(View.GONE);
                hideEditText();
                showDateDialog();
                break;
            case R.id.rl_class:
            case R.id.tv_sp:
                // Editing keeps the period fixed: this click only hides the inline list.
                if (title.equals("编辑课程"))
                    binding.lvClass.setVisibility(View.GONE);
                else {
                    // Builds a new popup on every click. It reuses the shared adapter but gives it
                    // a new callback that stores the period and dismisses this popup.
                    View view = getLayoutInflater().inflate(R.layout.choose_class, null);
                    RecyclerView lvClass = view.findViewById(R.id.lv_class);
                    PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lvClass.setLayoutManager(new LinearLayoutManager(mContext));

                    adapter.setClick(new ChooseClassAdapter.click() {
                        @Override
                        public void click(int position, String mess) {
                            binding.tvSp.setText(mess);
                            class_section = position + 1;
                            popupWindow.dismiss();
                        }
                    });

                    lvClass.setAdapter(adapter);
                    // Touching outside dismisses the popup. The popup is anchored below tvSp.
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(binding.tvSp);
                }
                hideEditText();
                break;
            case R.id.tv_right_title:
                hideEditText();
                // Only the exact "添加课程" title adds a course. Any other title, including the edit
                // title, goes to updateCourse.
                if (title.equals("添加课程"))
                    addCourse();
                else
                    updateCourse();
                break;
                default:
                    break;
        }
    }

    /**
     * Asks the input method to hide the keyboard for the window of each of the three text fields.
     * HIDE_NOT_ALWAYS leaves it open if it was forced open.
     */
    private void hideEditText() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etClassName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etTeacherName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etRoomName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 显示日期的弹框
     */
    private void showDateDialog() {
        //获取当前时间
        Calendar selectedDate = Calendar.getInstance();
        //设置最初时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1949, 0, 1);
        //获取当前时间
        Calendar endDate = Calendar.getInstance();

        // On confirm, the chosen day is formatted and written to both the date field and the
        // etWeeks text box. The type array shows year, month and day and hides hour, minute and
        // second.
        TimePickerView pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                AddClassActivity.this.date = getTime(date);
                binding.etWeeks.setText(AddClassActivity.this.date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                //确定按钮文字
                .setSubmitText("完成")
                //标题要大
                .setTitleSize(18)
                //标题文字
                .setTitleText("请选择上课时间")
                //是否点击屏幕外时退出
                .setOutSideCancelable(true)
                // 设置是否循环滚动
                .isCyclic(true)
                //标题文字颜色
                .setTitleColor(mContext.getResources().getColor(R.color.text_hint))
                //提交按钮文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.text_register))
                //标题的背景颜色
                .setTitleBgColor(Color.WHITE)
                //所有item的背景颜色
                .setBgColor(mContext.getResources().getColor(R.color.et_line))
                .isDialog(false)
                .build();

        pvCustomLunar.createDialog();
        pvCustomLunar.show();

    }

    /**
     * Formats the date as zero-padded year-month-day, so month 3, day 5 gives a string ending
     * "-03-05". The raw epoch milliseconds are only logged.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        LogUtils.d("getTime:" + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Offers the choices "1" to "25". Both the close and confirm buttons only dismiss the dialog,
     * so no choice is stored.
     */
    private void showChooseDialog() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            list.add(i + "");
        }
        ChooseWeekDialog.Builder builder = new ChooseWeekDialog.Builder(mContext, list);
        builder.close(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.make(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
