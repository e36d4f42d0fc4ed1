/*
 * Switches between five tab fragments through a RadioGroup. Each fragment is created the first
 * time its tab is checked and is afterwards hidden or shown, so it keeps its state. TAB_IDS maps a
 * radio button id to an index into mFragments, and mShown tracks the visible fragment. initData
 * checks the home tab, which fires the listener and shows that tab, then starts the IM login.
 */
package com.ixvera.mangodiary.ui.main;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.ui.forum.ForumFragment;
import com.ixvera.mangodiary.ui.video.fragment.VideoFragment;
import com.ixvera.mangodiary.ui.home.fragment.HomeSelectedFragment;
import com.ixvera.mangodiary.ui.live.LiveFragment;
import com.ixvera.mangodiary.utils.IMLoginUtils;
import com.ixvera.mangodiary.ui.mine.fragment.MineFragment;

/**
 * The launcher: a bottom bar of the five tabs (home, video, live, forum, mine), each showing its
 * fragment in the content area.
 */
public class MainActivity extends BaseActivity {

    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_video, R.id.rb_live, R.id.rb_forum, R.id.rb_mine};
    /**
     * Has the same length as TAB_IDS; each slot stays null until its tab is first shown.
     */
    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private Fragment mShown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            // A linear search over the five ids; an id that matches none of them shows nothing.
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        tabs.check(R.id.rb_home);
        IMLoginUtils.login(this, null);
    }

    /** The fragment of a tab; null for a tab whose screen is not in the build yet. */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomeSelectedFragment();
            case 1:
                return new VideoFragment();
            case 2:
                return new LiveFragment();
            case 3:
                return new ForumFragment();
            case 4:
                return new MineFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        if (mFragments[index] == null) {
            mFragments[index] = createTab(index);
        }
        Fragment fragment = mFragments[index];
        if (fragment == mShown) {
            return; // RadioGroup.check() reports the same tab twice
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding instead of removing keeps the previous fragment's views and state for when its
        // tab is chosen again.
        if (mShown != null) {
            transaction.hide(mShown);
        }
        // If createTab returned null, the current fragment is still hidden and the content area is
        // left empty.
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fl_content, fragment);
            }
        }
        mShown = fragment;
        // commitAllowingStateLoss lets a tab switch go through even after the activity's state has
        // been saved. The cost is that this change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
