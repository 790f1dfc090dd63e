/*
 * Shows the stored search history as tappable tags and hands the chosen term back to the screen
 * that opened it instead of showing results. initSearch reads the local SQLite table newest first,
 * and searchDate lays the tags out; its adapter and click listener share the isFirst flag for the
 * collapsed ten-tag view. A search through initSearhCach saves the term as one fresh row, then
 * sets RESULT_OK with the term under "result" and finishes. The back button also sets RESULT_OK
 * but with an empty string, so the caller can tell a cancel apart only by the empty value.
 */
package com.belrivel.qzzj.activity.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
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

public class SearchMarketActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivitySearchFristBinding binding;
    private SQLiteOpenHelper mDBHelper;
    private EditText et_search;
    private TagFlowLayout historyRv;
    private NestedScrollView mHistoryLin;
    private final int REQUEST_CODE_BACK_OPERATE = 100;
    /**
     * Argument for initSearch. It is only ever -1 in this class, so the full history is read every
     * time.
     */
    private int mSearchSize = -1;
    private List<String> allHistory = new ArrayList<>();
    private List<String> allBackHistory = new ArrayList<>();
    private ChooseDialog chooseDialog;
    /**
     * 0 while the history is collapsed to ten tags plus an expand icon; the expanded adapter sets
     * it to 1. Because a search finishes this screen, the flag lasts only for one visit.
     */
    int isFirst = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        // Transparent status bar with dark icons, set before the layout view is returned.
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
        // Each method opens its own database handle from this helper and closes it afterwards.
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

        // Fills the panel before the delete dialog is built, since the dialog is needed only after
        // tv_del is tapped.
        initSearch(mSearchSize);
        chooseDialog = new ChooseDialog(this, "确定删除历史记录？")
                .setListener(new ChooseDialog.SelectorListener() {
                    @Override
                    public void selected() {
                        SQLiteDatabase db = mDBHelper.getWritableDatabase();
                        // A null where-clause empties the whole history table.
                        db.delete(SearchSchema.Table.NAME, null, null);
                        db.close();

                        // Hides the panel directly, because the tag adapter still holds the old
                        // tags and is not rebuilt here.
                        allHistory.clear();
                        allBackHistory.clear();
                        mSearchSize = -1;
                        mHistoryLin.setVisibility(View.INVISIBLE);

                        chooseDialog.dismiss();
                    }
                });
        tv_search.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass. The Activity's own key-down
        // handling is skipped, and this method consumes no key press.
        return false;
    }

    private void initSearhCach(String searchName) {
        // Callers pass a trimmed term, so an empty or all-space field shows a prompt and neither
        // saves nor returns anything.
        if (TextUtils.isEmpty(searchName)) {
            showToast("请输入搜索内容");
            return;
        }
        //操作数据库
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        // Existing rows with the same tag are removed before the insert, so each term is stored
        // once. Example: searching a stored term again leaves a single row for it, the one just
        // inserted.
        Cursor query = db.query(SearchSchema.Table.NAME, new String[]{SearchSchema.Table.Column.TAG},
                SearchSchema.Table.Column.TAG + " = ?", new String[]{searchName}, null,
                null, SearchSchema.Table.Column.TIME + " desc");
        if (query != null) {
            //判断有否存在相同值，有就删除，没有就保留
            if (query.getCount() > 0) {
                db.delete(SearchSchema.Table.NAME, SearchSchema.Table.Column.TAG + " = ?", new String[]{searchName});
            }
            ContentValues cv = new ContentValues();
            // Only the tag column is set; the time used for ordering comes from the table's own
            // definition.
            cv.put("tag", searchName);
            db.insert(SearchSchema.Table.NAME, null, cv);

            query.close();
        }
        db.close();

        Intent intent = new Intent();
        // Returns the field text as typed, not the trimmed term that was saved. A tapped tag has
        // already been written into the field, so in that path both agree.
        intent.putExtra("result", et_search.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Collects the stored tags newest first, then hides the panel if there are none or passes them
     * to searchDate.
     */
    private void initSearch(int type) {
        List<String> histories = new ArrayList<>();

        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        Cursor query;
        // The type below 1 reads every row; otherwise the limit "0,1" (offset 0, count 1) keeps
        // only the newest.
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
                // Back still reports RESULT_OK, with an empty string, rather than a cancelled
                // result.
                Intent intent = new Intent();
                intent.putExtra("result", "");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_del:
                chooseDialog.show();
                break;
            case R.id.tv_no:
                // Clears only the input box; the stored history stays.
                et_search.setText("");
                break;
            case R.id.tv_search:
                String s = et_search.getText().toString();
                // Trimming here is what lets initSearhCach reject input made only of spaces.
                initSearhCach(s.trim());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_BACK_OPERATE) {
            initSearch(mSearchSize);
        }
    }

    /**
     * Builds what the tag layout shows. Collapsed mode with more than ten entries keeps the first
     * ten and appends an empty placeholder at index 10 for the expand icon; for example, 13
     * entries give 11 items. Otherwise every entry is shown as a text tag.
     */
    private void searchDate(List<String> allDatas) {
        if (allDatas.size() == 0) {
            mHistoryLin.setVisibility(View.INVISIBLE);
        } else {
            mHistoryLin.setVisibility(View.VISIBLE);
        }
        // The click listener captures this list to look up collapsed-mode taps by position.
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
                    // Only the appended placeholder can sit at index 10 in collapsed mode, so it
                    // alone becomes the icon.
                    if (position == 10) {
                        ImageView tv = (ImageView) LayoutInflater.from(SearchMarketActivity.this).inflate(R.layout.tag_search_popular_iv, parent, false);
                        return tv;
                    } else {
                        TextView tv = (TextView) LayoutInflater.from(SearchMarketActivity.this).inflate(R.layout.tag_search_popular, parent, false);
                        tv.setText(str);
                        return tv;
                    }
                } else {
                    TextView tv = (TextView) LayoutInflater.from(SearchMarketActivity.this).inflate(R.layout.tag_search_popular, parent, false);
                    tv.setText(str);
                    return tv;
                }
            }
        });
        // The size check limits the expand branch to lists that actually have the placeholder
        // icon; both branches return true, so taps are consumed here.
        historyRv.setOnTagClickListener((view, position, parent) -> {
            // Tapping the icon at position 10 in collapsed mode expands the list to every entry.
            if (isFirst == 0 && position == 10 && allDatas.size() > 10) {
                // Unlike the collapsed list, this adapter shows allDatas directly and leaves
                // tagAllDatas as it was.
                historyRv.setAdapter(new TagAdapter<String>(allDatas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String str) {
                        // The flag flips when the expanded adapter draws its first view, which
                        // switches tap lookups to allDatas.
                        isFirst = 1;
                        TextView tv = (TextView) LayoutInflater.from(SearchMarketActivity.this).inflate(R.layout.tag_search_popular, parent, false);
                        tv.setText(str);
                        return tv;
                    }
                });
                return true;
            }
            // Picks the list that matches what is on screen: tagAllDatas while collapsed, allDatas
            // after expansion. Example: with 12 entries, tapping position 11 after expanding reads
            // allDatas.get(11).
            String key = (isFirst == 0 ? tagAllDatas : allDatas).get(position);
            et_search.setText(key);
            et_search.setSelection(key.length());
            initSearhCach(et_search.getText().toString().trim());

            return true;
        });
    }

}
