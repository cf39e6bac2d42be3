/*
 * Stores a logged-in flag with a token the stub server does not know, then opens the dashboard.
 * Its call is answered as unauthorised, which must clear the logged-in flag and open
 * SignInActivity with the skip extra set to true.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.view.activity.DashBoardActivity;
import com.app.zigjek.view.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A token the server no longer knows signs the user out and opens sign-in. */
public class SessionExpiryTest extends AppTestSupport {

    @Test
    public void anUnauthorisedAnswerSignsTheUserOut() {
        SharedHelper sharedHelper = new SharedHelper(RuntimeEnvironment.getApplication());
        sharedHelper.setIsUserLoggedIn(true);
        sharedHelper.setToken("expired-token");

        Robolectric.buildActivity(DashBoardActivity.class).setup();
        Intent next = nextStarted();

        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("skip", false));
        assertFalse(sharedHelper.getIsUserLoggedIn());
    }
}
