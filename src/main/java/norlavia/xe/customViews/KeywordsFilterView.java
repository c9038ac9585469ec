/*
 * A free-text filter row with an edit field pre-filled from the filter's first selected ID, a
 * clear button that empties it, and a text watcher that notifies the supplied listener after every
 * change. init reads the filter and hands the text field to the KeywordsFilter. Only the
 * four-argument constructor stores a filter before calling init. refreshView is left empty, since
 * the text field itself shows the current value.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import norlavia.xe.R;
import norlavia.xe.bins.Filter;
import norlavia.xe.bins.KeywordsFilter;

public class KeywordsFilterView extends FilterView {


    /**
     * Declared as TextView but bound to the keywords edit field; the text watcher and
     * KeywordsFilter both use this reference.
     */
    TextView keywordsEditText;
    String label;


    List values;
    /**
     * Invoked from afterTextChanged on every edit, including the clear button's reset.
     */
    RangeFilterSeekbar.ChangeValuesInter valuesListener;

    Filter filter;

    public KeywordsFilterView(@NonNull Context context) {
        super(context);
        init();
    }

    public KeywordsFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeywordsFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The filter is stored before init, which reads it. setupListener runs after init, so the
     * pre-fill does not notify valuesListener.
     */
    public KeywordsFilterView(@NonNull Context context, String label, Filter filter, RangeFilterSeekbar.ChangeValuesInter valueslistener) {
        super(context);
        this.label = label;
        this.values = filter.getValues();
        this.filter = filter;
        this.valuesListener = valueslistener;
        init();
        setupListener(context);
    }

    private void init(){
        inflate(getContext(), R.layout.keywords_filter_layout, this);
        keywordsEditText = findViewById(R.id.keywordsedittext);
        keywordsEditText.clearFocus();
        // The first selected ID holds the keyword text and is cast to String; with no selection
        // the field starts empty.
        if(filter.getSelectedValuesIDs() != null){
            keywordsEditText.setText((String)filter.getSelectedValuesIDs().get(0));
        }

        // Setting the text to "" fires the text watcher, so clearing also notifies valuesListener.
        findViewById(R.id.clearkeywordsbtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TextView)keywordsEditText).setText("");
            }
        });


        ((KeywordsFilter)filter).setTextView(keywordsEditText);
    }

    private void setupListener(Context context){
        keywordsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                valuesListener.valuesChanged();
            }
        });
    }

    @Override
    public void refreshView() {
    }

}
