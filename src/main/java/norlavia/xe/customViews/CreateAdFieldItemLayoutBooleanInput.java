/*
 * Field row backed by a switch. setFieldItem shows the field label and sets the switch from the
 * item's value, and each toggle writes the string true or false back into the item.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import norlavia.xe.R;
import norlavia.xe.helpers.Utils;
import norlavia.xe.models.CreateAdFieldItem;

public class CreateAdFieldItemLayoutBooleanInput extends CreateAdFieldItemLayout {
    private Switch booleanswitch;


    public CreateAdFieldItemLayoutBooleanInput(Context context) {
        super(context);
    }

    @Override
    void initViews(){
        hintT = findViewById(R.id.hint);
        booleanswitch = findViewById(R.id.booleanswitch);
        booleanswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    fieldItem.setValue("true");
                }else{ fieldItem.setValue("false"); }
            }
        });
    }

    @Override
    public void inflateTheLayout(){
        inflate(getContext(), R.layout.create_ad_field_item_boolean_input, this);
    }

    @Override
    public void setFieldItem(CreateAdFieldItem fieldItem){
        // Assigned before setChecked, because a change of state fires the listener, which writes
        // into this item.
        this.fieldItem = fieldItem;
        hintT.setText(fieldItem.getFieldLabel());
        booleanswitch.setChecked(Utils.boolFromString(fieldItem.getValue()));
    }

    @Override
    public void showNotCompleteError(){
        // Replaces the label with the mandatory-field message in red; setFieldItem sets the label
        // text again without touching the colour.
        hintT.setTextColor(ContextCompat.getColor(getContext(), R.color.autoMotoRed));
        hintT.setText(R.string.mandatoryfield);
    }

    public CreateAdFieldItemLayoutBooleanInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateAdFieldItemLayoutBooleanInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
