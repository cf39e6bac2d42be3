/*
 * Reads the user's profile with a GET and uploads a profile image through ApiCall's file-upload
 * call. Each method returns a new LiveData that gets one model: Gson's parse of the reply, or a
 * locally built one flagged as an error with the transport message.
 */
package com.app.zigjek.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.zigjek.model.apiresponsemodel.ImageUploadResponseModel;
import com.app.zigjek.model.apiresponsemodel.ProfileResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.google.gson.Gson;

import org.json.JSONObject;

public class EditProfileRepository {
    public LiveData<ProfileResponseModel> getProfileData(InputForAPI inputForAPI) {
        MutableLiveData<ProfileResponseModel> mutableLiveData = new MutableLiveData<>();

        // The profile is read by GET. Any error field the server sets passes through to observers
        // as parsed.
        ApiCall.GetMethod(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ProfileResponseModel profileResponseModel = new Gson().fromJson(response.toString(), ProfileResponseModel.class);
                mutableLiveData.setValue(profileResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                ProfileResponseModel profileResponseModel = new ProfileResponseModel();
                profileResponseModel.setError(true);
                profileResponseModel.setMsg(message);
                mutableLiveData.setValue(profileResponseModel);
            }
        });
        return mutableLiveData;
    }

    public LiveData<ImageUploadResponseModel> uploadImage(InputForAPI inputForAPI) {
        MutableLiveData<ImageUploadResponseModel> mutableLiveData = new MutableLiveData<>();

        // The image goes through ApiCall.fileUpload rather than PostMethod. The reply is parsed
        // into an ImageUploadResponseModel, separate from the profile model, so this call does not
        // refresh the profile LiveData.
        ApiCall.fileUpload(inputForAPI, new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                ImageUploadResponseModel profileResponseModel = new Gson().fromJson(response.toString(), ImageUploadResponseModel.class);
                mutableLiveData.setValue(profileResponseModel);
            }

            @Override
            public void setResponseError(String message) {
                // A failure leaves the observer a non-null model carrying the transport message.
                ImageUploadResponseModel imageUploadResponseModel = new ImageUploadResponseModel();
                imageUploadResponseModel.setError(true);
                imageUploadResponseModel.setMsg(message);
                mutableLiveData.setValue(imageUploadResponseModel);
            }
        });
        return mutableLiveData;
    }
}
