/*
 * Builds one list row for a single ad: each constructor stores the ad and listeners, then calls
 * init, which does all the wiring once. The main category picks one of two layouts. The jobs
 * layout gets only the favourite and hide toggles and the gold badge. The other layout also gets
 * the report button, owner logo and image arrows, so later steps that touch those views check
 * isJob. An image ViewPager shows one page per asset or a single placeholder, with wrap-around
 * arrows and a page counter that keeps currentIndex. Taps on the row and on the images share one
 * listener.
 */
package norlavia.xe.customViews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gr.xe.android.analytics.AnalyticsKt;
import gr.xe.android.image.DisplayImageKt;
import gr.xe.androidx.context.ContextKt;

import norlavia.xe.R;
import norlavia.xe.bins.AdNorlavia;
import norlavia.xe.bins.Asset;
import norlavia.xe.bins.AutoAdNorlavia;
import norlavia.xe.helpers.AdDetailsLayoutFillHelper;
import norlavia.xe.helpers.AssetsHelper;
import norlavia.xe.managers.CategoryManager;

public class AdListItemView extends RelativeLayout {

    View nextButton;
    View prevButton;
    TextView goldText;
    TextView pageIndicator;

    /**
     * Set in init to three quarters of the screen width for non-job rows and used to centre the
     * arrows on the pager; stays 0 for job rows.
     */
    int imageHeight = 0;

    OnClickListener imageClickListener;
    OnClickListener favouriteClickListener;
    OnClickListener hideClickListener;
    OnClickListener reportClickListener;

    ViewPager pager;

    /**
     * Changed only by the page-change listener, which is added only when there are at least two
     * pages; the arrow handlers read it to choose the next page.
     */
    int currentIndex = 0;

    /**
     * The only constructor that sets reportClickListener. The others leave it null, and init still
     * passes it to the report button in the non-job layout.
     */
    public AdListItemView(Context context,AdNorlavia ad, OnClickListener imClickListener, OnClickListener favouriteClick, OnClickListener hideClick, OnClickListener reportClick) {
        super(context);

        this.ad = ad;

        this.imageClickListener = imClickListener;
        this.favouriteClickListener = favouriteClick;
        this.hideClickListener = hideClick;
        this.reportClickListener = reportClick;

        init();
    }

    ImageView ownerLogo;

    /**
     * When false, the pager shows one placeholder page whatever the asset count, so no arrows or
     * counter appear.
     */
    boolean showImages = true;

    public AdListItemView(Context context,AdNorlavia ad, OnClickListener imClickListener, OnClickListener favouriteClick, OnClickListener hideClick,boolean showImages) {
        super(context);

        this.ad = ad;

        this.imageClickListener = imClickListener;
        this.favouriteClickListener = favouriteClick;
        this.hideClickListener = hideClick;
        this.showImages = showImages;

        init();
    }

    AdNorlavia ad;
    boolean isJob = false;
    String category = "JOBS";

    public AdListItemView(Context context,AdNorlavia ad, OnClickListener imageClickListener, OnClickListener favouriteClick,OnClickListener hide) {
        super(context);

        this.ad = ad;

        this.imageClickListener = imageClickListener;
        this.favouriteClickListener = favouriteClick;
        this.hideClickListener = hide;

        init();
    }

    public AdListItemView(Context context) {
        super(context);

        init();
    }

