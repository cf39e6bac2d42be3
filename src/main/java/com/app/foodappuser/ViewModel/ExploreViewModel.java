/*
 * Supplies nearby restaurants from an ExploreRepository and records each restaurant the user picks
 * in a recent-search list. That list is stored in AppSettings under the type
 * ExploreFragment.getType() returns. setRecentSearches reads the list, moves an existing entry to
 * the front or inserts a new one there, keeps at most five when the list grows, and writes the
 * result back.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Model.RecentSearches.RestaurantName;
import com.app.foodappuser.Model.Response.ExploreResponse.ExploreResponseModel;
import com.app.foodappuser.Repository.ExploreRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.view.Fragments.ExploreFragment;

import java.util.ArrayList;

public class ExploreViewModel extends AndroidViewModel {

    ExploreRepository exploreRepository = new ExploreRepository();

    public ExploreViewModel(Application application) {
        super(application);
    }

    public LiveData<ExploreResponseModel> getRestaurantsNearMe(InputForAPI inputForAPI) {
        return exploreRepository.getRestaurantsNearMe(inputForAPI);
    }

    public void setRecentSearches(String restaurantName, String id, String cuisines, String displayTime, String averageReview, String displayCostForTwo, String couponEnabledForRestaurant, String longDescription) {
        AppSettings appSettings = new AppSettings(getApplication().getBaseContext());
        // A null result means nothing is stored yet for this type and is handled by the else
        // branch, which starts a new list.
        ArrayList<RestaurantName> searchUserName = (ArrayList<RestaurantName>) appSettings.getSearches(ExploreFragment.getType());
        if (searchUserName != null) {

            RestaurantName restaurantName1 = new RestaurantName();
            restaurantName1.setRestaurantName(restaurantName);
            restaurantName1.setId(id);
            restaurantName1.setCuisines(cuisines);
            restaurantName1.setDisplayTime(displayTime);
            restaurantName1.setAverageReview(averageReview);
            restaurantName1.setDisplayCostForTwo(displayCostForTwo);
            restaurantName1.setCouponEnabledForRestaurant(couponEnabledForRestaurant);
            restaurantName1.setLongDescription(longDescription);

            boolean isTrue = false;
            int position = 0;
            // The whole list is scanned, so if an id appears more than once, position ends on the
            // last match. Ids are compared ignoring case, and a stored entry with a null id would
            // throw NullPointerException.
            for (int i = 0; i < searchUserName.size(); i++) {
                if (searchUserName.get(i).getId().equalsIgnoreCase(id)) {
                    position = i;
                    isTrue = true;
                }
            }
            // A known restaurant is replaced by the fresh copy at the front, e.g. stored [B, A, C]
            // and picking A gives [A, B, C]. The size does not change, so no trimming is done
            // here.
            if(isTrue)
            {
                searchUserName.remove(position);
                searchUserName.add(0,restaurantName1);
                appSettings.setSearches(searchUserName, ExploreFragment.getType());
            }
            else {
                searchUserName.add(0, restaurantName1);
                // A new entry goes first; the stored list is already newest first.
                ArrayList<RestaurantName> newToOldList = new ArrayList<>();
                // Copies the list, with the new entry already at index 0, into the list that is
                // trimmed and saved.
                for (int i = 0; i < searchUserName.size(); i++) {
                    newToOldList.add(searchUserName.get(i));
                }
                // keep only the five most recent searches
                if (newToOldList.size() > 5) {
                    // Removes from the end down to index 5, e.g. 7 entries lose indices 6 then 5,
                    // leaving indices 0 to 4. Going backwards keeps the lower indices valid while
                    // removing.
                    for (int i = newToOldList.size() - 1; i >= 5; i--) {
                        newToOldList.remove(i);
                    }
                }
                for (RestaurantName name : newToOldList) {
                    Utils.log("Explore ", "outletId : " + name.getId() + " outletName : " + name.getRestaurantName());
                }
                appSettings.setSearches(newToOldList, ExploreFragment.getType());
            }
        }
        else {
            // The first saved search builds a one-element list with the same fields as an added
            // entry.
            ArrayList<RestaurantName> searchList = new ArrayList<>();
            RestaurantName recentSearch = new RestaurantName();
            recentSearch.setRestaurantName(restaurantName);
            recentSearch.setId(id);
            recentSearch.setCuisines(cuisines);
            recentSearch.setDisplayTime(displayTime);
            recentSearch.setAverageReview(averageReview);
            recentSearch.setDisplayCostForTwo(displayCostForTwo);
            recentSearch.setCouponEnabledForRestaurant(couponEnabledForRestaurant);
            recentSearch.setLongDescription(longDescription);
            searchList.add(recentSearch);
            appSettings.setSearches(searchList, ExploreFragment.getType());
        }
    }
}
