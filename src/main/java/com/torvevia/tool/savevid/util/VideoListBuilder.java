package com.torvevia.tool.savevid.util;

import android.util.Log;

import com.torvevia.tool.savevid.model.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class VideoListBuilder {

	private static final String TAG = VideoListBuilder.class.getName();

	// Groups consecutive cache files sharing the same 13-character name prefix into videos
	public static ArrayList<VideoInfo> buildVideoList(File[] files) {
		ArrayList<VideoInfo> lstVideo = null;
		// A null array gives an empty list, never null.
		if (files == null) {
			lstVideo = new ArrayList<>();
		} else {
			String nameVideo = null;

			lstVideo = new ArrayList<>();
			boolean isChange = true;
			int start = 0, i = 0;
			long size = 0;
			// The mmcache entry may come anywhere in a listing: a stable sort of a copy puts it first.
			files = files.clone();
			Arrays.sort(files, Comparator.comparing(file -> !file.getName().equals("mmcache")));
			Log.d(TAG, "generate: sizeData " + files.length);
			for (File file : files) {
				if (file.getName().equals("mmcache")) {
					isChange = true;
					// Moving start past the mmcache entry keeps it out of every part list.
					start++;
					if (files.length == 1) {
						return lstVideo;
					}
					// The prefix comes from the next file; a name shorter than 13 characters makes
					// substring throw.
					nameVideo = files[i + 1].getName().substring(0, 13);
					i++;
					continue;
				}

				if (isChange) nameVideo = files[i].getName().substring(0, 13);
				if (file.getName().contains(nameVideo)) {
					isChange = false;
				} else {
					nameVideo = files[i].getName().substring(0, 13);
					isChange = true;
				}

				while (isChange || i == files.length - 1) {
					// The last file closes the final group; raising i puts it inside the
					// start-to-i range. When it starts a new video, the group before closes
					// first and the loop runs again for the last file alone.
					if (i == files.length - 1 && !isChange) {
						i++;
						isChange = true;
					}
					int partCount = i - start;
					VideoInfo videoInfo = new VideoInfo();
					videoInfo.setName(files[start].getName().split("_-_")[0]);
					videoInfo.setDate(files[start].lastModified());
					ArrayList<String> lstPath = new ArrayList<>(partCount);

					for (; start < i; start++) {
						Log.d(TAG, "generate: " + files[start] + " " + start);
						String[] splited = files[start].getName().split("_-_");
						try {
							// List position taken from the numbers in the file name
							int index = Integer.valueOf(splited[1]) / Integer.valueOf(splited[2]);
							// A name ending "_-_2048_-_1024" gives index 2, which needs two parts
							// already added; a larger index drops the whole group.
							lstPath.add(index, files[start].getAbsolutePath());
						} catch (IndexOutOfBoundsException ex) {
							isChange = false;
							start = i;
							size = 0;
							break;
						}
						size += files[start].length();
					}
					if (isChange) {
						videoInfo.setSize(size);
						videoInfo.setParts(lstPath);
						isChange = false;
						size = 0;
						lstVideo.add(videoInfo);
					}
				}
				i++;
			}
		}
		return lstVideo;
	}
}
