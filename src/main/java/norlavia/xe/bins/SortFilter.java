/*
 * Builds a sort filter. The constructor adds sort_direction to the names list and renames the
 * first value to the preselected sort label. getSelectedValuesIDs reports each selected value as
 * its id followed by its tag.
 */
package norlavia.xe.bins;

import android.content.Context;

import androidx.annotation.Nullable;

import gr.xe.android.model.FilterValueObject;

import java.util.ArrayList;
import java.util.List;

import norlavia.xe.R;

public class SortFilter extends Filter {

    public SortFilter(@Nullable Context mContext, ArrayList<String> names, FilterType type, String label, String unit,
                      boolean extra, boolean multi, int order, ArrayList<Object> subFilters, ArrayList<Object> filterValueObjects) {
        super(mContext, "", names, type, label, unit, extra, multi, order, subFilters, filterValueObjects);
        // Changes the list object the caller passed in, after the parent constructor has run.
        names.add("sort_direction");
        String defaultSort = "";
        if(mContext != null) defaultSort = mContext.getString(R.string.preselectedsort);
        // values must hold at least one FilterValueObject here. The replacement keeps that value's
        // tag and id, and has an empty name when no Context is given.
        FilterValueObject valueObject = (FilterValueObject)(values.get(0));
        FilterValueObject valueObjectNew = new FilterValueObject(defaultSort, valueObject.getTag(), valueObject.getId());
        values.set(0,valueObjectNew);
    }

    @Override
    public List<String> getSelectedValuesIDs() {
        selectedValuesIDs = null;
        for (int i = 0;i<values.size();i++) {
            if (((FilterValueObject) values.get(i)).getSelected()) {
                if (selectedValuesIDs == null) selectedValuesIDs = new ArrayList<>();
                // Adds two entries per selected value, so one selected value gives [id, tag]. The
                // result is null when nothing is selected.
                selectedValuesIDs.add(((FilterValueObject) values.get(i)).getId());
                selectedValuesIDs.add(((FilterValueObject) values.get(i)).getTag());
            }
        }
        return selectedValuesIDs;
    }
}
