/*
 * Bottom bar with a left and a right text button, each passing taps to a listener set through
 * setLeftOcl or setRightOcl. Titles come from the lefttitle and righttitle XML attributes when the
 * view is built with attributes, or from setLeftTitle and setRightTitle later. A button passes a
 * tap on only when its listener is set, its enabled flag is true and its text is non-empty. The
 * enabled setters also switch the text between black and dark gray.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import norlavia.xe.R;

public class CreateAdBottomBarLayout extends LinearLayout {
    /**
     * Both titles default to empty, which leaves a button inert until it gets a title.
     */
    private String rightTitle="";
    private String leftTitle="";


    boolean leftEnabled = true;
    boolean rightEnabled = true;
    TextView leftButton;
    TextView rightButton;

    View.OnClickListener leftClickListener;
    View.OnClickListener rightClickListener;

    /**
     * There are no attributes to read, so both titles stay empty until they are set in code.
     */
    public CreateAdBottomBarLayout(Context context) {
        super(context);
        inflate(getContext(), R.layout.createad_bottom_bar, this);
        setupViews();
    }

    /**
     * An absent attribute keeps the empty default. This must run before setupViews, which copies
     * these titles into the buttons.
     */
    private void processAttributeSet(AttributeSet attr){
        final TypedArray styledAttrs = getContext().obtainStyledAttributes(attr, R.styleable.CreateAdBottomBarLayout);
        if( styledAttrs.getString(R.styleable.CreateAdBottomBarLayout_lefttitle) != null ) {
            this.leftTitle = styledAttrs.getString(R.styleable.CreateAdBottomBarLayout_lefttitle);
        }

        if( styledAttrs.getString(R.styleable.CreateAdBottomBarLayout_righttitle) != null ) {
            this.rightTitle = styledAttrs.getString(R.styleable.CreateAdBottomBarLayout_righttitle);
        }
    }


    private void setupViews(){
        leftButton = findViewById(R.id.cancelbtn);
        rightButton = findViewById(R.id.continuebtn);
        leftButton.setText(leftTitle);
        rightButton.setText(rightTitle);

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling only blocks the forwarded call; the button itself still receives the
                // tap.
                if( leftClickListener != null && leftEnabled && leftButton.getText().length() > 0) {
                    leftClickListener.onClick(v);
                }
            }
        });

        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null && rightEnabled && rightButton.getText().length() > 0) {
                    rightClickListener.onClick(v);
                }
            }
        });
    }

    public boolean isLeftEnabled() {
        return leftEnabled;
    }

    public boolean isRighttEnabled() {
        return rightEnabled;
    }

    /**
     * Recolours leftButton directly, so setupViews must already have run, as each constructor
     * does.
     */
    public void setLeftEnabled(boolean leftEnabled) {
        this.leftEnabled = leftEnabled;
        if (leftEnabled) {
            leftButton.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            leftButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrayDark));
        }
    }

    public void setLeftOcl(View.OnClickListener leftOCL) {
        this.leftClickListener = leftOCL;
    }

    /**
     * Updates the button at once; an empty title makes the button ignore taps.
     */
    public void setLeftTitle(String title) {
        this.leftTitle = title;
        leftButton.setText(title);
    }

    public void setRightOcl(OnClickListener rightOCL) {
        this.rightClickListener = rightOCL;
    }

    public void setRightTitle(String title) {
        this.rightTitle = title;
        rightButton.setText(title);
    }

    public void setRighttEnabled(boolean rightEnabled) {
        this.rightEnabled = rightEnabled;
        if (rightEnabled) {
            rightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            rightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrayDark));
        }
    }

    public CreateAdBottomBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.createad_bottom_bar, this);

        // Attributes are read between inflation and setupViews so the XML titles reach the
        // buttons.
        processAttributeSet(attrs);
        setupViews();
    }

    public CreateAdBottomBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.createad_bottom_bar, this);
        processAttributeSet(attrs);
        setupViews();
    }

}
