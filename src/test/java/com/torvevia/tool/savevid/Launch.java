/*
 * Drives the app from the command line under Robolectric, printing what the main screen shows.
 * System properties choose the run: storage points at the folder used as external storage, info
 * prints the info page's URL and stops, and click names a row to save. row and waitForSave are
 * shared with MainActivityTest.
 */
package com.torvevia.tool.savevid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.nio.file.Paths;

// The start command (README)
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws InterruptedException {
        // The storage property must be set; Paths.get(null) throws a NullPointerException.
        Path storage = Paths.get(System.getProperty("storage"));
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // One folder serves both roles, so the cache is read from storage/SaveVid/cache and videos
        // are saved to storage/Movies.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Boolean.getBoolean is true only when the property "info" equals "true", ignoring case.
        if (Boolean.getBoolean("info")) {
            shadowOf(activity).clickMenuItem(0);
            InfoUserActivity info = Robolectric.buildActivity(InfoUserActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            System.out.println(shadowOf((WebView) info.findViewById(R.id.wvWeb)).getLastLoadedUrl());
            return;
        }
        if (activity.binding.tvEmptyNotif.getVisibility() == View.VISIBLE) {
            System.out.println(activity.binding.tvEmptyNotif.getText());
        }
        // getChildCount counts the rows the list has laid out, not the adapter's items.
        for (int row = 0; row < activity.binding.rvVideo.getChildCount(); row++) {
            System.out.println(row + ": " + row(activity, row));
        }
        // Integer.getInteger gives null when "click" is absent or not a number; when set, it must
        // name a laid-out row.
        Integer click = Integer.getInteger("click");
        if (click != null) {
            activity.binding.rvVideo.getChildAt(click).performClick();
            waitForSave(activity);
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }

    // A row's title, date and size
    static String row(MainActivity activity, int row) {
        View item = activity.binding.rvVideo.getChildAt(row);
        return text(item, R.id.tv_title) + "  " + text(item, R.id.tv_date) + "  " + text(item, R.id.tv_size);
    }

    private static CharSequence text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText();
    }

    // Runs the main looper until the process overlay hides, for 20 seconds at most
    static void waitForSave(MainActivity activity) throws InterruptedException {
        // 1000 rounds of 20 ms give the 20 seconds. idle runs what the worker posted with
        // runOnUiThread; without it the overlay would stay visible. On timeout the loop just
        // returns, so callers check the overlay themselves.
        for (int i = 0; i < 1000 && activity.binding.layoutProcess.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
