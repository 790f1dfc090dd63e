/*
 * A bottom sheet that shows a list of strings in a five-column grid through ChooseWeekAdapter. The
 * Builder collects close and confirm listeners and an optional CustomListener. create inflates
 * dialog_choose_week, wires the back area and the confirm text to those listeners, and forwards
 * item taps to CustomListener.onCheck with the tapped position. Three filter texts switch the
 * adapter to type 1, 2 or 3, mark themselves selected, clear the other two and redraw the grid.
 * onStart reapplies window placement, size and animation on each show.
 */
package com.belrivel.qzzj.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.ChooseWeekAdapter;

import java.util.List;

public class ChooseWeekDialog extends Dialog {


    public ChooseWeekDialog(Context context) {
        super(context);
    }

    public ChooseWeekDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogBottom);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Receives the adapter position of a tapped grid item.
     */
    public interface CustomListener {
        void onCheck(int position);
    }

    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener mLeftButtonClickListener;
        private DialogInterface.OnClickListener mRightButtonClickListener;
        private CustomListener itemClickListener;
        private List<String> list;
        public String title;
        public int cid;
        public String companyName;

        public Builder(Context context, List<String> list) {
            this.list = list;
            mContext = context;
        }

        /**
         * With this constructor list stays null and is passed to the adapter as it is.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder showTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder close(DialogInterface.OnClickListener cancelListener) {
            mLeftButtonClickListener = cancelListener;
            return this;
        }

        public Builder make(DialogInterface.OnClickListener okListener) {
            mRightButtonClickListener = okListener;
            return this;
        }

        public Builder click(CustomListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public ChooseWeekDialog create() {
            // 在这里导入自定义样式
            final ChooseWeekDialog dialog = new ChooseWeekDialog(mContext, R.style.BottomDialog);
            // 获得LayoutInflater
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 根据我们定义好的 dialog_choose_week.xml 这个布局文件创建View，因此这一步其实就返回了一个View
            View layout = inflater.inflate(R.layout.dialog_choose_week, null);
            // 将我们创建好的View交给了dialog
            dialog.setContentView(layout);

            TextView danzhouTextView = (TextView) layout.findViewById(R.id.tv_danzhou);
            TextView doublezhouTextView = (TextView) layout.findViewById(R.id.tv_doublezhou);
            TextView allTextView = (TextView) layout.findViewById(R.id.tv_all);

            TextView okText = (TextView) layout.findViewById(R.id.tv_sure);
            // Like the back area, this passes -1 as the which argument, so the two listeners are
            // told apart only by being separate. Both must be set before tapping, and neither
            // click dismisses the dialog.
            okText.setOnClickListener((view) -> {
                mRightButtonClickListener.onClick(dialog, -1);
            });
            LinearLayout backView = layout.findViewById(R.id.ll_back);
            backView.setOnClickListener((view) -> {
                mLeftButtonClickListener.onClick(dialog, -1);
            });
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
            // Five items per row: a list of 20 strings fills 4 rows, and 22 strings fill 5 rows
            // with 2 in the last.
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            ChooseWeekAdapter adapter = new ChooseWeekAdapter(mContext, list);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            if (itemClickListener != null) {
                // The method reference adapts CustomListener.onCheck to the adapter's own callback
                // type.
                adapter.setWeekChoose(itemClickListener::onCheck);
            }
            // Type 1 is the only tab that also hands the list back to the adapter with setData
            // before redrawing. Types 2 and 3 redraw with whatever data the adapter already holds.
            danzhouTextView.setOnClickListener(v -> {

                adapter.setType(1);
                danzhouTextView.setSelected(true);
                allTextView.setSelected(false);
                doublezhouTextView.setSelected(false);
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            });
            allTextView.setOnClickListener(v -> {

                adapter.setType(3);
                allTextView.setSelected(true);
                danzhouTextView.setSelected(false);
                doublezhouTextView.setSelected(false);
                adapter.notifyDataSetChanged();
            });
            doublezhouTextView.setOnClickListener(v -> {
                adapter.setType(2);
                doublezhouTextView.setSelected(true);
                danzhouTextView.setSelected(false);
                allTextView.setSelected(false);
                adapter.notifyDataSetChanged();
            });

            return dialog;
        }
    }
}
