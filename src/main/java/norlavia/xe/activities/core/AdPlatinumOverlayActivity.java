/*
 * Shows a preview overlay of the ad currently held by AdManager: a header image, the owner logo, a
 * title, the seller type, the description and a details table, plus call, contact, favourite and
 * open-ad actions. onCreate fetches the ad, tints the toolbar and bottom bar by ad type and main
 * category, and then wires the views. If no ad is selected, it shows an error and closes instead.
 * A favourite tap stores PendingActions.Favorite in pendingAction, so that when a login screen
 * returns to onActivityResult with loggedIn set, the favourites list opens in add mode.
 */
package norlavia.xe.activities.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gr.xe.android.analytics.AnalyticsKt;
import gr.xe.android.image.DisplayImageKt;
import gr.xe.android.login.user.IsLoggedInKt;
import gr.xe.androidx.context.ContextKt;
import gr.xe.shared.data.verticals.BusinessVertical;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;
import norlavia.xe.activities.user.FavoritesListsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.AutoAdNorlavia;
import norlavia.xe.bins.PropertyAdNorlavia;
import norlavia.xe.bins.StelexosAdNorlavia;
import norlavia.xe.helpers.ActivitiesNavigationManager;
import norlavia.xe.helpers.AdDetailsLayoutFillHelper;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.helpers.OutgoingIntentsHelper;
import norlavia.xe.helpers.PendingActions;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;

public class AdPlatinumOverlayActivity extends XETopBarActivity {

    AdNorlavia ad;
    ImageView profileImage, platinumImage;
    TextView titleText, typeOfSellerText, descriptionText;
    PendingActions pendingAction;
    ImageView favouriteButton;



    // Interactivity Functions ---------------------------------------------------------------------------------------------------------------------------------

