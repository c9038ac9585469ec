/*
 * Fills each row of a platinum ads list from the ad at that position. getView reuses or inflates
 * the row layout, then binds the favourite toggle, the row tap, the price, title and year-or-area
 * texts, and the image. The favourite tap is handed to the supplied callback. A row tap stores the
 * ad on the AdManager instance and opens AdPlatinumOverlayActivity with a fade-in. The activity
 * given to the constructor supplies the layout inflater and is also used to start the overlay.
 */
package gr.xe.android.property;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import gr.xe.android.image.DisplayImageKt;
import gr.xe.androidx.context.ContextKt;

import java.util.ArrayList;

import norlavia.xe.activities.core.AdPlatinumOverlayActivity;
import norlavia.xe.activities.core.PlatinumAdsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.PropertyAdNorlavia;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.managers.AdManager;

/**
 * Adapter for the platinum ads list. Every element is cast to PropertyAdNorlavia in getView, so
 * the list must hold only that subtype.
 */
public class PropertyPlatinumListAdapter extends BaseAdapter {

    private PlatinumAdsActivity platinumAdsActivity;
    /**
     * The constructor replaces this empty list with the caller's list reference, so getCount and
     * getView read that list as it stands at each call.
     */
    private ArrayList<AdNorlavia> platinumAdsList = new ArrayList<>();
    private PlatinumAdsActivity.FavoriteClickedInterface favoriteClickedInterface;

    public PropertyPlatinumListAdapter(PlatinumAdsActivity platinumAdsActivity, ArrayList<AdNorlavia> platinumAdsList, PlatinumAdsActivity.FavoriteClickedInterface favoriteClickedInterface) {
        this.platinumAdsActivity = platinumAdsActivity;
        this.platinumAdsList = platinumAdsList;
        this.favoriteClickedInterface = favoriteClickedInterface;
    }

    @Override
    public int getCount() {
        return platinumAdsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are bound straight from the list in getView, so getItem returns null and getItemId
        // returns 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the listeners and texts from its last bind, so every step below
        // sets them again for the current ad.
        if (convertView == null) {
            convertView = platinumAdsActivity.getLayoutInflater().inflate(norlavia.xe.R.layout.platinum_ad_item, parent, false);
        }

        // This throws ClassCastException if the list holds any other AdNorlavia subtype.
        final PropertyAdNorlavia ad = (PropertyAdNorlavia) platinumAdsList.get(position);

        // The selected state mirrors the ad's favourite flag. The listener is replaced on each
        // bind, so a reused row reports the ad it currently shows.
        convertView.findViewById(norlavia.xe.R.id.platinum_item_favorite).setSelected(ad.getFavourited());
        convertView.findViewById(norlavia.xe.R.id.platinum_item_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteClickedInterface.onFavoriteClicked(ad, v);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so the ad stored here is the only thing this code
                // passes to the overlay; it must be set before startActivity.
                AdManager.getInstannce().setSelectedAd(ad);

                Intent intent = new Intent(platinumAdsActivity, AdPlatinumOverlayActivity.class);
                platinumAdsActivity.startActivity(intent);
                platinumAdsActivity.overridePendingTransition(norlavia.xe.R.anim.fade_in, gr.xe.android.login.R.anim.stay);

            }
        });

        final TextView priceTV = convertView.findViewById(norlavia.xe.R.id.price_text_view);
        final TextView makeTV = convertView.findViewById(norlavia.xe.R.id.make_text_view);
        final TextView xlmTV = convertView.findViewById(norlavia.xe.R.id.xlm_text_view);

        // A non-empty price gets the euro sign appended, for example "1500" becomes "1500€". An
        // empty price hides the view.
        if (!ad.getPrice().equals("")) {
            priceTV.setText(ad.getPrice() + "\u20ac");
            priceTV.setVisibility(View.VISIBLE);
        } else {
            priceTV.setVisibility(View.GONE);
        }

        String make = ad.getAdTitle();
        // An empty title leaves the text unchanged, so a reused row keeps the title it showed
        // before.
        if (!make.equals("")) {
            makeTV.setText(make);
        }

        // The string only ever holds the registration year. When the year is empty, the area id is
        // shown instead; for example "2015" is shown as "2015".
        String xlm = "";
        if (!ad.getRegistrationYear().equals("")) {
            xlm = xlm + ad.getRegistrationYear();
        }
        if (!xlm.equals("")) {
            xlmTV.setText(xlm);
        }
        else
            xlmTV.setText(ad.getAreaId());

        ImageView adImage = convertView.findViewById(norlavia.xe.R.id.platinumad_image);
        // The image height is half the screen width, for example 540 px on a screen 1080 px wide.
        adImage.getLayoutParams().height = ContextKt.getScreenWidth(convertView.getContext()) / 2;

        // The category icon is set first as a placeholder. When the ad has assets, the first
        // asset's path is loaded over it, and the same icon is passed as the fallback.
        int resourceImage = AssetsHelper.getIconForCategoryBtn(ad.getItemType());
        adImage.setImageResource(resourceImage);
        if ((ad.getAssets() != null) && (ad.getAssets().size() != 0)) {
            Asset thumb = (Asset) ad.getAssets().get(0);
            DisplayImageKt.displayImage(thumb.getPath(), adImage, resourceImage);
        } else {
            adImage.setImageResource(resourceImage);
        }

        return convertView;
    }

}
