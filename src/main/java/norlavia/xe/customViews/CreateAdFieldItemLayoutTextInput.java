/*
 * Editable text row for one field item. setFieldItem shows the label above the field, fills in the
 * current value or the item's hint, picks a numeric keyboard for integer or float fields and then
 * listens for edits. Every edit is copied into the item and reported to the ValidationChangeInter
 * as valid. Gaining or losing focus restores the label after showNotCompleteError has replaced it
 * in red.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import norlavia.xe.R;
import norlavia.xe.models.CreateAdFieldItem;

public class CreateAdFieldItemLayoutTextInput extends CreateAdFieldItemLayout {

    public CreateAdFieldItemLayoutTextInput(Context context) {
        super(context);
    }

    @Override
    void initViews(){
        valueT = findViewById(R.id.bottomtext);
        topT = findViewById(R.id.toptext);
        hintT = findViewById(R.id.hint);
        arrowB = findViewById(R.id.arrow);
        arrowB.setVisibility(View.GONE);
        deleteB = findViewById( R.id.clear);
    }

    @Override
    public void inflateTheLayout(){
        inflate(getContext(), R.layout.create_ad_field_item_text_input, this);
    }

    @Override
    public void setFieldItem(CreateAdFieldItem fieldItem){
        this.fieldItem = fieldItem;
        hintT.setVisibility(View.GONE);
        topT.setText(fieldItem.getFieldLabel());
        // getValue must not be null here; an empty string counts as no value and shows the hint.
        if( fieldItem.getValue().equals("")){
            valueT.setHint(fieldItem.getHint());
            valueT.setText("");
            deleteB.setVisibility(View.GONE);
            arrowB.setVisibility(View.GONE);
        }else{
            valueT.setText(fieldItem.getValue());
            deleteB.setVisibility(View.VISIBLE);
            arrowB.setVisibility(View.GONE);
        }
        if( fieldItem.isInteger()){
            valueT.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // Checked after isInteger, so a field that reports both gets the decimal input type.
        if( fieldItem.isFloat()){
            valueT.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        valueT.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                topT.setTextColor(ContextCompat.getColor(getContext(), gr.xe.android.login.R.color.colorGray));
                topT.setText(fieldItem.getFieldLabel());
            }
        });

        // Added after the text is set above, so filling the field on the first call neither writes
        // into the item nor fires the validation callback. Each call adds one more watcher to the
        // same view.
        valueT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                fieldItem.setValue( editable.toString() );
                // Reports true on every change, including when the text becomes empty.
                if( validationChangeInter != null )
                    validationChangeInter.onValidationChange(true);
            }
        });


        // INVISIBLE hides firstLine but keeps its space in the layout.
        if( fieldItem.getKey().equals("Transaction.price")){
            View first = findViewById(R.id.firstLine);
            first.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showNotCompleteError(){
        topT.setTextColor(ContextCompat.getColor(getContext(), R.color.autoMotoRed));
        topT.setText(R.string.mandatoryfield);
    }

    public CreateAdFieldItemLayoutTextInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateAdFieldItemLayoutTextInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
