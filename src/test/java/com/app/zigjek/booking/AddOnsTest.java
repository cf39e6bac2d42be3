/*
 * Tests that the add-ons screen shows a category's add-ons as check boxes or as radio buttons.
 * shownFor stores the category in SharedHelper and launches AddOnsActivity. It then waits for the
 * fragment tagged "0" to have a view, and that fragment's class shows which form was chosen.
 * Category 1 gives check boxes, and category 2 gives a RadioGroup of two buttons.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.app.zigjek.view.activity.AddOnsActivity;
import com.app.zigjek.view.fragment.addons.CheckBoxFragment;
import com.app.zigjek.view.fragment.addons.RadioFragment;

import org.junit.Test;

/** A category's add-ons as check boxes or radio buttons, as the first one's type says. */
public class AddOnsTest extends BookingTestSupport {

    private Fragment shownFor(int categoryId) {
        sharedHelper.setCategoryId(categoryId);
        AddOnsActivity screen = launch(new Intent(app, AddOnsActivity.class));
        Fragment[] shown = new Fragment[1];
        settle(() -> (shown[0] = screen.getSupportFragmentManager().findFragmentByTag("0")) != null && shown[0].getView() != null);
        return shown[0];
    }

    @Test
    public void addOnsAreCheckBoxesOrRadioButtons() {
        Fragment checkBoxes = shownFor(1);
        assertEquals(CheckBoxFragment.class, checkBoxes.getClass());
        // The fragment's root is the container of the boxes. The label holds two spaces between
        // the name and the price.
        assertEquals("Balcony  5.00", ((CheckBox) ((android.view.ViewGroup) checkBoxes.getView()).getChildAt(0)).getText().toString());

        Fragment radios = shownFor(2);
        assertEquals(RadioFragment.class, radios.getClass());
        assertEquals(2, ((RadioGroup) radios.getView()).getChildCount());
    }
}
