package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.app.zigjek.view.activity.AddOnsActivity;
import com.app.zigjek.view.fragment.addons.CheckBoxFragment;
import com.app.zigjek.view.fragment.addons.RadioFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A category's add-ons as check boxes or radio buttons, as the first one's type says, also once the screen turns. */
public class AddOnsTest extends BookingTestSupport {

    /** Opens the screen, turns it once the add-ons show, as a rotation does, and returns what the turned screen shows. */
    private Fragment shownFor(int categoryId) {
        sharedHelper.setCategoryId(categoryId);
        ActivityController<AddOnsActivity> screen = Robolectric.buildActivity(AddOnsActivity.class, new Intent(app, AddOnsActivity.class)).setup();
        shown(screen.get());
        screen.recreate();
        return shown(screen.get());
    }

    private static Fragment shown(AddOnsActivity screen) {
        Fragment[] shown = new Fragment[1];
        settle(() -> (shown[0] = screen.getSupportFragmentManager().findFragmentByTag("0")) != null && shown[0].getView() != null
                && ((ViewGroup) shown[0].getView()).getChildCount() > 0);
        return shown[0];
    }

    @Test
    public void addOnsAreCheckBoxesOrRadioButtons() {
        Fragment checkBoxes = shownFor(1);
        assertEquals(CheckBoxFragment.class, checkBoxes.getClass());
        assertEquals("Balcony  5.00", ((CheckBox) ((ViewGroup) checkBoxes.getView()).getChildAt(0)).getText().toString());

        Fragment radios = shownFor(2);
        assertEquals(RadioFragment.class, radios.getClass());
        assertEquals(2, ((RadioGroup) radios.getView()).getChildCount());
    }
}
