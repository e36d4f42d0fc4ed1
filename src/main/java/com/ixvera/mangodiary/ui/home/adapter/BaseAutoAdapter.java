package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Items of an AutoMaticPageGridView: how many, each item, and the view of each.
 */
public abstract class BaseAutoAdapter {

    public abstract int getCounts();

    public abstract Object getItem(int position);

    public abstract View getItemView(int position, ViewGroup parent);
}
