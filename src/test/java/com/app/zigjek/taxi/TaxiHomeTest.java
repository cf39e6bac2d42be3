/*
 * Drives the taxi home screen, MainActivity, starting from a signed-in user and a fixed last known
 * position. It covers choosing places, ride types with prices and the route, coupons, the states
 * of a current booking, rating a finished trip and the drawer's links. Booking states are set in
 * the system property stub.taxi.booking before restartServer and cleared after each test. Child
 * screens are not started by the platform: each started intent is taken with nextStarted, launched
 * by hand, and its result is handed back with receiveResult.
 */
package com.app.zigjek.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.AppTestSupport;
import com.app.zigjek.R;
import com.app.zigjek.databinding.ItemRideTypeListBinding;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.CurrentBookingResponseModel;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;
import com.app.zigjek.model.apiresponsemodel.autocompleteresponse.Prediction;
import com.app.zigjek.view.activity.ChoosePaymentActivity;
import com.app.zigjek.view.activity.HelpActivity;
import com.app.zigjek.view.activity.MainActivity;
import com.app.zigjek.view.activity.RatingActivity;
import com.app.zigjek.view.activity.RideDetailsLayout;
import com.app.zigjek.view.activity.SearchPlacesActivity;
import com.app.zigjek.view.activity.ViewtripsActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The taxi home, opened from the dashboard's taxi tile, against the stand-ins. */
public class TaxiHomeTest extends AppTestSupport {

    @After
    public void forgetSeededBooking() {
        // Without this, a booking state set by one test would stay in the JVM's system properties
        // for every later test.
        System.clearProperty("stub.taxi.booking");
    }

    @Test
    public void opensOnTheSearchPanelWithThePickUpAddressOfTheCurrentPosition() {
        MainActivity home = openTaxiHome();
        // This is the address the screen finds for the last known position that openTaxiHome
        // stores.
        assertEquals("Cubbon Park, Kasturba Road, Bengaluru, India", text(home, R.id.pickUpText));
        assertTrue(home.findViewById(R.id.pickUpText).isShown());
        // Only the first word is compared, so the check does not depend on how the rest of the
        // name is shown.
        assertEquals("Asha", text(home, R.id.userName).split(" ")[0]);
    }

    @Test
    public void placesAreChosenByTypedTextAndFromRecentSearches() {
        // Storing a recent search before the screen opens makes the search screen list it at
        // position 0 with nothing typed.
        new SharedHelper(RuntimeEnvironment.getApplication()).addrecentSearch(new Gson().fromJson("{\"place_id\":\"stub-place-1\","
                + "\"description\":\"City Railway Station, Station Road, Bengaluru\",\"terms\":[{\"value\":\"City Railway Station\"}]}", Prediction.class));
        MainActivity home = openTaxiHome();

        SearchPlacesActivity search = openSearch(home, R.id.pickUpText);
        // When opened from the pick-up field, the search titles itself for choosing a pick-up.
        assertEquals(home.getString(R.string.choose_pick_up_location), text(search, R.id.toolbarTitle));
        returnChosen(home, search, 0);
        assertEquals("City Railway Station, Station Road, Bengaluru", text(home, R.id.pickUpText));

        choose(home, R.id.dropText, "garden", "Lalbagh Botanical Garden");
        assertEquals("Lalbagh Botanical Garden, Lalbagh Road, Bengaluru", text(home, R.id.dropText));
    }

