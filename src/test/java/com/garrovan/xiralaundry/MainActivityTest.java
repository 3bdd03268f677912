/*
 * Robolectric test that registers a WebView provider package, starts MainActivity, and checks that
 * its bridge's WebView points at the local origin and that the bundled page exists in the app's
 * assets.
 */
package com.garrovan.xiralaundry;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensBundledWebApp() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // Makes WebView.getCurrentWebViewPackage return this package while the activity starts.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Runs the activity through its creation lifecycle, so the bridge and its WebView exist
        // before the checks.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        // open throws if the asset is missing, so this line fails the test on its own.
        assertNotNull(activity.getAssets().open("public/index.html"));
    }
}
