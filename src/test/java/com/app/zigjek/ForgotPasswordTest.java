/*
 * Walks the forgot-password path of phone sign-in with the stub server set to password auth
 * through the stub.auth_type property, which the shared teardown clears. changePasswordStep
 * submits the number, follows forgot password through the OTP step and returns the new-password
 * form, checking the type of each step. The first test checks the mismatch error, then that saving
 * the new password routes back to phone sign-in. There the old password is refused and the new one
 * reaches the dashboard. The second checks that leaving while the password is being saved starts
 * no screen.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.view.fragment.ChangePasswordFragment;
import com.app.zigjek.view.fragment.OTPFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Forgot password: an OTP to the number, a new password, and sign-in with it. */
public class ForgotPasswordTest extends AppTestSupport {

    @Test
    public void resetsThePasswordThroughAnOtp() {
        // Set before the restart, since the stub reads it when it starts.
        System.setProperty("stub.auth_type", "PWD");
        restartServer();
        PhoneNumberActivity activity = openPhoneSignIn();
        View form = changePasswordStep(activity);
        type(form, R.id.newPassword, "fresh-pass");
        type(form, R.id.confirmPassword, "other-pass");
        form.findViewById(R.id.nextButton).performClick();
        // Different passwords put the mismatch error on the confirmation field.
        assertEquals(activity.getString(R.string.error_password_mismatch), ((EditText) form.findViewById(R.id.confirmPassword)).getError().toString());

        type(form, R.id.confirmPassword, "fresh-pass");
        form.findViewById(R.id.nextButton).performClick();
        Intent phoneSignIn = nextStarted();
        assertEquals(PhoneNumberActivity.class.getName(), phoneSignIn.getComponent().getClassName());
        assertEquals("manual", phoneSignIn.getStringExtra("login_type"));

        PhoneNumberActivity again = launch(phoneSignIn);
        View step = submitNumber(again, 91, PhoneSignInTest.MOBILE).getView();
        type(step, R.id.password, "secret12");
        step.findViewById(R.id.nextButton).performClick();
        // The old password gives a message and leaves the user signed out.
        assertFalse(shownMessage(again).isEmpty());
        assertFalse(new SharedHelper(again).getIsUserLoggedIn());

        type(step, R.id.password, "fresh-pass");
        step.findViewById(R.id.nextButton).performClick();
        // The same step with the new password opens the dashboard.
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Back while the new password is saved leaves the steps; the result that comes after goes nowhere. */
    @Test
    public void backWhileTheNewPasswordIsSavedLeavesTheSteps() {
        System.setProperty("stub.auth_type", "PWD");
        restartServer();
        PhoneNumberActivity activity = openPhoneSignIn();
        View form = changePasswordStep(activity);
        type(form, R.id.newPassword, "fresh-pass");
        type(form, R.id.confirmPassword, "fresh-pass");
        form.findViewById(R.id.nextButton).performClick();
        settle(() -> form.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        activity.onBackPressed();
        // Two seconds of main-looper time let any late result arrive; none of them may start a
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Asks to reset the number's password, passes the OTP step and returns the new-password form. */
    private View changePasswordStep(PhoneNumberActivity activity) {
        Fragment password = submitNumber(activity, 91, PhoneSignInTest.MOBILE);
        password.getView().findViewById(R.id.forgotPassword).performClick();
        // Each step is awaited as one that differs from the last, so the screen's change of
        // fragment is seen before its view is used.
        Fragment otp = shownStep(activity, password);
        assertTrue(otp instanceof OTPFragment);
        otp.getView().findViewById(R.id.nextButton).performClick();
        Fragment change = shownStep(activity, otp);
        assertTrue(change instanceof ChangePasswordFragment);
        return change.getView();
    }
}
