/*
 * Specialises Filter for free-text search under the fixed key Publication.freetext. The text is
 * kept in a bound TextView or, before a view is bound, in preSelectedText.
 * setValueObjectByIdSelected stores the given text instead of selecting entries, and setTextView
 * copies that text into the view. getSelectedValuesIDs reads the text back as a one-element list.
 */
package norlavia.xe.bins;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class KeywordsFilter extends Filter {


    private TextView textView;

    public String preSelectedText = "";

    public KeywordsFilter(@Nullable Context context, ArrayList<String> names, FilterType type, String label, int order, @Nullable ArrayList<Object> valueList, @Nullable ArrayList<Object> extraList) {
        super(context, "Publication.freetext", names, type, label, "", false, false, order, valueList, extraList);
    }

    public KeywordsFilter(@Nullable Context context, ArrayList<String> names, FilterType type, String label, int order) {
        super(context, "Publication.freetext", names, type, label, "", false, false, order, null, null);
    }

    @Override
    public void clearSelectedValues() {
        super.clearSelectedValues();
        // Drops both the view reference and the stored text, so the next read returns [""].
        textView = null;
        preSelectedText = "";
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
        // textView must be non-null. Binding after any preselection makes the stored text appear
        // in the view.
        textView.setText(preSelectedText);

    }

    @Override
    public void setValueObjectByIdSelected(String id) {
        preSelectedText = id;

    }

    @Override
    public ArrayList<String> getSelectedValuesIDs() {
        // Always returns exactly one element, which may be empty but is never null. Copying the
        // view's text into preSelectedText keeps it after the view is swapped for another.
        ArrayList<String> temp = new ArrayList<>();
        if (textView != null) {
            String tval = textView.getText().toString();
            temp.add(tval);
            preSelectedText = tval;
        } else
            temp.add(preSelectedText);

        return temp;

    }
}
