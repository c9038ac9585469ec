/*
 * Base RelativeLayout for filter rows, adding only refreshView. It is a no-op here, and subclasses
 * override it to redraw their selection summary, so a host can refresh a mixed list of rows
 * through this type.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterView extends RelativeLayout {


    public FilterView(@NonNull Context context) {
        super(context);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refreshView(){
    }


}
