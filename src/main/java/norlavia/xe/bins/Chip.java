/*
 * Supplies chip views for a ChipBuilder: each chip is a fresh inflation of the custom chip layout
 * with its text label set.
 */
package norlavia.xe.bins;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chip.adapter.ChipBuilder;

import norlavia.xe.R;

public class Chip extends ChipBuilder {
    @Override
    public View getChip(LayoutInflater inflater, String text) {
        View view = inflater.inflate(R.layout.view_chip_custom, null);
        TextView txtChip = view.findViewById(R.id.txt_chip);
        txtChip.setText(text);
        return view;
    }
}
