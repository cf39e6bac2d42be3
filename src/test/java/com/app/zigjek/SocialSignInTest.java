package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.zigjek.model.apiresponsemodel.SocialLoginResponseModel;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.PhoneNumberActivity;
import com.app.zigjek.view.activity.SignInActivity;
import com.app.zigjek.view.fragment.RegisterFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Google sign-in after the SDK hands back an account: an unknown account registers a number, a known
 * one goes straight to the dashboard.
 */
public class SocialSignInTest extends AppTestSupport {

    /** The result intent the Google SDK's sign-in screen returns, with an account of the SDK's own making. */
    private static Intent googleResult() throws JSONException {
        // expirationTime is Long.MAX_VALUE / 1000, so even multiplied by 1000 it cannot overflow a
        // long.
        JSONObject account = new JSONObject().put("id", "g-4711").put("email", "meera@example.com")
                .put("givenName", "Meera").put("familyName", "Nair").put("expirationTime", Long.MAX_VALUE / 1000)
                .put("obfuscatedIdentifier", "g-4711").put("grantedScopes", new org.json.JSONArray());
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Test
    public void anUnknownGoogleAccountRegistersANumberAndThenSignsInDirectly() throws Exception {
        SignInActivity signIn = openSignIn();
        Fragment card = page(signIn, 0);
        // The card fragment gets the result directly, with request code 10 and RESULT_OK, as if
        // the SDK screen had returned.
        card.onActivityResult(10, Activity.RESULT_OK, googleResult());

        Intent toPhone = nextStarted();
        assertEquals(PhoneNumberActivity.class.getName(), toPhone.getComponent().getClassName());
        assertEquals("google", toPhone.getStringExtra("login_type"));
        // The parsed social login rides along as the DATA parcelable, keeping the Google id for
        // the register step.
        assertEquals("g-4711", ((SocialLoginResponseModel) toPhone.getParcelableExtra("DATA")).getId());

        PhoneNumberActivity phone = launch(toPhone);
        Fragment otp = submitNumber(phone, 91, "9000000001");
        otp.getView().findViewById(R.id.nextButton).performClick();
        Fragment register = shownStep(phone, otp);
        assertTrue(register instanceof RegisterFragment);
        View form = register.getView();
        assertEquals("Meera", text(form, R.id.firstName));
        // The register form takes its name from the Google account and hides the password field,
        // so submitting it needs no password.
        assertEquals(View.GONE, form.findViewById(R.id.passwordParent).getVisibility());
        form.findViewById(R.id.nextButton).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The same account now exists on the server, so no phone step comes between it and the
        // dashboard.
        card.onActivityResult(10, Activity.RESULT_OK, googleResult());
        assertEquals(DashBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
