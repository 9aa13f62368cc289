/*
 * Binds news items into cards in a refreshable RecyclerView. Each card has a date header that is
 * hidden when it repeats the previous item's date, a title, an update time, an optional tag, up to
 * three images and up to two community hashtags. The framework callbacks delegate to inflateHolder
 * and bindHolder. bindHolder resets each optional view before showing what the item has, because
 * holders are reused across positions. A card tap opens the news detail screen with the item id; a
 * hashtag tap opens the building detail for that community.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.news.activity.NewsDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.SquareLayout;

import java.util.List;

public class NewsAdapter2 extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private Context context;
    LayoutInflater inflater;
    /**
     * Held by reference from the constructor. Header hiding reads the previous element, so the
     * list order decides which headers appear.
     */
    private List<NewsListModel.DataBeanX.DataBean> newsList;

    public NewsAdapter2(Context context, List<NewsListModel.DataBeanX.DataBean> newsList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.newsList = newsList;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // This holder has no child views looked up and must not be passed to bindHolder.
        return createHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean b) {
        return inflateHolder(viewGroup, viewType, b);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean b) {
        // The unconditional cast requires that every bound holder came from inflateHolder.
        bindHolder((NewsAdapter2.NewsViewHolder) holder, position, b);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView createTime;
        LinearLayout createTimeLayout;
        TextView title;
        CardView card;
        TextView time;
        TextView tag;
        TextView tagName1, tagName2;
        LinearLayout videoLayout;
        SquareLayout square1, square2, square3;
        ImageView videoImage1, videoImage2, videoImage3;

        /**
         * With isLoad false every view field stays null; only inflateHolder passes true.
         */
        public NewsViewHolder(@NonNull View itemView, boolean isLoad) {
            super(itemView);
            if (isLoad) {
                createTime = itemView.findViewById(R.id.create_time);
                createTimeLayout = itemView.findViewById(R.id.create_time_ly);
                title = itemView.findViewById(R.id.title);
                time = itemView.findViewById(R.id.time);
                card = itemView.findViewById(R.id.card);
                tag = itemView.findViewById(R.id.tag);
                tagName1 = itemView.findViewById(R.id.tag_name1);
                tagName2 = itemView.findViewById(R.id.tag_name2);
                videoLayout = itemView.findViewById(R.id.video_ly);
                square1 = itemView.findViewById(R.id.sq1);
                square2 = itemView.findViewById(R.id.sq2);
                square3 = itemView.findViewById(R.id.sq3);
                videoImage1 = itemView.findViewById(R.id.video_img1);
                videoImage2 = itemView.findViewById(R.id.video_img2);
                videoImage3 = itemView.findViewById(R.id.video_img3);
            }
        }

        /**
         * Returns null for a position past the end instead of throwing.
         */
        NewsListModel.DataBeanX.DataBean getItem(int position) {
            if (position < newsList.size()) {
                return newsList.get(position);
            }
            return null;
        }
    }

    public NewsAdapter2.NewsViewHolder createHolder(View itemView) {
        return new NewsAdapter2.NewsViewHolder(itemView, false);
    }

    public NewsAdapter2.NewsViewHolder inflateHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = inflater.inflate(R.layout.item_messages, viewGroup, false);
        return new NewsAdapter2.NewsViewHolder(view, true);
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(final NewsAdapter2.NewsViewHolder holder, final int position, boolean isItem) {
        NewsListModel.DataBeanX.DataBean news = newsList.get(position);

        //配置创建时间
        holder.createTime.setText(news.getTime());

        //配置创建时间layout，与上一条时间相同时隐藏
        if (position != 0 && newsList.get(position).getTime().equals(newsList.get(position - 1).getTime())) {
            holder.createTimeLayout.setVisibility(View.GONE);
        } else {
            holder.createTimeLayout.setVisibility(View.VISIBLE);
        }

        //配置title
        holder.title.setText(news.getTitle());

        //配置更新时间
        holder.time.setText(news.getUpdate_time());

        //配置标签
        if (!StringUtils.isEmpty(news.getTag())){
            holder.tag.setText(news.getTag());
            holder.tag.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the empty tag's space, so the surrounding layout
            // does not shift between items.
            holder.tag.setVisibility(View.INVISIBLE);
        }

        //配置卡片点击
        holder.card.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // 跳转到对应的详情页
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("newId",news.getId());
                context.startActivity(intent);
            }
        });


        //将所有图片layout隐藏
        holder.videoLayout.setVisibility(View.GONE);
        holder.square2.setVisibility(View.INVISIBLE);
        holder.square3.setVisibility(View.INVISIBLE);
        // A null or empty video list leaves the row hidden. With two entries, squares 1 and 2 load
        // and square3 stays invisible.
        if (news.getVideo() != null && news.getVideo().size() > 0) {
            holder.videoLayout.setVisibility(View.VISIBLE);
            //加载图片1
            new BitmapLoadTask().execute(holder.videoImage1, news.getVideo().get(0));

            if (news.getVideo().size() > 1) {
                //图片2存在
                holder.square2.setVisibility(View.VISIBLE);
                new BitmapLoadTask().execute(holder.videoImage2, news.getVideo().get(1));
                if (news.getVideo().size() > 2) {
                    //图片3存在
                    holder.square3.setVisibility(View.VISIBLE);
                    new BitmapLoadTask().execute(holder.videoImage3, news.getVideo().get(2));
                }
            }
        }

        //配置点击标签数据
        holder.tagName1.setVisibility(View.GONE);
        holder.tagName2.setVisibility(View.GONE);
        if (news.getNew_house_list() != null && news.getNew_house_list().size() > 0) {
            holder.tagName1.setVisibility(View.VISIBLE);
            // The community name is prefixed with "#".
            holder.tagName1.setText("#" + news.getNew_house_list().get(0).getCommunity_name());
            //添加动作
            holder.tagName1.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // 跳转到对应的楼盘详情页
                    ActivityNavigator.openNewBuildingDetail(context, news.getNew_house_list().get(0).getId());
                }
            });

            // A second hashtag appears only when the list has two or more entries; any further
            // entries are not shown.
            if (news.getNew_house_list().size() > 1) {
                holder.tagName2.setVisibility(View.VISIBLE);
                holder.tagName2.setText("#" + news.getNew_house_list().get(1).getCommunity_name());
                //添加动作
                holder.tagName2.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // 跳转到对应的楼盘详情页
                        ActivityNavigator.openNewBuildingDetail(context, news.getNew_house_list().get(1).getId());
                    }
                });
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        // One card per list entry; the date headers are part of the cards, not separate rows.
        return newsList.size();
    }

}
