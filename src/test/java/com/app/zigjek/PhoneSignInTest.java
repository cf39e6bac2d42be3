/*
 * Drives phone-number sign-in under Robolectric against a stub server, which tests restart with
 * restartServer. By default it checks the OTP step; when the stub.auth_type system property is PWD
 * before the restart, it checks the password step instead. Each test opens the number screen,
 * submits a number, acts on the step fragment that follows, then checks what was saved, shown or
 * started. Main-looper time moves only when a test calls idleFor, so timers and delayed actions
 * run exactly when a test advances the clock.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.view.fragment.OTPFragment;
import com.app.zigjek.view.fragment.PasswordFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Signing in with a registered phone number, by OTP or by password as the configuration says. */
public class PhoneSignInTest extends AppTestSupport {

    /**
     * A ten-digit number the stub treats as registered; every test except the invalid-number one
     * submits it with country code 91.
     */
    static final String MOBILE = "9876543210";

    @Test
    public void signsInWithTheOtpAndSavesTheUserForBothModules() {
        PhoneNumberActivity activity = openPhoneSignIn();
        Fragment step = submitNumber(activity, 91, MOBILE);
        assertTrue(step instanceof OTPFragment);

        // The OTP field already holds 1234 when the step opens, so clicking next submits that code
        // unchanged.
        assertEquals("1234", text(step.getView(), R.id.otpView));
        step.getView().findViewById(R.id.nextButton).performClick();

        // A correct code leads to the dashboard and writes the session to both preference stores,
        // SharedHelper and AppSettings, which must carry the same Bearer token; AppSettings keeps
        // the logged-in flag as the string "true".
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        SharedHelper sharedHelper = new SharedHelper(context);
        assertTrue(sharedHelper.getIsUserLoggedIn());
        assertTrue(sharedHelper.getToken().startsWith("Bearer "));
        assertEquals("Asha", sharedHelper.getFirstName());
        AppSettings appSettings = new AppSettings(context);
        assertEquals(sharedHelper.getToken(), appSettings.getAccessToken());
        assertEquals("true", appSettings.getIsLoggedIn());
    }

    @Test
    public void aWrongOtpIsRefusedAndTheUserStays() {
        PhoneNumberActivity activity = openPhoneSignIn();
        Fragment step = submitNumber(activity, 91, MOBILE);

        // 9999 has the right length but the wrong value, so it reaches the server, and the refusal
        // shows as a message with no login saved.
        type(step.getView(), R.id.otpView, "9999");
        step.getView().findViewById(R.id.nextButton).performClick();

        assertFalse(shownMessage(activity).isEmpty());
        assertFalse(new SharedHelper(activity).getIsUserLoggedIn());

        // Two digits are refused before any request, with the please_enter_valid_otp message.
        type(step.getView(), R.id.otpView, "12");
        step.getView().findViewById(R.id.nextButton).performClick();
        awaitMessage(activity, activity.getString(R.string.please_enter_valid_otp));

        // Back as soon as the answer comes, before the step acts on it a moment later: the number screen stays.
        type(step.getView(), R.id.otpView, "1234");
        step.getView().findViewById(R.id.nextButton).performClick();
        // The loading layout hides once the server has answered, which marks the moment to press
        // back.
        settle(() -> step.getView().findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        activity.onBackPressed();
        // Moving the clock a second lets the step's delayed reaction come due; the checks below
        // show it neither reopened the step nor saved a login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        assertFalse(new SharedHelper(activity).getIsUserLoggedIn());
    }

    @Test
    public void aNewOtpCanBeAskedForOnceTheTimerEnds() {
        PhoneNumberActivity activity = openPhoneSignIn();
        View step = submitNumber(activity, 91, MOBILE).getView();
        TextView resend = step.findViewById(R.id.resendOTP);
        String label = activity.getString(R.string.resend_otp);
        // While the timer runs, the resend view shows something other than its label.
        assertNotEquals(label, resend.getText().toString());

        // Idling 31 seconds of looper time takes the timer to its end, after which the label
        // returns and the view can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(label, resend.getText().toString());
        resend.performClick();

        // A resend shows a message and starts the timer again, so the label is replaced once more.
        assertFalse(shownMessage(activity).isEmpty());
        assertNotEquals(label, resend.getText().toString());
    }

    @Test
    public void signsInWithThePasswordWhenTheConfigurationAsksForOne() {
        // Set before restartServer, so the restarted server asks for a password, which the
        // fragment type check below confirms.
        System.setProperty("stub.auth_type", "PWD");
        restartServer();
        PhoneNumberActivity activity = openPhoneSignIn();
        Fragment step = submitNumber(activity, 91, MOBILE);
        assertTrue(step instanceof PasswordFragment);

        type(step.getView(), R.id.password, "secret12");
        step.getView().findViewById(R.id.nextButton).performClick();

        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(new SharedHelper(activity).getIsUserLoggedIn());
    }

    @Test
    public void aWrongOrMissingPasswordIsRefused() {
        System.setProperty("stub.auth_type", "PWD");
        restartServer();
        PhoneNumberActivity activity = openPhoneSignIn();
        View step = submitNumber(activity, 91, MOBILE).getView();

        // With the field empty, the click only puts an error on the password field.
        step.findViewById(R.id.nextButton).performClick();
        assertTrue(((EditText) step.findViewById(R.id.password)).getError() != null);

        type(step, R.id.password, "wrong-password");
        step.findViewById(R.id.nextButton).performClick();
        assertFalse(shownMessage(activity).isEmpty());
        assertFalse(new SharedHelper(activity).getIsUserLoggedIn());
    }

    @Test
    public void anInvalidNumberIsNotSent() {
        PhoneNumberActivity activity = openPhoneSignIn();
        ((EditText) activity.findViewById(R.id.phoneNumber)).setText("12");
        // The number 12 is too short, so the field shows valid_phone_number and no step fragment
        // is added to the container.
        activity.findViewById(R.id.nextButton).performClick();

        assertEquals(activity.getString(R.string.valid_phone_number), ((EditText) activity.findViewById(R.id.phoneNumber)).getError().toString());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }
}
