/*
 * Shows the create-ad sub-section that CreateAdManager holds as selected, titled with that
 * sub-section's title, with one boolean-input row for each boolean field item. onCreate must set
 * the content view and read the selected sub-section before calling init, because init looks up
 * the title bar and field container and reads selected. Field items that are not boolean get no
 * row.
 */
package norlavia.xe.activities.filters;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.customViews.CreateAdFieldItemLayout;
import norlavia.xe.customViews.CreateAdFieldItemLayoutBooleanInput;
import norlavia.xe.customViews.CreateAdFieldItemLayoutSubSection;
import norlavia.xe.customViews.CustomTitleBar;
import norlavia.xe.managers.CreateAdManager;
import norlavia.xe.models.CreateAdFieldItem;

public class CreateAdSelectSubSectionFiltersActivity extends  XETopBarActivity implements View.OnClickListener {

    //FIELDS HERE
    private CreateAdFieldItemLayoutSubSection selected;

    //VIEWS HERE
    CustomTitleBar titleBar;
    private LinearLayout fieldslay;

    private void init(){
        titleBar = findViewById(R.id.titlebar);
        fieldslay = findViewById(R.id.fieldslay);
        titleBar.setTitle(selected.getTitle());

        // Walks every field item in list order, so rows appear in the same order as the
        // sub-section's items.
        for(int i = 0; i < selected.getFieldItems().size(); i++){
            CreateAdFieldItemLayout fieldLayout = null;
            // The item list is used untyped here, so each entry is cast to CreateAdFieldItem
            // before its boolean flag is read.
            boolean isBooleanType =((CreateAdFieldItem) (selected.getFieldItems().get(i))).isBoolean();
            if(isBooleanType) {
                fieldLayout = new CreateAdFieldItemLayoutBooleanInput(CreateAdSelectSubSectionFiltersActivity.this);
            }else{
                    fieldLayout = null;
            }

            // Only boolean items produced a layout above, so non-boolean items are skipped without
            // adding anything to fieldslay.
            if(fieldLayout != null) {
                fieldLayout.setFieldItem((CreateAdFieldItem) (selected.getFieldItems().get(i)));
                fieldslay.addView(fieldLayout);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_subsection);
        // Picks up the sub-section chosen on an earlier screen through the shared manager rather
        // than from the intent.
        selected = CreateAdManager.getInstance().getSelectedAdFieldItemSubSection();
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {

    }
}
