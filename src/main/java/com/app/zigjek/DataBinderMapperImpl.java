/*
 * Maps this app's layout resources to their binding classes so that the data-binding runtime can
 * turn an inflated view into the matching ViewDataBinding. Each known layout resource id is first
 * turned into a dense internal id from 1 to 53 through INTERNAL_LAYOUT_ID_LOOKUP. The internal id
 * picks a bucket of fifty, and the bucket's helper method checks the root view's tag before
 * building the binding object. Two nested lookup tables work the other way: tag strings back to
 * layout resource ids, and small binding-variable ids back to their names. The mapper also lists
 * one dependency mapper that the runtime consults alongside it.
 */
package com.app.zigjek;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.zigjek.databinding.ActivityEditProfileBindingImpl;
import com.app.zigjek.databinding.ActivityFooddetailsBindingImpl;
import com.app.zigjek.databinding.ActivityHelpBindingImpl;
import com.app.zigjek.databinding.ActivityHelpDetailsBindingImpl;
import com.app.zigjek.databinding.ActivityMainBindingImpl;
import com.app.zigjek.databinding.ActivityPhoneNumberBindingImpl;
import com.app.zigjek.databinding.ActivityRatingBindingImpl;
import com.app.zigjek.databinding.ActivityRideDetailsLayoutBindingImpl;
import com.app.zigjek.databinding.ActivitySearchPlacesBindingImpl;
import com.app.zigjek.databinding.ActivityServiceDetailsBindingImpl;
import com.app.zigjek.databinding.ActivitySettingsBindingImpl;
import com.app.zigjek.databinding.ActivitySignInBindingImpl;
import com.app.zigjek.databinding.ActivityTripDetailsBindingImpl;
import com.app.zigjek.databinding.ActivityTripsBindingImpl;
import com.app.zigjek.databinding.ActivityViewtripDetailsBindingImpl;
import com.app.zigjek.databinding.ActivityWalletBindingImpl;
import com.app.zigjek.databinding.ActivityYourTripsBindingImpl;
import com.app.zigjek.databinding.AlertDialogCustomBindingImpl;
import com.app.zigjek.databinding.ChildBilldetailBindingImpl;
import com.app.zigjek.databinding.ChildEatooTripBindingImpl;
import com.app.zigjek.databinding.ChildFooddetailBindingImpl;
import com.app.zigjek.databinding.ChildReciptBindingImpl;
import com.app.zigjek.databinding.ChildServiceListBindingImpl;
import com.app.zigjek.databinding.ChildTripsBindingImpl;
import com.app.zigjek.databinding.ChildTripsItem2BindingImpl;
import com.app.zigjek.databinding.DialogAddMoneyBindingImpl;
import com.app.zigjek.databinding.DialogCancelReasonBindingImpl;
import com.app.zigjek.databinding.DialogUpdateProfileBindingImpl;
import com.app.zigjek.databinding.DialogWalletSuccesLayoutBindingImpl;
import com.app.zigjek.databinding.DialogWithRecyclerviewBindingImpl;
import com.app.zigjek.databinding.DrawerHeaderBindingImpl;
import com.app.zigjek.databinding.FragmentChangePasswordBindingImpl;
import com.app.zigjek.databinding.FragmentOtpBindingImpl;
import com.app.zigjek.databinding.FragmentPasswordBindingImpl;
import com.app.zigjek.databinding.FragmentRegisterBindingImpl;
import com.app.zigjek.databinding.FragmentTripsBindingImpl;
import com.app.zigjek.databinding.HomePageContentLayoutBindingImpl;
import com.app.zigjek.databinding.HomePageDriverAcceptedLayoutBindingImpl;
import com.app.zigjek.databinding.HomePageDriverSearchLayoutBindingImpl;
import com.app.zigjek.databinding.HomePageRideCustomisationBindingImpl;
import com.app.zigjek.databinding.HomePageRideListingLayoutBindingImpl;
import com.app.zigjek.databinding.HomePageSearchLayoutBindingImpl;
import com.app.zigjek.databinding.ItemCancelReasonBindingImpl;
import com.app.zigjek.databinding.ItemHelpListBindingImpl;
import com.app.zigjek.databinding.ItemLanguageListBindingImpl;
import com.app.zigjek.databinding.ItemLocationListBindingImpl;
import com.app.zigjek.databinding.ItemRideTypeListBindingImpl;
import com.app.zigjek.databinding.ItemTransactionListBindingImpl;
import com.app.zigjek.databinding.ItemTripsListBindingImpl;
import com.app.zigjek.databinding.ItemsTripFareListBindingImpl;
import com.app.zigjek.databinding.NavigationDrawerMenuBindingImpl;
import com.app.zigjek.databinding.NoInternetDialogBindingImpl;
import com.app.zigjek.databinding.ProgressBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * one instance can serve any number of lookups. An unknown layout gives a null binding, while a
 * known layout whose root view has a missing or wrong tag throws. This lets callers tell "not my
 * layout" apart from a broken inflation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "unknown layout". Each constant is also the case label in one of
   * the two helper switches, and its value decides which helper handles it.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_ACTIVITYFOODDETAILS = 2;

  private static final int LAYOUT_ACTIVITYHELP = 3;

  private static final int LAYOUT_ACTIVITYHELPDETAILS = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 6;

  private static final int LAYOUT_ACTIVITYRATING = 7;

  private static final int LAYOUT_ACTIVITYRIDEDETAILSLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYSEARCHPLACES = 9;

  private static final int LAYOUT_ACTIVITYSERVICEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 13;

  private static final int LAYOUT_ACTIVITYTRIPS = 14;

  private static final int LAYOUT_ACTIVITYVIEWTRIPDETAILS = 15;

  private static final int LAYOUT_ACTIVITYWALLET = 16;

  private static final int LAYOUT_ACTIVITYYOURTRIPS = 17;

  private static final int LAYOUT_ALERTDIALOGCUSTOM = 18;

  private static final int LAYOUT_CHILDBILLDETAIL = 19;

  private static final int LAYOUT_CHILDEATOOTRIP = 20;

  private static final int LAYOUT_CHILDFOODDETAIL = 21;

  private static final int LAYOUT_CHILDRECIPT = 22;

  private static final int LAYOUT_CHILDSERVICELIST = 23;

  private static final int LAYOUT_CHILDTRIPS = 24;

  private static final int LAYOUT_CHILDTRIPSITEM2 = 25;

  private static final int LAYOUT_DIALOGADDMONEY = 26;

  private static final int LAYOUT_DIALOGCANCELREASON = 27;

  private static final int LAYOUT_DIALOGUPDATEPROFILE = 28;

  private static final int LAYOUT_DIALOGWALLETSUCCESLAYOUT = 29;

  private static final int LAYOUT_DIALOGWITHRECYCLERVIEW = 30;

  private static final int LAYOUT_DRAWERHEADER = 31;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTOTP = 33;

  private static final int LAYOUT_FRAGMENTPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTREGISTER = 35;

  private static final int LAYOUT_FRAGMENTTRIPS = 36;

  private static final int LAYOUT_HOMEPAGECONTENTLAYOUT = 37;

  private static final int LAYOUT_HOMEPAGEDRIVERACCEPTEDLAYOUT = 38;

  private static final int LAYOUT_HOMEPAGEDRIVERSEARCHLAYOUT = 39;

  private static final int LAYOUT_HOMEPAGERIDECUSTOMISATION = 40;

  private static final int LAYOUT_HOMEPAGERIDELISTINGLAYOUT = 41;

  private static final int LAYOUT_HOMEPAGESEARCHLAYOUT = 42;

  private static final int LAYOUT_ITEMCANCELREASON = 43;

  private static final int LAYOUT_ITEMHELPLIST = 44;

  private static final int LAYOUT_ITEMLANGUAGELIST = 45;

  private static final int LAYOUT_ITEMLOCATIONLIST = 46;

  private static final int LAYOUT_ITEMRIDETYPELIST = 47;

  private static final int LAYOUT_ITEMTRANSACTIONLIST = 48;

  private static final int LAYOUT_ITEMTRIPSLIST = 49;

  /**
   * Value 50 is the highest id in the first bucket, since (50 - 1) / 50 gives 0, so
   * internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ITEMSTRIPFARELIST = 50;

  /**
   * Value 51 starts the second bucket: (51 - 1) / 50 * 50 gives 50, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NAVIGATIONDRAWERMENU = 51;

  private static final int LAYOUT_NOINTERNETDIALOG = 52;

  /**
   * The highest internal id. It equals the number of registered layouts and the initial capacity
   * of both lookup tables, so adding a layout means raising all three together.
   */
  private static final int LAYOUT_PROGRESSBAR = 53;

  /**
   * Keyed by R.layout resource id, with an internal id from 1 to 53 as the value. It is filled
   * exactly once by the static block below and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each of the 53 constants is put exactly once, so every internal id has one layout resource,
    // and the reverse is true as well. If two R.layout values were equal, the later put would
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fooddetails, LAYOUT_ACTIVITYFOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_details, LAYOUT_ACTIVITYHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_details_layout, LAYOUT_ACTIVITYRIDEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_places, LAYOUT_ACTIVITYSEARCHPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_details, LAYOUT_ACTIVITYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trips, LAYOUT_ACTIVITYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewtrip_details, LAYOUT_ACTIVITYVIEWTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_trips, LAYOUT_ACTIVITYYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_custom, LAYOUT_ALERTDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_billdetail, LAYOUT_CHILDBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_eatoo_trip, LAYOUT_CHILDEATOOTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_fooddetail, LAYOUT_CHILDFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_recipt, LAYOUT_CHILDRECIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_service_list, LAYOUT_CHILDSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_trips, LAYOUT_CHILDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_trips_item_2, LAYOUT_CHILDTRIPSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_money, LAYOUT_DIALOGADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_reason, LAYOUT_DIALOGCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_profile, LAYOUT_DIALOGUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_succes_layout, LAYOUT_DIALOGWALLETSUCCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_recyclerview, LAYOUT_DIALOGWITHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trips, LAYOUT_FRAGMENTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_content_layout, LAYOUT_HOMEPAGECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_driver_accepted_layout, LAYOUT_HOMEPAGEDRIVERACCEPTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_driver_search_layout, LAYOUT_HOMEPAGEDRIVERSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_ride_customisation, LAYOUT_HOMEPAGERIDECUSTOMISATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_ride_listing_layout, LAYOUT_HOMEPAGERIDELISTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_search_layout, LAYOUT_HOMEPAGESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_list, LAYOUT_ITEMHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_list, LAYOUT_ITEMLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_type_list, LAYOUT_ITEMRIDETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_list, LAYOUT_ITEMTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trips_list, LAYOUT_ITEMTRIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_trip_fare_list, LAYOUT_ITEMSTRIPFARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_menu, LAYOUT_NAVIGATIONDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_dialog, LAYOUT_NOINTERNETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout resource not in the table gives 0. That skips the tag check and the helpers and
    // ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. An untagged view from an unrelated
      // layout does not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a miss. The helpers depend on the
        // tag to confirm which layout variant was inflated.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division rounds down to the start of a fifty-wide bucket. Ids 1 to 50 give 0 and
      // ids 51 to 53 give 50. For example, id 52 gives (51 / 50) * 50 = 50. Subtracting 1 first
      // keeps id 50 in the first bucket instead of the second.
      int nextId = ((localizedLayoutId - 1) / 50) * 50;
      // The switch has no default case. With internal ids capped at 53, only 0 and 50 can occur,
      // so every registered id reaches a helper.
      switch(nextId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 50: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for an unregistered layout, meaning this mapper cannot bind it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, an internal id of 0 means the layout is unknown, and the tag
    // is not inspected.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that no null key is passed to the HashMap lookup. This also
    // keeps InnerLayoutIdLookup from being initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException. The explicit null check turns a
    // missing key into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case labels are the compile-time constants above, so a change to a constant's value
      // changes which case and which helper handle it.
      case LAYOUT_ACTIVITYEDITPROFILE: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails to
        // match and reaches the exception, with no cast error.
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        // The received tag is added to the message by string concatenation, so a tag of any type
        // is shown through its toString.
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOODDETAILS: {
        if ("layout/activity_fooddetails_0".equals(tag)) {
          return new ActivityFooddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fooddetails is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELPDETAILS: {
        if ("layout/activity_help_details_0".equals(tag)) {
          return new ActivityHelpDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        // This tag has to be identical to the key for R.layout.activity_main in
        // InnerLayoutIdLookup. Otherwise getLayoutId and this check would disagree about the same
        // view.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHONENUMBER: {
        if ("layout/activity_phone_number_0".equals(tag)) {
          return new ActivityPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRATING: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRIDEDETAILSLAYOUT: {
        if ("layout/activity_ride_details_layout_0".equals(tag)) {
          return new ActivityRideDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_details_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHPLACES: {
        if ("layout/activity_search_places_0".equals(tag)) {
          return new ActivitySearchPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_places is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICEDETAILS: {
        if ("layout/activity_service_details_0".equals(tag)) {
          return new ActivityServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRIPDETAILS: {
        if ("layout/activity_trip_details_0".equals(tag)) {
          return new ActivityTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRIPS: {
        if ("layout/activity_trips_0".equals(tag)) {
          return new ActivityTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trips is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIEWTRIPDETAILS: {
        if ("layout/activity_viewtrip_details_0".equals(tag)) {
          return new ActivityViewtripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewtrip_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYOURTRIPS: {
        if ("layout/activity_your_trips_0".equals(tag)) {
          return new ActivityYourTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_trips is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGCUSTOM: {
        if ("layout/alert_dialog_custom_0".equals(tag)) {
          return new AlertDialogCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_custom is invalid. Received: " + tag);
      }
      case LAYOUT_CHILDBILLDETAIL: {
        if ("layout/child_billdetail_0".equals(tag)) {
          return new ChildBilldetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_billdetail is invalid. Received: " + tag);
      }
      case LAYOUT_CHILDEATOOTRIP: {
        if ("layout/child_eatoo_trip_0".equals(tag)) {
          return new ChildEatooTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_eatoo_trip is invalid. Received: " + tag);
      }
      case LAYOUT_CHILDFOODDETAIL: {
        if ("layout/child_fooddetail_0".equals(tag)) {
          return new ChildFooddetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_fooddetail is invalid. Received: " + tag);
      }
      case LAYOUT_CHILDRECIPT: {
        if ("layout/child_recipt_0".equals(tag)) {
          return new ChildReciptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_recipt is invalid. Received: " + tag);
      }
      case LAYOUT_CHILDSERVICELIST: {
        if ("layout/child_service_list_0".equals(tag)) {
          return new ChildServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_service_list is invalid. Received: " + tag);
      }
      case LAYOUT_CHILDTRIPS: {
        if ("layout/child_trips_0".equals(tag)) {
          return new ChildTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_trips is invalid. Received: " + tag);
      }
      // The name child_trips_item_2 already ends in a digit. The "_0" suffix is still appended,
      // which gives "layout/child_trips_item_2_0".
      case LAYOUT_CHILDTRIPSITEM2: {
        if ("layout/child_trips_item_2_0".equals(tag)) {
          return new ChildTripsItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_trips_item_2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADDMONEY: {
        if ("layout/dialog_add_money_0".equals(tag)) {
          return new DialogAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_money is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCANCELREASON: {
        if ("layout/dialog_cancel_reason_0".equals(tag)) {
          return new DialogCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_reason is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPDATEPROFILE: {
        if ("layout/dialog_update_profile_0".equals(tag)) {
          return new DialogUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_profile is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWALLETSUCCESLAYOUT: {
        if ("layout/dialog_wallet_succes_layout_0".equals(tag)) {
          return new DialogWalletSuccesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_succes_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWITHRECYCLERVIEW: {
        if ("layout/dialog_with_recyclerview_0".equals(tag)) {
          return new DialogWithRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_recyclerview is invalid. Received: " + tag);
      }
      case LAYOUT_DRAWERHEADER: {
        if ("layout/drawer_header_0".equals(tag)) {
          return new DrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRIPS: {
        if ("layout/fragment_trips_0".equals(tag)) {
          return new FragmentTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trips is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGECONTENTLAYOUT: {
        if ("layout/home_page_content_layout_0".equals(tag)) {
          return new HomePageContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_content_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGEDRIVERACCEPTEDLAYOUT: {
        if ("layout/home_page_driver_accepted_layout_0".equals(tag)) {
          return new HomePageDriverAcceptedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_driver_accepted_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGEDRIVERSEARCHLAYOUT: {
        if ("layout/home_page_driver_search_layout_0".equals(tag)) {
          return new HomePageDriverSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_driver_search_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGERIDECUSTOMISATION: {
        if ("layout/home_page_ride_customisation_0".equals(tag)) {
          return new HomePageRideCustomisationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_ride_customisation is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGERIDELISTINGLAYOUT: {
        if ("layout/home_page_ride_listing_layout_0".equals(tag)) {
          return new HomePageRideListingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_ride_listing_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGESEARCHLAYOUT: {
        if ("layout/home_page_search_layout_0".equals(tag)) {
          return new HomePageSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_search_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHELPLIST: {
        if ("layout/item_help_list_0".equals(tag)) {
          return new ItemHelpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLANGUAGELIST: {
        if ("layout/item_language_list_0".equals(tag)) {
          return new ItemLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOCATIONLIST: {
        if ("layout/item_location_list_0".equals(tag)) {
          return new ItemLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRIDETYPELIST: {
        if ("layout/item_ride_type_list_0".equals(tag)) {
          return new ItemRideTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ride_type_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRANSACTIONLIST: {
        if ("layout/item_transaction_list_0".equals(tag)) {
          return new ItemTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRIPSLIST: {
        if ("layout/item_trips_list_0".equals(tag)) {
          return new ItemTripsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trips_list is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case this helper handles. A layout added with a higher id must
      // go into internalGetViewDataBinding1 instead.
      case LAYOUT_ITEMSTRIPFARELIST: {
        if ("layout/items_trip_fare_list_0".equals(tag)) {
          return new ItemsTripFareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_trip_fare_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never passes such an id here, because
    // the bucket arithmetic routes 51 and above to the second helper.
    return null;
  }

  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first id in this bucket. (51 - 1) / 50 * 50 = 50 brings it here.
      case LAYOUT_NAVIGATIONDRAWERMENU: {
        if ("layout/navigation_drawer_menu_0".equals(tag)) {
          return new NavigationDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_menu is invalid. Received: " + tag);
      }
      case LAYOUT_NOINTERNETDIALOG: {
        if ("layout/no_internet_dialog_0".equals(tag)) {
          return new NoInternetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
      }
      // Internal id 53, the highest registered id and the last case handled.
      case LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 53, which getDataBinder never routes here.
    return null;
  }

  /**
   * Table of binding-variable ids to names, read only by convertBrIdToString. It lives in its own
   * nested class, so under Java's class-initialization rules it is filled the first time sKeys is
   * accessed, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the ids 0 to 12 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all". The remaining ids 1 to 12 follow the alphabetical order of their names, so
      // inserting a new name shifts the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookingDetails");
      sKeys.put(2, "currentBooking");
      sKeys.put(3, "fares");
      sKeys.put(4, "imageUrltoDisplay");
      sKeys.put(5, "model");
      sKeys.put(6, "ride");
      sKeys.put(7, "selected");
      sKeys.put(8, "trips");
      sKeys.put(9, "user");
      sKeys.put(10, "userdata");
      sKeys.put(11, "values");
      sKeys.put(12, "walletDetails");
    }
  }

  /**
   * Reverse table from root-view tag strings to R.layout ids, read only by getLayoutId. Its 53
   * keys are the same strings the helper switches accept, one per registered layout, so a tag that
   * passes a helper's check always resolves here too. Being a nested class, it is only initialized
   * when a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 is an initial size hint equal to the number of entries. HashMap still grows by its own
     * rules if the count goes above its resize threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each value here has to equal the key registered for the same layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so that a tag resolved by getLayoutId leads back to the same
      // internal id in getDataBinder.
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_fooddetails_0", R.layout.activity_fooddetails);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_details_0", R.layout.activity_help_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_ride_details_layout_0", R.layout.activity_ride_details_layout);
      sKeys.put("layout/activity_search_places_0", R.layout.activity_search_places);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/activity_trips_0", R.layout.activity_trips);
      sKeys.put("layout/activity_viewtrip_details_0", R.layout.activity_viewtrip_details);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_your_trips_0", R.layout.activity_your_trips);
      sKeys.put("layout/alert_dialog_custom_0", R.layout.alert_dialog_custom);
      sKeys.put("layout/child_billdetail_0", R.layout.child_billdetail);
      sKeys.put("layout/child_eatoo_trip_0", R.layout.child_eatoo_trip);
      sKeys.put("layout/child_fooddetail_0", R.layout.child_fooddetail);
      sKeys.put("layout/child_recipt_0", R.layout.child_recipt);
      sKeys.put("layout/child_service_list_0", R.layout.child_service_list);
      sKeys.put("layout/child_trips_0", R.layout.child_trips);
      // The extra "_2" is part of the layout name; only the final "_0" is the suffix added to
      // every tag.
      sKeys.put("layout/child_trips_item_2_0", R.layout.child_trips_item_2);
      sKeys.put("layout/dialog_add_money_0", R.layout.dialog_add_money);
      sKeys.put("layout/dialog_cancel_reason_0", R.layout.dialog_cancel_reason);
      sKeys.put("layout/dialog_update_profile_0", R.layout.dialog_update_profile);
      sKeys.put("layout/dialog_wallet_succes_layout_0", R.layout.dialog_wallet_succes_layout);
      sKeys.put("layout/dialog_with_recyclerview_0", R.layout.dialog_with_recyclerview);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_trips_0", R.layout.fragment_trips);
      sKeys.put("layout/home_page_content_layout_0", R.layout.home_page_content_layout);
      sKeys.put("layout/home_page_driver_accepted_layout_0", R.layout.home_page_driver_accepted_layout);
      sKeys.put("layout/home_page_driver_search_layout_0", R.layout.home_page_driver_search_layout);
      sKeys.put("layout/home_page_ride_customisation_0", R.layout.home_page_ride_customisation);
      sKeys.put("layout/home_page_ride_listing_layout_0", R.layout.home_page_ride_listing_layout);
      sKeys.put("layout/home_page_search_layout_0", R.layout.home_page_search_layout);
      sKeys.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      sKeys.put("layout/item_help_list_0", R.layout.item_help_list);
      sKeys.put("layout/item_language_list_0", R.layout.item_language_list);
      sKeys.put("layout/item_location_list_0", R.layout.item_location_list);
      sKeys.put("layout/item_ride_type_list_0", R.layout.item_ride_type_list);
      sKeys.put("layout/item_transaction_list_0", R.layout.item_transaction_list);
      sKeys.put("layout/item_trips_list_0", R.layout.item_trips_list);
      sKeys.put("layout/items_trip_fare_list_0", R.layout.items_trip_fare_list);
      sKeys.put("layout/navigation_drawer_menu_0", R.layout.navigation_drawer_menu);
      sKeys.put("layout/no_internet_dialog_0", R.layout.no_internet_dialog);
      // The last of the 53 entries, matching LAYOUT_PROGRESSBAR and the "layout/progress_bar_0"
      // check in internalGetViewDataBinding1.
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
    }
  }
}
