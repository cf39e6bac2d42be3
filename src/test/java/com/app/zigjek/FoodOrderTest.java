package com.app.zigjek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.LiveTrackingActivity;

import org.junit.Test;

/** Jobs 7 (payment and order) and 8 (live tracking over the socket). */
public class FoodOrderTest extends FoodTestSupport {

    @Test
    public void payingCashConfirmsTheOrderEmptiesTheCartAndOpensTracking() {
        signedIn();
        Intent tracking = payCash(cartWith("Green Bowl", "Grilled Chicken Bowl", 2));
        assertEquals(LiveTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        assertNull(cart().getCartDetails());
        LiveTrackingActivity screen = launch(tracking);
        settle(() -> screen.findViewById(R.id.livetrackingContentLayout).getVisibility() == View.VISIBLE);
        assertEquals("2 items", text(screen.getWindow().getDecorView(), R.id.totalItem));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderReceivedTick).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderConfirmedNotTick).getVisibility());
    }

    @Test
    public void trackingMovesOnAsTheSocketSendsTheOrdersProgress() {
        System.setProperty("stub.order_step", "2000");
        restartServer();
        try {
            signedIn();
            LiveTrackingActivity screen = trackUntilPickedUp(payCash(cartWith("Green Bowl", "Cold Pressed Juice", 1)));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.orderConfirmedTick).getVisibility());
        } finally {
            System.clearProperty("stub.order_step");
        }
    }
}
