/*
 * Lists the videos found in the player's cache folder and, on a tap, joins that video's cached
 * parts into one MP4 file in the public Movies folder. onCreate sorts the cache files by
 * modification time, hands them to VideoListBuilder and shows the result through VideoAdapter, or
 * else an empty notice. The activity is the adapter's click listener: onVideoClick shows the
 * process overlay, runs save on a worker thread, then hides the overlay and toasts save's message
 * back on the UI thread. The single options menu item opens InfoUserActivity.
 */
package com.torvevia.tool.savevid;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.torvevia.tool.savevid.adapter.VideoAdapter;
import com.torvevia.tool.savevid.databinding.ActivityMainBinding;
import com.torvevia.tool.savevid.model.VideoInfo;
import com.torvevia.tool.savevid.util.VideoListBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MainActivity extends Activity implements VideoAdapter.OnVideoClickListener {

    // The player's cache folder, under external storage
    static final String CACHE_FOLDER = "SaveVid/cache";

    /**
     * Kept in a field so the click handler's posted UI step can reach the overlay; the tests read
     * it too.
     */
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = ActivityMainBinding.bind(view, DataBindingUtil.getDefaultComponent());
        setContentView(view);

        // Oldest first keeps each video's parts together and in order
        File[] files = new File(Environment.getExternalStorageDirectory(), CACHE_FOLDER).listFiles();
        // listFiles gives null when the folder is missing or unreadable; the sort is then skipped,
        // and buildVideoList turns null into an empty list (as its test checks).
        if (files != null) Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        ArrayList<VideoInfo> videos = VideoListBuilder.buildVideoList(files);

        VideoAdapter adapter = new VideoAdapter(videos);
        adapter.setListener(this);
        binding.rvVideo.setAdapter(adapter);
        // An empty list, for example a cache holding only mmcache, shows the notice instead of
        // rows.
        binding.tvEmptyNotif.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.info).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu holds just one item, so any selection opens the info page without checking
        // which one.
        startActivity(new Intent(this, InfoUserActivity.class));
        return true;
    }

    @Override
    public void onVideoClick(VideoInfo info) {
        binding.layoutProcess.setVisibility(View.VISIBLE);
        // Copying can take a while (the tests use 768 KB parts), so it runs off the UI thread; the
        // view and Toast changes must go back through runOnUiThread.
        new Thread(() -> {
            String message = save(info);
            runOnUiThread(() -> {
                binding.layoutProcess.setVisibility(View.GONE);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            });
        }).start();
    }

    // Joins the parts, in order, into <name>.mp4 in the public Movies folder; tells where, or that it failed
    private String save(VideoInfo info) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // The result of mkdirs is ignored; if the folder cannot exist, the FileOutputStream below
        // throws and the failure message is returned.
        folder.mkdirs();
        File target = new File(folder, info.getName() + ".mp4");
        // FileOutputStream truncates an existing file of the same name, so saving a video again
        // overwrites it; try-with-resources closes the stream on failure as well.
        try (OutputStream out = new FileOutputStream(target)) {
            // Each part is appended whole to the same stream, in list order. A missing part throws
            // NoSuchFileException, an IOException, so the failure message is returned, while the
            // bytes already written stay in the target.
            for (String part : info.getParts()) Files.copy(Paths.get(part), out);
        } catch (IOException ex) {
            return getString(R.string.save_failed);
        }
        return getString(R.string.saved_to, target.getAbsolutePath());
    }
}
