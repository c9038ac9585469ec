/*
 * Shows a labelled two-thumb range slider and an on/off switch for one Filter, where the slider
 * moves over positions in the filter's list of allowed values, not over the values themselves. The
 * four-argument constructor copies label, unit and values from the Filter, then init inflates the
 * layout, restores the thumbs from the filter's saved selection and wires three listeners. While a
 * thumb is dragged, the labels show the value at the nearest position. On release, the chosen
 * values and the raw thumb positions are written back into the Filter and the ChangeValuesInter is
 * told. The switch flips the filter's active flag and restyles the slider through changeColors.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import norlavia.xe.R;
import norlavia.xe.bins.Filter;

public class RangeFilterSeekbar extends FilterView
{
    TextView labelView;
    TextView minValueView;
    TextView maxValueView;
    Switch rangeSwitch;
    CrystalRangeSeekbar rangeSeekbar;

    /**
     * Slider bounds in positions, not values: the four-argument constructor ends by setting them
     * to 0 and values.size()-1.
     */
    float minValue;
    float maxValue;
    float scale;
    String label;
    String unit;

    Filter filter;
    /**
     * Raw list whose entries are cast to Integer wherever they are read; slider position k stands
     * for values.get(k).
     */
    List values;
    /**
     * May be null; every call site checks for null before calling valuesChanged.
     */
    ChangeValuesInter changeListener;

    /**
     * Restyles thumbs, bar and value labels from filter.getActive(), and also turns touch on the
     * slider on or off, so an inactive filter cannot be dragged; invalidate makes the new
     * drawables show at once.
     */
    private void changeColors()
    {
        if (filter.getActive())
        {

            rangeSeekbar.setLeftThumbDrawable(R.drawable.filter_switcher_toggle);
            rangeSeekbar.setRightThumbDrawable(R.drawable.filter_switcher_toggle);
            rangeSeekbar.setBarColor(getResources().getColor(R.color.colorRangeBar));
            rangeSeekbar.setBarHighlightColor(getResources().getColor(R.color.colorRangeBarSelected));
            minValueView.setTextColor(getResources().getColor(R.color.black));
            maxValueView.setTextColor(getResources().getColor(R.color.black));
            rangeSeekbar.setEnabled(true);
        }
        else
        {

            rangeSeekbar.setLeftThumbDrawable(R.drawable.filter_switcher_toggle_disabled);
            rangeSeekbar.setRightThumbDrawable(R.drawable.filter_switcher_toggle_disabled);
            rangeSeekbar.setBarColor(getResources().getColor(R.color.colorGrayLightTrans));
            rangeSeekbar.setBarHighlightColor(getResources().getColor(R.color.colorGrayLightTrans));
            minValueView.setTextColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
            maxValueView.setTextColor(getResources().getColor(gr.xe.android.login.R.color.colorGray));
            rangeSeekbar.setEnabled(false);
        }
        rangeSeekbar.invalidate();

    }

    /**
     * Returns the entry of values numerically closest to i and keeps the earlier entry on a tie:
     * for values [1990, 2000] and i=1996 it returns 2000. With an empty list it returns i
     * unchanged.
     */
    private float fixValueOLD(float i)
    {
        float min = i;
        float dist = -1;
        for(int j = 0; j< values.size(); j++)
        {
            if(dist==-1 || Math.abs((Integer)values.get(j) -i) < dist)
            {
                min = (Integer)values.get(j);
                dist = Math.abs((Integer)values.get(j) -i);
            }
        }
        return min;
    }

    // Maps a seekbar position to the value at the nearest index of the values list.
    private float fixValue(float i)
    {


        // The seed from rounding survives only when values is empty. Otherwise the loop replaces
        // it with the closest index and keeps the lower index on a tie because the test is strict:
        // for i=2.5, indexes 2 and 3 are both 0.5 away, so 2 is used.
        int min = Math.round(i);
        float dist = -1;
        for(int j = 0; j< values.size(); j++)
        {
            if(dist==-1 || Math.abs(j -i) < dist)
            {
                min = j;
                dist = Math.abs(j -i);
            }
        }

        // Only an empty list reaches the else branch for a non-negative position, and then 0 is
        // returned.
        if(min < values.size())
            return (Integer)values.get(min);
        else return 0;
    }

    /**
     * Reads filter, values, label, unit, minValue and maxValue, so these must be set before it
     * runs; the four-argument constructor sets them before calling it.
     */
    private void init()
    {
        View.inflate(getContext(), R.layout.range_filter_layout, this);
        labelView = findViewById(R.id.rangelabel);
        minValueView = findViewById(R.id.rangevaluemin);
        maxValueView = findViewById(R.id.rangevaluemax);
        rangeSwitch = findViewById(R.id.range_switch);
        rangeSwitch.setChecked(filter.getActive());
        labelView.setText(label);

        // The German integer format groups thousands with dots and drops fractions, so 12500 shows
        // as 12.500 followed by the unit.
        minValueView.setText(NumberFormat.getIntegerInstance(Locale.GERMAN).format(minValue) + unit);
        maxValueView.setText(NumberFormat.getIntegerInstance(Locale.GERMAN).format(maxValue) + unit);

        rangeSeekbar = findViewById(R.id.rangeSeekbar1);
        rangeSeekbar.setMaxValue(maxValue).setMinValue(minValue).apply();

        // A missing or empty selection means no range was chosen, so both thumbs start at the ends
        // of the slider.
        List<String> vals = filter.getSelectedValuesIDs();
        if(vals == null || vals.size() ==0)
        {
            List<String> inv = new ArrayList<>();
            inv.add(""+Math.round(minValue));
            inv.add(""+Math.round(maxValue));
            rangeSeekbar.setMinStartValue(minValue).setMaxStartValue(maxValue).apply();
        }
        else
        {
            // Raw thumb positions saved on the last release come first; the list must hold at
            // least two numbers, min first.
            ArrayList<Number> thumbPositions = filter.getGenericExtraList();
            Number minThumb = minValue;
            Number maxThumb = maxValue;
            if(thumbPositions != null)
            {
                minThumb = thumbPositions.get(0);
                maxThumb = thumbPositions.get(1);
            }
            else
            {
                // Without saved positions, the stored value strings are matched back to positions.
                // A missing entry becomes -1 and matches nothing unless values contains -1, so
                // that thumb stays at its end. When a value occurs twice the later position wins,
                // because the loop keeps overwriting. Non-numeric strings make parseInt throw.
                int selectedMax = vals.size() > 1 ? Integer.parseInt(vals.get(1)) : -1;
                int selectedMin = vals.size() > 0 ? Integer.parseInt(vals.get(0)) : -1;

                for (int k = 0; k< values.size(); k++)
                {
                    if((int)values.get(k) == selectedMax)
                        maxThumb = k;
                    if((int)values.get(k) == selectedMin)
                        minThumb = k;
                }
            }

            rangeSeekbar.setMinStartValue(minThumb.floatValue()).setMaxStartValue(maxThumb.floatValue()).apply();
        }

        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener()
        {
            @Override
            public void valueChanged(Number minValue, Number maxValue)
            {
                // These two keys are formatted with %.0f, which adds no thousands grouping (2015,
                // not 2.015); every other key uses the German grouped format.
                if("Item.registration_year".equals(filter.getKey()) || "Item.construction_year".equals(filter.getKey()))
                {
                    minValueView.setText(String.format("%.0f", fixValue(minValue.floatValue())) + unit);
                    maxValueView.setText(String.format("%.0f", fixValue(maxValue.floatValue())) + unit);
                }
                else
                {
                    minValueView.setText(NumberFormat.getIntegerInstance(Locale.GERMAN).format(fixValue(minValue.floatValue())) + unit);
                    maxValueView.setText(NumberFormat.getIntegerInstance(Locale.GERMAN).format(fixValue(maxValue.floatValue())) + unit);
                }

            }
        });
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener()
        {
            @Override
            public void finalValue(Number minValue, Number maxValue)
            {

                // Stores the selected values as strings, not positions: positions 0 and 2 over
                // [1000, 2000, 5000] save "1000" and "5000".
                List<String> vals = new ArrayList<>();
                vals.add(""+(int)fixValue(minValue.floatValue()));
                vals.add(""+(int)fixValue(maxValue.floatValue()));
                filter.setSelectedValuesIDs(vals);

                // The raw positions are saved as well, so init can put the thumbs back exactly
                // without searching values.
                ArrayList<Number> thumbPositions = new ArrayList<>();
                thumbPositions.add(minValue);
                thumbPositions.add(maxValue);
                filter.setGenericExtraList(thumbPositions);



                if(changeListener!=null) changeListener.valuesChanged();
            }
        });

        // Applies the starting style; it has to run after rangeSeekbar and both value labels are
        // assigned.
        changeColors();
        rangeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                // Only the active flag changes and the saved selection is kept, so switching back
                // on shows the previous range again.
                filter.setActive(isChecked);
                changeColors();
                if(changeListener!=null) changeListener.valuesChanged();
            }
        });
    }

    public RangeFilterSeekbar(Context context)
    {
        super(context);
        init();
    }

    public RangeFilterSeekbar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RangeFilterSeekbar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }



    /**
     * The only constructor here that supplies a Filter. filter.getValues() must be non-empty,
     * because its first and last entries are read.
     */
    public RangeFilterSeekbar(Context context, Filter filter, float scale, ChangeValuesInter changeListener )
    {
        super(context);

        this.filter = filter;
        this.label = filter.getLabel();
        this.values =  filter.getValues();
        Integer min = (Integer)(values.get(0));
        Integer max = (Integer)values.get(values.size()-1);
        this.minValue = min;
        this.maxValue = max;
        // The slider spans positions: for values [1000, 2000, 5000] it runs from 0 to 2.
        this.minValue = 0;
        this.maxValue = values.size()-1;
        this.scale = scale;
        this.unit = filter.getUnit();
        this.changeListener = changeListener;

        init();

    }

    /**
     * Called after a thumb is released or the switch is toggled, once the Filter already holds the
     * new state.
     */
    public interface ChangeValuesInter
    {
        public void valuesChanged();
    }

}
