/*
 * Lists the values of one pending filter for the user to pick from. Either the values come from a
 * lookup filter held by FilterManager, or, when the intent carries selectedMake, they are the
 * models of that make. The values are copied into filteredValues, which the adapter shows and the
 * search box narrows. Selection rules work on the full values list, with index 0 selected when no
 * other entry is. Single-choice filters show radio rows handled by uncheckTheOthers. Multi-choice
 * filters and model lists show switch rows handled by multiOptionsManage. onCreate fills values
 * before setupAdapter and setupViews, which read filteredValues and filter.
 */
package norlavia.xe.activities.filters;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import gr.xe.android.model.FilterValueObject;

import java.util.ArrayList;
import java.util.List;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.bins.Filter;
import norlavia.xe.bins.MakeFilter;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.FilterManager;

public class LookUpFilterValuesActivity extends XETopBarActivity {

    ListView valuesListView;
    /**
     * Full value list that selection logic works on; entry 0 plays the role of the default entry
     * in both selection helpers.
     */
    List values;
    BaseAdapter adapter;
    /**
     * Subset of values that the adapter shows. It starts as every value and is rebuilt on each
     * search change.
     */
    ArrayList filteredValues = new ArrayList();
    /**
     * Set only when the screen shows a lookup filter; in model mode it stays null.
     */
    Filter filter;
    EditText searchEditText;
    /**
     * Make passed in the intent. When it is non-null the screen lists that make's models, allows
     * several picks and caps them at three.
     */
    String make;

