/*
 * Forwards location requests (autocomplete, current address, place id to coordinates, saved
 * addresses, setting the current address) to a ChooseLocationRepository unchanged. It also splits
 * a comma-separated address string: getAreaName returns the first piece and getPlacesText returns
 * the remaining pieces.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.Response.AutoCompleteResponse.AutoCompleteAddressResponseModel;
import com.app.foodappuser.Model.Response.ChooseLocationResponseModel;
import com.app.foodappuser.Model.Response.GetLatLongFromIdResponse.GetLatLongFromIdResponseModel;
import com.app.foodappuser.Model.Response.GetSavedAddressResponse.GetSavedAddressResponseModel;
import com.app.foodappuser.Model.Response.SetCurrentAddressResponseModel;
import com.app.foodappuser.Repository.ChooseLocationRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

import java.util.StringTokenizer;

public class ChooseLocationViewModel extends AndroidViewModel {
     ChooseLocationRepository chooseLocationRepository = new ChooseLocationRepository();

    public ChooseLocationViewModel(Application application) {
        super(application);
    }

    public LiveData<AutoCompleteAddressResponseModel> getLocationDetails(InputForAPI inputForAPI) {
        return chooseLocationRepository.getChooseLocation(inputForAPI);
    }
    public LiveData<ChooseLocationResponseModel> getCurrentAddress(InputForAPI inputForAPI) {
        return chooseLocationRepository.getCurrentAddress(inputForAPI);
    }
    public LiveData<GetLatLongFromIdResponseModel> getLatitudeAndLongitudeFromId(InputForAPI inputForAPI) {
        return chooseLocationRepository.getlatitudeAndLogitudeFromId(inputForAPI);
    }
    public LiveData<GetSavedAddressResponseModel> getSavedAddressResponseModelLiveData(InputForAPI inputForAPI) {
        return chooseLocationRepository.getSavedAddressData(inputForAPI);
    }

    public LiveData<SetCurrentAddressResponseModel> setCurrentAddress(InputForAPI inputForAPI) {
        return chooseLocationRepository.setCurrentAddress(inputForAPI);
    }

    /**
     * Drops the first comma-separated token and rejoins the rest with commas, e.g. "Main
     * St,Springfield,State" gives 3 tokens, skips "Main St", then i=1 adds "Springfield," and i=2
     * adds "State", returning "Springfield,State". Empty tokens are skipped and spaces are kept,
     * so "A, B" returns " B". Input with one token or none returns an empty string.
     */
    public String getPlacesText(String areaInDetail)
    {
        StringTokenizer stringTokenizer=new StringTokenizer(areaInDetail,",");
        String areaNameInDetail="";

        int tokenCount=stringTokenizer.countTokens();
        if(tokenCount>0)
            stringTokenizer.nextToken();

        // The loop starts at 1 because the first token was already consumed; only the last token
        // (i == tokenCount-1) gets no trailing comma.
        for(int i=1;i<tokenCount;i++)
        {
            if(i== tokenCount-1)
                areaNameInDetail=areaNameInDetail+stringTokenizer.nextToken();
            else
                areaNameInDetail=areaNameInDetail+stringTokenizer.nextToken()+",";
        }
        return areaNameInDetail;
    }

    /**
     * Returns the text before the first comma, e.g. "Main St,Springfield" gives "Main St". An
     * empty string, or one made only of commas, has no token, so nextToken throws
     * NoSuchElementException.
     */
    public String getAreaName(String areaInDetail)
    {
        StringTokenizer stringTokenizer=new StringTokenizer(areaInDetail,",");

        String areaName=stringTokenizer.nextToken();
        return areaName;
    }
}
