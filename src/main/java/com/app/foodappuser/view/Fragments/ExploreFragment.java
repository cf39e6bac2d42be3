/*
 * Drives the explore screen: a search box whose text chooses between a list of recent searches and
 * a remote search for restaurants and dishes, shown above a two-page tab pager. onCreateView binds
 * the views, then wires the tabs and the text listener. onResume rebuilds the recent-search list
 * from stored searches keyed by the static type. Typing three or more characters sends a request
 * through the view model. Every outcome, including the short-text case, is posted as an
 * onExploreResultsFetched event on the default EventBus rather than handed to the pages directly,
 * and the text in the box is the state that both the listener and the response observer read.
 */
package com.app.foodappuser.view.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ExploreResponse.ExploreResponseModel;
import com.app.foodappuser.Model.Response.SelectedTab;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.onExploreResultsFetched;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.InterFaces.SelectedRestaurantInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.ExploreViewModel;
import com.app.foodappuser.view.Adapters.RecentSearchesAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreFragment extends Fragment
{
    private View view;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    /**
     * Filled by Viewpager.addFragment; the pager builds its pages in getItem rather than reading
     * this list.
     */
    private List<Fragment> FragmentList = new ArrayList<>();
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.exploreEditText)
    EditText exploreEditText;
    @BindView(R.id.restaurantApiContentLayout)
    View restaurantApiContentLayout;
    @BindView(R.id.restaurantLocaleContentLayout)
    View restaurantLocaleContentLayout;
    @BindView(R.id.recentSearchRecycler)
    RecyclerView recentSearchRecycler;
    /**
     * Replaced with a new instance on every onResume.
     */
    RecentSearchesAdapter recentSearchesAdapter;
    @BindView(R.id.clearText)
    ImageView clearText;
    /**
     * Created in onCreateView and set to 1 on every text change.
     */
    SelectedTab selectedTab;
    private ExploreViewModel exploreViewModel;
    AppSettings appSettings;
    /**
     * Static, so one value is shared by every instance of this fragment. It is the key for the
     * recent searches read in setRecentSearchAdapter, and it stays null until setType is called.
     */
    static String type;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Binding must come right after inflating, because every @BindView field is null until
        // then.
        view = inflater.inflate(R.layout.fragment_explore,container,false);
        ButterKnife.bind(this, view);
        // The view model is scoped to this fragment, so every request sent from startSearching
        // goes through the same instance.
        exploreViewModel = ViewModelProviders.of(this).get(ExploreViewModel.class);
        selectedTab = new SelectedTab();
        // Kept for setRecentSearchAdapter; startSearching creates its own instance.
        appSettings = new AppSettings(getActivity());

        // The box starts empty, so the clear icon starts hidden; onTextChanged shows it from the
        // first character.
        clearText.setVisibility(View.GONE);

        tabLayoutSetups();
        editTextListeners();

        return view;
    }

    @Override
    public void onResume()
    {

        super.onResume();

        // Rebuilt on every resume, so searches stored while the fragment was hidden, or a type
        // changed through setType, appear when it returns.
        setRecentSearchAdapter();
    }

    private void setRecentSearchAdapter()
    {
        LinearLayoutManager layoutManager    = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recentSearchRecycler.setLayoutManager(layoutManager);
        // Picking a recent entry only writes its name into the box. The TextWatcher does the rest,
        // so a name of three or more characters starts a search.
        recentSearchesAdapter = new RecentSearchesAdapter(getActivity(), appSettings.getSearches(type), new SelectedRestaurantInterface() {
            @Override
            public void selectedRestaurant(String restaurantName)
            {
                exploreEditText.setText(restaurantName);
            }
        });
        recentSearchRecycler.setAdapter(recentSearchesAdapter);
    }

    private void editTextListeners()
    {
        exploreEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                selectedTab.setSelectedTab(1);
                // Example: typing "p" shows the clear icon, and deleting back to "" hides it
                // again.
                if(s.length()>=1)
                {
                    clearText.setVisibility(View.VISIBLE);
                }
                else
                {
                    clearText.setVisibility(View.GONE);
                }

                // The search starts at three characters: "pi" stays on the local layout, while
                // "piz" sends a request. Every further keystroke past that point sends another
                // request.
                if(s.length()>2)
                {
                    try {
                        startSearching();
                    } catch (JSONException e) {
                        // A failed JSON build is only logged, and the layouts below still switch
                        // to the search view.
                        e.printStackTrace();
                    }
                    restaurantApiContentLayout.setVisibility(View.VISIBLE);
                    restaurantLocaleContentLayout.setVisibility(View.GONE);
                }
                else
                {
                    restaurantApiContentLayout.setVisibility(View.GONE);
                    restaurantLocaleContentLayout.setVisibility(View.VISIBLE);
                    // Short text posts an empty model flagged false with the current text, so
                    // subscribers learn of the change without any request being made.
                    ExploreResponseModel exploreResponseModel = new ExploreResponseModel();
                    EventBus.getDefault().post(new onExploreResultsFetched(false, exploreResponseModel, exploreEditText.getText().toString(), exploreViewModel));
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Clearing fires onTextChanged with length 0, which hides this icon and switches
                // back to the local layout.
                exploreEditText.setText("");
            }
        });
    }

    /**
     * Builds the request body from the last-known latitude and longitude plus the box text, sends
     * it with the authorization headers through the view model, and posts each matching response
     * as an event.
     */
    private void startSearching() throws JSONException
    {
        JSONObject jsonObject = new JSONObject();
        AppSettings appSettings = new AppSettings(getActivity());
        jsonObject.put(ConstantKeys.LATITUDE, appSettings.getLastKnownLatitude());
        jsonObject.put(ConstantKeys.LONGITUDE, appSettings.getLastKnownLongitude());
        // The query is captured here so the observer can compare it with the box text when the
        // response arrives.
        final String query = exploreEditText.getText().toString();
        jsonObject.put(ConstantKeys.RESTAURANT_NAME, query);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.SEARCH_RESTAURANT_AND_DISHES);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        final LiveData<ExploreResponseModel> productsModelLiveData = exploreViewModel.getRestaurantsNearMe(inputForAPI);
        // Observed with the fragment as owner, so callbacks stop once it is destroyed. Earlier
        // observers from shorter queries stay attached, but a response is posted only while the
        // box still holds the query it was sent for.
        productsModelLiveData.observe(this, new Observer<ExploreResponseModel>()
        {
            @Override
            public void onChanged(ExploreResponseModel exploreResponseModel)
            {
                // Example: a response for "piz" that arrives after the box reads "pizz" is
                // dropped; only the response for "pizz" gets through.
                if (!query.equals(exploreEditText.getText().toString()))
                {
                    return;
                }

                // The posted flag is the inverse of the response's error flag, and the model is
                // posted in both cases. The text sent along equals the query at this point.
                if(exploreResponseModel.getError())
                {
                    EventBus.getDefault().post(new onExploreResultsFetched(false, exploreResponseModel, exploreEditText.getText().toString(), exploreViewModel));
                }
                else
                {
                    EventBus.getDefault().post(new onExploreResultsFetched(true, exploreResponseModel, exploreEditText.getText().toString(), exploreViewModel));
                }
            }
        });
    }

    private void tabLayoutSetups()
    {
        // The title order must match the page order in getItem: restaurants first, dishes second.
        final String[] titles = {getActivity().getResources().getString(R.string.restaurant),getActivity().getResources().getString(R.string.dishes)};
        // The adapter is built on the child fragment manager, so the pages belong to this
        // fragment.
        Viewpager myPagerAdapter =new Viewpager(getChildFragmentManager());
        // These instances go into FragmentList; the pages shown come from getItem.
        myPagerAdapter.addFragment(new RestaurantExploreFragment());
        myPagerAdapter.addFragment(new DishesExploreFragment());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position)
            {
                // Tapping a tab moves the pager, and setViewPager below links the pager back to
                // the tab strip.
                pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        pager.setAdapter(myPagerAdapter);
        tabLayout.setViewPager(pager, titles);
        // Fonts are set after setViewPager, because that call is where the tab strip creates its
        // tab views from the titles.
        setFontsinTab();
    }

    /**
     * An inner, non-static class, so addFragment can reach the enclosing fragment's FragmentList.
     */
    public class Viewpager extends FragmentPagerAdapter
    {
        public Viewpager(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            FragmentList.add(fragment);
        }

        /**
         * The pager asks for a page only when it holds none for that position, and each call
         * returns a new fragment of the matching kind. Any position other than 0 or 1 gives null.
         */
        @Override
        public Fragment getItem(int i)
        {
            Fragment fragment =null;
            if (i == 0)
            {
                fragment = new RestaurantExploreFragment();
            }
            if (i == 1)
            {
                fragment = new DishesExploreFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    private void setFontsinTab()
    {
        // The first child of the tab layout is taken as the container of tab views, and each tab
        // is taken as a ViewGroup. A child of any other type makes these casts throw.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++)
        {
            // Both branches apply the same font, so every TextView inside every tab ends up using
            // it.
            if(j == 0)
            {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++)
                {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView)
                    {
                        // The typeface is loaded from assets again for each text view found.
                        Typeface mFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Muli-SemiBold.ttf");
                        ((TextView) tabViewChild).setTypeface(mFont);

                    }
                }
            }
            else
            {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++)
                {
                    View tabViewChild = vgTab.getChildAt(i);

                    if (tabViewChild instanceof TextView)
                    {
                        Typeface mFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Muli-SemiBold.ttf");
                        ((TextView) tabViewChild).setTypeface(mFont);

                    }
                }
            }
        }
    }

    /**
     * Static, so it can be called before any instance exists. The new key takes effect at the next
     * onResume.
     */
    public static void setType(String name) {
        type = name;
        Log.d("ExploreFrag","name " + name + " type = " + type);

    }

    public static String getType(){
        return type;
    }
}
