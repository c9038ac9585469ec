/*
 * Fills the rows of the platinum ad list for stelexos ads, using the same row layout, favourite
 * callback and tap handling as AutoPlatinumListAdapter. Each row shows the price, the ad title,
 * and either the registration year or the area id. The placeholder icon comes from the stelexos
 * category currently selected in CategoryManager, not from the ad, so every row shares it. When no
 * category is selected there is no placeholder.
 */
package norlavia.xe.adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import gr.xe.android.image.DisplayImageKt;
import gr.xe.android.model.CategoryItem;
import gr.xe.androidx.context.ContextKt;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.activities.core.AdPlatinumOverlayActivity;
import norlavia.xe.activities.core.PlatinumAdsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.StelexosAdNorlavia;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.CategoryManager;

/**
 * List adapter for platinum ads of the stelexos kind; every item is cast to StelexosAdNorlavia.
 */
public class StelexosPlatinumListAdapter extends BaseAdapter{

    /**
     * The constructor replaces this initial list with the caller's list, held by reference.
     */
    private ArrayList<AdNorlavia> platinumAdsList = new ArrayList<>();
    private PlatinumAdsActivity platinumAdsActivity;
    private PlatinumAdsActivity.FavoriteClickedInterface favoriteClickedInterface;

    public StelexosPlatinumListAdapter(PlatinumAdsActivity platinumAdsActivity, ArrayList<AdNorlavia> platinumAdsList, PlatinumAdsActivity.FavoriteClickedInterface favoriteClickedInterface) {
        this.platinumAdsActivity = platinumAdsActivity;
        this.platinumAdsList = platinumAdsList;
        this.favoriteClickedInterface = favoriteClickedInterface;
    }

    @Override
    public int getCount() {
        return platinumAdsList.size();
    }

    @Override
    public Object getItem(int i) {
        // getView takes the ad from the list directly, so this and getItemId return fixed values.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            view = platinumAdsActivity.getLayoutInflater().inflate(R.layout.platinum_ad_item, viewGroup, false);
        }

        // The list must hold only StelexosAdNorlavia items, or this cast throws
        // ClassCastException.
        final StelexosAdNorlavia ad = (StelexosAdNorlavia) platinumAdsList.get(i);

        // Reset on every bind because a recycled row keeps the previous ad's selected state.
        view.findViewById(R.id.platinum_item_favorite).setSelected(ad.getFavourited());
        view.findViewById(R.id.platinum_item_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteClickedInterface.onFavoriteClicked(ad, v);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected ad is handed over through AdManager; the intent carries no extras.
                AdManager.getInstannce().setSelectedAd(ad);
                Intent intent = new Intent(platinumAdsActivity, AdPlatinumOverlayActivity.class);
                platinumAdsActivity.startActivity(intent);
                platinumAdsActivity.overridePendingTransition(R.anim.fade_in, gr.xe.android.login.R.anim.stay);
            }
        });

        //setting the text of the price, title and year/area text views
        TextView priceTextView = view.findViewById(R.id.price_text_view);
        TextView makeTextView = view.findViewById(R.id.make_text_view);
        TextView xlmTextView = view.findViewById(R.id.xlm_text_view);

        // Empty price hides the view; a price makes it visible again when the row is recycled.
        if(!ad.getPrice().equals("")){
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(ad.getPrice() + "€");
        }else{
            priceTextView.setVisibility(View.GONE);
        }

        if(!ad.getAdTitle().equals(""))
            makeTextView.setText(ad.getAdTitle());

        // Only the registration year feeds this text, so it is either the year or empty.
        String xlmText = "";

        if(!ad.getRegistrationYear().equals("")){
            xlmText += ad.getRegistrationYear();
        }

        if(!xlmText.equals(""))
            xlmTextView.setText(xlmText);

        // Without a year text the view shows the area id.
        else
            xlmTextView.setText(ad.getAreaId());

        final ImageView imageView = view.findViewById(R.id.platinumad_image);
        // The image height is half the screen width, for example 540 on a screen 1080 wide.
        imageView.getLayoutParams().height = ContextKt.getScreenWidth(view.getContext()) / 2;

        // Integer rather than int so it can stay null when no stelexos category is selected;
        // displayImage then gets null as its placeholder.
        Integer placeHolder = null;
        CategoryItem categoryItem = CategoryManager.getInstannce().getSelectedStelexosCategory();
        if(categoryItem != null){
            // The icon depends only on the selected category's tag, so every row in the list gets
            // the same one.
            placeHolder = AssetsHelper.getIconForCategoryBtn(categoryItem.getTag());
            imageView.setImageResource(placeHolder);
        }

        // With no assets and no selected category, neither branch sets an image and the view is
        // left as it is.
        if(ad.getAssets() != null && ad.getAssets().size() != 0){
            DisplayImageKt.displayImage(((Asset) ad.getAssets().get(0)).getPath(), imageView, placeHolder);
        }else if(placeHolder != null){
            imageView.setImageResource(placeHolder);
        }

        return view;
    }
}
