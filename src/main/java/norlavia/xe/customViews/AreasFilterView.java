/*
 * Lets the user pick areas for a filter. Typing searches the area list, tapping a result selects
 * it, selected areas appear as chips that can be tapped off, and a clear button deselects all.
 * Selection lives on the Area objects in the caller's list, through AreaNorlaviaKt.isSelected and
 * setSelected, and each selection change ends with valuesChangedListener.valuesChanged(). Only the
 * four-argument constructor wires the views. It needs the scroll view set before setupListener
 * runs, and the search adapter exists only after that call. Several touch listeners share gestures
 * between the outer scroll view and the inner chip area.
 */
package norlavia.xe.customViews;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chip.callbacks.OnChipClickListener;
import com.chip.view.ChipView;

import gr.xe.android.model.AreaNorlaviaKt;
import gr.xe.shared.data.mobileapi.area.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norlavia.xe.R;
import norlavia.xe.bins.Chip;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.helpers.Utils;

public class AreasFilterView extends FilterView {
    /**
     * The caller's list itself, not a copy, so selection flags set here are seen by anyone holding
     * that list.
     */
    ArrayList areas = new ArrayList<>();

    RangeFilterSeekbar.ChangeValuesInter valuesChangedListener;
    BaseAdapter searchAdapter;
    TextView clearPlacesButton;
    View clearPlacesLayout;

    ChipView chipView;

    /**
     * Cleared and refilled on each text change; the adapter reads it directly.
     */
    ArrayList searchResults = new ArrayList();
    ScrollView scrollView;
    ScrollView textScrollView;
    ListView searchResultsList;
    EditText keywordsEditText;
    TextView searchCancelButton;

    private void updateSearchResults(String keywords) {
        searchResults.clear();
        // Both the query and the names are upper-cased and run through Utils.removeAccents before
        // a substring test, so matching ignores case and accents. An empty or all-space query
        // gives no results.
        String text = Utils.removeAccents(keywords.toUpperCase()).trim();

        if(!text.equals("")){
            for(Area area : (ArrayList<Area>) areas){
                if(Utils.removeAccents(area.getSearchName().toUpperCase()).contains(text)){
                    searchResults.add(area);
                }
            }
        }

        // Orders results by ascending polygon level, so levels 3, 1, 2 become 1, 2, 3.
        // Collections.sort is stable, so equal levels keep their list order.
        Collections.sort(searchResults,new Comparator<Area>() {
            @Override
            public int compare(Area area, Area t1) {
                if(area.getPolygon_level() == t1.getPolygon_level()){
                    return 0;
                }else if(area.getPolygon_level() > t1.getPolygon_level()){
                    return 1;
                }else{
                    return -1;
                }
            }
        });

        // Runs after the list is rebuilt, so the ListView redraws from the new contents.
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Only inflates the layout. The constructors that take just a context or attributes stop here
     * and never wire the views.
     */
    private void init(){
        inflate(getContext(), R.layout.areas_filter_layout,this);
    }

    /**
     * Shows both the chip area and the clear button first, then hides them again at the end if
     * nothing is selected.
     */
    public void updateChips(){
        textScrollView.setVisibility(VISIBLE);
        clearPlacesLayout.setVisibility(VISIBLE);

        StringBuilder stringBuilder=new StringBuilder();
        ArrayList<String> ar = new ArrayList<>();
        for(Area checkedItem : (ArrayList<Area>) areas){
            if(AreaNorlaviaKt.isSelected(checkedItem)){
                // Names and ids are collected in the same loop, so the nth name and the nth tag
                // belong to the same area. Two selected areas A and B give the text "A:B:" and the
                // tags [idA, idB].
                stringBuilder.append(checkedItem.getName()).append(":");
                ar.add(checkedItem.getId());
            }
        }

        chipView.setText(stringBuilder.toString());
        chipView.setTags(ar);
        chipView.createChips();

        if(stringBuilder.toString().equals("")){
            textScrollView.setVisibility(GONE);
            clearPlacesLayout.setVisibility(GONE);
        }
    }

    @Override
    public void refreshView() {

    }

    public AreasFilterView(Context context) {
        super(context);

        init();
    }

    /**
     * Order matters: areas and scrollView must be set before setupListener, which adds a touch
     * listener to scrollView and builds the first chips from areas already selected.
     */
    public AreasFilterView(Context context, ArrayList<Area> f, ScrollView sc,RangeFilterSeekbar.ChangeValuesInter valuesChanged) {
        super(context);

        this.valuesChangedListener = valuesChanged;
        this.areas = f;
        this.scrollView = sc;

        init();
        setupListener(context);

        searchResultsList = findViewById(R.id.search_results_listview);

        setupSearchAdapter();

        searchResultsList.setAdapter(searchAdapter);
    }

    /**
     * Deselects every area, rebuilds the now empty chips, hides the chip area and the clear
     * button, and reports the change.
     */
    private void clearPlaces(){
        for(Area area : (ArrayList<Area>)areas) {
            AreaNorlaviaKt.setSelected(area, false);
        }

        updateChips();
        textScrollView.setVisibility(GONE);
        clearPlacesLayout.setVisibility(GONE);
        valuesChangedListener.valuesChanged();
    }

    private void setupListener(Context context) {
        textScrollView = findViewById(R.id.textview_scroll);

        // Any touch on the outer scroll view lets the text scroll view's parent intercept touches
        // again.
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                textScrollView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        textScrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch inside the inner text scroll view stops its parent from intercepting, so
                // the inner view scrolls instead of the page.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

        });

