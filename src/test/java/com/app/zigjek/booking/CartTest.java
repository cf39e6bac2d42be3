/*
 * Tests the service listing of a group and the cart it keeps in SharedHelper. openGroup launches
 * the listing for category 1, subcategory 11 and group 101, together with the group list the
 * spinner offers. count reads a service's quantity back from the stored cart. The tests tap add,
 * plus and minus on rows and check both the row's count text and the stored cart. They also
 * replace a cart from another subcategory and filter the list by search text and by group.
 */
package com.app.zigjek.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.model.addremovecartmodel.CartItem;
import com.app.zigjek.model.addremovecartmodel.MyCartModel;
import com.app.zigjek.view.activity.SelectProviderActivity;
import com.app.zigjek.view.activity.ServiceListingActivity;

import org.junit.Test;

import java.util.ArrayList;

/** A group's services and the cart that + and - build. */
public class CartTest extends BookingTestSupport {

    private ServiceListingActivity openGroup() {
        sharedHelper.setCategoryId(1);
        sharedHelper.setSubCategoryId(11);
        // With two groups, spinner position 0 is Kitchen (101) and position 1 is Bathroom (102).
        String groups = "[{\"id\":101,\"name\":\"Kitchen\",\"image\":\"\"},{\"id\":102,\"name\":\"Bathroom\",\"image\":\"\"}]";
        return launch(new Intent(app, ServiceListingActivity.class).putExtra("type", "group").putExtra("groupId", 101).putExtra("groupList", groups));
    }

    private int count(int serviceId) {
        // A service missing from the cart and one at count 0 both read 0.
        for (CartItem item : sharedHelper.getMyCartDetails().getCartItems()) if (item.getId() == serviceId) return item.getCount();
        return 0;
    }

    @Test
    public void plusAndMinusChangeTheCartAndNextPicksAProvider() {
        ServiceListingActivity screen = openGroup();
        RecyclerView list = screen.findViewById(R.id.service_listing_recycler);
        View kitchen = row(list, 2, 0), fridge = row(list, 2, 1);
        assertEquals("Kitchen deep clean", text(kitchen, R.id.title));
        // For the kitchen row, add makes 1 and plus makes 2. For the fridge row, add makes 1 and
        // minus returns it to 0, so 1001 ends at 2 and 1002 at 0.
        kitchen.findViewById(R.id.add_layout).performClick();
        kitchen.findViewById(R.id.increment).performClick();
        fridge.findViewById(R.id.add_layout).performClick();
        fridge.findViewById(R.id.decrement).performClick();
        assertEquals("2", text(kitchen, R.id.count));
        assertEquals(2, count(1001));
        assertEquals(0, count(1002));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.next_button).getVisibility());

        // With items in the cart the next button is visible, and its tap starts
        // SelectProviderActivity.
        screen.findViewById(R.id.next_button).performClick();
        assertEquals(SelectProviderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCartOfAnotherSubcategoryIsReplacedOnceThenKept() {
        // A stored cart for subcategory 12 holding one of service 999 at price 10.0.
        MyCartModel other = new MyCartModel(new ArrayList<>(), 1, 12);
        other.getCartItems().add(new CartItem(10.0, 1, 999, 2, "Sofa", "$"));
        sharedHelper.setMyCartDetails(other);
        RecyclerView list = openGroup().findViewById(R.id.service_listing_recycler);
        View kitchen = row(list, 2, 0);
        // The first add in subcategory 11 replaces that cart. The following plus and the second
        // row's add go into the new cart, giving 2 of 1001 and 1 of 1002, with 999 gone.
        kitchen.findViewById(R.id.add_layout).performClick();
        kitchen.findViewById(R.id.increment).performClick();
        row(list, 2, 1).findViewById(R.id.add_layout).performClick();
        assertEquals(2, count(1001));
        assertEquals(1, count(1002));
        assertEquals(0, count(999));
        assertEquals(11, (int) sharedHelper.getMyCartDetails().getSubCategoryId());
    }

    @Test
    public void theSpinnerSwitchesGroupAndTheSearchFiltersByName() {
        ServiceListingActivity screen = openGroup();
        RecyclerView list = screen.findViewById(R.id.service_listing_recycler);
        row(list, 2, 0);
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("FRIDGE");
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Fridge clean", text(row(list, 1, 0), R.id.title));

        Spinner spinner = screen.findViewById(R.id.spinner);
        // The listener is called directly with position 1, the Bathroom group, as a user's
        // selection would call it; the list then holds that group's one service.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        settle(() -> list.getAdapter().getItemCount() == 1 && "Bathroom deep clean".equals(text(row(list, 1, 0), R.id.title)));
    }
}
