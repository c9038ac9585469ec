/*
 * A RelativeLayout that, in each of its three constructors, inflates verification_layout into
 * itself and then caches five child views in init, so the cached fields are set before any caller
 * can use them. Callers change the leading icon (by drawable resource id or by Drawable) and the
 * shown phone or email text through methods that act on those cached references. They can read the
 * references back through getters, or switch the layout to its add-new state with showPlaceholder.
 * The setters only swap a cached reference and do not add the given view to the hierarchy, so
 * later calls such as setNumberOrEmail act on whichever view was last set.
 */
package gr.xe.android.my.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import gr.xe.android.my.R;

public class VerificationLayout extends RelativeLayout {
    LinearLayout verificationWrapper, addNewWrapper;
    TextView phoneOrEmailText;
    ImageView stopSign, phoneOrEmailIcon;

    public VerificationLayout(Context context) {
        super(context);
        // Inflation must come before init, because init finds children by id among the views this
        // call attaches to this layout.
        View.inflate(getContext(), R.layout.verification_layout, this);
        init();
    }

    public VerificationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.verification_layout, this);
        init();
    }

    public VerificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.verification_layout, this);
        init();
    }

    /**
     * Looks each child up once; findViewById returns null for an id not present in the inflated
     * layout, and the field then stays null.
     */
    private void init(){
        phoneOrEmailIcon = findViewById(R.id.phoneOrEmailIcon);
        stopSign = findViewById(R.id.stopSign);
        phoneOrEmailText = findViewById(R.id.phoneOrEmailText);
        verificationWrapper = findViewById(R.id.verificationWrapper);
        addNewWrapper = findViewById(R.id.addNewWrapper);
    }



    //getters setters and other methods
    public void changeFrontImageResource(@DrawableRes int drawableId){
        phoneOrEmailIcon.setImageResource(drawableId);
    }

    public LinearLayout getAddNewWrapper() {
        return addNewWrapper;
    }

    public void changeFrontImageView(Drawable d){
        phoneOrEmailIcon.setImageDrawable(d);
    }

    public ImageView getPhoneOrEmailIcon() {
        return phoneOrEmailIcon;
    }

    public void setPhoneOrEmailIcon(ImageView phoneOrEmailIcon) {
        this.phoneOrEmailIcon = phoneOrEmailIcon;
    }

    public TextView getPhoneOrEmailTxt() {
        return phoneOrEmailText;
    }

    public ImageView getStopSign() {
        return stopSign;
    }

    public LinearLayout getVerificationWrapper() {
        return verificationWrapper;
    }

    public void setAddNewWrapper(LinearLayout addNewWrapper) {
        this.addNewWrapper = addNewWrapper;
    }

    /**
     * Writes through the cached text view, so it follows any view passed to setPhoneOrEmailTxt
     * rather than the one found in init.
     */
    public void setNumberOrEmail(String phoneOrEmail) {
        this.phoneOrEmailText.setText(phoneOrEmail);
    }

    public void setPhoneOrEmailTxt(TextView phoneOrEmailText) {
        this.phoneOrEmailText = phoneOrEmailText;
    }

    public void setStopSign(ImageView stopSign) {
        this.stopSign = stopSign;
    }

    public void setVerificationWrapper(LinearLayout verificationWrapper) {
        this.verificationWrapper = verificationWrapper;
    }

    /**
     * Looks up notNew and addNew on every call instead of caching them, hides the first without
     * keeping its space (GONE) and shows the second.
     */
    public void showPlaceholder(){
        findViewById(R.id.notNew).setVisibility(GONE);
        findViewById(R.id.addNew).setVisibility(VISIBLE);
    }
}
