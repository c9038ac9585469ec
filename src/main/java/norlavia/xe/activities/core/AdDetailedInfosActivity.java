/*
 * Shows the selected ad's detail pairs as a vertical list of title/value rows, with one inflated
 * row per map entry and every second row shaded. onCreate sets the screen name and content view
 * before the base onCreate, then reads the ad from AdManager and builds the rows, so setupViews
 * needs both the layout and the ad to be in place.
 */
package norlavia.xe.activities.core;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.managers.AdManager;

public class AdDetailedInfosActivity extends XETopBarActivity {

    LinearLayout detailedInfosLayout;
    AdNorlavia ad;



    /**
     * Flips after each row and so carries the shading pattern through the loop: rows one and three
     * stay plain, and rows two and four get the light gray background.
     */
    boolean alternateRow = false;

    // Display Functions ---------------------------------------------------------------------------------------------------------------------------------

    private void setupViews(){
        detailedInfosLayout = findViewById(R.id.detailed_infos_lay);
        Map<String,String> detailsInfos = ad.getDetailedInfos();

        // Rows appear in the iteration order of whatever map getDetailedInfos returns.
        Iterator it = detailsInfos.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry)it.next();
            String title = (String) pairs.getKey();
            String value = (String) pairs.getValue();

            // Inflated with no parent, so the row root's layout params are dropped and addView
            // supplies default ones.
            View view = getLayoutInflater().inflate(R.layout.detailed_infos_line,null);
            detailedInfosLayout.addView(view);
            ((TextView)view.findViewById(R.id.detailed_infos_line_title)).setText(title);
            ((TextView)view.findViewById(R.id.detailed_infos_line_value)).setText(value);

            if (alternateRow) {
                view.setBackgroundColor(getResources().getColor(R.color.colorGrayLight));
            }

            alternateRow = !alternateRow;
        }
    }

    // Life Cycle Functions ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that closing plays these animations instead of the
        // default exit transition.
        overridePendingTransition(gr.xe.android.login.R.anim.stay, gr.xe.android.login.R.anim.center_to_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SCREENNAME = "Specs";
        setContentView(R.layout.activity_ad_detailed_infos);

        super.onCreate(savedInstanceState);

        ad = AdManager.getInstannce().getSelectedAd();
        setupViews();
    }
}
