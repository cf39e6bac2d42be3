/*
 * Fetches payment methods with GET and confirms an order with POST. Each returns a fresh LiveData
 * that the ApiCall callback sets with either a Gson-parsed model or an empty model flagged as an
 * error. cardSource, by contrast, is state held on the repository instance: every caller of
 * setCardSource gets the same LiveData, so values written to it are shared by all holders of this
 * instance.
 */
package com.app.foodappuser.Repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.OrderConfirmResponseModel;
import com.app.foodappuser.Model.Response.PaymentMethodResponse.PaymentMethodResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PaymentMethodRepository {
    /**
     * Declared as MutableLiveData but created as a MediatorLiveData. It starts with no value, and
     * nothing in this class writes to it.
     */
    MutableLiveData<String> cardSource =  new MediatorLiveData<>();

    public LiveData<PaymentMethodResponseModel> getPaymentMethods(InputForAPI inputForAPI){
        MutableLiveData<PaymentMethodResponseModel> paymentMethodResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                PaymentMethodResponseModel paymentMethodResponseModel = new Gson().fromJson(response.toString(),PaymentMethodResponseModel.class);
                paymentMethodResponseModelMutableLiveData.setValue(paymentMethodResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                PaymentMethodResponseModel paymentMethodResponseModel = new PaymentMethodResponseModel();
                paymentMethodResponseModel.setError(true);
                paymentMethodResponseModel.setErrorMessage(error);
                paymentMethodResponseModelMutableLiveData.setValue(paymentMethodResponseModel);
            }
        });
        return paymentMethodResponseModelMutableLiveData;
    }

    /**
     * Confirms the order with a POST. A failed call still emits an OrderConfirmResponseModel
     * flagged as an error, so observers are notified of failure too.
     */
    public LiveData<OrderConfirmResponseModel> orderConfirm(InputForAPI inputForAPI){
        MutableLiveData<OrderConfirmResponseModel> paymentMethodResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                OrderConfirmResponseModel orderConfirmResponseModel = new Gson().fromJson(response.toString(),OrderConfirmResponseModel.class);
                paymentMethodResponseModelMutableLiveData.setValue(orderConfirmResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                OrderConfirmResponseModel orderConfirmResponseModel = new OrderConfirmResponseModel();
                orderConfirmResponseModel.setError(true);
                orderConfirmResponseModel.setErrorMessage(error);
                paymentMethodResponseModelMutableLiveData.setValue(orderConfirmResponseModel);
            }
        });
        return paymentMethodResponseModelMutableLiveData;
    }
    
    public void initCustomerSession(Context context){}

    /**
     * Returns the shared field itself, so a caller can set values on it and other observers of the
     * same instance receive them.
     */
    public MutableLiveData<String> setCardSource() {
        return cardSource;
    }
}