    @Test
    public void withBothPlacesTheRouteAndTheRideTypesWithPricesAreShown() {
        MainActivity home = chooseRide();
        RecyclerView rides = home.findViewById(R.id.rideTypeList);
        assertEquals(3, rides.getAdapter().getItemCount());
        View bike = row(rides, 0);
        ItemRideTypeListBinding bikeBinding = DataBindingUtil.getBinding(bike);
        assertEquals("Bike", bikeBinding.serviceName.getText().toString());
        // 20 + 6 a km over the 4.66 km between the station and the garden
        assertEquals("₹ 47.97", bikeBinding.servicePrice.getText().toString());
        assertEquals("Sedan", DataBindingUtil.<ItemRideTypeListBinding>getBinding(row(rides, 2)).serviceName.getText().toString());
        // The route text is awaited on its own, because the ride list being shown does not mean
        // this text is set.
        settle(() -> text(home, R.id.routeText).length() > 0);
        // 4661 m is shown to one decimal as 4.7 km, and 671 s, about 11.2 minutes, as 11 mins.
        assertEquals("4.7 km · 11 mins", text(home, R.id.routeText));

        bike.findViewById(R.id.rideInfo).performClick();
        Intent details = nextStarted();
        assertEquals(RideDetailsLayout.class.getName(), details.getComponent().getClassName());
        // The ride type travels as a parcelable extra named ride, not as an id.
        assertEquals("Bike", details.<RideTypeResponseModel.Data>getParcelableExtra("ride").getName());
    }

    @Test
    public void aValidCouponIsAcceptedAndAnUnknownOneRefusedWithTheServersMessage() {
        MainActivity home = chooseRide();
        home.findViewById(R.id.chooseRideButton).performClick();
        assertTrue(home.findViewById(R.id.couponCode).isShown());

        ((EditText) home.findViewById(R.id.couponCode)).setText("ride10");
        home.findViewById(R.id.applyCouponButton).performClick();
        settle(() -> text(home, R.id.couponStatus).length() > 0);
        // The code typed as ride10 comes back as RIDE10 in the status.
        assertEquals("RIDE10 applied: 10% off this ride", text(home, R.id.couponStatus));

        ((EditText) home.findViewById(R.id.couponCode)).setText("NOPE");
        home.findViewById(R.id.applyCouponButton).performClick();
        awaitMessage(home, "The coupon NOPE is not valid");
        // After the refusal, the status from the earlier RIDE10 is gone.
        assertEquals("", text(home, R.id.couponStatus));
    }