    /**
     * When entry 0 is switched on, every other entry is cleared. Otherwise the selected entries
     * among 1..n are counted. In model mode a fourth pick is undone with a warning. Entry 0 is
     * then on only if nothing else is selected. Example: with three models picked, switching on a
     * fourth gives counter 4, so that model is switched back off and entry 0 stays off because
     * three remain.
     */
    private void multiOptionsManage(FilterValueObject selected) {
        if (selected == values.get(0)) {
            if (selected.getSelected()) {
                for (int i = 1; i < values.size(); i++) {
                    ((FilterValueObject) values.get(i)).setSelected(false);
                }
            }
        } else {

            Boolean anySelected = false;
            int counter = 0;
            for (int i = 1; i < values.size(); i++) {
                if (((FilterValueObject) values.get(i)).getSelected()) {
                    anySelected = true;
                    counter++;
                }
            }

            if (make != null) {
                if (counter > 3) {
                    selected.setSelected(false);
                    showWarning(R.string.only_three_models);
                }
            }

            // anySelected is counted before a possible undo, but an undo leaves at least three
            // selected, so the result is the same.
            if (anySelected) {
                ((FilterValueObject) values.get(0)).setSelected(false);
            } else {
                ((FilterValueObject) values.get(0)).setSelected(true);
            }
        }
        // Rows are rebuilt from the changed selected flags so switches and entry 0 show the new
        // state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps the filter key to SCREENNAME. Item.type maps to two names depending on the main
     * category, and the last case matches on the label instead of the key. Keys not listed leave
     * SCREENNAME unchanged. Only called in filter mode, since it reads filter.
     */
    private void setScreenNameFromFilterKey() {
        String forLog = filter.getKey();
        Log.e("eeee", "key: " + forLog);

        if (forLog.equals("Item.fuel_type")) {
            SCREENNAME = "Fuel";
        } else if (forLog.equals("Item.transmission")) {
            SCREENNAME = "Gearbox";
        } else if (forLog.equals("Item.condition")) {
            SCREENNAME = "Condition";
        } else if (forLog.equals("Item.type") && CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Automoto)) {
            SCREENNAME = "BodyType";
        } else if (forLog.equals("Item.type") && CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Property)) {
            SCREENNAME = "Type";
        } else if (forLog.equals("Item.colour")) {
            SCREENNAME = "Color";
        } else if (forLog.equals("Item.style")) {
            SCREENNAME = "Category";
        } else if (forLog.equals("Item.orientation")) {
            SCREENNAME = "Orientation";
        } else if (forLog.equals("Item.city_plan")) {
            SCREENNAME = "CityPlan";
        } else if (forLog.equals("Item.level")) {
            SCREENNAME = "Floor";
        } else if (forLog.equals("Item.subtype")) {
            SCREENNAME = "Subtype";
        } else if (forLog.equals("Transaction.type_channel")) {
            SCREENNAME = "TransactionType";
        } else if (filter.getLabel().equals("Ταξινόμηση")) {
            SCREENNAME = "Sorting";
        }
    }

    private void setUpSearchFunc() {
        // Only the text after each change matters, so the other two watcher methods do nothing.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is rebuilt from all values each time, so deleting characters brings
                // entries back.
                filteredValues.clear();
                for (int i = 0; i < values.size(); i++) {
                    FilterValueObject temp = (FilterValueObject) values.get(i);
                    // Matching is a case-insensitive substring test, so empty text keeps every
                    // value. For example, "au" matches a name containing "Au".
                    if (temp.getName().toUpperCase().contains(s.toString().toUpperCase())) {
                        filteredValues.add(temp);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The adapter counts and draws from filteredValues, so rows follow the current search while
     * selection changes act on the shared value objects.
     */
    private void setupAdapter() {
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return filteredValues.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // position indexes filteredValues, not values, so row numbers differ from value
                // indexes once a search is active.
                final FilterValueObject value = (FilterValueObject) filteredValues.get(position);
                View listItem = null;
                // Radio rows are used only for a single-choice lookup filter; model lists and
                // multi filters use switch rows.
                if ((make == null) && !filter.isMulti()) {
                    listItem = getLayoutInflater().inflate(R.layout.lookup_value_item, null);
                    RadioButton ck = listItem.findViewById(R.id.value_selected_chkbox);
                    // The checked state is set before the listener is attached, so showing the
                    // stored state does not call the selection logic.
                    ck.setChecked(value.getSelected());
                    ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            value.setSelected(isChecked);
                            // Setting the value first lets uncheckTheOthers see the new state
                            // before it clears the rest.
                            uncheckTheOthers(value);
                        }
                    });
                } else {
                    listItem = getLayoutInflater().inflate(R.layout.lookup_value_item_multi, null);
                    Switch ck = listItem.findViewById(R.id.value_selected_chkbox);
                    ck.setChecked(value.getSelected());
                    ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            value.setSelected(isChecked);
                            // The flag is updated before multiOptionsManage runs, since it counts
                            // selected flags, including this one.
                            multiOptionsManage(value);
                        }
                    });
                }
                ((TextView) listItem.findViewById(R.id.value_main_text)).setText(value.getName());

                return listItem;
            }
        };
    }

    /**
     * The title shows the model string in model mode and the filter's label otherwise, then the
     * list is bound to the adapter built in setupAdapter.
     */
    private void setupViews() {
        // Set value label to screen
        TextView valueLabel = findViewById(R.id.title);
        if (make != null) {
            valueLabel.setText(R.string.modelstring);
        } else {
            valueLabel.setText(filter.getLabel());
        }

        valuesListView = findViewById(R.id.values_listview);

        //Set up listview
        valuesListView.setAdapter(adapter);
    }

    /**
     * The content view is set first so searchEditText can be found. Then values is filled from the
     * pending filter and copied into filteredValues. The screen name and search visibility are
     * settled before super.onCreate runs. The adapter and views are built last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lookup_filter_values);
        searchEditText = findViewById(R.id.searchAreasEditText);

        //Get filters and filter we want to manage
        Intent callIntent = getIntent();
        make = callIntent.getStringExtra("selectedMake");

        if (make != null) {
            // In model mode the pending filter is cast to MakeFilter and its models for the given
            // make are copied into a new list. The search box is shown.
            MakeFilter filterWithModels = (MakeFilter) FilterManager.getInstannce().getPendingFilter();
            List<FilterValueObject> modelsList = FilterManager.getInstannce().getModelsForMake(filterWithModels, make);
            values = new ArrayList<>(modelsList);
            searchEditText.setVisibility(View.VISIBLE);
            SCREENNAME = "Model";
        } else {
            filter = (Filter) FilterManager.getInstannce().getPendingFilter();
            setScreenNameFromFilterKey();
            // In filter mode the list returned by getValues is used directly, so selection changes
            // are made on that list's objects.
            values = filter.getValues();
            searchEditText.setVisibility(View.GONE);
        }

        //Set up all values to listview
        for (int i = 0; i < values.size(); i++) {
            FilterValueObject temp = (FilterValueObject) values.get(i);
            filteredValues.add(temp);
        }

        // A MakeFilter in filter mode also gets the search box and the screen name "Make". In
        // model mode filter is null, so this test fails.
        if (filter instanceof MakeFilter) {
            searchEditText.setVisibility(View.VISIBLE);
            SCREENNAME = "Make";
        }
        super.onCreate(savedInstanceState);

        // The text watcher is attached only when the search box is visible, that is in model mode
        // or for a MakeFilter.
        if (searchEditText.getVisibility() == View.VISIBLE) {
            setUpSearchFunc();
        }

        setupAdapter();
        setupViews();
    }

    /**
     * If the tapped value was turned off, entry 0 becomes the selected one. Then every other entry
     * is cleared. Example: picking entry 2 leaves only entry 2 selected, and clearing it leaves
     * only entry 0.
     */
    private void uncheckTheOthers(FilterValueObject selected) {
        if (!selected.getSelected()) {
            selected = (FilterValueObject) values.get(0);
            selected.setSelected(true);
        }
        for (int i = 0; i < values.size(); i++) {
            // Compares by reference, so only the exact selected object keeps its flag even if
            // another entry has the same name.
            if (values.get(i) == selected) continue;
            ((FilterValueObject) values.get(i)).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
