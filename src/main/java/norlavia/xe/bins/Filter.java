/*
 * Models one search filter and its current selection. Given a value list, the constructor builds
 * values: Integers for Range filters, FilterValueObject entries for the others. Lookup entries are
 * sorted by name, and every non-Range filter gets a leading "all" entry with a null id that starts
 * selected. Lookup selection lives in each entry's selected flag and is read back by
 * getSelectedValuesIDs and getSelectedValuesNames, while Range and Boolean filters return the list
 * stored through setSelectedValuesIDs. The Item.subtype filter rebuilds its values from
 * jsonObjectValues whenever the first selected id of the main category's Item.type filter changes.
 */
package norlavia.xe.bins;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.xe.android.model.FilterValueObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import norlavia.xe.R;
import norlavia.xe.managers.CategoryManager;
import norlavia.xe.managers.FilterManager;

public class Filter {

    public enum FilterType {
        Lookup,
        Range,
        Boolean,
        Keywords
    }

    String key = "";
    ArrayList names;
    String label = "";
    String unit = "";
    /**
     * Stored selection for Range and Boolean filters; for Lookup it is recomputed from the
     * entries' flags on every read.
     */
    List selectedValuesIDs;
    ArrayList selectedValuesNames;
    List values;

    public void addExtra(@Nullable JSONObject extraJSONObject) {
    }

    ArrayList extras;
    ArrayList genericExtraList;
    boolean multi = false;
    boolean extra = false;
    boolean iamInterest = false;

    Boolean active = true;
    FilterType type;
    Boolean idsBoolean = false;


    boolean show = true;
    String defaultLabel = "";
    int order;

    JSONObject jsonObjectValues;
    /**
     * The Item.type id that the current subtype values were built for; it is null until the first
     * rebuild.
     */
    String cachedSubtypeKey = null;

    public Filter(@Nullable Context context, String key, ArrayList<String> names, FilterType type, String label, String unit, boolean extra, boolean multi, int order, List<Object> valueList, ArrayList<Object> extraList, Boolean idsBoolean) {
        this(context, key, names, type, label, unit, extra, multi, order, valueList, extraList);
        this.idsBoolean = idsBoolean;

    }

    public Filter(@Nullable Context context, String key, ArrayList<String> names, FilterType type, String label, String unit, boolean extra, boolean multi, int order, List<Object> valueList, List<Object> extraList) {
        values = new ArrayList();
        extras = new ArrayList();
        if (extraList != null) extras.addAll(extraList);

        this.key = key;
        this.names = names;
        this.type = type;
        this.label = label;
        this.order = order;
        this.unit = unit;
        // A unit given as the literal text "null" becomes the empty string.
        if (unit.equals("null")) this.unit = "";

        this.extra = extra;
        this.multi = multi;

        if (type == FilterType.Range) {
            active = false;
        }
        // Without a context defaultLabel stays empty, so the leading entry gets an empty name
        // until setContext swaps in the localized label.
        if (context != null) {
            defaultLabel = context.getString(getDefaultLabelRes());
        }


        if (valueList != null) {

            for (int i = 0; i < valueList.size(); i++) {
                // Integers are kept as they are for Range and wrapped as name-only entries (tag
                // and id null) for Lookup; for Boolean and Keywords they are dropped. JSONObject
                // items become entries for every type, and any other item is ignored.
                if (valueList.get(i) instanceof Integer) {
                    if (type == FilterType.Range) {

                        values.add(valueList.get(i));

                    }
                    if (type == FilterType.Lookup)
                        values.add(new FilterValueObject(valueList.get(i) + "", null, null));
                } else {
                    if (valueList.get(i) instanceof JSONObject) {
                        values.add(getValueObjFromJson((JSONObject) valueList.get(i)));
                    }
                }


            }
            // Sorting runs before the "all" entry is inserted, so that entry ends up at index 0
            // whatever the comparator does.
            if (type == FilterType.Lookup) {

                sortValues();
            }
            if (type != FilterType.Range) {
                // leading "all" entry, selected by default
                values.add(0, new FilterValueObject(defaultLabel, null, null));
                ((FilterValueObject) values.get(0)).setSelected(true);

            }
        }


    }


    protected int getDefaultLabelRes() {
        return R.string.allstring;
    }


