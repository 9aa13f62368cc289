/*
 * Renders the posts of a theme as cards showing the author, a role badge, expandable text, like
 * and reply counts, an optional video or images, first-level comments and linked house data. The
 * viewer's role, set through setType, decides which management controls appear. Every button
 * except like is forwarded to a single OnItemClickListener with the row position, so that listener
 * tells actions apart by the clicked view. Liking is handled here: it posts to the operate
 * endpoint and, on a successful reply, writes the new counts back into the caller's item list and
 * updates the row.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.CommentLevel1View;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;
import com.obtezo.fangdongzhiliao.framwork.view.expandtextview.ExpandableTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPointAdapter extends BaseRecyclerAdapter<ViewPointAdapter.ViewPointViewHolder> {

    private Activity activity;
    /**
     * Role of the current viewer, compared with "1" and "4"; any other value hides the setting
     * controls. It starts empty, so those controls stay hidden until setType is called.
     */
    private String type = "";
    private List<ViewPointModel.DataBeanX.DataBean> items;
    private OnItemClickListener listener;

    /**
     * Redraws every row because the type changes control visibility on every card.
     */
    public void setType(String type){
        this.type = type;
        notifyDataSetChanged();
    }
    public ViewPointAdapter(Activity activity,List<ViewPointModel.DataBeanX.DataBean> items){
        this.items = items;
        this.activity = activity;
    }
    @Override
    public ViewPointViewHolder getViewHolder(View itemView) {
        return new ViewPointViewHolder(itemView);
    }
    @Override
    public ViewPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_new_layout, parent, false);
                return new ViewPointViewHolder(view);
    }

    /**
     * String.format below for the reply count uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(final ViewPointViewHolder holder, final int position, boolean isItem) {
        final ViewPointModel.DataBeanX.DataBean item = items.get(position);
        // Loads the avatar through ImageLoader2, with home_head_portrait_empty given as the
        // fallback resource.
        ImageLoader2.getInstance().load(holder.itemView.getContext(), item.getWx_head_pic(), holder.userAvatar,R.mipmap.home_head_portrait_empty);
        holder.userName.setText(item.getUsername());
        // The badge visibility and name color are reset on each bind because the holder may still
        // carry the previous post's state. defaultNameColor was taken from the layout when the
        // holder was built.
        holder.typeTag.setVisibility(View.VISIBLE);
        holder.userName.setTextColor(holder.defaultNameColor);
        // getType must be non-null. "1" and "4" get a labelled badge with its own fill color; any
        // other type hides the badge with INVISIBLE, so it keeps its space.
        if(item.getType().equals("1")){
            holder.typeTag.setText("创始人");
            // Only the "1" branch changes the name color from the layout default restored above.
            holder.userName.setTextColor(Color.parseColor("#FCB82E"));
            holder.typeTag.getSuperManager().setSolidColor(Color.parseColor("#4FBBC4"));
        }else if(item.getType().equals("4")){
            holder.typeTag.setText("管理员");
            holder.typeTag.getSuperManager().setSolidColor(Color.parseColor("#FFA309"));
        }else {
            holder.typeTag.setVisibility(View.INVISIBLE);
        }
        holder.time.setText(item.getCreate_time_text());
        holder.likeCount.setText(item.getLike_nums());
        holder.content.setExpandString("展开>>");
        holder.content.setContractString("收起<<");
        holder.content.setContent(item.getContent());
        // %d needs an integer value from getComment_count; for example 12 gives "回复(12)".
        holder.replyCount.setText(String.format("回复(%d)",item.getComment_count()));
        // operate "1" picks the selected like icon and any other value picks the normal one; the
        // like callback below repeats this choice after a reply.
        if(item.getOperate().equals("1")){
            Glide.with(holder.itemView.getContext()).load(R.mipmap.home_icon_like_sele).into(holder.likeIcon);
        }else {
            Glide.with(holder.itemView.getContext()).load(R.mipmap.home_icon_like_nor).into(holder.likeIcon);
        }
        // founders ("1") and admins ("4") get the management controls
        if(type.equals("1") || type.equals("4")){
            holder.settingLayout.setVisibility(View.VISIBLE);
        }else {
            holder.settingLayout.setVisibility(View.INVISIBLE);
        }
        // Delete is also shown to the post's own author. getUid is compared as text with the
        // stored uid, using 0 as the fallback, so a stored 42 matches a post whose uid is "42".
        if(type.equals("1") || type.equals("4") || item.getUid().equals(String.valueOf(SharedPrefs.get("uid",0)))){
            holder.deleteButton.setVisibility(View.VISIBLE);
        }else {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }

        // is_top "1" shows the pin icon and switches the button to its undo label. What a click on
        // it does is up to the listener.
        if(item.getIs_top().equals("1")){
            holder.setTopButton.setText("取消置顶");
            holder.stickIcon.setVisibility(View.VISIBLE);
        }else {
            holder.setTopButton.setText("设为置顶");
            holder.stickIcon.setVisibility(View.INVISIBLE);
        }
        // is_jh selects between the two labels of the same button, and here too the listener
        // decides the action.
        if(item.getIs_jh().equals("1")){
            holder.setHotButton.setText("取消精华");
        }else {
            holder.setHotButton.setText("设为精华");
        }

        // The video block is hidden when there is no video URL. With one, status "2" makes it
        // playable through the URL returned by the application's proxy. Any other status hides the
        // start button and shows the question_video_audit image instead.
        if(StringUtils.isEmpty(item.getVideo())){
            holder.videoLayout.setVisibility(View.GONE);
        }else {
            holder.videoLayout.setVisibility(View.VISIBLE);
            if(item.getStatus().equals("2")){
                holder.videoPlayer.startButton.setVisibility(View.VISIBLE);
                String proxyUrl = MyApplication.getProxy(activity).getProxyUrl(item.getVideo());
                holder.videoPlayer.setUp(proxyUrl + "", "");
                // The thumbnail task gets the original video URL, not the proxy URL.
                new BitmapLoadTask().execute(holder.videoPlayer.thumbImageView,item.getVideo());
            }else {
                holder.videoPlayer.startButton.setVisibility(View.INVISIBLE);
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.question_video_audit,holder.videoPlayer.thumbImageView);
            }
        }
        // getDetails_img and getComment_list must be non-null; an empty list collapses its section
        // with GONE, so it takes no space.
        if(item.getDetails_img().size() > 0){
            holder.imageLayout.setVisibility(View.VISIBLE);
            TitleBarHelper.showImages(activity, holder.imageLayout,item.getDetails_img());
        }else {
            holder.imageLayout.setVisibility(View.GONE);
        }
        if(item.getComment_list().size() > 0){
            holder.commentView.setVisibility(View.VISIBLE);
            // The post's create uid is passed to the comment view along with the comments.
            holder.commentView.setComments(item.getComment_list(),item.getCreate_uid());
        }else {
            holder.commentView.setVisibility(View.GONE);
        }
        // Bound on every post with its news, new-house and second-hand-house data, whatever their
        // content.
        holder.houseView.setData(item.getNews(),item.getNew_house(),item.getSecond_hand_house());

        // This handler and the four below all forward to the same listener with the bound
        // position, so the listener must check v to know which action was taken. Without a
        // listener these taps do nothing.
        holder.setHotButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.setTopButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.deleteButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.replyCount.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.likeLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When the viewer is not logged in, a tap only shows the login prompt. Otherwise
                // it posts operate "1" with type "5" and channel "5" for this post's id and the
                // stored uid.
                if(MyApplication.isNotLogin()){
                    PopupHelper.showLoginPrompt(activity);
                }else {
                    Map<String,String> params = new HashMap<>();
                    params.put("channel", "5");
                    params.put("uid",String.valueOf(SharedPrefs.get("uid",0)));
                    params.put("type","5");
                    params.put("relation_id",items.get(position).getId());
                    params.put("operate","1");
                    HttpRequestManager.getInstance().post(ApiUrls.getOperateUrl(), params, new HttpCallback(){

                        @Override
                        public void onSuccess(String response) {
                            OperateModel model = new Gson().fromJson(response, OperateModel.class);
                            // The row changes only when code is 1 and msg is "success". onFailure
                            // and onFinish are empty, so a failed request leaves the old count and
                            // icon in place.
                            if(model.getCode() == 1 && model.getMsg().equals("success")){
                                // Writes the server's operate, like_nums and hate_nums back into
                                // the list element so later binds show them, then refreshes this
                                // holder from item. item was read from the same position at bind
                                // time, so it is the updated object as long as the list has not
                                // changed since then.
                                if(holder.likeCount != null){
                                    items.get(position).setOperate(model.getData().getOperate());
                                    items.get(position).setLike_nums(model.getData().getLike_nums());
                                    items.get(position).setHate_nums(model.getData().getHate_nums());
                                    holder.likeCount.setText(item.getLike_nums());
                                    if(item.getOperate().equals("1")){
                                        Glide.with(holder.itemView.getContext()).load(R.mipmap.home_icon_like_sele).into(holder.likeIcon);
                                    }else {
                                        Glide.with(holder.itemView.getContext()).load(R.mipmap.home_icon_like_nor).into(holder.likeIcon);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up every child view once per inflated row. defaultNameColor keeps the layout's name
     * color so each bind can restore it after a type "1" row has changed it.
     */
    public class ViewPointViewHolder extends RecyclerView.ViewHolder {
        CircleImageView userAvatar;
        ExpandableTextView content;
        TextView userName;
        TextView time;
        ImageView likeIcon,stickIcon;
        TextView likeCount;
        LinearLayout likeLayout,deleteButton,settingLayout,imageLayout;
        TextView replyCount,setTopButton,setHotButton;
        SuperShapeTextView typeTag;
        CommentLevel1View commentView;
        NewsBuildHouseView houseView;
        MyJzvdStd videoPlayer;
        SquareW4H3Layout videoLayout;
        int defaultNameColor;

        public ViewPointViewHolder(@NonNull View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.user_img);
            userName =  itemView.findViewById(R.id.user_name);
            defaultNameColor = userName.getCurrentTextColor();
            content = itemView.findViewById(R.id.desc);
            replyCount = itemView.findViewById(R.id.item_viewpoint_reply);
            time = itemView.findViewById(R.id.time);
            likeLayout = itemView.findViewById(R.id.like_layout);
            likeIcon = itemView.findViewById(R.id.zan_img);
            stickIcon = itemView.findViewById(R.id.stick_icon);
            likeCount = itemView.findViewById(R.id.like_num);
            setTopButton = itemView.findViewById(R.id.set_top);
            setHotButton = itemView.findViewById(R.id.set_hot);
            deleteButton = itemView.findViewById(R.id.del);
            settingLayout = itemView.findViewById(R.id.setting_ly);
            typeTag = itemView.findViewById(R.id.tag);
            houseView = itemView.findViewById(R.id.news_build_house_view);
            commentView = itemView.findViewById(R.id.comment_level1);
            videoPlayer = itemView.findViewById(R.id.video);
            videoLayout = itemView.findViewById(R.id.video_ly);
            imageLayout = itemView.findViewById(R.id.img_ly);
        }
    }
}
