/*
 * Covers the food menu adding dishes to the local cart and the view-cart screen showing the stub
 * server's bill. The second test goes from the menu to the cart and applies a coupon through
 * ApplyCouponActivity by handing that screen's result intent back to the cart. It then proceeds to
 * payment, removes the coupon and proceeds again. The amount to pay is read by toPay, which binds
 * the last bill row by hand, so totals before and after the coupon can be compared as strings.
 */
package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.ApplyCouponActivity;
import com.app.foodappuser.view.activities.PaymentMethodActivity;
import com.app.foodappuser.view.activities.RestaurantDetailsActivity;
import com.app.foodappuser.view.activities.ViewCartActivity;

import org.junit.Test;

/** The menu and the local cart, and the server's cart, its bill and coupons. */
public class FoodMenuCartTest extends FoodTestSupport {

    @Test
    public void menuAddsDishesToTheLocalCartAndTheBarOpensTheCart() {
        signedIn();
        RestaurantDetailsActivity menu = openMenu(openFood(), "Green Bowl");
        addDish(menu, "Cold Pressed Juice");
        addDish(menu, "Cold Pressed Juice");
        // Two adds of the same dish give a count of 2, both in the cart and on the menu's bar.
        assertEquals(2.0, cart().getCartDetails().totalItems, 0);
        assertEquals("2", text(menu.getWindow().getDecorView(), R.id.totalItems));
        menu.findViewById(R.id.cartLayout).performClick();
        assertEquals(ViewCartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cartShowsTheServersBillAndACouponLowersIt() {
        signedIn();
        RestaurantDetailsActivity menu = openMenu(openFood(), "Green Bowl");
        // Three adds of one dish still make a single dish row, as the check on dishesRecycler
        // below shows.
        for (int i = 0; i < 3; i++) addDish(menu, "Grilled Chicken Bowl");
        menu.findViewById(R.id.cartLayout).performClick();
        ViewCartActivity cart = launch(nextStarted());
        RecyclerView bill = cart.findViewById(R.id.chargesRecycler);
        settle(() -> items(bill) > 0);
        assertEquals(1, items(cart.findViewById(R.id.dishesRecycler)));
        // The total before any coupon, kept for comparison after the coupon is applied and after
        // it is removed.
        String total = toPay(bill);

        cart.findViewById(R.id.applyCouponLayout).performClick();
        // The coupon screen is started for a result, so its intent is taken from that record and
        // launched by hand.
        Intent asked = shadowOf(cart).getNextStartedActivityForResult().intent;
        ApplyCouponActivity coupon = launch(asked);
        ((EditText) coupon.findViewById(R.id.coupon_code)).setText("WELCOME50");
        coupon.findViewById(R.id.apply_coupon).performClick();
        // The coupon screen's result is handed to the cart by hand, as the system would do once
        // the coupon screen finishes.
        shadowOf(cart).receiveResult(asked, Activity.RESULT_OK, shadowOf(coupon).getResultIntent());
        // Both must hold: the applied-coupon layout is showing and the total differs from the one
        // read before.
        settle(() -> cart.findViewById(R.id.couponAppliedLayout).getVisibility() == View.VISIBLE && !total.equals(toPay(bill)));
        assertEquals("WELCOME50", text(cart.getWindow().getDecorView(), R.id.couponCode));

        cart.findViewById(R.id.proceedPayButton).performClick();
        Intent pay = nextStarted();
        assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertNotEquals("", pay.getBundleExtra("bundle").getString("addressId"));
        assertNotEquals("", pay.getBundleExtra("bundle").getString(ConstantKeys.DISCOUNT));

        cart.findViewById(R.id.removeCoupon).performClick();
        // Removing the coupon must bring back the apply layout and the original total.
        settle(() -> cart.findViewById(R.id.applyCouponLayout).getVisibility() == View.VISIBLE && total.equals(toPay(bill)));
        cart.findViewById(R.id.proceedPayButton).performClick();
        assertEquals("a removed coupon's discount goes no further", "", nextStarted().getBundleExtra("bundle").getString(ConstantKeys.DISCOUNT));
    }

    private static String toPay(RecyclerView bill) {
        bill.getAdapter().notifyDataSetChanged();
        // View type 0 is passed, so the holder is built for that type whatever the row.
        RecyclerView.ViewHolder holder = bill.getAdapter().createViewHolder(bill, 0);
        // items(bill) - 1 is the last row; with four rows, say, the holder is bound to position 3,
        // taken as the amount to pay.
        bill.getAdapter().onBindViewHolder(holder, items(bill) - 1);
        return text(holder.itemView, R.id.chargesCost);
    }
}
