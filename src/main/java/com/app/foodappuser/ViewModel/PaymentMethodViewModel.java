/*
 * Both network calls are passed straight to PaymentMethodRepository, and the screen observes the
 * LiveData the repository returns. The view model adds only the local database handle used to wipe
 * the cart.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Database.AppDataBase;
import com.app.foodappuser.Model.Response.OrderConfirmResponseModel;
import com.app.foodappuser.Model.Response.PaymentMethodResponse.PaymentMethodResponseModel;
import com.app.foodappuser.Repository.PaymentMethodRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;

/**
 * Payment methods and order confirmation through the repository; a confirmed order empties the local cart.
 */
public class PaymentMethodViewModel extends AndroidViewModel {
    PaymentMethodRepository paymentMethodRepository = new PaymentMethodRepository();
    AppDataBase database;

    public PaymentMethodViewModel(@NonNull Application application) {
        super(application);
        // Built from the Application context, which the view model can hold without keeping an
        // activity alive.
        database = AppDataBase.getAppDatabase(application);
    }

    public LiveData<PaymentMethodResponseModel> getPaymentMethod(InputForAPI inputForAPI) {
        return paymentMethodRepository.getPaymentMethods(inputForAPI);
    }

    public LiveData<OrderConfirmResponseModel> orderConfirmPayment(InputForAPI inputForAPI) {
        return paymentMethodRepository.orderConfirm(inputForAPI);
    }

    public void initCustomerSession() {
        // Starts the repository's customer session with the Application context.
        paymentMethodRepository.initCustomerSession(getApplication());
    }

    /**
     * Empties the cart, category, customization, element and dish tables in turn, on whichever
     * thread calls it.
     */
    public void deleteAllTableValues() {
        database.cartDao().deleteCartDetailsTable();
        database.cartDao().deleteCategoryItemsTable();
        database.cartDao().deleteDishCustomizationItemsTable();
        database.cartDao().deleteDishElementItemsTable();
        database.cartDao().deleteDishItemTable();
    }
}
