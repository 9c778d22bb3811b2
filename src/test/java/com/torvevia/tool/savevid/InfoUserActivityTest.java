/*
 * Follows the main screen's one menu item through to the info page: its title, that clicking it
 * starts InfoUserActivity, and that the started activity loads the bundled page. Robolectric only
 * records started intents, so the test builds InfoUserActivity from the recorded intent itself.
 */
package com.torvevia.tool.savevid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoUserActivityTest {

    @Test
    public void infoItemOpensTheBundledPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Info", shadowOf(main).getOptionsMenu().getItem(0).getTitle().toString());
        shadowOf(main).clickMenuItem(0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoUserActivity.class.getName(), started.getComponent().getClassName());

        InfoUserActivity info = Robolectric.buildActivity(InfoUserActivity.class, started).setup().get();
        WebView webView = info.findViewById(R.id.wvWeb);
        assertEquals("file:///android_asset/info_user.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if info_user.html is not packaged, so the URL check above is
        // backed by a real file.
        info.getAssets().open("info_user.html").close();
    }
}
