/*
 * Drives SignInActivity's onboarding pager, whose three slides come from the configuration, and
 * the language dialog on its first page. Skip jumps to the last slide and hides itself. A touch on
 * that slide's next button shows the login card and records that the tutorial was seen. Picking a
 * language stores it, adds it to the headers of API calls, and restarts the app from
 * SplashActivity with the old task cleared.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.zigjek.helpers.customviews.dialogs.ChangeLanguageDialog;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.view.activity.SignInActivity;
import com.app.zigjek.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The onboarding slides of the configuration, the login card and the language choice on it. */
public class OnboardingTest extends AppTestSupport {

    @Test
    public void pagesThroughTheSlidesAndSkipsToTheLoginCard() {
        SignInActivity activity = openSignIn();
        ViewPager pager = activity.findViewById(R.id.viewPager);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Ride anywhere", text(page(activity, 0).getView(), R.id.titleText));

        activity.findViewById(R.id.skipText).performClick();
        // The page change and visibility updates are posted to the main looper, so it is run dry
        // before checking them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        View lastPage = page(activity, 2).getView();
        assertEquals("Services at home", text(lastPage, R.id.titleText));
        assertEquals(View.GONE, activity.findViewById(R.id.skipParent).getVisibility());

        // The next button gets a raw ACTION_UP touch rather than performClick. The card must then
        // show, and the tutorial flag is stored as the string "true", not as a boolean.
        lastPage.findViewById(R.id.nextButton).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lastPage.findViewById(R.id.loginParent).getVisibility());
        assertEquals("true", new SharedHelper(activity).getTutorialDone());
    }

    @Test
    public void theChosenLanguageIsSavedAndSentWithEveryCall() {
        SignInActivity activity = openSignIn();
        View card = page(activity, 0).getView();

        card.findViewById(R.id.chooseLanguage).performClick();
        ChangeLanguageDialog dialog = (ChangeLanguageDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.listRecyclerView);
        // The dialog's list binds its rows only on a looper pass; before that there is no holder
        // at position 2.
        shadowOf(Looper.getMainLooper()).idle();
        RadioButton french = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.languageName);
        assertEquals("Français (French)", french.getText().toString());
        french.performClick();
        dialog.findViewById(R.id.updateButton).performClick();

        assertEquals("fr", new SharedHelper(activity).getSelectedLanguage());
        // ApiCall builds its headers from the stored choice, so every later call sends lang=fr.
        assertEquals("fr", ApiCall.getHeaders(activity).get("lang"));
        Intent restart = nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart clears the task, so no activity started under the old language stays on the
        // back stack.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
