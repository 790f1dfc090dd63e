/*
 * Builds a list-row view by inflating the clickable-item layout into itself and styling it from
 * XML attributes. Construction inflates first and only then applies attributes, because every
 * setter works on the looked-up child views. Clicks on the tips text and the func text are
 * forwarded to this class's own two-method listener, and each is dropped when
 * GeneralUtil.isFastClick() reports a fast click. wrapItem hands header and footer flags to the
 * RoundRectLayout as round modes.
 */
package cc.runa.rsupport.widget.agent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.R;
import cc.runa.rsupport.utils.GeneralUtil;

public class ClickableItem extends RelativeLayout {
    private Context mContext;
    private RoundRectLayout mRootView;
    private ImageView mIconIv;
    private ImageView mNextIv;
    private TextView mTipsTv;
    private TextView mFuncTv;
    private View mDivider;
    private OnClickListener mListener;

    public ClickableItem(Context context) {
        this(context, null);
    }

    public ClickableItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initAttrs, since the attribute setters use the child views; with no
     * attrs, the layout's own defaults remain.
     */
    public ClickableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        if (attrs != null) {
            initAttrs(attrs);
        }
    }

    /**
     * This takes the nested OnClickListener type, so it overloads View.setOnClickListener rather
     * than replacing it; clicks on the item as a whole do not reach this listener.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    private void initView() {
        // Attaching to this means the returned view is this item, so the lookups below search the
        // whole inflated subtree.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_clickable_item, this, true);
        mRootView = rootView.findViewById(R.id.round_layout_parent);
        mIconIv = rootView.findViewById(R.id.iv_icon);
        mNextIv = rootView.findViewById(R.id.iv_next);
        mTipsTv = rootView.findViewById(R.id.tv_tips);
        mFuncTv = rootView.findViewById(R.id.tv_func);
        mDivider = rootView.findViewById(R.id.view_divider);

        // mListener is read at click time, so the listener may be set after construction.
        mTipsTv.setOnClickListener(v -> {
            if (mListener != null && !GeneralUtil.isFastClick()) {
                mListener.onItemTips();
            }
        });

        mFuncTv.setOnClickListener(v -> {
            if (mListener != null && !GeneralUtil.isFastClick()) {
                mListener.onFuncTips();
            }
        });
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.ClickableItem);

        // Black is the fallback colour for both the tips text and the func text when their
        // attributes are absent.
        int colorBlack = ContextCompat.getColor(mContext, R.color.colorBlack);

        setIcon(array.getResourceId(R.styleable.ClickableItem_itemIcon, 0));
        setTips(array.getString(R.styleable.ClickableItem_android_text), array.getColor(R.styleable.ClickableItem_android_textColor,colorBlack));
        // A missing backgroundFunc gives a null drawable, which clears any background the layout
        // gave the func text.
        setFunc(array.getString(R.styleable.ClickableItem_textFunc), array.getColor(R.styleable.ClickableItem_colorFunc,colorBlack), array.getDrawable(R.styleable.ClickableItem_backgroundFunc));
        // The next arrow is shown unless canNext is set to false.
        canNext(array.getBoolean(R.styleable.ClickableItem_canNext,true));
        setDivider(array.getDrawable(R.styleable.ClickableItem_itemDivider));
        // Both flags default to false; because the footer is applied second, setting both leaves
        // round mode 5.
        wrapItem(array.getBoolean(R.styleable.ClickableItem_isHeader, false),array.getBoolean(R.styleable.ClickableItem_isFooter, false));

        array.recycle();
    }

    public void setIcon(int resId) {
        // A non-zero ID sets the image but does not restore visibility after an earlier call with
        // 0 hid the icon.
        if (resId!=0) mIconIv.setImageResource(resId);
        else mIconIv.setVisibility(GONE);
    }

    public void setTips(String tips) {
        setTips(tips,0);
    }
    public void setTips(String tips,int color) {
        mTipsTv.setText(tips);

        // A colour of 0 leaves the current colour unchanged, so transparent 0 cannot be set
        // through this method.
        if (color!=0) mTipsTv.setTextColor(color);
    }
    public String getTips() {
        return mTipsTv.getText().toString().trim();
    }

    public void setFunc(String func) {
        setFunc(func, 0);
    }
    public void setFunc(String func, int color) {
        setFunc(func,color,null);
    }
    public void setFunc(String func, int color,Drawable drawable) {
        mFuncTv.setText(func);
        if (color!=0) mFuncTv.setTextColor(color);
        // The background is always replaced, so a null drawable removes it.
        mFuncTv.setBackground(drawable);
    }

    public void canNext(boolean canNext) {
        mNextIv.setVisibility(canNext?VISIBLE:GONE);
    }
    /**
     * Either way the divider ends up visible; only a non-null drawable changes its background.
     */
    public void setDivider(Drawable div){
        //是否有自定义分割线资源
        if (div == null) {
            mDivider.setVisibility(VISIBLE);
        } else {
            mDivider.setBackground(div);
            mDivider.setVisibility(VISIBLE);
        }
    }

    public void wrapItem(boolean isHeader,boolean isFooter){
        // With neither flag set, the root's round mode is left as it was.
        if (isHeader) mRootView.setRoundMode(3);
        if (isFooter) mRootView.setRoundMode(5);
    }

    /**
     * onItemTips fires from the tips text and onFuncTips from the func text.
     */
    public interface OnClickListener {
        void onItemTips();
        void onFuncTips();
    }
}
