/*
 * Gives account screens LiveData results from an AccountRepository for profile updates, links,
 * past orders and a general response, passing the caller's InputForAPI through unchanged. It also
 * empties the locally stored cart and dish tables through the app database's cart DAO.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Database.AppDataBase;
import com.app.foodappuser.Model.Response.EditProfileResponseModel;
import com.app.foodappuser.Model.Response.FaqResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.PastOrderResponse.PastOrderResponseModel;
import com.app.foodappuser.Repository.AccountRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

public class AccountViewModel extends AndroidViewModel {

    AccountRepository accountRepository = new AccountRepository();
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application when this database handle is fetched.
     */
    AppDataBase database = AppDataBase.getAppDatabase(getApplication().getBaseContext());
    public AccountViewModel(Application application) {
        super(application);
    }

    public LiveData<EditProfileResponseModel> updateProfile(InputForAPI inputForAPI)
    {
        return accountRepository.updateProfile(inputForAPI);
    }

    public LiveData<FaqResponseModel> getLinks(InputForAPI inputForAPI)
    {
        return accountRepository.getFaqResponseModel(inputForAPI);
    }
    public LiveData<PastOrderResponseModel> getPastOrders(InputForAPI inputForAPI)
    {
        return accountRepository.getPastOrders(inputForAPI);
    }

    public LiveData<GeneralResponseModel> generalResponseModelLiveData(InputForAPI inputForAPI)
    {
        return accountRepository.generalResponseModelLiveData(inputForAPI);
    }

    /**
     * Clears five tables one after another; no transaction wraps them here, so if a later delete
     * throws, the tables cleared before it stay empty.
     */
    public void deleteAllTableValues()
    {
        database.cartDao().deleteCartDetailsTable();
        database.cartDao().deleteCategoryItemsTable();
        database.cartDao().deleteDishCustomizationItemsTable();
        database.cartDao().deleteDishElementItemsTable();
        database.cartDao().deleteDishItemTable();
    }
}
