/*
 * Keeps makes as filter values, each of which can carry its own list of model values. addExtra
 * fills those lists from a JSON object keyed by make id, sorting the models by name and putting a
 * preselected all-models entry first. getSelectedValuesIDs and getSelectedValuesNames list each
 * selected make followed by its selected models, and pad a one-entry result with an empty string.
 * getNames grows a one-entry name list to two in the same way. clearSelectedValues and
 * setSelectedValue reset the choice to the values without an id.
 */
package norlavia.xe.bins;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import gr.xe.android.model.FilterValueObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.R;

public class MakeFilter extends Filter {

    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    String allModelsLabel = "";
    boolean hidden = false;

    public MakeFilter(@Nullable Context mContext, ArrayList<String> names, FilterType type, String label, int order,
                      ArrayList<Object> subValues, ArrayList<Object> extraObjects, boolean hidden) {
        // The parent gets an empty unit and extra and multi both false, so those settings come
        // only from the arguments this class forwards.
        super(mContext, "", names, type, label, "", false, false, order, subValues, extraObjects);
        // Without a Context the label stays empty, and so do the names of the all-models entries
        // that addExtra creates.
        if(mContext != null){
            allModelsLabel = mContext.getString(R.string.all_models);
        }
        // Only stored here; isHidden and setHidden read and write it, and no other logic in this
        // class depends on it.
        this.hidden = hidden;
    }

    @Override
    protected int getDefaultLabelRes(){
        return R.string.all_makes;
    }

    @Override
    public void addExtra(JSONObject extraJSONObject){
        // Starts at 1, so the value at index 0 never gets models. Every value must be a
        // FilterValueObject, or the uncaught cast fails.
        for(int i = 1;i<values.size();i++) {
            try {
                FilterValueObject filterValueObject = (FilterValueObject) values.get(i);
                // getJSONArray throws JSONException when no array sits under this make's id. The
                // catch logs it, leaves that make unchanged and moves on to the next one.
                JSONArray models = extraJSONObject.getJSONArray(filterValueObject.getId());
                List<FilterValueObject> modelFilterValues = new ArrayList<>();
                for (int j = 0; j < models.length(); j++) {
                    modelFilterValues.add(getValueObjFromJson(models.getJSONObject(j)));
                }
                // Sort filters values
                Collections.sort(modelFilterValues, new Comparator<Object>() {
                    @Override
                    public int compare(Object value1, Object value2) {
                        // Ignoring case puts "alpha" before "Beta", an order that a plain
                        // compareTo would reverse.
                        return ((FilterValueObject) value1).getName().compareToIgnoreCase(((FilterValueObject) value2).getName());
                    }
                });
                // Adding the extra value of all models
                modelFilterValues.add(0, new FilterValueObject(allModelsLabel, null, null));
                ((FilterValueObject) modelFilterValues.get(0)).setSelected(true);
                // The all-models entry was just selected, so each make's model choice begins
                // there. The make is then replaced by a new object with the same name, tag and id
                // plus the models, so references to the old object don't see them.
                FilterValueObject newFilter = new FilterValueObject(filterValueObject.getName(), filterValueObject.getTag(), filterValueObject.getId(), modelFilterValues);
                values.set(i, newFilter);
            }catch (JSONException ex){
                Log.d(TAG, ex.getMessage());
            }
        }
    }

    @Override
    public void clearSelectedValues() {
        // The parent's reset runs first, and the loop below then overwrites whatever selection it
        // left.
        super.clearSelectedValues();
        // Select only the values without an id and clear the selected models
        for (FilterValueObject valueObject:(List<FilterValueObject>) values) {
            valueObject.setSelected(valueObject.getId() == null);
            valueObject.setSelectedExtra(null);
        }
    }

