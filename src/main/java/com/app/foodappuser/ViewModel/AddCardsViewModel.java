/*
 * Sends a new card token to the add-card endpoint: addCard builds the request with
 * getCardsInputForApi and hands it to a PaymentRepository, returning that repository's LiveData.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.AddNewCardList;
import com.app.foodappuser.Repository.PaymentRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardsViewModel extends AndroidViewModel {

    PaymentRepository paymentRepository = new PaymentRepository();
    public AddCardsViewModel(Application application) {
        super(application);
    }

   public LiveData<AddNewCardList> addCard(String addCardToken) {

       return paymentRepository.addCard(getCardsInputForApi(addCardToken));
   }

    /**
     * Builds an authorized request to ADD_CARD whose JSON body holds only the token under
     * ConstantKeys.TOKEN.
     */
    private InputForAPI getCardsInputForApi(String addCardToken) {
        InputForAPI inputForAPI = new InputForAPI(getApplication());
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getApplication()));
        inputForAPI.setUrl(UrlHelper.ADD_CARD);
        JSONObject jsonObject = new JSONObject();
        // A null token leaves the body empty, because put with a null value stores nothing; the
        // key is a constant, so the catch is not expected to run.
        try {
            jsonObject.put(ConstantKeys.TOKEN,addCardToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inputForAPI.setJsonObject(jsonObject);
        return inputForAPI;
    }
}
