/*
 * Forwards forgot-password and resend-OTP requests to a ForgotPasswordRepository, passing the
 * caller's InputForAPI unchanged and returning the repository's LiveData.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.ForgotPasswordResponseModel;
import com.app.foodappuser.Model.Response.ResendOtpResponseModel;
import com.app.foodappuser.Repository.ForgotPasswordRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class ForgotPasswordViewModel extends AndroidViewModel {
    /**
     * Created with the ViewModel and kept for its lifetime, so every request from this ViewModel
     * goes through the same repository instance.
     */
    ForgotPasswordRepository forgotPasswordRepository = new ForgotPasswordRepository();
    Context context;

    public ForgotPasswordViewModel(Application application) {
        super(application);
    }

    public LiveData<ForgotPasswordResponseModel> getAPIResponse(InputForAPI inputForAPI)
    {
       return forgotPasswordRepository.getForgotPassword(inputForAPI);
    }
    /**
     * Uses the same request-in, LiveData-out pattern as getAPIResponse, but for the resend-OTP
     * response model.
     */
    public LiveData<ResendOtpResponseModel> resendOtp(InputForAPI inputForAPI)
    {
        return forgotPasswordRepository.resendOtpResponseModelLiveData(inputForAPI);
    }

}
