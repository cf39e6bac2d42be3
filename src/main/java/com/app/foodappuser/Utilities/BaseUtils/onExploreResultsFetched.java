/*
 * Carries four values together as one object, a Boolean flag, an ExploreResponseModel, the
 * mtypedTet string and an ExploreViewModel, all set once by the constructor and read back through
 * the getters.
 */
package com.app.foodappuser.Utilities.BaseUtils;

import com.app.foodappuser.Model.Response.ExploreResponse.ExploreResponseModel;
import com.app.foodappuser.ViewModel.ExploreViewModel;

public class onExploreResultsFetched {
    /**
     * The fields have no access modifier, so classes in this package can read or overwrite them
     * directly; mvalue is a boxed Boolean and can hold null.
     */
    Boolean mvalue;

    public Boolean getMvalue() {
        return mvalue;
    }

    public ExploreResponseModel getMlistRestaurantResponseModel() {
        return mlistRestaurantResponseModel;
    }

    public String getMtypedTet() {
        return mtypedTet;
    }

    public ExploreViewModel getExploreViewModel() {
        return exploreViewModel;
    }

    ExploreResponseModel mlistRestaurantResponseModel;
    String mtypedTet;

    public onExploreResultsFetched(Boolean mvalue, ExploreResponseModel mlistRestaurantResponseModel, String mtypedTet, ExploreViewModel exploreViewModel) {
        this.mvalue = mvalue;
        this.mlistRestaurantResponseModel = mlistRestaurantResponseModel;
        this.mtypedTet = mtypedTet;
        this.exploreViewModel = exploreViewModel;
    }

    ExploreViewModel exploreViewModel;
}
