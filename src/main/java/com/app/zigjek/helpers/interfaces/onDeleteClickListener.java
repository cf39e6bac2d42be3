/*
 * Single-method callback that passes a position to onDelete.
 */
package com.app.zigjek.helpers.interfaces;

public interface onDeleteClickListener {

    void onDelete(int position);

}
