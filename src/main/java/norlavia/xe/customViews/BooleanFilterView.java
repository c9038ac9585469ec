/*
 * Shows one Filter as a titled on/off switch and turns each toggle into the filter's selected
 * value IDs. The three-argument constructor stores the filter, its label and a change listener
 * before init inflates the layout, so init can read them. The switch starts on when the filter
 * already has selected IDs. On each toggle the listener builds a value list from the filter's
 * first name and unit, may replace that list for Boolean filters that carry ID values, stores it
 * with setSelectedValuesIDs and then calls valuesChanged.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import gr.xe.android.model.FilterValueObject;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.bins.Filter;

public class BooleanFilterView extends FilterView {
    Switch switchView;
    TextView titleView;
    String label;
    Filter filter;
    RangeFilterSeekbar.ChangeValuesInter changeListener;

    public BooleanFilterView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.boolean_filter_layout, this);
        titleView = findViewById(R.id.title);
        titleView.setText(label);
        switchView = findViewById(R.id.boolean_filter_switch);


        // The state is restored before the listener is attached below, so setting it here neither
        // writes IDs back nor calls valuesChanged.
        if (filter.getSelectedValuesIDs() != null && filter.getSelectedValuesIDs().size() > 0) {
            switchView.setChecked(true);
        }

        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stays null when the switch is turned off, unless the Boolean-with-IDs case below
                // replaces it with an empty list.
                ArrayList<String> values = null;
                if (b) {
                    values = new ArrayList<>();
                    if (filter.getNames().get(0).equals("System.age")) {
                        values.add("7");
                    } else if (filter.getNames().get(0).equals("Owner.type")) {
                        // Each unit adds at most one value; a unit that matches neither string
                        // leaves the list empty but not null.
                        if (filter.getUnit().equals("priv")) {
                            values.add("5295");
                        }
                        if (filter.getUnit().equals("prof")) {
                            values.add("5296");
                        }
                    } else if (filter.getNames().get(0).equals("Publication.by_agent")) {
                        if (filter.getUnit().equals("mes")) {
                            values.add("1");
                        }
                        if (filter.getUnit().equals("kat")) {
                            values.add("2");
                        }
                    } else {
                        values.add("1");
                    }
                }
                // This overrides whatever was built above. Example: a Boolean filter with
                // getIdsBoolean true and values [v0, v1] selects only v1's ID when turned on and
                // an empty list when turned off. With a single value this block is skipped.
                if (filter.getType().equals(Filter.FilterType.Boolean) && filter.getIdsBoolean() && filter.getValues().size() > 1) {
                    if (b) {
                        Log.d("aaa", "key " + filter.getKey() + " values " + filter.getValues());
                        values = new ArrayList<>();
                        values.add(((FilterValueObject) filter.getValues().get(1)).getId());
                    } else {
                        values = new ArrayList<>();
                    }
                }


                filter.setSelectedValuesIDs(values);
                changeListener.valuesChanged();
            }
        });
    }

    public Switch getBooleanASwitch() {
        return switchView;
    }

    public BooleanFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public BooleanFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BooleanFilterView(Context context, Filter filter, RangeFilterSeekbar.ChangeValuesInter changeListener) {
        super(context);
        this.filter = filter;
        this.label = filter.getLabel();
        this.changeListener = changeListener;
        init();
    }


}
