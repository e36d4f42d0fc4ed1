/*
 * Builds emoji keyboard pages for a ViewPager. The constructor splits the fixed emoji set into
 * pages of PAGE_SIZE, each followed by the DELETE marker. instantiateItem shows a page as a
 * seven-column grid of text cells. A tap passes the cell's string to the listener, so callers
 * receive either an emoji or "del". setupWithPagerPoint builds the dot indicator and keeps it in
 * step with page changes.
 */
package com.ixvera.mangodiary.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.mangodiary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Emoji pages for a comment field: each page a grid of emoji ending in a delete key ("del"), with
 * a row of dots under the pager marking the page shown. A tap gives the emoji text, or "del".
 */
public class EmojiVpAdapter extends PagerAdapter {

    /**
     * 20 emoji per page plus the delete key make 21 cells, which fill exactly three rows of the
     * seven-column grid.
     */
    private static final int PAGE_SIZE = 20;
    private static final String DELETE = "del";
    /**
     * Split on single spaces, so the entries must stay separated by exactly one space. The 50
     * entries give three pages of 20, 20 and 10.
     */
    private static final String[] EMOJI = ("😀 😁 😂 🤣 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 😗 😙 😚 🙂 🤗 🤔 "
            + "😐 😑 😶 🙄 😏 😣 😥 😮 🤐 😯 😪 😫 😴 😌 😛 😜 😝 🤤 😒 😓 "
            + "👍 👎 👏 🙏 💪 🌹 🎉 ❤ 💔 🍊").split(" ");

    private final Activity mContext;
    private final List<List<String>> mPages = new ArrayList<>();
    private OnEmojiClickListener mListener;

    public EmojiVpAdapter(Activity context) {
        mContext = context;
        // With 50 emoji, i takes the values 0, 20 and 40. The last sublist ends at min(60, 50),
        // which is 50.
        for (int i = 0; i < EMOJI.length; i += PAGE_SIZE) {
            // Copied into a new ArrayList because a subList of Arrays.asList cannot grow, and
            // page.add would throw on it.
            List<String> page = new ArrayList<>(Arrays.asList(EMOJI).subList(i, Math.min(i + PAGE_SIZE, EMOJI.length)));
            page.add(DELETE);
            mPages.add(page);
        }
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        mListener = listener;
    }

    /** Fills the dot row with one dot per page and keeps the current page's dot marked. */
    public void setupWithPagerPoint(ViewPager pager, LinearLayout points) {
        points.removeAllViews();
        // 6 dp in pixels, truncated: at density 3 the dots are 18 px with 9 px margins on each
        // side.
        int size = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < getCount(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            points.addView(dot, params);
        }
        // Marks the current page at once, because the listener only fires on later page changes.
        markPoint(points, pager.getCurrentItem());
        // Each call adds one more listener to the pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(points, position);
            }
        });
    }

    private void markPoint(LinearLayout points, int current) {
        for (int i = 0; i < points.getChildCount(); i++) {
            // The current page's dot gets the theme colour and the others get the color_999999
            // resource.
            points.getChildAt(i).setBackgroundColor(ContextCompat.getColor(mContext, i == current ? R.color.theme : R.color.color_999999));
        }
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        List<String> page = mPages.get(position);
        GridView grid = new GridView(mContext);
        grid.setNumColumns(7);
        // Layout resource 0 is never inflated, because getView builds its own TextView.
        grid.setAdapter(new android.widget.ArrayAdapter<String>(mContext, 0, page) {
            @NonNull
            @Override
            public View getView(int index, View convertView, @NonNull ViewGroup parent) {
                // Reuses the recycled cell when there is one, otherwise creates a new TextView.
                TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(22);
                // The delete marker is drawn as a backspace glyph, while a tap on it still
                // delivers "del".
                item.setText(DELETE.equals(page.get(index)) ? "⌫" : page.get(index));
                return item;
            }
        });
        // index is the position within this page, so page.get(index) gives the emoji or "del".
        grid.setOnItemClickListener((parent, view, index, id) -> {
            if (mListener != null) {
                mListener.onClick(page.get(index));
            }
        });
        // The grid itself is the page's key object, which isViewFromObject compares by identity.
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same grid that instantiateItem added and returned.
        container.removeView((View) object);
    }

    public interface OnEmojiClickListener {
        void onClick(String str);
    }
}
