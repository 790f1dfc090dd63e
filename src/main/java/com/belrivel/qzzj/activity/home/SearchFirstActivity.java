/*
 * Shows the search history kept in a local SQLite table as tappable tags and starts a search from
 * typed or tapped text. initResView opens the database helper, wires the buttons and calls
 * initSearch, which reads the stored tags newest first and hands them to searchDate for display. A
 * search goes through initSearhCach, which saves the term as one fresh row and then opens
 * SearchResultActivity for a result. onActivityResult reloads the history on return, so the panel
 * reflects the updated table. The isFirst flag, shared by searchDate's adapter and its click
 * listener, records whether the collapsed ten-tag view has been expanded and keeps that choice for
 * later reloads.
 */
package com.belrivel.qzzj.activity.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.BaseApplication;
import com.belrivel.qzzj.databinding.ActivitySearchFristBinding;
import com.belrivel.qzzj.util.DatabaseHelper;
import com.belrivel.qzzj.util.SearchSchema;
import com.belrivel.qzzj.view.ChooseDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFirstActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivitySearchFristBinding binding;
    private SQLiteOpenHelper mDBHelper;
    private EditText et_search;
    private TagFlowLayout historyRv;
    private NestedScrollView mHistoryLin;
    /**
     * Request code for the result screen; onActivityResult reloads the history only for this code.
     */
    private final int REQUEST_CODE_BACK_OPERATE = 100;
    /**
     * Argument for initSearch. Nothing in this class assigns it anything but -1, so every load
     * reads the full history.
     */
    private int mSearchSize = -1;
    private List<String> allHistory = new ArrayList<>();
    private List<String> allBackHistory = new ArrayList<>();
    private ChooseDialog chooseDialog;
    /**
     * 0 while the history is collapsed to at most ten tags plus an expand icon; the expanded
     * adapter sets it to 1. It is never reset, so once the list is expanded, later reloads also
     * show every tag.
     */
    int isFirst = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        // Transparent status bar with dark icons, applied before the layout view is handed back.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivitySearchFristBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // One helper serves all reads and writes; each method opens its own database handle and
        // closes it when done.
        mDBHelper = new DatabaseHelper(BaseApplication.getContext());
        et_search = findViewById(R.id.et_search);
        TextView tv_search = findViewById(R.id.tv_search);
        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(this);

        mHistoryLin = findViewById(R.id.ll_search_historical);
        TextView delHistory = findViewById(R.id.tv_del);
        historyRv = findViewById(R.id.rv_search_historical);
        ImageView delHistory2 = findViewById(R.id.tv_no);

        delHistory2.setOnClickListener(this);
        delHistory.setOnClickListener(this);

        // Fills the history panel first; the dialog is only needed once tv_del is tapped.
        initSearch(mSearchSize);
        chooseDialog = new ChooseDialog(this, "确定删除历史记录？")
                .setListener(new ChooseDialog.SelectorListener() {
                    @Override
                    public void selected() {
                        SQLiteDatabase db = mDBHelper.getWritableDatabase();
                        // A null where-clause removes every history row.
                        db.delete(SearchSchema.Table.NAME, null, null);
                        db.close();

                        // The tag adapter is not rebuilt here, so hiding the panel is what removes
                        // the old tags from view.
                        allHistory.clear();
                        allBackHistory.clear();
                        mSearchSize = -1;
                        mHistoryLin.setVisibility(View.INVISIBLE);

                        chooseDialog.dismiss();
                    }
                });
        tv_search.setOnClickListener(this);
    }


    private void initSearhCach(String searchName) {
        // Callers trim first, so blank or whitespace-only input shows a prompt and touches neither
        // the table nor the result screen.
        if (TextUtils.isEmpty(searchName)) {
            showToast("请输入搜索内容");
            return;
        }
        //操作数据库
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        // Looks for rows holding this exact tag. If any are found they are deleted before the
        // insert, so a repeated term ends up with exactly one row, the new one, instead of
        // appearing twice.
        Cursor query = db.query(SearchSchema.Table.NAME, new String[]{SearchSchema.Table.Column.TAG},
                SearchSchema.Table.Column.TAG + " = ?", new String[]{searchName}, null,
                null, SearchSchema.Table.Column.TIME + " desc");
        if (query != null) {
            //判断有否存在相同值，有就删除，没有就保留
            if (query.getCount() > 0) {
                db.delete(SearchSchema.Table.NAME, SearchSchema.Table.Column.TAG + " = ?", new String[]{searchName});
            }
            ContentValues cv = new ContentValues();
            // Only the tag is written; the time column used for ordering gets whatever the table
            // definition supplies.
            cv.put("tag", searchName);
            db.insert(SearchSchema.Table.NAME, null, cv);

            query.close();
        }
        db.close();

        Intent intent = new Intent(SearchFirstActivity.this, SearchResultActivity.class);
        // The extra carries the field's text as it stands, not the trimmed term saved above. Tag
        // taps write the tag into the field first, so in that path both match.
        intent.putExtra("contact", et_search.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_BACK_OPERATE);

        // Clears the field once the result screen is launched, so the user returns to an empty
        // box.
        et_search.setText("");
    }

    /**
     * Reads every tag (or only the newest, for type 1 or more) into a new list, then either hides
     * the panel when the list is empty or passes it to searchDate. Example: three rows give a
     * three-tag list, while an empty table hides the panel.
     */
    private void initSearch(int type) {
        List<String> histories = new ArrayList<>();

        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        Cursor query;
        // The limit "0,1" means offset 0 and count 1, so only the newest row is kept.
        if (type < 1)
            query = db.query(SearchSchema.Table.NAME, new String[]{SearchSchema.Table.Column.TAG},
                    null, null, null, null,
                    SearchSchema.Table.Column.TIME + " desc");
        else
            query = db.query(SearchSchema.Table.NAME, new String[]{SearchSchema.Table.Column.TAG},
                    null, null, null, null,
                    SearchSchema.Table.Column.TIME + " desc", "0,1");
        if (query != null) {
            while (query.moveToNext()) {
                histories.add(query.getString(0));
            }

            query.close();
            db.close();
        }

        if (histories.size()== 0) {
            mHistoryLin.setVisibility(View.INVISIBLE);
        } else {
            searchDate(histories);
            mHistoryLin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_del:
                chooseDialog.show();
                break;
            // tv_no only clears the typed text; stored history is left alone.
            case R.id.tv_no:
                et_search.setText("");
                break;
            case R.id.tv_search:
                String s = et_search.getText().toString();
                // Trims before searching, so surrounding spaces are not stored and a field of only
                // spaces fails the emptiness check.
                initSearhCach(s.trim());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads after the result screen closes so the panel matches the table, including the row
        // just re-inserted.
        if (requestCode == REQUEST_CODE_BACK_OPERATE) {
            initSearch(mSearchSize);
        }
    }

    /**
     * Builds the tag list. In collapsed mode with more than ten entries, it takes the first ten
     * and appends an empty string as a placeholder at index 10, which the adapter draws as the
     * expand icon; for example, 14 entries give 11 items. With ten or fewer entries, or once
     * expanded, every entry is shown as text.
     */
    private void searchDate(List<String> allDatas) {
        if (allDatas.size() == 0) {
            mHistoryLin.setVisibility(View.INVISIBLE);
        } else {
            mHistoryLin.setVisibility(View.VISIBLE);
        }
        // Captured by the click listener, which reads the tapped text from this list by position.
        final List<String> tagAllDatas = new ArrayList<>();
        if (isFirst == 0) {
            //超过10条时只显示前10条，末尾加一个展开图标
            if (allDatas.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    tagAllDatas.add(allDatas.get(i));
                }
                tagAllDatas.add("");
            } else {
                for (int i = 0; i < allDatas.size(); i++) {
                    tagAllDatas.add(allDatas.get(i));
                }
            }

        } else {
            tagAllDatas.clear();
            tagAllDatas.addAll(allDatas);
        }

        historyRv.setAdapter(new TagAdapter<String>(tagAllDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                if (isFirst == 0) {
                    // Index 10 exists only when the placeholder was appended, so no real tag is
                    // drawn as the icon.
                    if (position == 10) {
                        ImageView tv = (ImageView) LayoutInflater.from(SearchFirstActivity.this).inflate(R.layout.tag_search_popular_iv, parent, false);
                        return tv;
                    } else {
                        TextView tv = (TextView) LayoutInflater.from(SearchFirstActivity.this).inflate(R.layout.tag_search_popular, parent, false);
                        tv.setText(str);
                        return tv;
                    }
                } else {
                    TextView tv = (TextView) LayoutInflater.from(SearchFirstActivity.this).inflate(R.layout.tag_search_popular, parent, false);
                    tv.setText(str);
                    return tv;
                }
            }
        });
        // Both branches return true, so every tap is consumed here.
        historyRv.setOnTagClickListener((view, position, parent) -> {
            // Tapping the icon at position 10 in collapsed mode expands the list to every entry.
            if (isFirst == 0 && position == 10) {
                // Refills the captured list with every entry so that later taps at positions 10
                // and beyond resolve to real tags.
                tagAllDatas.clear();
                tagAllDatas.addAll(allDatas);
                historyRv.setAdapter(new TagAdapter<String>(allDatas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String str) {
                        // isFirst becomes 1 once the expanded adapter draws its first view, which
                        // makes later calls to searchDate show the full list.
                        isFirst = 1;
                        TextView tv = (TextView) LayoutInflater.from(SearchFirstActivity.this).inflate(R.layout.tag_search_popular, parent, false);
                        tv.setText(str);
                        return tv;
                    }
                });
                return true;
            }
            // Puts the tapped tag in the field with the cursor at its end, then searches it, which
            // also moves it in the stored history.
            String key = tagAllDatas.get(position);
            et_search.setText(key);
            et_search.setSelection(key.length());
            initSearhCach(et_search.getText().toString().trim());

            return true;
        });
    }

}
