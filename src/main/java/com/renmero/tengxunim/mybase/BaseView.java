package com.renmero.tengxunim.mybase;

/**
 * Marks the view side that a BasePresenter calls back into (the fragments' view interfaces).
 */
public interface BaseView {
}
