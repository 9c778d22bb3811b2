/*
 * Runs MainActivity against a temporary folder used as both external storage and public directory.
 * setUp fills SaveVid/cache with files whose modification times are set, and the tests check the
 * rows built from them, a save of the tapped row, the notice for an empty cache, and the failure
 * toast.
 */
package com.torvevia.tool.savevid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File cache;

    // mmcache, then two videos of two parts each, oldest first
    @Before
    public void setUp() throws Exception {
        // The rows format dates in the default time zone; fixing it keeps the expected row texts
        // the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.getRoot().toPath());
        cache = new File(storage.getRoot(), "SaveVid/cache");
        cache.mkdirs();
        String[] names = {"mmcache", "Holiday movie1_-_0_-_786432", "Holiday movie1_-_786432_-_786432",
                "Birthday party_-_0_-_2", "Birthday party_-_2_-_2"};
        // The two Holiday parts total 1572864 bytes, exactly 1.5 × 1048576, shown as 1.5 MB;
        // Birthday's 3 bytes show as 0 MB.
        byte[][] contents = {{}, new byte[786432], new byte[786432], {1, 2}, {3}};
        for (int i = 0; i < names.length; i++) {
            File part = new File(cache, names[i]);
            Files.write(part.toPath(), contents[i]);
            // Times one second apart in list order keep this order after MainActivity's sort; each
            // row shows its first part's time, i = 1 and i = 3, hence :21 and :23 seconds.
            part.setLastModified(1_700_000_000_000L + i * 1000);
        }
    }

    private static void tapAndWait(MainActivity activity, int row) throws InterruptedException {
        activity.binding.rvVideo.getChildAt(row).performClick();
        // Still visible, because the hiding step is only posted to the main looper, which
        // waitForSave then idles.
        assertEquals(View.VISIBLE, activity.binding.layoutProcess.getVisibility());
        Launch.waitForSave(activity);
        assertEquals(View.GONE, activity.binding.layoutProcess.getVisibility());
    }

    @Test
    public void listsVideosAndSavesTheTappedOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // mmcache yields no row, so five files give two videos.
        assertEquals(2, activity.binding.rvVideo.getChildCount());
        assertEquals(View.GONE, activity.binding.tvEmptyNotif.getVisibility());
        assertEquals("Holiday movie1  14/11/2023 22:13:21  (1.5 MB)", Launch.row(activity, 0));
        assertEquals("Birthday party  14/11/2023 22:13:23  (0 MB)", Launch.row(activity, 1));

        tapAndWait(activity, 1);
        File saved = new File(storage.getRoot(), "Movies/Birthday party.mp4");
        // Parts {1, 2} and {3}, joined in order.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved.toPath()));
        assertEquals("Saved to " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCacheShowsTheNotice() {
        for (File file : cache.listFiles()) file.delete();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(0, activity.binding.rvVideo.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.tvEmptyNotif.getVisibility());
    }

    @Test
    public void unreadablePartFailsTheSave() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Deleted after the list is built, so the row remains but copying this part throws during
        // the save.
        new File(cache, "Birthday party_-_2_-_2").delete();

        tapAndWait(activity, 1);
        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
    }
}
