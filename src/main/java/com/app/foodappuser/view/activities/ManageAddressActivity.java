/*
 * Shows the user's saved delivery addresses in a vertical list and lets them delete one, edit one
 * or add a new one. Each time the screen starts, it wires the back and add buttons and fetches the
 * list through ManageAddressViewModel, switching between the loading and content layouts around
 * the request. Edit and add both open SaveLocationActivity with request code 1, and any result for
 * that code triggers a fresh fetch, as does every successful delete. AppSettings is shared state:
 * deleting the current address, or a failed delete, sets its app-killed flag to
 * ConstantKeys.TRUE_STRING.
 */
package com.app.foodappuser.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.foodappuser.Model.Response.DeleteAddressResponseModel;
import com.app.foodappuser.Model.Response.GetSavedAddressResponse.Address;
import com.app.foodappuser.Model.Response.GetSavedAddressResponse.GetSavedAddressResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.InterFaces.ManageAdapterInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.ManageAddressViewModel;
import com.app.foodappuser.view.Adapters.ManageAddressAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageAddressActivity extends BaseActivity {


    /**
     * Supplies the LiveData for both the fetch and the delete requests; it is obtained once in
     * onCreate, so it exists before onStart runs getAddress.
     */
    ManageAddressViewModel manageAddressViewModel;

    /**
     * Source of the last known coordinates for a new address, and holder of the app-killed flag
     * written on delete.
     */
    AppSettings appSettings;

    /**
     * Rebuilt on every fetch result, so it always reflects the latest response; the delete and
     * edit callbacks hang off this instance.
     */
    ManageAddressAdapter manageAddressAdapter;

    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.savedAddressRecycler)
    RecyclerView savedAddressRecycler;

    @BindView(R.id.addNewAddressButton)
    CardView addNewAddressButton;

    @BindView(R.id.connectionLostLayout)
    View connectionLostLayout;

    @BindView(R.id.contentLayout)
    View contentLayout;

    @BindView(R.id.loadingLayout)
    View loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address);

        // Obtained through ViewModelProviders, so the same instance survives configuration changes
        // of this activity.
        manageAddressViewModel  = ViewModelProviders.of(this).get(ManageAddressViewModel.class);
        appSettings = new AppSettings(this);

    }

    /**
     * Requests the saved addresses with the user's authorization header and renders the response.
     * startLoading runs first so only the loading layout shows until onChanged fires; stopLoading
     * then reveals the content layout before the list is rebuilt.
     */
    private void getAddress() {
        startLoading();
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.GET_ADDRESS);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        manageAddressViewModel.getSavedAddressResponseModelLiveData(inputForAPI).observe(this, new Observer<GetSavedAddressResponseModel>() {
            @Override
            public void onChanged(GetSavedAddressResponseModel getSavedAddressResponseModel) {
                stopLoading();
                // The error flag does not change the outcome: either way the response's address
                // list is handed to setAdapters.
                if (getSavedAddressResponseModel.getError()) {
                    setAdapters(getSavedAddressResponseModel);
                } else {
                    setAdapters(getSavedAddressResponseModel);
                }
            }
        });
    }

    /**
     * stopLoading and startLoading each leave exactly one of the three state layouts visible; both
     * hide the connection-lost layout.
     */
    private void stopLoading() {
        loadingLayout.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void startLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        connectionLostLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a new vertical layout manager and adapter from the response each time, replacing
     * whatever list was shown before, then registers the delete and edit callbacks on that
     * adapter.
     */
    private void setAdapters(GetSavedAddressResponseModel getSavedAddressResponseModel) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
        savedAddressRecycler.setLayoutManager(linearLayoutManager);
        manageAddressAdapter = new ManageAddressAdapter(this, getSavedAddressResponseModel.getAddress());
        savedAddressRecycler.setAdapter(manageAddressAdapter);

        manageAddressAdapter.setOnClickListner(new ManageAdapterInterface() {
            @Override
            public void removeAddress(Address address) {
                try {
                    // A getCurrentAddress() of 1 marks the address currently in use; removing it
                    // sets the app-killed flag before the delete request goes out.
                    if (address.getCurrentAddress() == 1) {
                        appSettings.setIsAppKilled(ConstantKeys.TRUE_STRING);
                    }
                    // A JSONException can only come from building the request body in
                    // deleteAddress; it is printed and no request is sent.
                    deleteAddress(address.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void editAddress(Address address) {
                moveToEditAddress(address);
            }
        });
    }

    /**
     * Opens SaveLocationActivity in edit mode: REASON_INTENT carries EDIT_ADDRESS and every stored
     * field of the address travels as an extra. The id is sent as a String, so id 42 becomes "42".
     */
    private void moveToEditAddress(Address address) {
        Intent intent = new Intent(this, SaveLocationActivity.class);
        intent.putExtra(ConstantKeys.INTENTKEYS.FROM_ACTIVITY,ManageAddressActivity.class.getSimpleName());
        intent.putExtra(ConstantKeys.INTENTKEYS.REASON_INTENT,ConstantKeys.EDIT_ADDRESS);
        intent.putExtra(ConstantKeys.INTENTKEYS.LATITUDE,address.getLatitude());
        intent.putExtra(ConstantKeys.INTENTKEYS.LONGITUDE,address.getLongitude());
        intent.putExtra(ConstantKeys.INTENTKEYS.HOUSE_FLAT_NO,address.getHouseFlatNo());
        intent.putExtra(ConstantKeys.INTENTKEYS.LANDMARK,address.getLandMark());
        intent.putExtra(ConstantKeys.INTENTKEYS.ADDRESS_TYPE,address.getType());
        intent.putExtra(ConstantKeys.INTENTKEYS.ADDRESS_LOCATION,address.getLocation());
        intent.putExtra(ConstantKeys.INTENTKEYS.ADDRESS_ID,String.valueOf(address.getId()));
        // Request code 1 is shared with finishIntent; onActivityResult refetches for any result on
        // that code, including a cancel.
        startActivityForResult(intent,1);
    }

    /**
     * Posts the address id as JSON to the destroy endpoint. On success the list is refetched, so
     * the removed row disappears only after the server confirms; on error the app-killed flag is
     * set instead and the shown list is left as it was.
     */
    private void deleteAddress(int addressId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.ADDRESS_ID, addressId);

        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.DESTROY_ADDRESS);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        inputForAPI.setJsonObject(jsonObject);
        manageAddressViewModel.deleteAddressResponseModelLiveData(inputForAPI).observe(this, new Observer<DeleteAddressResponseModel>() {
            @Override
            public void onChanged(DeleteAddressResponseModel deleteAddressResponseModel) {
                if (!deleteAddressResponseModel.getError()) {
                    getAddress();
                } else {
                    appSettings.setIsAppKilled(ConstantKeys.TRUE_STRING);
                }
            }
        });
    }

    /**
     * Listeners are set and the list is fetched on every start, not just in onCreate, so returning
     * to this screen reloads server data.
     */
    @Override
    public void onStart() {
        super.onStart();
        initListeners();
        getAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Add and edit both launch with request code 1; resultCode and data are ignored.
        if(requestCode ==1){
            getAddress();
        }
    }

    private void initListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invokes BaseActivity's onBackPressed directly.
                ManageAddressActivity.super.onBackPressed();
            }
        });

        addNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new address starts from the last known latitude and longitude stored in
                // AppSettings, both held as strings.
                finishIntent(appSettings.getLastKnownLatitude(),appSettings.getLastKnownLongitude());
            }
        });

    }

    /**
     * Opens SaveLocationActivity in add mode: REASON_INTENT carries this class's simple name
     * rather than EDIT_ADDRESS, which is what separates it from moveToEditAddress.
     */
    private void finishIntent(String lastLatitude, String lastLongitude) {
        Intent intent = new Intent(this, SaveLocationActivity.class);
        intent.putExtra("fromActivity", ManageAddressActivity.class.getSimpleName());
        intent.putExtra(ConstantKeys.INTENTKEYS.REASON_INTENT, ManageAddressActivity.class.getSimpleName());
        intent.putExtra(ConstantKeys.INTENTKEYS.LATITUDE, lastLatitude);
        intent.putExtra(ConstantKeys.INTENTKEYS.LONGITUDE, lastLongitude);
        startActivityForResult(intent,1);
    }


}