    /**
     * Resets the stored id list to empty. For Lookup it selects exactly the entries whose id is
     * null, which includes the leading "all" entry, and deselects the rest.
     */
    public void clearSelectedValues() {

        if (type == FilterType.Range) {
            active = false;
        }
        setSelectedValuesIDs(new ArrayList<String>());
        if (type == FilterType.Lookup) {
            for (FilterValueObject potentialkey : (List<FilterValueObject>) values) {

                potentialkey.setSelected(potentialkey.getId() == null);

            }
        }

    }

    public Boolean getActive() {
        return active;
    }

    public ArrayList<Object> getExtras() {
        return extras;
    }

    /**
     * Index 1 skips the leading "all" entry; getRealFirstValue returns index 0 itself.
     */
    public Object getFirstValue() {

        return values.get(1);

    }

    public ArrayList<Number> getGenericExtraList() {
        return genericExtraList;
    }

    public Boolean getIdsBoolean() {
        return idsBoolean;
    }

    public JSONObject getJsonObjectValues() {
        return jsonObjectValues;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public Object getLastValue() {
        return values.get(values.size() - 1);

    }

    public ArrayList<String> getNames() {
        return names;
    }

    public int getOrder() {
        return order;
    }

    public Object getRealFirstValue() {
        return values.get(0);


    }

    public List<String> getSelectedValuesIDs() {
        // Keywords filters fall through both branches and return the stored list unchanged.
        if (type == FilterType.Range || type == FilterType.Boolean)
            return selectedValuesIDs;
        else if (type == FilterType.Lookup) {

            // The subtype list is refreshed first so the ids come from the entries that match the
            // current type. The refresh reads the Item.type filter, not this one, so the calls do
            // not loop.
            if (key.equals("Item.subtype")) {

                values = getValues();

            }


            // Returns null, not an empty list, when nothing is selected. With only "all" selected
            // the result is a list holding one null; with entries of ids "3" and "7" selected it
            // is ["3", "7"].
            selectedValuesIDs = null;
            for (int i = 0; i < values.size(); i++) {

                if (((FilterValueObject) values.get(i)).getSelected()) {
                    if (selectedValuesIDs == null)
                        selectedValuesIDs = new ArrayList<String>();
                    selectedValuesIDs.add(((FilterValueObject) values.get(i)).getId());

                }
            }
        }
        return selectedValuesIDs;
    }

    /**
     * For Lookup, collects the selected names in list order, or null when none is selected; other
     * types return the field as it stands.
     */
    public ArrayList<String> getSelectedValuesNames() {
        if (type == FilterType.Lookup) {
            selectedValuesNames = null;
            for (int i = 0; i < values.size(); i++) {

                if (((FilterValueObject) values.get(i)).getSelected()) {
                    if (selectedValuesNames == null)
                        selectedValuesNames = new ArrayList<String>();
                    selectedValuesNames.add(((FilterValueObject) values.get(i)).getName());


                }


            }


        }
        return selectedValuesNames;
    }

    public FilterType getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }


    public FilterValueObject getValueObjFromJson(JSONObject object) {

        // optString returns "" for a missing key, so entries built here never have a null id,
        // unlike the "all" entry.
        String name = object.optString("name");
        String tag = object.optString("tag");
        String id = object.optString("id");


        return new FilterValueObject(name, tag, id);

    }

    public List<Object> getValues() {

        if (key.equals("Item.subtype")) {

            Filter typeFilter = FilterManager.getInstannce().getFilterByKey(CategoryManager.getInstannce().getMainCategory(), "Item.type");


            if (typeFilter != null) {
                List<String> typeSelection = typeFilter.getSelectedValuesIDs();
                if (typeSelection != null) {

                    // A missing type filter, an empty selection, or a first id of null (only "all"
                    // chosen) leaves the current values untouched.
                    if (typeSelection.size() > 0) {
                        if (typeSelection.get(0) != null) {
                            // A repeated type id returns the existing list, so the subtype
                            // selection survives; only a change of type rebuilds it.
                            if (cachedSubtypeKey != null && cachedSubtypeKey.equals(typeSelection.get(0))) {
                                return values;
                            }
                            cachedSubtypeKey = typeSelection.get(0);

                            // jsonObjectValues must be set and must hold an array under every type
                            // id that can be selected.
                            JSONArray typeVals = jsonObjectValues.optJSONArray(typeSelection.get(0));


                            // Rebuilding discards the previous entries and their selection,
                            // starting again from a selected "all" entry; entries tagged "_NA_"
                            // are left out.
                            values.clear();
                            values.add(0, new FilterValueObject(defaultLabel, null, null));
                            ((FilterValueObject) values.get(0)).setSelected(true);


                            for (int i = 0; i < typeVals.length(); i++) {


                                FilterValueObject val = getValueObjFromJson((JSONObject) typeVals.opt(i));
                                if (!val.getTag().equals("_NA_")) {
                                    values.add(val);

                                }

                            }
                        }
                    }
                }
            }
        }

        return values;
    }