    private void setupViews(){
        profileImage = findViewById(R.id.ad_details_profile_image);
        // The logo loads only when the owner logo string is not empty; otherwise the view keeps
        // the image its layout gives it.
        if(!ad.getOwnerLogo().equals(""))
            DisplayImageKt.displayImage(ad.getOwnerLogo(), profileImage);

        // Setup platinum image
        platinumImage = findViewById(R.id.platinum_ad_img);
        // The height is two thirds of the screen width; for example, a 1080 px wide screen gives
        // 720 px.
        platinumImage.getLayoutParams().height = (int) (ContextKt.getScreenWidth(this) / 1.5F);
        platinumImage.setScaleType(ImageView.ScaleType.CENTER);

        // The placeholder is shown at once, so the view is not blank before any remote image
        // arrives; when there are no assets it remains the final image.
        int placeHolderImgId = AssetsHelper.getPlaceholderForSubCategory(ad.getItemType());
        platinumImage.setImageResource(placeHolderImgId);

        if(ad.getAssets()==null || ad.getAssets().size()==0)
            platinumImage.setImageResource(placeHolderImgId);
        else
            DisplayImageKt.displayImage(((Asset) ad.getAssets().get(0)).getPath(), platinumImage, placeHolderImgId);

        // Setup title
        titleText = findViewById(R.id.ad_title_text);
        // Only auto and Stelexos ads get a title here; for other ad types the text view keeps
        // whatever the layout sets.
        if (ad instanceof AutoAdNorlavia) {
            AutoAdNorlavia auto = (AutoAdNorlavia) ad;
            titleText.setText(auto.getModel());
        }
        else if (ad instanceof StelexosAdNorlavia) {
            titleText.setText(ad.getAdTitle());
        }

        // Setup TypeOfSeller
        typeOfSellerText = findViewById(R.id.type_of_seller_text);
        // Any tag other than PRIV, including an empty one, is shown as professional.
        if (ad.getOwnerTypTag().equals("PRIV"))
            typeOfSellerText.setText(R.string.priv);
        else
            typeOfSellerText.setText(R.string.prof);

        descriptionText = findViewById(R.id.ad_details_description_text);
        descriptionText.setText(ad.getPublication().getText());

        // Setup call Button
        View callBtn = findViewById(R.id.bottom_bar_call_btn);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsKt.logEvent(AdPlatinumOverlayActivity.this, "AdDetail", "Call", "", "PlatinumPreview");
                // The analytics event is logged before the dialler is started with the ad's phone
                // string.
                OutgoingIntentsHelper.telephoneCall(AdPlatinumOverlayActivity.this, ad.getOwnerPhone());
            }
        });

        // Setup contact Button
        View contactBtn = findViewById(R.id.bottom_bar_contact_btn);
        contactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled
            }
        });

        // Setup favorite Button
        favouriteButton = findViewById(R.id.platinum_ad_favourite_btn);
        favouriteButton.setSelected(ad.getFavourited());
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsKt.logEvent(AdPlatinumOverlayActivity.this, "PlatinumPreview", "SaveAd", "", "PlatinumPreview");
                // This is recorded before the login check so that, after a login round trip,
                // onActivityResult can tell that a favourite was the pending action.
                pendingAction = PendingActions.Favorite;
                // Login is checked for the Automoto vertical whatever the ad's type is.
                if (IsLoggedInKt.isLoggedInFor(v.getContext(), BusinessVertical.Automoto)){
                    handleFavoriteClick(ad);
                }
                else {
                    // When the user is not logged in, the ad is handed to the base class's login
                    // launcher instead of being favourited now.
                    getLoginActivityLauncherForFavorites().launch(ad);

                }
            }
        });

        // Setup see ad button
        View seeTheAdBtn = findViewById(R.id.see_the_ad_btn);
        seeTheAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsKt.logEvent(AdPlatinumOverlayActivity.this, "PlatinumPreview", "AdDetail", "", "PlatinumPreview");
                // Only the current main category is passed to the details screen; no ad is handed
                // over here.
                ActivitiesNavigationManager.INSTANCE.goToDetailsScreen(AdPlatinumOverlayActivity.this, CategoryManager.getInstannce().getMainCategory());
            }
        });

        // Setup contact Button (replaces the listener above)
        View Btn = findViewById(R.id.bottom_bar_contact_btn);
        Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsKt.logEvent(AdPlatinumOverlayActivity.this, "AdDetail", "Contact", "", "PlatinumPreview");
                ActivitiesNavigationManager.INSTANCE.startPopUpActivity(AdPlatinumOverlayActivity.this, OwnerInfoActivity.class);
            }
        });

        // Fill the details table
        AdDetailsLayoutFillHelper.fillTheFields(ad, findViewById(R.id.ad_table_infos));
    }

    // Favorite Functions ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void refreshViews(AdNorlavia ad) {
        // Mirrors the ad's favourited flag into the button's selected state.
        this.favouriteButton.setSelected(ad.getFavourited());
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 14 that carry an Intent are handled, so a result with no
        // data is ignored.
        if (requestCode == 14 && data != null) {
            // Opens the favourites list with toAdd set only when a login happened and the last
            // tapped action was the favourite button.
            if (data.getBooleanExtra("loggedIn", false) && pendingAction.equals(PendingActions.Favorite)) {
                ActivitiesNavigationManager.INSTANCE.startSimpleActivityWithBooleanExtra(this, FavoritesListsActivity.class, "toAdd", true);
            }
        }
    }

    // Life Cycle Functions ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(gr.xe.android.login.R.anim.stay, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ad = AdManager.getInstannce().getSelectedAd();
        if (ad==null) {
            // super.onCreate must still run before finishing, because Android requires every
            // onCreate to call it; no layout is set on this path.
            super.onCreate(savedInstanceState);
            showToastAndFinisg(R.string.something_went_wrong, false);
            return;
        }

        // The screen name includes the ad's system id and, like the content view, is set before
        // super.onCreate.
        SCREENNAME = "PlatinumPreview/" + ad.getSystemId();
        setContentView(R.layout.activity_platinum_ad_overlay);

        super.onCreate(savedInstanceState);

        // Auto ads keep the layout's default bar colors.
        if (ad instanceof AutoAdNorlavia) {

        }
        else if (ad instanceof StelexosAdNorlavia) {
            // Stelexos ads are tinted by main category: gray for Stelexos, blue for Jobs, and no
            // change for any other category.
            if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Stelexos)) {
                findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.stelexosGray));
                findViewById(R.id.bottom_bar).setBackgroundColor(getResources().getColor(R.color.stelexosGray));
            }
            else if (CategoryManager.getInstannce().getMainCategory().equals(CategoryManager.MainCategory.Jobs)) {
                findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.jobsBlue));
                findViewById(R.id.bottom_bar).setBackgroundColor(getResources().getColor(R.color.jobsBlue));
            }
        }
        else if (ad instanceof PropertyAdNorlavia) {
            findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.propertiesGreen));
            findViewById(R.id.bottom_bar).setBackgroundColor(getResources().getColor(R.color.propertiesGreen));
        }


        // Runs after the bar tinting and relies on ad being non-null, which the early return above
        // ensures.
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the favourite state on every return to this screen, so a change made on another
        // screen shows on the button.
        this.refreshViews(ad);
    }
}
