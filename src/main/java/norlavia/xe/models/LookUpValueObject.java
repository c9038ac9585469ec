/*
 * Holds one choice of a lookup field: its key, its display label and whether it is selected.
 * getName and setName read and write the same label as getLabel.
 */
package norlavia.xe.models;

public class LookUpValueObject {

    String key, label;
    Boolean selected;

    public LookUpValueObject(String label, String key, Boolean selected) {

        this.label = label;
        this.key = key;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return label;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * Unboxes the Boolean, so selected must not be null here, or a NullPointerException is thrown.
     */
    public boolean isSelected() {

        return selected;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.label = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
