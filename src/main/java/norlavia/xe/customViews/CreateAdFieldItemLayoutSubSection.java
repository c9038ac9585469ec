/*
 * One row standing for several boolean field items of the same sub-section. Each addFieldItem call
 * appends an item, titles the row with that item's sub-section, and shows either the first item's
 * hint in gray or the labels of the selected items in black. Tapping the row registers it with
 * CreateAdManager and opens CreateAdSelectSubSectionFiltersActivity; updateView redraws the text
 * after the items' values change.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gr.xe.android.login.R;

import java.util.ArrayList;

import norlavia.xe.activities.filters.CreateAdSelectSubSectionFiltersActivity;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.Utils;
import norlavia.xe.managers.CreateAdManager;
import norlavia.xe.models.CreateAdFieldItem;

public class CreateAdFieldItemLayoutSubSection extends CreateAdFieldItemLayout {
    /**
     * Initialized only after the superclass constructor returns, so initViews must not use it.
     */
    private ArrayList<CreateAdFieldItem> fieldItems = new ArrayList<>();

    public CreateAdFieldItemLayoutSubSection(Context context) {
        super(context);
    }


    /**
     * True as soon as any item's value reads as true through Utils.boolFromString; false for an
     * empty list.
     */
    private boolean hasSelected() {
        for (int i = 0; i < fieldItems.size(); i++) {
            if (Utils.boolFromString(fieldItems.get(i).getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * IDs are qualified with norlavia.xe.R, while colours in this class come from the imported
     * login R. The row click is set later by addFieldItem.
     */
    @Override
    void initViews(){
        valueT = findViewById(norlavia.xe.R.id.bottomtext);
        topT = findViewById(norlavia.xe.R.id.toptext);
        hintT = findViewById(norlavia.xe.R.id.hint);
        arrowB = findViewById(norlavia.xe.R.id.arrow);
        deleteB = findViewById( norlavia.xe.R.id.clear);
        // Hidden from the start; nothing in this class shows it again.
        deleteB.setVisibility(View.GONE);
    }

    View.OnClickListener subSectionClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets the title colour, undoing the red from showNotCompleteError, even when the
            // row is disabled.
            topT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            if( enabled) {
                // Registration comes first, so the row is already in the manager when the activity
                // starts.
                CreateAdManager.getInstance()
                        .setSelectedAdFieldItemSubSection(CreateAdFieldItemLayoutSubSection.this);
                ActivitiesNavigationManager.INSTANCE
                        .startSimpleActivity(getContext(), CreateAdSelectSubSectionFiltersActivity.class);
            }
        }
    };

    public void addFieldItem(CreateAdFieldItem fieldItem){
        fieldItems.add(fieldItem);
        hintT.setVisibility(View.GONE);
        // Each call overwrites the title, so the last item added decides it.
        topT.setText(fieldItem.getSubSection());

        if( !hasSelected() ){
            valueT.setText(getHintText());
            valueT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            arrowB.setVisibility(View.VISIBLE);
        }else{
            valueT.setText(getSelectedText());
            valueT.setTextColor(ContextCompat.getColor(getContext(), norlavia.xe.R.color.black));
            arrowB.setVisibility(View.VISIBLE);
        }

        // Set here rather than in initViews, so the row cannot be tapped until it holds at least
        // one item.
        setOnClickListener(subSectionClickListener);
    }

    public ArrayList<CreateAdFieldItem> getFieldItems() {
        return fieldItems;
    }

    /**
     * Reads index 0, so it throws IndexOutOfBoundsException before the first addFieldItem;
     * getTitle has the same precondition.
     */
    public String getHintText(){
        return fieldItems.get(0).getHint();
    }

    // selected values text
    public String getSelectedText(){
        // Example: items labelled A, B and C where only A and C read as selected give "A,C,", with
        // a comma after every label including the last. No selection gives an empty string.
        String selected = "";
        for( int i=0; i < fieldItems.size(); i++ ){
            if( Utils.boolFromString(fieldItems.get(i).getValue())){
                selected = selected + fieldItems.get(i).getFieldLabel() + ",";
            }
        }
        return selected;
    }

    public String getTitle(){
        return fieldItems.get(0).getSubSection();
    }

    @Override
    public void showNotCompleteError(){
        topT.setTextColor(ContextCompat.getColor(getContext(), norlavia.xe.R.color.autoMotoRed));
        topT.setText(norlavia.xe.R.string.mandatoryfield);
    }

    /**
     * Does nothing here, so items enter only through addFieldItem, which keeps the list.
     */
    @Override
    public void setFieldItem(CreateAdFieldItem fieldItem){ }

    @Override
    public void updateView(){
        // Calls the empty base method, then repeats the hint-or-selection choice made in
        // addFieldItem.
        super.updateView();

        if( !hasSelected() ){
            valueT.setText(getHintText());
            valueT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            arrowB.setVisibility(View.VISIBLE);
        }else{
            valueT.setText(getSelectedText());
            valueT.setTextColor(ContextCompat.getColor(getContext(), norlavia.xe.R.color.black));
            arrowB.setVisibility(View.VISIBLE);
        }
    }

    public CreateAdFieldItemLayoutSubSection(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateAdFieldItemLayoutSubSection(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
