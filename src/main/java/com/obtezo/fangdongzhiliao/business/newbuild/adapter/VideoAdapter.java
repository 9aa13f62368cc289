/*
 * Binds each video URL to a MyJzvdStd player row. Playback is set up with a URL returned by the
 * application's proxy for the original address. The thumbnail is loaded separately by a
 * BitmapLoadTask into the player's thumbnail view. That task is given the original URL, not the
 * proxy one.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;

import java.util.List;

/*
 * 视频列表适配器
 */
public class VideoAdapter extends BaseRecyclerAdapter<VideoAdapter.VideoHolder> {

    private Context context;
    private List<String> urls;
    OnItemClickListener listener = null;

    public VideoAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public VideoHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list_layout, parent, false);
        return new VideoHolder(itemView, viewType);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position, boolean isItem) {

        // MyApplication.getProxy supplies the proxy; its getProxyUrl maps the original address to
        // the one the player uses.
        String proxyUrl = MyApplication.getProxy(context).getProxyUrl(urls.get(position));

        // The player gets the proxy URL and an empty second argument.
        holder.videoPlayer.setUp(proxyUrl + "", "");
        // A new task is created on every bind and handed the thumbnail view with the original URL.
        BitmapLoadTask bitmapLoadTask = new BitmapLoadTask();
        bitmapLoadTask.execute(holder.videoPlayer.thumbImageView, urls.get(position));
    }

    @Override
    public int getAdapterItemCount() {
        // A null list shows no rows.
        return urls == null ? 0 : urls.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once per holder and reused as rows are recycled; each bind calls setUp on it
         * again.
         */
        MyJzvdStd videoPlayer;

        public VideoHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.video_view);
        }

    }
}
