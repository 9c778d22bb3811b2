/*
 * Feeds a RecyclerView with one row per VideoInfo, showing its name, a formatted date and its size
 * in megabytes, and passes a tapped row's VideoInfo to an optional listener. onCreateViewHolder
 * hands off to inflateViewHolder, which inflates the row layout and wraps it in a ViewHolder that
 * binds its text views through VideoItemBinding and handles its own clicks. onBindViewHolder hands
 * off to bind, which fills those views from the list entry at that position. The list given to the
 * constructor is kept as is, not copied, and is read again on every count, bind and click.
 */
package com.torvevia.tool.savevid.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevia.tool.savevid.R;
import com.torvevia.tool.savevid.databinding.VideoItemBinding;
import com.torvevia.tool.savevid.model.VideoInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * Shared with each ViewHolder, which reads it at click time because the holder is an inner
     * class.
     */
    ArrayList<VideoInfo> videos;
    /**
     * Null until setListener is called; while it is null, row clicks do nothing.
     */
    OnVideoClickListener listener;

    public VideoAdapter(ArrayList<VideoInfo> videos) {
        this.videos = videos;
    }

    // Number of items in the list
    @Override
    public int getItemCount() {
        return videos.size();
    }

    // Creates the holder for one row
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    // Binds one row to its video
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, position);
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public void bind(ViewHolder holder, int position) {
        VideoInfo videoInfo = videos.get(position);
        Date date = new Date(videoInfo.getDate());
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Bytes to megabytes: 1,572,864 / 1024 / 1024 = 1.5, and "#.##" keeps at most two
        // decimals, so the row reads "(1.5 MB)".
        float size = videoInfo.getSize() / 1024f / 1024f;
        DecimalFormat df = new DecimalFormat("#.##");
        VideoItemBinding binding = holder.binding;
        binding.tvTitle.setText(videoInfo.getName());
        binding.tvDate.setText(format.format(date));
        binding.tvSize.setText("(" + df.format(size) + " MB)");

    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item, parent, false);
        return new ViewHolder(item);
    }


    public interface OnVideoClickListener {
        void onVideoClick(VideoInfo info);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public VideoItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = VideoItemBinding.bindView(itemView);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                VideoInfo videoInfo = videos.get(getAdapterPosition());
                listener.onVideoClick(videoInfo);
            }
        }
    }
}
