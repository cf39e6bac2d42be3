/*
 * Forwards sign-in requests to a SignInRepository created in the constructor and returns the
 * repository's LiveData for each one. The requests are a mobile number availability check, a
 * login, a social login, and handling of a Facebook LoginResult, so screens observe results
 * without touching the repository.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.CheckUserAvailabilityResponseModel;
import com.app.foodappuser.Model.Response.SignInResponseModelResponse.SignInResponseModel;
import com.app.foodappuser.Model.Response.SocialLoginResponse.FacebookLoginModel;
import com.app.foodappuser.Model.Response.SocialLoginResponse.SocialLoginModel;
import com.app.foodappuser.Repository.SignInRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.facebook.login.LoginResult;

public class SignInViewModel extends AndroidViewModel {

    SignInRepository signInRepository;
    Context context;

    public SignInViewModel(@NonNull Application application) {
        super(application);

        this.signInRepository = new SignInRepository();
    }

    public LiveData<CheckUserAvailabilityResponseModel> checkMobileNumber(InputForAPI input){
        return signInRepository.getCheckNumberResponse(input);
    }
    public LiveData<SignInResponseModel>  login (InputForAPI input){
        return signInRepository.login(input);
    }
    public LiveData<SocialLoginModel> socialLoginModelLiveData(InputForAPI input){
        return signInRepository.socialLoginModelLiveData(input);
    }
    /**
     * The Facebook SDK's LoginResult is handed to the repository unchanged, and the
     * FacebookLoginModel the LiveData carries is built there.
     */
    public LiveData<FacebookLoginModel> facebookData(LoginResult loginResult){
        return signInRepository.facebookData(loginResult);
    }
    public void storeValues(){

    }
}
