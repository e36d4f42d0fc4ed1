package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.LazyBaseFragments;

/**
 * One tab ("index" 0-3) of the sample orders, in its smallest form: an empty page. Its list
 * belongs to the sample orders' own issue.
 */
public class SampleOrderFragment extends LazyBaseFragments {

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_sample_order, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
