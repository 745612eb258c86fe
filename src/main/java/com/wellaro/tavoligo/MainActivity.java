/*
 * Shows a web page full-screen inside the app. onCreate inflates the layout, installs the custom
 * client, starts loading a fixed address and then adjusts the WebView settings. The back button
 * steps through the WebView's page history before it closes the activity.
 */
package com.wellaro.tavoligo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private WebView mywebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mywebView = findViewById(R.id.webview);
        mywebView.setWebViewClient(new mywebClient());
        mywebView.loadUrl("https://app-portal.example/go/");
        // Lets media on the page start playing without a user tap.
        mywebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        WebSettings mWebSettings = mywebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDatabaseEnabled(true);

    }

    /**
     * Goes back in the WebView history when possible, otherwise closes as usual.
     */
    @Override
    public void onBackPressed() {
        // Steps back through the visited pages first; the activity closes only once there is no
        // history left.
        if (mywebView.canGoBack()) mywebView.goBack();
        else super.onBackPressed();
    }

    public class mywebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /** @noinspection deprecation*/
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every requested address loads in this same view, and returning true tells the
            // WebView that the request has already been handled.
            view.loadUrl(url);
            return (true);
        }
    }
}
