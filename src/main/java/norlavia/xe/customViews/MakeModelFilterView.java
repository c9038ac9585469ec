/*
 * A two-part filter row for a make and its model. The make summary shows the first selected name
 * and the model summary joins the rest. Each half sets the MakeFilter as pending in FilterManager
 * and opens LookUpFilterValuesActivity. The model half also passes the selected make's name as the
 * "selectedMake" extra, and it only navigates when a make with a non-null ID is selected. A hidden
 * layout is shown for filters marked hidden: the plus button removes it and clears the flag, and
 * the delete button shows it again and sets the flag. The row with order 1 cannot be deleted. The
 * MakeFilter constructor must set makeFilter, values and context before init, which reads them.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.xe.android.model.FilterValueObject;

import java.util.List;

import norlavia.xe.R;
import norlavia.xe.activities.filters.LookUpFilterValuesActivity;
import norlavia.xe.bins.MakeFilter;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.managers.FilterManager;

public class MakeModelFilterView extends FilterView {


    TextView makeLabelView, makeSelectedView, modelLabelView, modelSelectedView;
    /**
     * Used for string lookups in refreshView; only the MakeFilter constructor sets it.
     */
    Context context;
    String label;


    /**
     * The MakeFilter's values, scanned by getSelectedMake; each entry is cast to
     * FilterValueObject.
     */
    List values;

    MakeFilter makeFilter;

    RelativeLayout makeLayout;
    RelativeLayout modelLayout;
    RelativeLayout hiddenLayout;
    ImageView plusButton;
    ImageView deleteRowButton;

    public MakeModelFilterView(@NonNull Context context) {
        super(context);
        init();
    }

    public MakeModelFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MakeModelFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Fields are assigned before init, which reads makeFilter and calls refreshView; setupListener
     * comes after init because it needs the layouts init finds.
     */
    public MakeModelFilterView(@NonNull Context context, MakeFilter makeFilter) {
        super(context);
        this.context = context;
        this.label = makeFilter.getLabel();
        this.values = makeFilter.getValues();
        this.makeFilter = makeFilter;
        init();
        setupListener(context);
    }

    /**
     * Returns the first value whose selected flag is set, in list order, or null when none is
     * selected.
     */
    private FilterValueObject getSelectedMake(){

        for(int i=0; i<values.size(); i++){
            FilterValueObject one = (FilterValueObject)values.get(i);
            if(one.getSelected()){
                return one;
            }
        }

        return null;
    }

    private void init(){
        inflate(getContext(), R.layout.make_model_filter_layout, this);
        makeLabelView = findViewById(R.id.makelabel);
        makeLabelView.setText(label);

        makeSelectedView = findViewById(R.id.mekeselectedFilters);

        modelLabelView = findViewById(R.id.modellabel);
        modelLabelView.setText(R.string.modelstring);

        modelSelectedView = findViewById(R.id.modelselectedFilters);

        makeLayout = findViewById(R.id.make_lay);
        modelLayout = findViewById(R.id.model_lay);
        hiddenLayout = findViewById(R.id.hidden_lay);
        plusButton = findViewById(R.id.plus_btn);
        deleteRowButton = findViewById(R.id.delete_row_btn);


        // When the filter's first value has a null extra, the model half is removed entirely.
        if(((FilterValueObject)makeFilter.getFirstValue()).getExtra() == null){
            modelLayout.setVisibility(GONE);
        }

        // A filter that is not hidden drops the hidden layout; a hidden one keeps it visible until
        // the plus button is pressed.
        if(makeFilter.isHidden() == false){
            hiddenLayout.setVisibility(GONE);
        }

        // The order-1 row keeps the delete button's space but hides it, and setupListener gives
        // that button no click handler.
        if(makeFilter.getOrder() == 1){
            deleteRowButton.setVisibility(INVISIBLE);
        }

        refreshView();
    }

    private void setupListener(final Context context){
        // Tapping the make half opens the lookup screen with only the pending filter set.
        makeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                FilterManager.getInstannce().setPendingFilter(makeFilter);
                ActivitiesNavigationManager.INSTANCE.startSimpleActivity(context, LookUpFilterValuesActivity.class);
            }
        });

        modelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                //Pass the selected make's name to the lookup screen
                FilterManager.getInstannce().setPendingFilter(makeFilter);

                // Without a selected make, or with one whose ID is null, the tap only sets the
                // pending filter and opens nothing.
                FilterValueObject object = getSelectedMake();
                if(object != null && object.getId() != null){

                    ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithStringExtra(context, LookUpFilterValuesActivity.class, "selectedMake", object.getName());
                }


            }
        });

        // The empty listener makes the hidden layout clickable, so it consumes taps on it.
        hiddenLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Marking the filter not hidden means init also drops the hidden layout the next time this
        // row is built.
        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               hiddenLayout.setVisibility(GONE);
               makeFilter.setHidden(false);
            }
        });

        // Only rows after the first get a working delete button, matching the visibility rule in
        // init.
        if(makeFilter.getOrder() != 1){

            deleteRowButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting shows the hidden layout again and flags the filter hidden,
                    // reversing the plus button.
                    hiddenLayout.setVisibility(VISIBLE);
                    makeFilter.setHidden(true);
                }
            });
        }
    }

    @Override
    public void refreshView() {


        // Example: names Audi, A3, A4 show "Audi" as make and "A3,A4" as models. With only Audi,
        // the model text is empty and falls back to the all-string.
        if (makeFilter.getSelectedValuesNames() !=  null){
            makeSelectedView.setText(makeFilter.getSelectedValuesNames().get(0));


            String models = "";
            // Starts at index 1 because index 0 is the make; only the first model gets no leading
            // comma.
            for(int i=1; i< makeFilter.getSelectedValuesNames().size(); i++){
                if(i==1){
                    models = models + makeFilter.getSelectedValuesNames().get(i);
                }else{
                    models = models + "," + makeFilter.getSelectedValuesNames().get(i);
                }
            }

            modelSelectedView.setText(models);

            if(modelSelectedView.getText().equals("")){
                modelSelectedView.setText(context.getString(R.string.allstring));
            }
        }else{
            // With no selection, both halves show the all-string.
            makeSelectedView.setText(context.getString(R.string.allstring));
            modelSelectedView.setText(context.getString(R.string.allstring));
        }

        // Only the model summary gets single-line ellipsizing, since it can hold several joined
        // names.
        modelSelectedView.setEllipsize(TextUtils.TruncateAt.END);
        modelSelectedView.setHorizontallyScrolling(false);
        modelSelectedView.setSingleLine();
    }

}
