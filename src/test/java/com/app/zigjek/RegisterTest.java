/*
 * Registers a number the stub does not know. The OTP step leads to a register form already holding
 * the number, and a blank form is refused with a first-name error. Once filled, the form signs the
 * user up and opens the dashboard. The test then signs out and signs in again with the same number
 * to show the account was kept.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.view.fragment.OTPFragment;
import com.app.zigjek.view.fragment.RegisterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Registering an unknown number: OTP, the register form, the sign-up call, then the dashboard. */
public class RegisterTest extends AppTestSupport {

    @Test
    public void registersANewNumberThatThenSignsIn() {
        PhoneNumberActivity activity = openPhoneSignIn();
        Fragment otp = submitNumber(activity, 91, "9123456780");
        assertTrue(otp instanceof OTPFragment);
        otp.getView().findViewById(R.id.nextButton).performClick();

        Fragment register = shownStep(activity, otp);
        assertTrue(register instanceof RegisterFragment);
        View form = register.getView();
        // The form carries the number entered on the phone screen.
        assertEquals("9123456780", text(form, R.id.phoneNumber));
        form.findViewById(R.id.nextButton).performClick();
        // An empty form is stopped at the first-name field before any call.
        assertTrue(((EditText) form.findViewById(R.id.firstName)).getError() != null);

        type(form, R.id.firstName, "Ravi");
        type(form, R.id.lastName, "Kumar");
        type(form, R.id.email, "ravi@example.com");
        type(form, R.id.password, "ravi-pass");
        form.findViewById(R.id.nextButton).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Ravi", new SharedHelper(activity).getFirstName());

        // Clearing only the logged-in flag is enough to sign in again; the new activity gets
        // login_type "manual", as after a password reset.
        new SharedHelper(activity).setIsUserLoggedIn(false);
        Intent again = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity.class).putExtra("login_type", "manual");
        PhoneNumberActivity second = Robolectric.buildActivity(PhoneNumberActivity.class, again).setup().get();
        Fragment login = submitNumber(second, 91, "9123456780");
        // The number is now registered, so the step's button leads straight to the dashboard.
        login.getView().findViewById(R.id.nextButton).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(new SharedHelper(activity).getIsUserLoggedIn());
    }
}
