/*
 * Tests the food module's location, profile, saved-address, password and card screens against the
 * server's seeded data. mapSettles gives SaveLocationActivity a GoogleMap whose delegates are
 * java.lang.reflect.Proxy objects built by fake. It then fires the camera-idle listener the
 * activity registered, so the form fills its address line from the camera's target. Results of
 * screens started for a result are passed back by hand with receiveResult, using the launched
 * screen's result code and intent.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.AddCardActivity;
import com.app.foodappuser.view.activities.ChooseLocationActivity;
import com.app.foodappuser.view.activities.ForgotPasswordActivity;
import com.app.foodappuser.view.activities.MainActivity;
import com.app.foodappuser.view.activities.ManageAddressActivity;
import com.app.foodappuser.view.activities.SaveLocationActivity;
import com.app.foodappuser.view.activities.SignInActivity;
import com.app.foodappuser.view.activities.ViewCartActivity;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Proxy;
import org.robolectric.shadows.ShadowToast;

/** The delivery location, profile edit and saved addresses, forgot password and the card form's check. */
public class FoodAddressTest extends FoodTestSupport {

    @Test
    public void nearMeHeaderChoosesASavedAddress() {
        signedIn();
        MainActivity home = openFood();
        TextView header = home.findViewById(R.id.addressText);
        // The header must first show the default saved address loaded from the server.
        settle(() -> header.getText().toString().equals("12A, MG Road, Bengaluru"));
        home.findViewById(R.id.locationlayout).performClick();
        // Read as a started-for-result intent, so that receiveResult below can match the same
        // intent.
        Intent choose = shadowOf(home).getNextStartedActivityForResult().intent;
        ChooseLocationActivity chooser = launch(choose);
        RecyclerView saved = chooser.findViewById(R.id.savedAddressRecycler);
        // The server is seeded with three saved addresses.
        settle(() -> items(saved) == 3);
        // Uses the positional row helper of TripsTestSupport, because FoodTestSupport's row looks
        // rows up by text.
        TripsTestSupport.row(saved, 1).performClick();
        settle(chooser::isFinishing);
        // Hands the home screen the chooser's result code and intent, as onActivityResult would
        // receive them.
        shadowOf(home).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle(() -> header.getText().toString().equals("4th floor, Koramangala, Bengaluru"));
    }

