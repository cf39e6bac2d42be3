/*
 * Stand-in for the sliding tab library's tab listener (com.flyco.tablayout, which no registry
 * serves): the members the food module's search page calls.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
