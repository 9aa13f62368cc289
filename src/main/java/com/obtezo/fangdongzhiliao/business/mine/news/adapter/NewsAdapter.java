/*
 * Binds a list of news posts and image ads to a RecyclerView through a refresh-capable base
 * adapter. getAdapterItemViewType treats an item with a null title as an ad (type 1) and any other
 * item as a post (type 0). createHolder inflates a layout for that type, the NewsViewHolder
 * constructor looks up that layout's views, and bindHolder switches on the same codes, so all
 * three must agree on 0 and 1. Posts show their text, optional video, images, linked houses, a
 * like box, up to five comments and tags. Like clicks post to the server and update both the list
 * item and the checkbox from the response code.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.widget.CommentLineTextView;
import com.obtezo.fangdongzhiliao.business.main.widget.ItemNewBuildView;
import com.obtezo.fangdongzhiliao.business.mine.news.activity.MessagePosterActivity;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsImageLayoutView;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * Used to open screens, show popups and toasts, and create the child views for comments and
     * tags.
     */
    private Activity activity;
    /**
     * The adapter holds the caller's list itself, and count, type and binding all read it by
     * position, so the caller must notify the adapter after changing it.
     */
    private List<NewsListModel.DataBeanX.DataBean> newsList;


    public NewsAdapter(Activity activity, List<NewsListModel.DataBeanX.DataBean> newsList) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.newsList = newsList;
    }

    /**
     * Uses the boolean constructor, which looks up no child views, so every view field of the
     * returned holder stays null.
     */
    public NewsViewHolder newViewHolder(View view) {
        return new NewsViewHolder(view, false);
    }


    /**
     * Holds the views of either layout; only the fields of the matching view type are looked up,
     * and the others stay null.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc, time;
        NewsImageLayoutView imageLayout;
        MyJzvdStd video;
        ItemNewBuildView houseList;// 楼盘
        CheckBox zanBox; // 点赞
        TextView commentText; // 留言
        TextView shareText; // 分享

        LinearLayout commentLayout, addCommentLayout;
        FlowView tags;
        ImageView adImage;
        LinearLayout itemLayout;

        /**
         * Leaves every view field null.
         */
        NewsViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
        }

        /**
         * viewType 0 looks up all of the post layout's views, 1 looks up only the ad image, and
         * any other value leaves every field null.
         */
        public NewsViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            switch (viewType) {

                case 0:
                    title = itemView.findViewById(R.id.name);
                    desc = itemView.findViewById(R.id.desc);
                    time = itemView.findViewById(R.id.time);
                    imageLayout = itemView.findViewById(R.id.img_ly);
                    video = itemView.findViewById(R.id.video);
                    houseList = itemView.findViewById(R.id.new_build_ly);
                    zanBox = itemView.findViewById(R.id.shouchang);
                    commentText = itemView.findViewById(R.id.pinglun);
                    shareText = itemView.findViewById(R.id.item_share);
                    commentLayout = itemView.findViewById(R.id.comment_ly);
                    addCommentLayout = itemView.findViewById(R.id.add_comment);
                    tags = itemView.findViewById(R.id.tags);
                    itemLayout = itemView.findViewById(R.id.item);

                    break;

                case 1:
                    adImage = itemView.findViewById(R.id.img_ad);
                    break;


            }

        }


    }


    /**
     * Set in the constructor, but createHolder inflates from the parent's context instead.
     */
    LayoutInflater inflater;


    /**
     * Returns a holder whose view fields are all null, built by newViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    /**
     * createHolder picks the layout from viewType, which the base adapter obtains from
     * getAdapterItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createHolder(parent, viewType, isItem);
    }

    /**
     * The cast requires every holder bound here to be a NewsViewHolder from this adapter.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindHolder((NewsViewHolder) holder, position, isItem);
    }

    // Items without a title are shown as image ads (type 1), the rest as posts (type 0)
    @Override
    public int getAdapterItemViewType(int position) {
        // Only null is checked, so an item with an empty title still counts as a post.
        if (newsList.get(position).getTitle() == null)
            return 1;
        else
            return 0;
    }

    /**
     * Views are inflated without being attached, because RecyclerView attaches holder views
     * itself; type 0 gets the post layout and any other type the ad layout.
     */
    public NewsViewHolder createHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = null;
        if (viewType == 0)
            view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.huzhu_circle_item_layout, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.new_item_house_img, parent, false);

        return new NewsViewHolder(view, viewType);
    }

    /**
     * The type is read again by position so the branch matches the layout chosen in createHolder;
     * each optional part is either filled and shown or hidden, because a recycled holder still
     * carries the previous item's views and state.
     */
    @SuppressLint("SetTextI18n")
    public void bindHolder(NewsViewHolder holder, final int position, boolean isItem) {
        final NewsListModel.DataBeanX.DataBean item =
                newsList.get(position);
        switch (getAdapterItemViewType(position)) {

            case 0:
                holder.desc.setText(item.getContent());
                holder.time.setText(item.getUpdate_time());
                // Listeners are set anonymously on every bind and capture this item, so rebinding
                // a recycled holder replaces them with listeners for the new item.
                holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openNewsDetail(activity, item.getId());


                    }
                });
                // Only the first video URL is used, both as the player source and, through
                // BitmapLoadTask, for the thumbnail view.
                if (item.getVideo() != null && item.getVideo().size() > 0) {
                    holder.video.setVisibility(View.VISIBLE);
                    holder.video.setUp(item.getVideo().get(0), "");
                    holder.video.fullscreenButton.setVisibility(View.GONE);
                    new BitmapLoadTask().execute(holder.video.thumbImageView, item.getVideo().get(0));
                } else
                    holder.video.setVisibility(View.GONE);

                // The image layout receives the whole image list and is hidden when the list is
                // null or empty.
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    holder.imageLayout.setVisibility(View.VISIBLE);

                    holder.imageLayout.setImages(item.getImgs());

                } else
                    holder.imageLayout.setVisibility(View.GONE);

                // Linked houses are shown only when the list is non-null and non-empty.
                if (item.getNew_house_list() != null && item.getNew_house_list().size() > 0) {
                    holder.houseList.setHouses(item.getNew_house_list());
                    holder.houseList.setVisibility(View.VISIBLE);
                } else
                    holder.houseList.setVisibility(View.GONE);


                // The count text comes straight from the item; getIs_zan must not be null, and "1"
                // means the post is already liked.
                holder.zanBox.setText(item.getZan_nums());
                if (item.getIs_zan().equals("1"))
                    holder.zanBox.setChecked(true);
                else
                    holder.zanBox.setChecked(false);

                // A CheckBox toggles itself before this runs, so each branch sets the checked
                // state again: a logged-out user gets a login prompt and a full rebind, an
                // already-liked item is checked again with a toast, and otherwise a like request
                // is sent.
                holder.zanBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyApplication.isNotLogin()) {
                            PopupHelper.showLoginPrompt(activity);
                            // Rebinding every row restores this box's checked state from the item,
                            // undoing the toggle caused by the click.
                            notifyDataSetChanged();

                        } else {
                            if (item.getIs_zan().equals("1")) {
                                holder.zanBox.setChecked(true);
                                ToastUtils.showShortToast(activity, "已经点过赞了");
                            } else {
                                // The request carries the stored uid, this item's id and type "1";
                                // the response code decides the resulting state.
                                Map<String, String> map = new
                                        HashMap<>();

                                map.put("uid", SharedPrefs.get("uid",0) + "");
                                map.put("news_message_id", item.getId());
                                map.put("type", "1");
                                HttpRequestManager.getInstance().post(ApiUrls.newsZanOrHate, map,
                                        new HttpCallback() {

                                            @Override
                                            public void onComplete() {


                                            }

                                            @Override
                                            public void onSuccess(String json) {


                                                ZanOrHateModel zanOrHateModel =
                                                        new Gson().fromJson(json, ZanOrHateModel.class);
                                                // Code 1 stores the new count and is_zan "1" on the
                                                // item, so later rebinds keep them, then updates the
                                                // box text and checks it; code 2 stores the count
                                                // and is_zan "2" and unchecks the box without
                                                // changing its text; any other code shows the server
                                                // message.
                                                if (zanOrHateModel.getCode() == 1) {
                                                    item.setZan_nums(zanOrHateModel.getData().getZan_nums());
                                                    item.setIs_zan("1");
                                                    holder.zanBox.setText(zanOrHateModel.getData().getZan_nums());
                                                    holder.zanBox.setChecked(true);

                                                } else if (zanOrHateModel.getCode() == 2) {
                                                    item.setZan_nums(zanOrHateModel.getData().getZan_nums());
                                                    item.setIs_zan("2");
                                                    holder.zanBox.setChecked(false);

                                                } else
                                                    ToastUtils.showShortToast(activity, zanOrHateModel.getMsg());

                                            }

                                            @Override
                                            public void onError(String popup) {

                                            }


                                        });

                            }
                        }
                    }
                });
                // Opens the poster screen with this item's id passed as the "id" extra.
                holder.shareText.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent intent = new Intent(activity, MessagePosterActivity.class);
                        intent.putExtra("id", item.getId());
                        activity.startActivity(intent);

                    }
                });
                // getComments must not be null; the layout is cleared before it is refilled so a
                // recycled holder does not keep the previous item's comment lines.
                if (item.getComments().size() > 0) {
                    holder.commentLayout.removeAllViews();
                    // The loop stops at the smaller of the comment count and five; with eight
                    // comments it adds indices 0 to 4.
                    for (int i = 0; i < (item.getComments().size() > 5 ? 5 : item.getComments().size()); i++) {
                        CommentLineTextView textView = new CommentLineTextView(activity);

                        textView.setComment(item.getComments().get(i).getNickname(),
                                item.getComments().get(i).getContent());
                        holder.commentLayout.addView(textView);
                    }
                    holder.commentLayout.setVisibility(View.VISIBLE);
                } else holder.commentLayout.setVisibility(View.GONE);

                // The comment text and the add-comment row both open the same comment popup for
                // this item's id.
                holder.commentText.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        PopupHelper.showAddComment(activity, item.getId());
                    }
                });
                holder.addCommentLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        PopupHelper.showAddComment(activity, item.getId());
                    }
                });
                // getTagArr must not be null; each tag gets its own FlowView wrapper holding one
                // bold text view, and a click on the wrapper opens the tag screen.
                if (item.getTagArr().size() > 0) {
                    holder.tags.removeAllViews();
                    for (int i = 0; i < item.getTagArr().size(); i++) {
                        FlowView flowview = new FlowView(activity);
                        // setPadding takes raw pixels, so these tag paddings are not scaled by
                        // screen density.
                        flowview.setPadding(0, 10, 20, 5);
                        TextView textView = new TextView(activity);
                        textView.setTextSize(13);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        textView.setTextColor(activity.getResources().getColor(R.color.color_3d87d6));

                        // A final local lets the anonymous listener capture this iteration's tag
                        // name.
                        final String tagName = item.getTagArr().get(i);
                        textView.setText("# " + tagName);
                        textView.setPadding(6, 4, 6, 4);
                        textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_f0f2f5_2));
                        flowview.addView(textView);
                        flowview.setOnClickListener(new ThrottledClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                ActivityNavigator.openMessageTags(activity, tagName);
                            }
                        });
                        holder.tags.addView(flowview);
                    }
                    holder.tags.setVisibility(View.VISIBLE);
                } else
                    holder.tags.setVisibility(View.GONE);

                break;

            case 1:
                // An ad shows only its first image, so ad items need a non-empty image list.
                ImageLoader2.getInstance().loadWithoutAnimation(activity, item.getImgs().get(0), holder.adImage);
                break;
        }


    }

    @Override
    public int getAdapterItemCount() {
        // Counts every entry, posts and ads alike.
        return newsList.size();
    }
}
