/*
 * Lets the user pick a city from a searchable list. inflateBinding builds a SearchBinding.
 * setupViews creates the CityAdapter for the RecyclerView and wires the back and filter icons, the
 * search field and the adapter's city-click callback. It then observes searchQuery and the view
 * model's city list before asking the view model to load cities. Loaded cities therefore come back
 * through LiveData to a SelectCityCallback rather than as a return value.
 */
package com.dradaro.qibla.ui.activity;

import app.list.CityAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import kotlin.LazyKt;

import app.qibla.glue.LambdaObserver;
import app.qibla.glue.SelectCityCallback;
import app.qibla.glue.SelectCityClickListener;

import app.room.support.Initializer;

import ui.binding.SearchBinding;

import kotlin.LazyThreadSafetyMode;

import app.prayer.PrayerViewModel;

import com.dradaro.qibla.R;

import wrappers.HostWrapper;

public final class SelectCityActivity extends BaseActivity {
    /**
     * Created in setupViews; null before that.
     */
    public CityAdapter adapter;
    /**
     * Carries Boolean values; each change is passed to SelectCityCallback index 1.
     */
    public final MutableLiveData<Boolean> searchQuery = new MutableLiveData<>();
    /**
     * Built by Initializer index 11 on the first getValue() and cast to PrayerViewModel wherever
     * it is read. LazyThreadSafetyMode.NONE takes no lock, so it relies on the first read coming
     * from a single thread, as setupViews does.
     */
    public final kotlin.Lazy<Object> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Initializer(11, this));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_select_city, null, false);
        // missingId names the view being checked, so a failed lookup reports it.
        int missingId = R.id.city_title_bar;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.city_title_bar);
        if (headerLayout != null) {
            missingId = R.id.city_root;
            // city_root and txt_text are required but are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.city_root) != null) {
                missingId = R.id.img_back;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_back);
                if (backButton != null) {
                    missingId = R.id.img_search;
                    AppCompatImageView filterButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_search);
                    if (filterButton != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.recycler_cities;
                        RecyclerView cityList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_cities);
                        if (cityList != null) {
                            missingId = R.id.search_view;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.search_view);
                            if (searchView != null) {
                                missingId = R.id.txt_text;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_text) != null) {
                                    return new SearchBinding(root, headerLayout, backButton, filterButton,
                                            cityList, searchView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        SearchBinding activitySearchBinding = (SearchBinding) getBinding();
        // Built with the diff callback from CityAdapter's companion, then stored in the field as
        // well as set on the list.
        CityAdapter cityAdapter = this.adapter = new CityAdapter(CityAdapter.Companion.getDiffCallback());
        activitySearchBinding.cityList.setAdapter(cityAdapter);
        SearchBinding activitySearchBinding2 = (SearchBinding) getBinding();
        SelectCityClickListener backClickListener = new SelectCityClickListener(this, 0);
        activitySearchBinding2.backButton.setOnClickListener(backClickListener);
        SelectCityClickListener filterClickListener = new SelectCityClickListener(this, 1);
        activitySearchBinding2.filterButton.setOnClickListener(filterClickListener);
        SearchBinding activitySearchBinding3 = (SearchBinding) getBinding();
        // HostWrapper wraps this activity to receive the search view's query-text events.
        HostWrapper queryListener = new HostWrapper(this);
        activitySearchBinding3.searchView.setOnQueryTextListener(queryListener);
        CityAdapter cityAdapter2 = this.adapter;
        // adapter was assigned just above, so this check passes here.
        if (cityAdapter2 != null) {
            cityAdapter2.setOnCityClick(new SelectCityCallback(this, 0));
        }
        MutableLiveData<Boolean> searchQuery = this.searchQuery;
        SelectCityCallback selectCityCallback = new SelectCityCallback(this, 1);
        searchQuery.observe(this, new LambdaObserver(0, selectCityCallback));
        // distinctUntilChanged forwards a new cities value only when it is not equal to the
        // previous one, so reloading an identical list does not re-run the callback.
        LiveData cities = Transformations.distinctUntilChanged(((PrayerViewModel) this.viewModel.getValue()).cities);
        SelectCityCallback citiesCallback = new SelectCityCallback(this, 2);
        cities.observe(this, new LambdaObserver(0, citiesCallback));
        PrayerViewModel prayerViewModel = (PrayerViewModel) this.viewModel.getValue();
        // The load starts only after both observers are attached; its result arrives through
        // cities.
        prayerViewModel.loadCities();
    }
}
