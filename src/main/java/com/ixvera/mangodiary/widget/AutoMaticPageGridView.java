/*
 * A ViewPager whose setAdapter(BaseAutoAdapter) wraps the item adapter in a PagerAdapter that
 * builds one GridLayout per page from that adapter's item views. Each page holds up to PAGE_SIZE
 * items in COLUMNS columns, and each cell is a fifth of the screen width. onMeasure() sizes the
 * pager to its tallest instantiated page, because a ViewPager doesn't wrap its content height by
 * itself.
 */
package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.mangodiary.ui.home.adapter.BaseAutoAdapter;

/**
 * A grid that pages sideways: the adapter's items in rows of 5, two rows (10 items) a page; as tall
 * as its first page.
 */
public class AutoMaticPageGridView extends ViewPager {

    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = 10;

    public AutoMaticPageGridView(Context context) {
        super(context);
    }

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAutoAdapter adapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count rounds up: 23 items give (23 + 9) / 10 = 3 pages, the last
                // holding 3 items, and 0 items give no pages.
                return (adapter.getCounts() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                GridLayout grid = new GridLayout(getContext());
                grid.setColumnCount(COLUMNS);
                // Cells take the screen width, not the pager's, so the rows fill the pager exactly
                // only when it spans the screen.
                int width = getResources().getDisplayMetrics().widthPixels / COLUMNS;
                // Page 2 of 23 items covers indexes 20 to 22, because min() stops at the last
                // item.
                for (int i = page * PAGE_SIZE; i < Math.min(adapter.getCounts(), (page + 1) * PAGE_SIZE); i++) {
                    grid.addView(adapter.getItemView(i, grid), new GridLayout.LayoutParams(
                            new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)));
                }
                // The grid is both added to the container and returned as the page key, which is
                // what the identity test in isViewFromObject() relies on.
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each page is measured with an unspecified height to get its natural height. Only
            // pages already instantiated are counted, so with none the pager is forced to height
            // 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
