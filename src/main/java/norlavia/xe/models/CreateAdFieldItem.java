/*
 * Describes one field of an ad-creation form, parsed from the JSON object stored under the field's
 * key. The constructor fills the field's label, type, flags, hint, order, section and current
 * value. It then turns either a flat lookup map or a lookupv2 map of objects into
 * LookUpValueObject choices, and isV2 records which of the two was used. The isBoolean and similar
 * checks compare fieldType with fixed strings. value and values hold what has been entered for the
 * field.
 */
package norlavia.xe.models;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateAdFieldItem {

    private ArrayList<LookUpValueObject> lookupObjects = new ArrayList<>();

    String key, fieldType, fieldLabel, hint, section, subSection;
    int order;
    String value;
    boolean mandatory, visible, multivalue;
    public boolean isV2;
    /**
     * Starts as an empty array and is replaced as a whole by setValues.
     */
    JSONArray values = new JSONArray();


    JSONObject lookup;

    /**
     * The optString fallbacks make every string field "" rather than null when its key is missing.
     * hasValue relies on this for value.
     */
    public CreateAdFieldItem(String key, JSONObject obj) {

        isV2 = false;

        this.key = key;

        this.fieldLabel = obj.optString("fieldLabel");
        this.fieldType = obj.optString("fieldType");
        this.mandatory = obj.optBoolean("isMandatory");
        this.visible = obj.optBoolean("isVisible");
        this.multivalue = obj.optBoolean("isMultivalue");
        this.lookup = obj.optJSONObject("lookup");
        this.value = obj.optString("value");

        this.hint = obj.optString("hint");

        this.order = obj.optInt("order");

        this.section = obj.optString("section");

        this.subSection = obj.optString("subSection");

        if (this.lookup != null) {

            createLookUpObjects();
        }

        // lookupv2 is read only when lookup is missing or is not an object, so a field that has
        // both uses lookup. isV2 becomes true only on this path.
        if (lookup == null) {

            this.lookup = obj.optJSONObject("lookupv2");

            if (this.lookup != null) {

                createLookUpObjectsV2();

                isV2 = true;
            }
        }
    }

    /**
     * In the flat format each key maps straight to its label. For example {"1": "Yes", "2": "No"}
     * gives choices (Yes, key 1) and (No, key 2), both unselected. The choices follow the JSON
     * object's key iteration order.
     */
    private void createLookUpObjects() {

        Iterator<String> iterator = lookup.keys();

        while (iterator.hasNext()) {

            String itemKey = iterator.next();

            String label = lookup.optString(itemKey);

            LookUpValueObject item = new LookUpValueObject(label, itemKey, false);

            lookupObjects.add(item);

        }
    }

    /**
     * In the v2 format each key maps to an object whose label field is used, with "" when label is
     * absent. For example {"1": {"label": "Yes"}} gives the choice (Yes, key 1).
     */
    private void createLookUpObjectsV2() {


        Iterator<String> iterator = lookup.keys();

        while (iterator.hasNext()) {

            String itemKey = iterator.next();

            String label = lookup.optJSONObject(itemKey).optString("label", "");

            LookUpValueObject item = new LookUpValueObject(label, itemKey, false);

            lookupObjects.add(item);

        }
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getHint() {
        return hint;
    }

    public String getKey() {
        return key;
    }

    public JSONObject getLookup() {
        return lookup;
    }

    public ArrayList<LookUpValueObject> getLookupObjects() {
        return lookupObjects;
    }

    public int getOrder() {
        return order;
    }

    public String getSection() {
        return section;
    }

    public String getSubSection() {
        return subSection;
    }

    public String getValue() {
        return value;
    }

    public JSONArray getValues() {
        return values;
    }

    /**
     * True when the text value is non-empty or the values array has at least one entry.
     */
    public boolean hasValue() {

        return !value.equals("") || values.length()!=0;
    }

    public boolean isBoolean() {

        return fieldType.equals("boolean");
    }

    public boolean isFloat() {

        return fieldType.equals("float");
    }

    public boolean isInteger() {

        return fieldType.equals("integer");
    }

    /**
     * Also true when a lookup map was parsed, even if fieldType names another type.
     */
    public boolean isLookUp() {

        return fieldType.equals("lookup") || lookup != null;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isMultivalue() {
        return multivalue;
    }

    public boolean isRichText() {

        return fieldType.equals("richText");
    }

    public boolean isText() {

        return fieldType.equals("string");
    }

    public boolean isV2() {
        return isV2;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setSubSection(String subSection) {
        this.subSection = subSection;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValues(JSONArray values) {
        this.values = values;
    }
}
