/*
 * Checks under Robolectric that MainActivity loads the portal in its WebView with scripts and DOM
 * storage on, keeps links in that view, and uses back for history before closing; JUnit makes a
 * new instance per test, so each test gets a fresh activity.
 */
package com.wellaro.tavoligo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so the first URL is already loaded before any test
     * reads it.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webview);

    @Test
    public void startLoadsPortalWithScripts() {
        assertEquals("https://app-portal.example/go/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void linkLoadsInSameView() {
        String link = "https://app-portal.example/go/next";
        // True means the activity's client handled the link itself by loading it into the same
        // view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInHistoryOtherwiseCloses() {
        ShadowWebView shadow = shadowOf(webView);
        shadow.pushEntryToHistory("https://app-portal.example/go/a");
        // Two entries let the WebView go back, so the back press must not finish the activity.
        shadow.pushEntryToHistory("https://app-portal.example/go/b");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, back has nowhere to go and closes the activity.
        webView.clearHistory();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
