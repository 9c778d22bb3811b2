/*
 * Checks how VideoListBuilder groups cache files into VideoInfo entries, with no sorting of its
 * own, so the order given is the order it sees. Files named title_-_number_-_number that follow
 * one another form one video, whose parts keep that order, whose size is the sum of their lengths
 * and whose date is the first part's modification time. mmcache is skipped wherever it stands,
 * null gives an empty list, and a video with a gap in its numbers is not listed ahead of the next.
 */
package com.torvevia.tool.savevid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.tool.savevid.model.VideoInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoListBuilderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Files in the order given, each name followed by its length in bytes
    private File[] files(Object... namesAndLengths) throws IOException {
        // Arguments come in name and length pairs; integer division ignores a trailing name
        // without a length.
        File[] files = new File[namesAndLengths.length / 2];
        for (int i = 0; i < files.length; i++) {
            files[i] = folder.newFile((String) namesAndLengths[2 * i]);
            Files.write(files[i].toPath(), new byte[(int) namesAndLengths[2 * i + 1]]);
        }
        return files;
    }

    private static ArrayList<String> paths(File... parts) {
        ArrayList<String> paths = new ArrayList<>();
        for (File part : parts) paths.add(part.getAbsolutePath());
        return paths;
    }

    @Test
    public void groupsConsecutivePartsIntoVideos() throws IOException {
        File[] files = files("mmcache", 1, "Aaaaaaaaaaaaaa_-_0_-_10", 10, "Aaaaaaaaaaaaaa_-_10_-_10", 5,
                "Bbbbbbbbbbbbbb_-_0_-_10", 10, "Bbbbbbbbbbbbbb_-_10_-_10", 10, "Bbbbbbbbbbbbbb_-_20_-_10", 2);
        // Only the first part's time is changed, so the matching video date shows the date comes
        // from the first part.
        files[1].setLastModified(1_600_000_000_000L);
        ArrayList<VideoInfo> videos = VideoListBuilder.buildVideoList(files);

        assertEquals(2, videos.size());
        assertEquals("Aaaaaaaaaaaaaa", videos.get(0).getName());
        assertEquals(1_600_000_000_000L, videos.get(0).getDate());
        // 10 + 5 bytes.
        assertEquals(15, videos.get(0).getSize());
        assertEquals(paths(files[1], files[2]), videos.get(0).getParts());
        // 10 + 10 + 2 bytes.
        assertEquals(22, videos.get(1).getSize());
        assertEquals(paths(files[3], files[4], files[5]), videos.get(1).getParts());
    }

    @Test
    public void nullGivesAnEmptyList() {
        assertTrue(VideoListBuilder.buildVideoList(null).isEmpty());
    }

    @Test
    public void droppedVideoKeepsItsSizeToItself() throws IOException {
        ArrayList<VideoInfo> videos = VideoListBuilder.buildVideoList(files("mmcache", 1,
                "Cccccccccccccc_-_0_-_10", 10, "Cccccccccccccc_-_20_-_10", 10,
                "Dddddddddddddd_-_0_-_10", 3, "Dddddddddddddd_-_10_-_10", 4));

        // C's parts jump from 0 to 20 with nothing at 10; D comes first, and its size is 3 + 4 = 7
        // without C's 20 bytes.
        assertEquals("Dddddddddddddd", videos.get(0).getName());
        assertEquals(7, videos.get(0).getSize());
    }

    @Test
    public void lastOnePartVideoStandsAlone() throws IOException {
        File[] files = files("mmcache", 1, "Aaaaaaaaaaaaaa_-_0_-_10", 10, "Aaaaaaaaaaaaaa_-_10_-_10", 10,
                "Bbbbbbbbbbbbbb_-_0_-_10", 10);
        ArrayList<VideoInfo> videos = VideoListBuilder.buildVideoList(files);

        assertEquals(2, videos.size());
        assertEquals(paths(files[1], files[2]), videos.get(0).getParts());
        // A video closing the list still gets its own entry even with a single part.
        assertEquals(paths(files[3]), videos.get(1).getParts());
        assertEquals(10, videos.get(1).getSize());
    }

    @Test
    public void mmcacheIsSkippedWhereverItComes() throws IOException {
        // mmcache between two parts of one video does not split it.
        File[] files = files("Aaaaaaaaaaaaaa_-_0_-_10", 10, "mmcache", 1, "Aaaaaaaaaaaaaa_-_10_-_10", 5);
        assertEquals(paths(files[0], files[2]), VideoListBuilder.buildVideoList(files).get(0).getParts());
        // mmcache now comes last; files is reassigned, so files[1] below is the second A part.
        files = new File[]{files[0], files[2], files[1]};
        assertEquals(paths(files[0], files[1]), VideoListBuilder.buildVideoList(files).get(0).getParts());
    }
}
