package com.belrivel.qzzj.view;

/**
 * Keeps a first tap on a tab separate from a repeat tap on the tab already selected.
 */
public interface OnTabSelectListener {

    /**
     * 点击tab回调
     *
     * @param position 位置
     */
    void onTabSelect(int position);

    /**
     * 重复点击tab回调
     *
     * @param position 位置
     */
    void onTabReselect(int position);
}