    @Test
    public void aBookingWaitingForADriverShowsTheSearchingPanelAndCancellingListsTheReasons() {
        // Set before restartServer so the restarted server is already in this state when the home
        // screen loads the current booking.
        System.setProperty("stub.taxi.booking", "searching");
        restartServer();
        MainActivity home = openTaxiHome();
        settle(() -> home.findViewById(R.id.searchingText).isShown());
        assertEquals("City Railway Station, Station Road → Cubbon Park, Kasturba Road", text(home, R.id.searchingRoute));

        home.findViewById(R.id.cancelSearchButton).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.cancelReasonRecyclerView);
        // The cancel dialog lists four reasons; row lays the list out so the first one can be
        // read.
        assertEquals(4, reasons.getAdapter().getItemCount());
        assertEquals("Driver is taking too long", text(row(reasons, 0), R.id.reasonText));
    }

    @Test
    public void anAcceptedBookingShowsTheDriverAndTheVehicle() {
        System.setProperty("stub.taxi.booking", "accepted");
        restartServer();
        MainActivity home = openTaxiHome();
        settle(() -> home.findViewById(R.id.driverName).isShown());
        assertEquals("Ravi Kumar", text(home, R.id.driverName));
        assertEquals("Maruti Dzire · KA 01 AB 1234", text(home, R.id.vehicleText));
    }

    @Test
    public void aFinishedTripIsRatedAndThenNoLongerOffered() {
        System.setProperty("stub.taxi.booking", "completed");
        restartServer();
        MainActivity home = openTaxiHome();
        // An unrated completed trip makes the home screen start RatingActivity by itself, with the
        // booking as the DATA extra.
        Intent rate = nextStarted();
        assertEquals(RatingActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("T1003", rate.<CurrentBookingResponseModel.Data>getParcelableExtra("DATA").getId());

        RatingActivity rating = launch(rate);
        // This layout has updateButton but no submitButton, so findViewById gives null.
        assertNull(rating.findViewById(R.id.submitButton));
        rating.findViewById(R.id.updateButton).performClick();
        // An update with no stars chosen is refused with please_choose_rating, and the screen
        // stays open.
        awaitMessage(rating, rating.getString(R.string.please_choose_rating));
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        rating.findViewById(R.id.updateButton).performClick();
        settle(rating::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());


        // The same intent launched again still carries trip T1003, which has now been rated;
        // pressing Back on it brings the message that there is no finished trip T1003 left to
        // rate.
        RatingActivity again = launch(rate);
        again.onBackPressed();
        awaitMessage(again, "There is no finished trip T1003 to rate");
    }

    @Test
    public void theDrawerOpensYourTripsPaymentAndHelp() {
        MainActivity home = openTaxiHome();
        home.findViewById(R.id.menuIcon).performClick();
        home.findViewById(R.id.yourTrips).performClick();
        assertEquals(ViewtripsActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.payment).performClick();
        Intent payment = nextStarted();
        assertEquals(ChoosePaymentActivity.class.getName(), payment.getComponent().getClassName());
        // From the drawer, the payment screen gets the type navigationdrawer, unlike the booking
        // and wallet types that PaymentTest uses.
        assertEquals("navigationdrawer", payment.getStringExtra("type"));
        home.findViewById(R.id.help).performClick();
        assertEquals(HelpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Signs in as the seeded user, as the dashboard would leave things, opens the taxi tile's screen and
     * waits for the pick-up address of the position.
     */
    static MainActivity openTaxiHome() {
        signInByPhone();
        AppSettings appSettings = new AppSettings(RuntimeEnvironment.getApplication());
        appSettings.setLastKnownLatitude("12.9765");
        appSettings.setLastKnownLongitude("77.5930");
        // Granted up front so that no permission request stands between the launch and the pick-up
        // lookup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be read at once.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Returns only once the pick-up text is filled in, which every test here relies on.
        settle(() -> text(home, R.id.pickUpText).length() > 0);
        return home;
    }

    /** Chooses the station as pick-up and the garden as drop, and waits for the ride list. */
    MainActivity chooseRide() {
        MainActivity home = openTaxiHome();
        choose(home, R.id.pickUpText, "station", "City Railway Station");
        choose(home, R.id.dropText, "garden", "Lalbagh Botanical Garden");
        settle(() -> home.findViewById(R.id.rideTypeList).isShown());
        return home;
    }

    /** Finds the place by the text in the search the field opens and chooses it. */
    static void choose(MainActivity home, int field, String typed, String name) {
        SearchPlacesActivity search = openSearch(home, field);
        ((EditText) search.findViewById(R.id.searchEditText)).setText(typed);
        RecyclerView list = search.findViewById(R.id.autoCompleteList);
        // Waiting for exactly one row with the expected name keeps results still showing for an
        // earlier query from being chosen.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.place_name).equals(name));
        returnChosen(home, search, 0);
    }

    static SearchPlacesActivity openSearch(MainActivity home, int field) {
        home.findViewById(field).performClick();
        // The intent the field started is launched by hand, because Robolectric only records
        // started activities.
        return launch(nextStarted());
    }

    /** Taps the row of the search's list and hands the search's result back to the home screen. */
    static void returnChosen(MainActivity home, SearchPlacesActivity search, int position) {
        row(search.findViewById(R.id.autoCompleteList), position).performClick();
        settle(search::isFinishing);
        // search.getIntent() is the intent home started, so receiveResult finds the matching
        // request code and home handles the place as a normal result.
        shadowOf(home).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    static View row(RecyclerView list, int position) {
        // Measuring at exactly 1080 wide and at most 1920 high, then laying out, creates view
        // holders only for the rows that fit; a position beyond them has no holder and gives a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not in the activity's layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
