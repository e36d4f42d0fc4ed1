/*
 * Reads a list of photo paths and a start index from the Intent and pages through them in a
 * ViewPager. One ImageView is created per page and removed again when the pager releases it. A
 * page listener keeps the "n/total" label in step with the current page, and a tap on any picture
 * finishes the Activity.
 */
package com.ixvera.mangodiary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;

import java.util.List;

/**
 * 查看大图: the pictures given in EXTRA_ENLARGE_PHOTO, paged, starting at EXTRA_ENLARGE_INDEX,
 * with "n/total" above them; a tap on a picture closes the screen.
 */
public class EnlargePhotoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // A missing extra leaves photos null, which gives the pager zero pages and an empty label.
        List<String> photos = (List<String>) getIntent().getSerializableExtra(Constants.EXTRA_ENLARGE_PHOTO);
        TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager vpPhoto = findViewById(R.id.vp_photo);
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos == null ? 0 : photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself, so the view and the object match
                // exactly.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is made each time a page is instantiated, and removed in
                // destroyItem, so no views are reused.
                ImageView image = new ImageView(mContext);
                // Each path becomes a full URL through NetUrlUtils.createPhotoUrl; ic_default_wide
                // is passed as the default picture.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(photos.get(position)), image, mContext, R.mipmap.ic_default_wide);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third of five photos reads "3/5".
                tvIndex.setText((position + 1) + "/" + photos.size());
            }
        });
        // Without the extra, paging starts at the first photo.
        int index = getIntent().getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
        vpPhoto.setCurrentItem(index);
        // The label is also set here because a fresh pager asked to stay at page 0 fires no
        // onPageSelected. For index 1 of 4 the label reads "2/4".
        tvIndex.setText(photos == null || photos.isEmpty() ? "" : (index + 1) + "/" + photos.size());
    }
}
