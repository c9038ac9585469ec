/*
 * Fills the rows of the platinum ad list for vehicle ads held by PlatinumAdsActivity. getView
 * reuses or inflates a row and binds the favourite button to the activity's callback. A row tap
 * stores the ad in AdManager and then opens AdPlatinumOverlayActivity with a fade. Each text line
 * joins only the non-empty fields with " | ". The image is sized to half the screen width and
 * filled from the first asset or a sub-category placeholder.
 */
package norlavia.xe.adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import gr.xe.android.image.DisplayImageKt;
import gr.xe.androidx.context.ContextKt;

import java.util.ArrayList;

import norlavia.xe.R;
import norlavia.xe.activities.core.AdPlatinumOverlayActivity;
import norlavia.xe.activities.core.PlatinumAdsActivity;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.AutoAdNorlavia;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.managers.AdManager;

/**
 * List adapter for platinum ads shown as vehicles; every item is cast to AutoAdNorlavia, so the
 * list must hold only that type.
 */
public class AutoPlatinumListAdapter extends BaseAdapter{

    /**
     * The constructor replaces this initial list with the caller's list, held by reference, so the
     * caller's later changes appear once the adapter is notified.
     */
    private ArrayList<AdNorlavia> platinumAdsList = new ArrayList<>();
    private PlatinumAdsActivity platinumAdsActivity;
    private PlatinumAdsActivity.FavoriteClickedInterface favoriteClickedInterface;

    public AutoPlatinumListAdapter(PlatinumAdsActivity platinumAdsActivity, ArrayList<AdNorlavia> platinumAdsList, PlatinumAdsActivity.FavoriteClickedInterface favoriteClickedInterface) {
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
        // Every position gets null here and id 0 from getItemId; getView reads the ad straight
        // from the list instead.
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

        final AutoAdNorlavia ad = (AutoAdNorlavia) platinumAdsList.get(i);

        // Selection is set on every bind because a recycled row still carries the previous ad's
        // favourite state.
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
                // The ad reaches the overlay through AdManager, since the intent carries no
                // extras.
                AdManager.getInstannce().setSelectedAd(ad);
                Intent intent = new Intent(platinumAdsActivity, AdPlatinumOverlayActivity.class);
                platinumAdsActivity.startActivity(intent);
                platinumAdsActivity.overridePendingTransition(R.anim.fade_in, gr.xe.android.login.R.anim.stay);
            }
        });

        //setting the text of the price, make model,cc text views
        TextView priceTextView = view.findViewById(R.id.price_text_view);
        TextView makeTextView = view.findViewById(R.id.make_text_view);
        TextView xlmTextView = view.findViewById(R.id.xlm_text_view);

        if(!ad.getPrice().equals("")){
            priceTextView.setText(ad.getPrice() + "€");
            priceTextView.setVisibility(View.VISIBLE);
        }else{
            // A row hidden here is made visible again above when recycled for a priced ad.
            priceTextView.setVisibility(View.GONE);
        }

        // Example: make "Fiat", empty model and cc "1200" give "Fiat | 1200 cc"; a separator is
        // added only when text already precedes it.
        String makeModelText = "";
        if(!ad.getMake().equals(""))
            makeModelText = ad.getMake();
        if(!ad.getModel().equals("")){
            if(!makeModelText.equals(""))
                makeModelText += " | ";
            makeModelText += ad.getModel();
        }
        if(!ad.getCc().equals("")){
            if(!makeModelText.equals(""))
                makeModelText += " | ";
            makeModelText += (ad.getCc() + " cc");
        }
        if(!makeModelText.equals(""))
            makeTextView.setText(makeModelText);

        String xlmText = "";
        // Example: mileage "85000" and year "2015" give "85000 xλμ. | 2015"; with only a year it
        // is just "2015".
        if(!ad.getMileage().equals(""))
            xlmText = ad.getMileage() + " xλμ.";
        if(!ad.getRegistrationYear().equals("")){
            if(!xlmText.equals("")){
                xlmText += " | ";
            }
            xlmText += ad.getRegistrationYear();;


        }
        if(!xlmText.equals(""))
            xlmTextView.setText(xlmText);



        final ImageView imageView = view.findViewById(R.id.platinumad_image);
        // The image height is half the screen width, for example 540 on a screen 1080 wide.
        imageView.getLayoutParams().height = ContextKt.getScreenWidth(view.getContext()) / 2;

        int placeHolder = AssetsHelper.getPlaceholderForSubCategory(ad.getItemType());
        // The placeholder is set first, so a recycled row shows it instead of the old image while
        // the new one loads; displayImage also receives it.
        imageView.setImageResource(placeHolder);

        // A null or empty asset list leaves the sub-category placeholder in place.
        if(ad.getAssets() != null && ad.getAssets().size() != 0){
            DisplayImageKt.displayImage(((Asset) ad.getAssets().get(0)).getPath(), imageView, placeHolder);
        }else{
            imageView.setImageResource(placeHolder);
        }

        return view;
    }
}
