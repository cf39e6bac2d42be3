/*
 * Callback passing one SavedCardListResponseModel.Data entry to onSelected.
 */
package com.app.zigjek.helpers.interfaces;

import com.app.zigjek.model.apiresponsemodel.SavedCardListResponseModel;

public interface onCardSelected {
    void onSelected(SavedCardListResponseModel.Data selectedCard);
}
