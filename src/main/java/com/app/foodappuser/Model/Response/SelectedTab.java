/*
 * Holds one selected tab index that starts at 0, with a getter and setter and no range check.
 */
package com.app.foodappuser.Model.Response;

public class SelectedTab {
    int selectedTab = 0;

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }
}
