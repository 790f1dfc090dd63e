/*
 * Pages come from a creator, called for each position as the ViewPager needs it, with the data
 * copied into mData. Turning is one self-reposting runnable on the view's own queue. startTurning,
 * attach and detach add or remove it, and the last interval is kept so a reattached banner
 * resumes.
 */
package cc.runa.rsupport.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel on a ViewPager. setPages gives the data and how a page is drawn; startTurning
 * moves to the next page every interval, from the last page back to the first. Turning pauses
 * while the view is detached.
 */
public class RBanner extends ViewPager {

    private final List<Object> mData = new ArrayList<>();
    private ViewCreator<Object> mCreator;
    private OnPageClickListener mClickListener;
    private int mTurningMs;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                // Wraps from the last page to the first: with 3 pages, from page 2 the next is (2
                // + 1) % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % mData.size(), true);
            }
            // Reposts even with fewer than two pages, so turning begins once more data is set.
            postDelayed(this, mTurningMs);
        }
    };

    public RBanner(Context context) {
        super(context);
    }

    public RBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <T> RBanner setPages(ViewCreator<T> creator, List<T> data) {
        // The cast lets one List<Object> hold any page type. Creator and data are both set before
        // the new adapter can ask for pages.
        mCreator = (ViewCreator<Object>) creator;
        mData.clear();
        if (data != null) mData.addAll(data);
        setAdapter(new Pages());
        return this;
    }

    public RBanner setOnPageClickListener(OnPageClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public void startTurning(int intervalMs) {
        // Removing first keeps repeated calls from stacking several turning loops.
        removeCallbacks(mTurn);
        mTurningMs = intervalMs;
        // A value of 0 or less stops turning. Because the value is stored, onAttachedToWindow will
        // not restart it either.
        if (intervalMs > 0) postDelayed(mTurn, intervalMs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurningMs > 0) startTurning(mTurningMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a fresh view and is itself the key object, which is why
            // isViewFromObject compares by identity.
            View page = mCreator.createView(getContext(), position);
            mCreator.updateUI(getContext(), page, position, mData.get(position));
            page.setOnClickListener(v -> {
                // The item is read from mData at click time, by the position the page was built
                // for.
                if (mClickListener != null) mClickListener.onPageClick(position, mData.get(position));
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface ViewCreator<T> {
        View createView(Context context, int position);

        void updateUI(Context context, View view, int position, T data);
    }

    public interface OnPageClickListener {
        void onPageClick(int position, Object data);
    }
}
