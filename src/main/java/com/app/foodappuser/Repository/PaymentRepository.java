/*
 * Handles saved cards and the wallet. Adding and deleting a card use POST; reading the wallet and
 * the card list use GET. Each method returns a new LiveData that its ApiCall callback sets with a
 * Gson-parsed model or an empty model marked as an error. On failure, the wallet path stores the
 * message through setMsg rather than setErrorMessage, so observers of getWallet must read it from
 * that field.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.WalletReponse.WalletResponseModel;
import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.AddNewCardList;
import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.GetMyCardsList;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PaymentRepository {
    /**
     * Parses the reply into AddNewCardList. Card details travel only inside the caller's
     * InputForAPI and are not held here.
     */
    public LiveData<AddNewCardList> addCard(InputForAPI inputForAPI){
        MutableLiveData<AddNewCardList> addNewCardListMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                AddNewCardList addNewCardList = new Gson().fromJson(response.toString(), AddNewCardList.class);
                addNewCardListMutableLiveData.setValue(addNewCardList);
            }

            @Override
            public void setResponseError(String error) {
                AddNewCardList addNewCardList = new AddNewCardList();
                addNewCardList.setError(true);
                addNewCardList.setErrorMessage(error);
                addNewCardListMutableLiveData.setValue(addNewCardList);
            }
        });
        return addNewCardListMutableLiveData;
    }
    /**
     * The delete outcome is a GeneralResponseModel. Any card list already emitted by an earlier
     * getCards call is not refreshed by this call.
     */
    public LiveData<GeneralResponseModel> deleteCard(InputForAPI inputForAPI){
        MutableLiveData<GeneralResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GeneralResponseModel generalResponseModel = new Gson().fromJson(response.toString(),GeneralResponseModel.class);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                GeneralResponseModel generalResponseModel = new GeneralResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setErrorMessage(error);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return generalResponseModelMutableLiveData;
    }
    /**
     * Fetched with GET. The parsed WalletResponseModel is emitted as is, with no balance
     * computation in this class.
     */
    public LiveData<WalletResponseModel> getWallet(InputForAPI inputForAPI){
        MutableLiveData<WalletResponseModel> walletResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                WalletResponseModel walletResponseModel = new Gson().fromJson(response.toString(), WalletResponseModel.class);
                walletResponseModelMutableLiveData.setValue(walletResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                WalletResponseModel walletResponseModel = new WalletResponseModel();
                walletResponseModel.setError(true);
                // WalletResponseModel takes the failure text through setMsg, so the message sits
                // in a different field than in the other error models here.
                walletResponseModel.setMsg(error);
                walletResponseModelMutableLiveData.setValue(walletResponseModel);
            }
        });
        return walletResponseModelMutableLiveData;
    }
    /**
     * Fetched with GET. Observers receive the whole GetMyCardsList in one value rather than item
     * by item.
     */
    public LiveData<GetMyCardsList> getCards(InputForAPI inputForAPI){
        MutableLiveData<GetMyCardsList> getMyCardsListMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                GetMyCardsList getMyCardsList = new Gson().fromJson(response.toString(), GetMyCardsList.class);
                getMyCardsListMutableLiveData.setValue(getMyCardsList);
            }

            @Override
            public void setResponseError(String error) {
                // A failure yields a GetMyCardsList with no cards parsed, so its list fields keep
                // the values the model starts with.
                GetMyCardsList getMyCardsList =  new GetMyCardsList();
                getMyCardsList.setError(true);
                getMyCardsList.setErrorMessage(error);
                getMyCardsListMutableLiveData.setValue(getMyCardsList);
            }
        });
        return getMyCardsListMutableLiveData;
    }
}
