/*
 * Shows a web page inside this activity's WebView, chosen from the launching intent's extras: a
 * bundled asset page when "type" is "platinum", or the address in "companyUrl". startWebView
 * installs a client, enables JavaScript and then loads the address. The client shows a progress
 * dialog on the first resource load and dismisses it when a page finishes. The shared done flag
 * then keeps the dialog from coming back. Navigations with a hit target on the page are handed to
 * other apps through ACTION_VIEW, and those without one load in place.
 */
package norlavia.xe.activities.webviews;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import norlavia.xe.R;
import norlavia.xe.activities.XETopBarActivity;

public class WebViewActivity extends XETopBarActivity{
    private WebView webView;
    /**
     * Set once the first page finishes with the dialog showing; after that, onLoadResource never
     * creates another dialog in this activity instance.
     */
    private boolean done = false;

    private void startWebView(String url) {

        webView.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog;

            public void onLoadResource (WebView view, String url) {
                // onLoadResource fires for every resource, so the null check keeps a single dialog
                // for a page rather than one per resource.
                if(progressDialog == null&&!done) {
                    progressDialog = new ProgressDialog(WebViewActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            public void onPageFinished(WebView view, String url) {
                try{
                    // Dismissing also clears the reference and sets done, which together stop any
                    // later load from showing a dialog.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                        done = true;
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                }
            }


            @SuppressWarnings("deprecation")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }




            // Pre-Lollipop callback; navigations without a hit target (redirects) load in place,
            // while returning true keeps tapped links from loading here so they leave the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("eeee","old ");
                WebView.HitTestResult hit = view.getHitTestResult();
                if (hit == null || hit.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }

                try {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                }
                return true;
            }

            // Follows the same rule as the string overload but reads the address from the request
            // object.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("eeee","new ");
                WebView.HitTestResult hit = view.getHitTestResult();
                if (hit == null || hit.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                try {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                }
                return true;
            }
        });

        // JavaScript is enabled before loadUrl so the first page already runs with scripts.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view_activity_web_view);
        // Both extras are checked independently; if both are present, startWebView runs twice and
        // the companyUrl load is issued last.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("type")&&
                    getIntent().getExtras().getString("type").equals("platinum")){
                startWebView("file:///android_asset/index-1.html");
                // Only the platinum page sets SCREENNAME.
                SCREENNAME = "WhyPlatinum";
            }
            if (getIntent().getExtras().containsKey("companyUrl")) {
                startWebView(getIntent().getExtras().getString("companyUrl"));
            }
        }

        super.onCreate(savedInstanceState);
    }


}