    @Test
    public void cartAddsAnAddressAtTheDevicePosition() {
        signedIn().setApiMapKey("local-map-key"); // as the splash stores it from the login settings
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.9763);
        here.setLongitude(77.5929);
        // The last known network location is what the new address is expected to start from. Its
        // latitude is checked below in the server's stored list.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ViewCartActivity cart = cartWith("Green Bowl", "Cold Pressed Juice", 1);
        cart.findViewById(R.id.addNewAddres).performClick();
        SaveLocationActivity form = launch(nextStarted());
        // Called after launch, so onMapReady runs on a fully created activity.
        mapSettles(form);
        settle(() -> text(form.getWindow().getDecorView(), R.id.etLocDescRight).equals("Cubbon Park, Kasturba Road, Bengaluru, India"));
        type(form.getWindow().getDecorView(), R.id.houseNoEt, "221");
        type(form.getWindow().getDecorView(), R.id.landmarkEt, "Opposite the metro");
        form.findViewById(R.id.work_layout).performClick();
        form.findViewById(R.id.btnCreateProfile).performClick();
        settle(form::isFinishing);
        // Reads the address list straight from the server with the food module's token. The
        // latitude is expected as a JSON string, and the house number is expected joined before
        // the place line.
        JsonObject list = post("getAddress", new JsonObject(), new AppSettings(RuntimeEnvironment.getApplication()).getAccessToken());
        assertTrue(list.toString(), list.toString().contains("\"latitude\":\"12.9763\""));
        assertTrue(list.toString(), list.toString().contains("221, Cubbon Park, Kasturba Road"));
    }

    /** The map as the device's map would answer: the camera goes where it is moved, then comes to rest. */
    private static void mapSettles(SaveLocationActivity form) {
        // Granted before onMapReady runs, so any location-permission check the form makes there
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // One-element arrays hold the state that the proxy lambdas change.
        LatLng[] camera = {new LatLng(0, 0)};
        zzn[] idle = new zzn[1];
        // Every factory method of this delegate returns its first argument, wrapped. A camera
        // update therefore carries the raw argument, such as the LatLng given to newLatLng.
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(args[0])));
        form.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class, (name, args) -> {
            if (name.equals("getUiSettings")) return fake(IUiSettingsDelegate.class, (n, a) -> null);
            // Reports the last moved target at zoom 17, tilt 0 and bearing 0. Until moveCamera is
            // called, the target stays at (0, 0).
            if (name.equals("getCameraPosition")) return new CameraPosition(camera[0], 17, 0, 0);
            // Unwraps what the factory delegate wrapped, so the LatLng the activity moved to
            // becomes the camera's target.
            if (name.equals("moveCamera")) camera[0] = (LatLng) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
            // Keeps the listener the activity registers, so it can be fired below.
            if (name.equals("setOnCameraIdleListener")) idle[0] = (zzn) args[0];
            return null;
        })));
        try {
            // Fires the idle callback once, after onMapReady. If the activity registered no
            // listener, idle[0] is still null here.
            idle[0].onCameraIdle();
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Receives the called method's name and its arguments; Proxy passes null as args for a method
     * without parameters.
     */
    interface Answer {
        Object of(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object value = answer.of(method.getName(), args);
            // A null answer is returned for reference return types. For a primitive return type, a
            // null from the handler would make the proxy throw, so the method gets false for
            // boolean, 0f for float, and an Integer 0 otherwise.
            if (value != null || !method.getReturnType().isPrimitive()) return value;
            return method.getReturnType() == boolean.class ? (Object) false : method.getReturnType() == float.class ? (Object) 0f : (Object) 0;
        });
    }

    @Test
    public void accountEditsTheProfileAndManagesAddresses() {
        signedIn().setApiMapKey("local-map-key");
        MainActivity home = openFood();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.account_item);
        // The account page's views appear only after the tab switch is processed.
        settle(() -> home.findViewById(R.id.editButton) != null);
        home.findViewById(R.id.editButton).performClick();
        type(home.getWindow().getDecorView(), R.id.nameEditText, "Asha R");
        type(home.getWindow().getDecorView(), R.id.emailAddress, "asha.r@example.com");
        home.findViewById(R.id.saveButton).performClick();
        TextView name = home.findViewById(R.id.nameText);
        // The displayed name changes only after the save goes through, so the test waits for it.
        settle(() -> name.getText().toString().equals("Asha R"));

        home.findViewById(R.id.manageAddressButton).performClick();
        ManageAddressActivity manage = launch(nextStarted());
        RecyclerView saved = manage.findViewById(R.id.savedAddressRecycler);
        settle(() -> items(saved) == 3);
        // Deletes the row whose address type reads "Parents", then expects the list to drop from 3
        // to 2.
        row(saved, R.id.addressType, "Parents").findViewById(R.id.deleteAddress).performClick();
        settle(() -> items(saved) == 2);
        row(saved, R.id.addressType, "Work").findViewById(R.id.editAddress).performClick();
        // The edit is started for a result with REASON_INTENT set to EDIT_ADDRESS, which is how
        // the form is told to edit rather than add.
        Intent edit = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(SaveLocationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(ConstantKeys.EDIT_ADDRESS, edit.getStringExtra(ConstantKeys.INTENTKEYS.REASON_INTENT));
        SaveLocationActivity form = launch(edit);
        mapSettles(form);
        settle(() -> text(form.getWindow().getDecorView(), R.id.etLocDescRight).equals("Koramangala Forum Mall, Hosur Road, Bengaluru, India"));
        // The form is prefilled with the saved address's house number before any typing.
        assertEquals("4th floor", text(form.getWindow().getDecorView(), R.id.houseNoEt));
        type(form.getWindow().getDecorView(), R.id.houseNoEt, "5th floor");
        form.findViewById(R.id.btnCreateProfile).performClick();
        settle(form::isFinishing);
        // Only the form's result code is passed back, with no data intent.
        shadowOf(manage).receiveResult(edit, shadowOf(form).getResultCode(), null);
        // The edited row must read the new house number joined to the place line with a comma.
        row(saved, R.id.addressText, "5th floor, Koramangala Forum Mall, Hosur Road, Bengaluru, India");
    }

    @Test
    public void forgotPasswordChecksTheOtpThenSetsANewPassword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class);
        intent.putExtra(ConstantKeys.MOBILE_NUMBER, "9876543210");
        intent.putExtra(ConstantKeys.COUNTRY_CODE, "+91");
        ForgotPasswordActivity screen = launch(intent);
        // The OTP is set as text on otp_view in one step rather than typed digit by digit.
        type(screen.getWindow().getDecorView(), R.id.otp_view, "123456");
        screen.findViewById(R.id.proceedButton).performClick();
        settle(() -> screen.findViewById(R.id.changePasswordLayout).isShown());
        type(screen.getWindow().getDecorView(), R.id.newPassword, "newpass9");
        type(screen.getWindow().getDecorView(), R.id.confirmPassword, "NewPass9");
        // Passwords that differ only in letter case keep the button disabled, so the match is
        // case-sensitive.
        assertFalse(screen.findViewById(R.id.changePassword).isEnabled());
        // Once both fields are equal, the click below proceeds and ends on the sign-in screen.
        type(screen.getWindow().getDecorView(), R.id.confirmPassword, "newpass9");
        screen.findViewById(R.id.changePassword).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addCardRefusesAMissingOrPastExpiry() {
        AddCardActivity form = launch(new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class));
        type(form.getWindow().getDecorView(), R.id.edt_txt_card_holder_name, "Asha Rao");
        type(form.getWindow().getDecorView(), R.id.edt_txt_card_number, "4242424242424242");
        // Saving with the expiry empty shows the enter_expiry_date toast.
        form.findViewById(R.id.button_save).performClick();
        assertEquals(form.getString(R.string.enter_expiry_date), ShadowToast.getTextOfLatestToast());
        // An expiry already in the past must be refused with the invalid_expiry_date toast.
        type(form.getWindow().getDecorView(), R.id.edt_txt_card_expiry_date, "0120");
        form.findViewById(R.id.button_save).performClick();
        assertEquals(form.getString(R.string.invalid_expiry_date), ShadowToast.getTextOfLatestToast());
        // The save button stays enabled after a refusal, so the form can be corrected and saved
        // again.
        assertTrue(form.findViewById(R.id.button_save).isEnabled());
    }
}
