/*
 * Groups five POST requests: add to cart, update cart, view cart, list delivery addresses and
 * apply a coupon. Each method creates its own MutableLiveData, hands the caller's InputForAPI to
 * ApiCall.PostMethod and returns before any reply arrives. A callback then sets either a
 * Gson-parsed model or a blank model with the error flag and message. No state is kept between
 * calls, so the order of calls is left to the caller.
 */
package com.app.foodappuser.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.foodappuser.Model.Response.CouponResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.ListDeliveryResponse.ListDeliveryResponseModel;
import com.app.foodappuser.Model.Response.ViewCartResponse.ViewCartResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MyCartRepository {
    /**
     * addToCart and updateCart share GeneralResponseModel and identical handling. They differ only
     * in what the caller puts into InputForAPI.
     */
    public LiveData<GeneralResponseModel> addToCart(InputForAPI inputForAPI){
        MutableLiveData<GeneralResponseModel> generalResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                // Uses setValue rather than postValue. LiveData accepts setValue only on the main
                // thread, so these callbacks must arrive there.
                GeneralResponseModel generalResponseModel = new Gson().fromJson(response.toString(),GeneralResponseModel.class);
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                GeneralResponseModel generalResponseModel = new GeneralResponseModel();
                generalResponseModel.setError(true);
                generalResponseModel.setErrorMessage(error);
                // Emitting an error model instead of nothing lets an observer react to a failed
                // request as well as a successful one.
                generalResponseModelMutableLiveData.setValue(generalResponseModel);
            }
        });
        return generalResponseModelMutableLiveData;
    }

    /**
     * Each call returns a new LiveData. An observer attached to an earlier addToCart or updateCart
     * result never sees this call's outcome.
     */
    public LiveData<GeneralResponseModel> updateCart(InputForAPI inputForAPI){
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
     * The body is mapped into ViewCartResponseModel in one step; Gson fills any nested structure
     * the class declares from matching keys.
     */
    public LiveData<ViewCartResponseModel> viewCart(InputForAPI inputForAPI){
        MutableLiveData<ViewCartResponseModel> viewCartResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ViewCartResponseModel viewCartResponseModel  = new Gson().fromJson(response.toString(),ViewCartResponseModel.class);
                viewCartResponseModelMutableLiveData.setValue(viewCartResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                // On failure the model carries no cart contents, only the error flag and message,
                // so its other fields stay at their starting values.
                ViewCartResponseModel viewCartResponseModel  = new ViewCartResponseModel();
                viewCartResponseModel.setError(true);
                viewCartResponseModel.setErrorMessage(error);
                viewCartResponseModelMutableLiveData.setValue(viewCartResponseModel);
            }
        });
        return viewCartResponseModelMutableLiveData;
    }

    /**
     * A POST, like every other method in this class, even though it only lists data.
     */
    public LiveData<ListDeliveryResponseModel> getDeliveryAddress(InputForAPI inputForAPI){
        MutableLiveData<ListDeliveryResponseModel> listDeliveryResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ListDeliveryResponseModel listDeliveryResponseModel = new Gson().fromJson(response.toString(),ListDeliveryResponseModel.class);
                listDeliveryResponseModelMutableLiveData.setValue(listDeliveryResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                ListDeliveryResponseModel listDeliveryResponseModel = new ListDeliveryResponseModel();
                listDeliveryResponseModel.setError(true);
                listDeliveryResponseModel.setErrorMessage(error);
                listDeliveryResponseModelMutableLiveData.setValue(listDeliveryResponseModel);
            }
        });
        return listDeliveryResponseModelMutableLiveData;
    }
    /**
     * Whatever the reply says about the coupon is passed on exactly as parsed. This method sets
     * the error flag only in setResponseError.
     */
    public LiveData<CouponResponseModel> getAddCouponResponse(InputForAPI inputForAPI){
        MutableLiveData<CouponResponseModel> couponResponseModelMutableLiveData = new MutableLiveData<>();
        ApiCall.PostMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                CouponResponseModel couponResponseModel = new Gson().fromJson(response.toString(),CouponResponseModel.class);
                couponResponseModelMutableLiveData.setValue(couponResponseModel);
            }

            @Override
            public void setResponseError(String error) {
                CouponResponseModel couponResponseModel = new CouponResponseModel();
                couponResponseModel.setError(true);
                couponResponseModel.setErrorMessage(error);
                couponResponseModelMutableLiveData.setValue(couponResponseModel);
            }
        });
        return couponResponseModelMutableLiveData;
    }
}
