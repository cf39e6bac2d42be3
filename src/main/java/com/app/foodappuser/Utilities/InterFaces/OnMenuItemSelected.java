/*
 * Reports the menu entry picked, by its name and id.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface OnMenuItemSelected {
    void onItemSelected(String menuName, int id);
}