    public boolean isExtra() {
        return extra;
    }

    public boolean isIamInterest() {
        return iamInterest;
    }

    public boolean isMulti() {
        return multi;
    }

    public boolean isShow() {
        return show;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setContext(@NonNull Context context) {
        //we need to lookup the "all items" string, to be able to do on the fly changes
        if (values.size() < 2) return;


        // Acts only when index 0 is a FilterValueObject with an empty name, i.e. an "all" entry
        // built without a context. It is replaced by a new entry that has the localized label and
        // keeps the old selected flag. defaultLabel is updated as well, so later subtype rebuilds
        // use the label too.
        Object obj = values.get(0);
        if (obj == null) return;


        if (!(obj instanceof FilterValueObject)) return;


        FilterValueObject objectN = (FilterValueObject) obj;

        if (TextUtils.isEmpty(objectN.getName())) {

            //replace here the "allitems" value
            defaultLabel = context.getString(getDefaultLabelRes());
            FilterValueObject newObj = new FilterValueObject(defaultLabel, null, null);

            newObj.setSelected(objectN.getSelected());

            values.remove(0);
            values.add(0, newObj);


        }

    }

    public void setExtra(boolean extra) {
        this.extra = extra;
    }

    public void setGenericExtraList(ArrayList<Number> genericExtraList) {
        this.genericExtraList = genericExtraList;
    }

    public void setIamInterest(boolean iamInterest) {
        this.iamInterest = iamInterest;
    }

    public void setIdsBoolean(Boolean idsBoolean) {
        this.idsBoolean = idsBoolean;
    }

    public void setJsonObjectValues(JSONObject jsonObjectValues) {
        this.jsonObjectValues = jsonObjectValues;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public void setSelectedValuesIDs(List<String> selectedValuesIDs) {
        this.selectedValuesIDs = selectedValuesIDs;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Adds to the selection rather than replacing it: the matching entry is selected and the "all"
     * entry at index 0 is deselected, while other selected entries stay selected. Entries with
     * null ids are skipped, and an id with no match changes nothing. Calling it with "3" and then
     * "7" leaves both selected.
     */
    public void setValueObjectByIdSelected(String id) {


        for (int i = 0; i < values.size(); i++) {
            if (((FilterValueObject) values.get(i)).getId()!=null) {
                if (((FilterValueObject) values.get(i)).getId().equals(id)) {
                    ((FilterValueObject) values.get(i)).setSelected(true);
                    ((FilterValueObject) values.get(0)).setSelected(false);
                }
            }
        }


    }

    public void setValueObjectSByIdSelectedArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {

            // Each array element is read as text, so a numeric 3 in the array matches an entry id
            // of "3".
            String idForSearch = array.optString(i, "");
            for (int u = 0; u < values.size(); u++) {
                if (((FilterValueObject) values.get(u)).getId()!=null) {
                    if (((FilterValueObject) values.get(u)).getId().equals(idForSearch)) {


                        ((FilterValueObject) values.get(u)).setSelected(true);
                        ((FilterValueObject) values.get(0)).setSelected(false);

                    }
                }

            }
        }
    }


    public void setValues(List<Object> values) {
        this.values = values;
    }

    public void sortValues() {

        Collections.sort(values, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                FilterValueObject f1 = (FilterValueObject) o1;
                // Entries with a null id sort first; the rest sort by name ignoring case, so
                // "audi" comes before "BMW".
                if (f1.getId() == null) return -1;
                FilterValueObject f2 = (FilterValueObject) o2;
                if (f2.getId() == null) return 1;
                return f1.getName().compareToIgnoreCase(f2.getName());
            }
        });


    }
}