    private void init() {

        // The job branch looks up no arrows, report button or owner logo, so those fields stay
        // null for job rows.
        if(CategoryManager.getInstannce().getMainCategory() == CategoryManager.MainCategory.Jobs){
            isJob = true;
            inflate(getContext(), R.layout.job_ad_list_item_layout,this);

            goldText = findViewById(R.id.ad_list_item_gold_txt);

            findViewById(R.id.ad_list_item_favorite).setSelected(ad.getFavourited());
            findViewById(R.id.ad_list_item_favorite).setOnClickListener(favouriteClickListener);

            findViewById(R.id.ad_list_item_hide).setSelected(ad.getHidden());
            findViewById(R.id.ad_list_item_hide).setOnClickListener(hideClickListener);

            // Badge text comes from the publication product: "gold_plus" shows GOLD PLUS, "gold"
            // shows GOLD, and anything else hides the badge.
            if(ad.getPublication().getProduct().equals("gold_plus")){
                goldText.setText("GOLD PLUS");
            }else if(ad.getPublication().getProduct().equals("gold")){
                goldText.setText("GOLD");
            }else{
                goldText.setVisibility(GONE);
            }
        }else {

            inflate(getContext(), R.layout.ad_list_item_layout, this);

            pageIndicator = findViewById(R.id.ad_list_page_ind);
            goldText = findViewById(R.id.ad_list_item_gold_txt);

            prevButton = findViewById(R.id.ad_list_item_prev_image_btn);
            nextButton = findViewById(R.id.ad_list_item_next_image_btn);

            prevButton.setVisibility(INVISIBLE);
            nextButton.setVisibility(INVISIBLE);

            findViewById(R.id.ad_list_item_favorite).setSelected(ad.getFavourited());
            findViewById(R.id.ad_list_item_favorite).setOnClickListener(favouriteClickListener);

            findViewById(R.id.ad_list_item_hide).setSelected(ad.getHidden());
            findViewById(R.id.ad_list_item_hide).setOnClickListener(hideClickListener);

            findViewById(R.id.ad_list_item_report).setOnClickListener(reportClickListener);

            ownerLogo = findViewById(R.id.ad_list_item_profile_image);

            if (ad.getPublication().getProduct().equals("gold_plus")) {
                goldText.setText("GOLD PLUS");
            } else if (ad.getPublication().getProduct().equals("gold")) {
                goldText.setText("GOLD");
            } else {
                goldText.setVisibility(GONE);
            }
        }


        // Looked up again after both branches because the job branch never set pageIndicator, and
        // it is used below in either case.
        pageIndicator = findViewById(R.id.ad_list_page_ind);
        goldText = findViewById(R.id.ad_list_item_gold_txt);

        if(!isJob) {
            // An empty logo path leaves the layout's own image in place.
            if (!ad.getOwnerLogo().equals("")) {
                DisplayImageKt.displayImage(ad.getOwnerLogo(), ownerLogo);
            }
        }

        pager = findViewById(R.id.list_item_pager);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Always at least one page, so an ad with no assets still shows its placeholder: 4
                // assets give 4 pages, while 0 assets or showImages false give 1.
                if(showImages) {
                    if (ad.getAssets().size() == 0) {
                        return 1;
                    } else {
                        return ad.getAssets().size();
                    }
                }else {
                    return 1;
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((ImageView)object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page starts grey with a centred loading image, which is replaced below by a
                // category fallback or the loaded asset.
                ImageView img = new ImageView(getContext());
                img.setAdjustViewBounds(true);

                img.setBackgroundColor(getContext().getResources().getColor(gr.xe.android.login.R.color.colorGray));
                img.setImageResource(R.drawable.loading_img_placeholder);
                img.setScaleType(ImageView.ScaleType.CENTER);

                int backId = 0;

                // Auto ads use a subcategory placeholder and other ads use the category button
                // icon, both keyed by item type.
                if(ad instanceof AutoAdNorlavia){
                    backId = AssetsHelper.getPlaceholderForSubCategory(ad.getItemType());
                }else{
                    backId = AssetsHelper.getIconForCategoryBtn(ad.getItemType());
                }

                if(!isJob) {
                    // Positions past the last asset get the fallback. With no assets, the single
                    // page 0 has size - 1 = -1 < 0.
                    if (ad.getAssets() == null || ad.getAssets().size() - 1 < position) {
                        img.setImageResource(backId);
                    } else {
                        DisplayImageKt.displayImage(((Asset) ad.getAssets().get(position)).getPath(),img,backId);
                    }
                }else{
                    // Job rows always show the category icon and never load assets.
                    img.setImageResource(AssetsHelper.getIconForCategoryBtn(ad.getItemType()));
                }

                container.addView(img);

                img.setOnClickListener(imageClickListener);
                return img;
            }
        });

        if(!isJob) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Gives a 4:3 area: on a 1080-pixel-wide screen the pager becomes round(1080 × 0.75) =
            // 810 pixels high, and that value is also kept in imageHeight.
            params.height = imageHeight = Math.round((float) ContextKt.getScreenWidth(getContext()) * 0.75f);

            pager.setLayoutParams(params);
        }



        // set the position of the left and right buttons
        if(!isJob) {
            // Posted so it runs after layout, when the arrow's height is known. With imageHeight
            // 810 and an arrow 120 pixels high, the arrow sits at y = 345. With one page the
            // arrows stay invisible.
            prevButton.post(new Runnable() {
                @Override
                public void run() {
                    if (pager.getAdapter().getCount() > 1) {
                        prevButton.setY((imageHeight - prevButton.getHeight()) / 2);
                        prevButton.setVisibility(VISIBLE);
                    }
                }
            });

            nextButton.post(new Runnable() {
                @Override
                public void run() {

                    if (pager.getAdapter().getCount() > 1) {
                        nextButton.setY((imageHeight - nextButton.getHeight()) / 2);

                        nextButton.setVisibility(VISIBLE);
                    }
                }
            });
        }

        if(!isJob) {
            prevButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Wraps from the first page to the end: getCount() is one past the last index,
                    // and ViewPager clamps it to the last page.
                    if (currentIndex - 1 < 0) {
                        pager.setCurrentItem(pager.getAdapter().getCount(), true);
                    } else {
                        pager.setCurrentItem(currentIndex - 1, true);
                    }
                    // Each arrow tap logs the same browse event, whether or not the page wrapped.
                    AnalyticsKt.logEvent(view.getContext(), "Listing", "BrowseImages", "", "");
                }
            });

            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Wraps past the last index back to 0: with 3 pages and currentIndex 2, 3 > 2,
                    // so page 0 is shown.
                    if (currentIndex + 1 > (pager.getAdapter().getCount() - 1)) {
                        pager.setCurrentItem(0, true);
                    } else {
                        pager.setCurrentItem(currentIndex + 1, true);
                    }
                    AnalyticsKt.logEvent(view.getContext(), "Listing", "BrowseImages", "", "");
                }
            });
        }

        // With one page the counter is hidden and no listener is added, so currentIndex stays 0.
        if(pager.getAdapter().getCount() > 1) {
            pageIndicator.setText("1/" + pager.getAdapter().getCount());

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Shown 1-based: selecting index 1 of 3 pages shows "2/3".
                    pageIndicator.setText((i + 1) + "/" + pager.getAdapter().getCount());
                    currentIndex = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }else{
            pageIndicator.setVisibility(GONE);
        }

        AdDetailsLayoutFillHelper.fillTheFields(ad,findViewById(R.id.ad_table_infos));

        // The whole row uses the image listener too, so a tap outside the pager acts like a tap on
        // an image.
        setOnClickListener(imageClickListener);
    }
}
