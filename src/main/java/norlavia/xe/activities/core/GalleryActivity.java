/*
 * Provides a full-screen, swipeable viewer for the selected ad's images, opened at the index
 * passed in the curImage extra. A ViewPager backed by the inner GalleryImageAdapter shows one
 * zoomable page per asset. Each page is tagged with its position, so the pager's touch listener
 * can find the visible image and route touches to it while it is zoomed. The page counter and the
 * next and previous arrows are updated on start and on every page change, and analytics adds
 * ImageZoom in onCreate and removes it in finish.
 */
package norlavia.xe.activities.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gr.xe.android.image.DisplayImageKt;
import gr.xe.androidx.context.ContextKt;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.List;

import norlavia.xe.R;
import norlavia.xe.bins.Asset;
import norlavia.xe.managers.AdManager;
import norlavia.xe.managers.AnalyticsManager;

public class GalleryActivity extends AppCompatActivity {

    ViewPager pager;
    ImageButton closeButton;
    TextView indicatorText;
    View nextButton, prevButton;

    /**
     * This is the zero-based page to open with; it stays 0 when the intent has no extras.
     */
    int currentIndex = 0;

    // Interactivity Functions ---------------------------------------------------------------------------------------------------------------------------------

    public void exitOnClick(View v) {
        finish();
    }

    /**
     * Both arrows are shown first and then hidden at the ends. With 5 images, position 0 hides
     * prev and position 4 hides next; with a single image, both are hidden. This needs the adapter
     * already set on the pager.
     */
    public void handleNextAndPrevBtns(int position){
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);

        if (position == 0)
            prevButton.setVisibility(View.INVISIBLE);

        if (position == pager.getAdapter().getCount() - 1)
            nextButton.setVisibility(View.INVISIBLE);
    }

    // Life Cycle Functions ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void finish() {
        // Runs on every finish, including the early exit in onCreate, which happens after
        // addScreen, so each add is matched by a remove.
        AnalyticsManager.getInstannce().removeLastScreen("ImageZoom");
        super.finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.center_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        AnalyticsManager.getInstannce().addScreen("ImageZoom");

        // Setup pager
        pager = findViewById(R.id.gallery_pager);

        // Setup indicator text
        indicatorText = findViewById(R.id.gallery_pager_ind);

        // Setup close Button
        closeButton = findViewById(R.id.imgClsBtn);
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        // Margin and size are fractions of the screen; for example, a 1920 px tall screen gives a
        // 42 px top margin (1920 / 45 rounded down).
        rl.topMargin = ContextKt.getScreenHeight(this)/45;
        rl.height = ContextKt.getScreenWidth(this)/16;
        rl.width = ContextKt.getScreenHeight(this)/16;
        closeButton.setLayoutParams(rl);

        nextButton = findViewById(R.id.next_btn);
        prevButton = findViewById(R.id.prev_btn);

        // Data
        if (AdManager.getInstannce().getSelectedAd()==null){
            // With no selected ad there is nothing to page through, so the screen closes before
            // any adapter is set.
            finish();
            return;
        }

        List<Asset> assets = AdManager.getInstannce().getSelectedAd().getAssets();
        pager.setAdapter(new GalleryImageAdapter(this, assets));

        if (getIntent().getExtras() != null)
            currentIndex = getIntent().getIntExtra("curImage", 0);

        // Shown one-based, so currentIndex 2 with 5 assets reads 3/5.
        indicatorText.setText((currentIndex +1) + "/" + assets.size());
        // Set after the adapter, since the pager resolves the index against the adapter's count.
        pager.setCurrentItem(currentIndex);
        handleNextAndPrevBtns(currentIndex);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                indicatorText.setText((position +1) + "/" + assets.size());
                handleNextAndPrevBtns(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index to the adapter's range, and the arrow at the matching
                // end is hidden in any case.
                pager.setCurrentItem(pager.getCurrentItem() +1);
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem() -1);
            }
        });

        // While the current image is zoomed in, touches go to the image instead of the pager
        pager.setOnTouchListener((v, motionEvent) -> {
            // Finds the visible page by the Integer position tag set in instantiateItem, which
            // works because the pager keeps the current page attached.
            ImageViewTouch imageTouch = pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.gallery_page_main_image);
            // A scale above 1 means the image is zoomed in; returning true consumes the event, so
            // the pager does not swipe while the user pans.
            if (imageTouch.getScale() > 1)
            {imageTouch.onTouchEvent(motionEvent);
                return true;}
            return false;
        });
    }

    @Override
    protected void onResume() {
        AnalyticsManager.getInstannce().setCurScreen(this, getClass().getName());
        super.onResume();
    }

    // Gallery Adapter  ---------------------------------------------------------------------------------------------------------------------------------------

    private class GalleryImageAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        Context context;
        /**
         * A raw list, hence the Asset cast in instantiateItem.
         */
        List assets;

        public GalleryImageAdapter(Context context, List<Asset> assets) {
            inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            this.context = context;
            this.assets = assets;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Detaches the page view the pager hands back, undoing the addView in instantiateItem.
            container.removeView((View) object);

        }

        @Override
        public int getCount() {
            return assets.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View imageLayout = inflater.inflate(R.layout.gallery_pager_page, container, false);
            ImageViewTouch imageView = imageLayout.findViewById(R.id.gallery_page_main_image);

            // The MATRIX scale type leaves the image's transform to ImageViewTouch's zoom matrix.
            DisplayImageKt.displayImage(((Asset)assets.get(position)).getPath(), imageView, null, ImageView.ScaleType.MATRIX);

            // Fit the image to the screen
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

            // Tag the page with its position and attach it to the pager
            imageLayout.setTag(position);
            container.addView(imageLayout);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so equality with the view
            // is the test.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, so restoreState has nothing to read.
            return null;
        }
    }
}