        clearPlacesButton = findViewById(R.id.clearplacesbtn);

        clearPlacesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearPlaces();
            }
        });

        clearPlacesLayout = findViewById(R.id.clearplacesbtn_lay);

        keywordsEditText = findViewById(R.id.keywordsedittext);

        // Kept unfocusable until tapped, so it cannot take focus on its own when the filter
        // appears.
        keywordsEditText.setFocusable(false);

        keywordsEditText.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        // On tap, the outer scroll view is locked, the field takes focus and opens the keyboard,
        // and the results list is shown. The outer scroll view must be a LockableScrollView, or
        // the cast throws.
        keywordsEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LockableScrollView)scrollView).setScrollingEnabled(false);
                keywordsEditText.setFocusable(true);
                keywordsEditText.requestFocusFromTouch();

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(keywordsEditText, 0);

                searchResultsList.setVisibility(VISIBLE);
                // Sets the list height to three times the pixel value Utils.pixelsFromSP gives for
                // 80.
                searchResultsList.getLayoutParams().height = Utils.pixelsFromSP(80, getContext()) * 3;
            }
        });

        keywordsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the search, including clearing the field, which empties the
                // results.
                updateSearchResults(editable.toString());
            }
        });

        findViewById(R.id.clearkeywordsbtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                keywordsEditText.getText().clear();
            }
        });

        searchCancelButton = findViewById(R.id.search_cancel_btn);

        // Cancel hides the results, clears the text, hides the keyboard and unlocks the outer
        // scroll view. Tapping a result also triggers it through performClick.
        searchCancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                searchResultsList.setVisibility(GONE);
                keywordsEditText.clearFocus();
                keywordsEditText.getText().clear();

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                ((LockableScrollView)scrollView).setScrollingEnabled(true);
            }
        });

        clearPlacesButton = findViewById(R.id.clearplacesbtn);

        clearPlacesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearPlaces();
            }
        });

        clearPlacesLayout = findViewById(R.id.clearplacesbtn_lay);

        chipView = findViewById(R.id.chipView);

        chipView.setChipBuilder(new Chip());

        chipView.setFocusable(false);

        // The chip tag is the area id set in updateChips. Every area with that id is deselected
        // before the chips are rebuilt and the change is reported.
        chipView.setOnChipClickListener(new OnChipClickListener() {
            @Override
            public void onChipClick(ChipView chipView, String key, String tag) {
                for(Area checkedItem : (ArrayList<Area>)areas){
                    if(checkedItem.getId().equals(tag)){
                        AreaNorlaviaKt.setSelected(checkedItem, false);
                    }
                }

                updateChips();

                valuesChangedListener.valuesChanged();
            }
        });

        // Touches on the chips keep the outer scroll view from taking over the gesture.
        chipView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Builds chips for the areas already selected when the view is created.
        updateChips();
    }

    private void setupSearchAdapter() {
        searchAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return searchResults.size();
            }

            // getView does not use getItem or getItemId; it reads searchResults directly by
            // position.
            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                Area area = (Area)searchResults.get(i);

                // Reuses a recycled row when one is given. Inflating needs the context to be an
                // Activity, or the cast throws.
                if(view == null){
                    LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();

                    view = inflater.inflate(R.layout.category_search_item,viewGroup,false);
                }

                // Area rows show only the name: the icon is gone, the category label is invisible,
                // and the name is centred vertically.
                ImageView logo = view.findViewById(R.id.category_search_item_logo);

                logo.setImageResource(AssetsHelper.getIconForCategoryBtn(area.getTag()));
                logo.setVisibility(GONE);

                TextView name = view.findViewById(R.id.category_search_item_name);
                name.setText(area.getSearchName());

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)name.getLayoutParams();

                params.addRule(RelativeLayout.CENTER_VERTICAL);

                TextView category = view.findViewById(R.id.category_search_item_category);

                category.setVisibility(INVISIBLE);

                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping an area that is already selected does nothing. Otherwise it is
                        // selected, the chips are rebuilt, the search is closed and the change is
                        // reported.
                        if(!AreaNorlaviaKt.isSelected(area)) {
                            AreaNorlaviaKt.setSelected(area, true);
                            updateChips();
                            searchCancelButton.performClick();
                            valuesChangedListener.valuesChanged();
                        }
                    }
                });

                return view;
            }
        };
    }

    public AreasFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AreasFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }
}