    /**
     * Unlike getSelectedValuesIDs, this adds every model id of each selected make, selected or
     * not, and leaves out the make's own id, so the all-models entry adds null. It returns null
     * when no make is selected, and an empty list when the selected makes have no models.
     */
    public ArrayList<String> getAllMakeValuesIDs(){
        ArrayList<String> IDs = null;
        for (int i = 0;i<values.size();i++) {
            if (((FilterValueObject) values.get(i)).getSelected()) {
                if (IDs == null) IDs = new ArrayList<>();
                List<FilterValueObject> models = ((FilterValueObject) values.get(i)).getExtra();
                if(models!=null) {
                    for (int j = 0; j < models.size(); j++) {
                        IDs.add(models.get(j).getId());
                    }
                }
            }
        }
        // A single id is padded to two, giving [id, ""].
        if(IDs!=null && IDs.size()==1){
            IDs.add("");
        }
        return IDs;
    }

    @Override
    public ArrayList<String> getNames() {
        // Edits the shared names list in place. Once the list has two entries, later calls add
        // nothing.
        if(this.names.size()==1){
            this.names.add("Item.model");
        }
        return this.names;
    }

    /**
     * Returns the first selected value in list order, or null when none is selected.
     */
    public FilterValueObject getSelectedValue() {
        for (int i = 0;i<values.size();i++) {
            if (((FilterValueObject) values.get(i)).getSelected()) {
                return (FilterValueObject) values.get(i);
            }
        }
        return null;
    }

    @Override
    public List<String> getSelectedValuesIDs() {
        // Rebuilt from scratch on each call, so no ids from an earlier call remain.
        selectedValuesIDs = null;
        for (int i = 0;i<values.size();i++) {
            if (((FilterValueObject) values.get(i)).getSelected()) {
                if (selectedValuesIDs == null) selectedValuesIDs = new ArrayList<>();
                selectedValuesIDs.add(((FilterValueObject) values.get(i)).getId());
                // Make "7" with only its all-models entry selected gives ["7", null], since that
                // entry has a null id.
                List<FilterValueObject> models = ((FilterValueObject) values.get(i)).getExtra();
                if(models!=null) {
                    for (int j = 0; j < models.size(); j++) {
                        if (models.get(j).getSelected()) {
                            selectedValuesIDs.add(models.get(j).getId());
                        }
                    }
                }
            }
        }
        // A make with no selected model gives ["7"], which is padded to ["7", ""].
        if(selectedValuesIDs!=null && selectedValuesIDs.size()==1){
            selectedValuesIDs.add("");
        }
        return selectedValuesIDs;
    }

    @Override
    public ArrayList<String> getSelectedValuesNames() {
        // Same walk as above but with names: a selected make "Alpha" with no model chosen gives
        // ["Alpha", ""].
        selectedValuesNames = null;
        for (int i = 0;i<values.size();i++) {
            if (((FilterValueObject) values.get(i)).getSelected()) {
                if (selectedValuesNames == null) selectedValuesNames = new ArrayList<>();
                selectedValuesNames.add(((FilterValueObject) values.get(i)).getName());
                List<FilterValueObject> models = ((FilterValueObject) values.get(i)).getExtra();
                if(models!=null) {
                    for (int j = 0; j < models.size(); j++) {
                        if (models.get(j).getSelected()) {
                            selectedValuesNames.add(models.get(j).getName());
                        }
                    }
                }
            }
        }
        if(selectedValuesNames!=null && selectedValuesNames.size()==1){
            selectedValuesNames.add("");
        }
        return selectedValuesNames;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * A null make selects every value without an id and leaves model choices alone. Otherwise
     * makes are matched by id through Objects.equals, which also matches two null ids.
     */
    public void setSelectedValue(FilterValueObject _make, FilterValueObject _model) {
        for (FilterValueObject valueObject:(List<FilterValueObject>) values) {
            if(_make == null){
                valueObject.setSelected(valueObject.getId() == null);
            } else {
                if (Objects.equals(valueObject.getId(), _make.getId())) {
                    valueObject.setSelected(true);
                    valueObject.setSelectedExtra(_model);
                } else {
                    // Other makes are only deselected; their earlier model choice stays.
                    valueObject.setSelected(false);
                }
            }
        }
    }
}
