package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 (delivery location), 9 (profile edit, manage addresses), 11 (forgot password) and 7 (the card form's check). */
public class FoodAddressTest extends FoodTestSupport {

    @Test
    public void nearMeHeaderChoosesASavedAddress() {
        signedIn();
        MainActivity home = openFood();
        TextView header = home.findViewById(R.id.addressText);
        settle(() -> header.getText().toString().equals("12A, MG Road, Bengaluru"));
        home.findViewById(R.id.locationlayout).performClick();
        Intent choose = shadowOf(home).getNextStartedActivityForResult().intent;
        ChooseLocationActivity chooser = launch(choose);
        RecyclerView saved = chooser.findViewById(R.id.savedAddressRecycler);
        settle(() -> items(saved) == 3);
        TripsTestSupport.row(saved, 1).performClick();
        settle(chooser::isFinishing);
        shadowOf(home).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle(() -> header.getText().toString().equals("4th floor, Koramangala, Bengaluru"));
    }

    @Test
    public void accountEditsTheProfileAndManagesAddresses() {
        signedIn();
        MainActivity home = openFood();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.account_item);
        settle(() -> home.findViewById(R.id.editButton) != null);
        home.findViewById(R.id.editButton).performClick();
        type(home.getWindow().getDecorView(), R.id.nameEditText, "Asha R");
        type(home.getWindow().getDecorView(), R.id.emailAddress, "asha.r@example.com");
        home.findViewById(R.id.saveButton).performClick();
        TextView name = home.findViewById(R.id.nameText);
        settle(() -> name.getText().toString().equals("Asha R"));

        home.findViewById(R.id.manageAddressButton).performClick();
        ManageAddressActivity manage = launch(nextStarted());
        RecyclerView saved = manage.findViewById(R.id.savedAddressRecycler);
        settle(() -> items(saved) == 3);
        row(saved, R.id.addressType, "Parents").findViewById(R.id.deleteAddress).performClick();
        settle(() -> items(saved) == 2);
        row(saved, R.id.addressType, "Work").findViewById(R.id.editAddress).performClick();
        Intent edit = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(SaveLocationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(ConstantKeys.EDIT_ADDRESS, edit.getStringExtra(ConstantKeys.INTENTKEYS.REASON_INTENT));
        assertEquals("2", edit.getStringExtra(ConstantKeys.INTENTKEYS.ADDRESS_ID));
    }

    @Test
    public void forgotPasswordChecksTheOtpThenSetsANewPassword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class);
        intent.putExtra(ConstantKeys.MOBILE_NUMBER, "9876543210");
        intent.putExtra(ConstantKeys.COUNTRY_CODE, "+91");
        ForgotPasswordActivity screen = launch(intent);
        type(screen.getWindow().getDecorView(), R.id.otp_view, "1234");
        screen.findViewById(R.id.proceedButton).performClick();
        settle(() -> screen.findViewById(R.id.changePasswordLayout).isShown());
        type(screen.getWindow().getDecorView(), R.id.newPassword, "newpass9");
        type(screen.getWindow().getDecorView(), R.id.confirmPassword, "newpass9");
        screen.findViewById(R.id.changePassword).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addCardRefusesAFormWithoutExpiry() {
        AddCardActivity form = launch(new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class));
        type(form.getWindow().getDecorView(), R.id.edt_txt_card_holder_name, "Asha Rao");
        type(form.getWindow().getDecorView(), R.id.edt_txt_card_number, "4242424242424242");
        form.findViewById(R.id.button_save).performClick();
        assertEquals(form.getString(R.string.invalid_expiry_date), ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.button_save).isEnabled());
    }
}
