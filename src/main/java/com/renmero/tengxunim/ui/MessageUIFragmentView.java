package com.renmero.tengxunim.ui;

import com.renmero.tengxunim.mybase.BaseView;

/**
 * View side of MessageUIFragment.
 */
public interface MessageUIFragmentView extends BaseView {
}
