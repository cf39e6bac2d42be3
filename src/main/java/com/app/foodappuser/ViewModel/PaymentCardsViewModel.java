/*
 * Serves card and wallet data to the UI through PaymentRepository. getCards and deleteCard build
 * their own InputForAPI from the application context, an authorization header and a fixed
 * UrlHelper endpoint. getWallet instead takes a request already built by the caller. Each call
 * returns the repository's LiveData.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.WalletReponse.WalletResponseModel;
import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.GetMyCardsList;
import com.app.foodappuser.Repository.PaymentRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCardsViewModel extends AndroidViewModel {

    PaymentRepository paymentRepository = new PaymentRepository();
    // paymentRepository object initialized

    public PaymentCardsViewModel(@NonNull Application application) {
        super(application);
    }

    // function to get cards from api

    public LiveData<GetMyCardsList> getCards() {
        // No arguments are needed because the whole request is assembled from the application
        // context.
        InputForAPI inputForAPI = getCardsInputForApi();
        return paymentRepository.getCards(inputForAPI);
    }

    // function to call delete card from api

    public LiveData<GeneralResponseModel> deleteCard(String cardID) {
        // The card id is the only caller input; everything else in the request is fixed.
        InputForAPI inputForAPI = deleteCardInputForApi(cardID);
        return paymentRepository.deleteCard(inputForAPI);
    }

    // function to call get wallet amount from api

    public LiveData<WalletResponseModel> getWallet(InputForAPI inputForAPI) {
        return paymentRepository.getWallet(inputForAPI);
    }

    // function to raise inputForApi object while call get cards

    private InputForAPI getCardsInputForApi() {
        InputForAPI inputForAPI = new InputForAPI(getApplication());
        // The authorization header comes from Utils for the current application; this request
        // carries no JSON body.
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getApplication()));
        inputForAPI.setUrl(UrlHelper.LIST_CARD);
        return inputForAPI;
    }

    // function to raise inputForApi object while call delete card

    private InputForAPI deleteCardInputForApi(String cardID){
        InputForAPI inputForAPI =  new InputForAPI(getApplication());
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getApplication()));
        inputForAPI.setUrl(UrlHelper.DELETE_CARD);
        // The body is {CARD_ID: cardID}. If put throws JSONException, the trace is printed and the
        // object is still sent without the card id.
        JSONObject object = new JSONObject();
        try {
            object.put(ConstantKeys.CARD_ID,cardID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inputForAPI.setJsonObject(object);
        return inputForAPI;
    }
}
