/*
 * Adapts a list of top-level comment beans to a ListView through BaseAdapter, recycling row views
 * with a CommentListHolder kept in each view's tag. getView fills avatar, name, time, text and
 * like count. It also previews up to two replies with the author names coloured, and adds a "more"
 * link when there are over two. Its listeners read comments.get(position) at click time. Reply and
 * row taps open other screens after login and listing-status checks, and avatar and name taps open
 * a chat. The like box posts to Comments/zan, writes the server's result into the bean and rebinds
 * all rows.
 */
package com.obtezo.fangdongzhiliao.business.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 评论列表适配器
 */
public final class CommentListAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    /**
     * Held by reference; the like callback edits beans inside it and getCount follows its current
     * size.
     */
    List<CommenListBean.DataBean> comments;
    /**
     * A single holder field shared by all rows: each getView call points it at the holder of the
     * row being bound, so it always names the most recently bound row.
     */
    private CommentListHolder holder;

    public CommentListAdapter(Context context, List<CommenListBean.DataBean> comments) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not the comment bean, and getItemId also returns the
        // position; callers wanting the bean must index comments.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A null view means nothing to recycle, so the row is inflated, its views are looked up
        // once and the holder is stored in the tag; otherwise the tag hands the holder back.
        if (view == null) {
            holder = new CommentListHolder();
            // Inflated with a null parent, so the root's layout params from XML are not resolved
            // against the ListView.
            view = inflater.inflate(R.layout.item_comment_list_layout, null);
            holder.userImage = (CircleImageView) view.findViewById(R.id.user_img);
            holder.timeText = (TextView) view.findViewById(R.id.item_comment_time);
            holder.usernameText = (TextView) view.findViewById(R.id.comment_username);
            holder.descText = (TextView) view.findViewById(R.id.item_comment_desc);
            holder.replyText = (TextView) view.findViewById(R.id.item_comment_reply);
            holder.likeCheckBox = (CheckBox) view.findViewById(R.id.item_comment_like);
            holder.childLayout = (LinearLayout) view.findViewById(R.id.child_layout);
            holder.childOneText = (TextView) view.findViewById(R.id.child_one);
            holder.childTwoText = (TextView) view.findViewById(R.id.child_two);
            holder.childMoreText = (TextView) view.findViewById(R.id.child_more);
            holder.itemList = (LinearLayout) view.findViewById(R.id.item_list);
            view.setTag(holder);
        } else {
            holder = (CommentListHolder) view.getTag();
        }
        Glide.with(context)
                .load(comments.get(position).getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.userImage);
        holder.timeText.setText(comments.get(position).getCreate_time());
        holder.usernameText.setText(comments.get(position).getNickname());
        holder.descText.setText(comments.get(position).getContent());
        // The empty-string concatenation makes the int count text instead of a resource id.
        holder.likeCheckBox.setText("" + comments.get(position).getLikes_num());
        // Cleared first, then set only when is_like is 1, so a recycled row never keeps the
        // previous row's check.
        holder.likeCheckBox.setChecked(false);
        if (comments.get(position).getIs_like() == 1) {
            holder.likeCheckBox.setChecked(true);
        }
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: login first, then a house_status of "4" or "5", each of
                // which stops with its own toast; equals is called on house_status, so it must be
                // non-null.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    return;
                }
                if (comments.get(position).getHouse_status().equals("4")) {
                    ToastUtils.showShortToast(context, "无法评论已成交房源");
                    return;
                }
                if (comments.get(position).getHouse_status().equals("5")) {
                    ToastUtils.showShortToast(context, "无法评论已下架房源");
                    return;
                }
                // The top-level comment's id fills both id arguments, sent with the fixed type
                // "3".
                ActivityNavigator.openReplyChildComment(context,
                        comments.get(position).getBuild_id(),
                        "3",
                        "" + comments.get(position).getId(),
                        "" + comments.get(position).getId(),
                        comments.get(position).getUid()
                );
            }
        });
        // All preview views are hidden first so a recycled row that showed replies before does not
        // keep them.
        holder.childLayout.setVisibility(View.GONE);
        holder.childOneText.setVisibility(View.GONE);
        holder.childTwoText.setVisibility(View.GONE);
        holder.childMoreText.setVisibility(View.GONE);
        // Shows at most two replies; three children show child 0, child 1 and the more link, while
        // one child shows only childOneText.
        if (comments.get(position).getChild().size() > 0) {
            holder.childLayout.setVisibility(View.VISIBLE);
            holder.childOneText.setVisibility(View.VISIBLE);
            holder.childOneText.setText(comments.get(position).getChild().get(0).getNickname() + ": " + comments.get(position).getChild().get(0).getContent());
            // Rebuilt from the plain text just set, so the span indexes line up with "nickname:
            // content".
            SpannableStringBuilder builderOne = new SpannableStringBuilder(holder.childOneText.getText().toString());
            ForegroundColorSpan colorSpanName = new ForegroundColorSpan(context.getResources().getColor(R.color.name_color));
            // The span ends at nickname length plus one so the colon is coloured too; nickname
            // "Tom" gives "Tom: hi" and colours indexes 0 to 4, that is "Tom:".
            builderOne.setSpan(colorSpanName, 0, comments.get(position).getChild().get(0).getNickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.childOneText.setText(builderOne);
            if (comments.get(position).getChild().size() > 1) {
                holder.childTwoText.setVisibility(View.VISIBLE);
                holder.childTwoText.setText(comments.get(position).getChild().get(1).getNickname() + ": " + comments.get(position).getChild().get(1).getContent());
                SpannableStringBuilder builderTwo = new SpannableStringBuilder(holder.childTwoText.getText().toString());
                ForegroundColorSpan colorSpanName2 = new ForegroundColorSpan(context.getResources().getColor(R.color.name_color));
                builderTwo.setSpan(colorSpanName2, 0, comments.get(position).getChild().get(1).getNickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.childTwoText.setText(builderTwo);
                // The link appears only when there are replies beyond the two previewed.
                if (comments.get(position).getChild().size() > 2) {
                    holder.childMoreText.setText("查看更多回复>>");
                    holder.childMoreText.setVisibility(View.VISIBLE);
                }
            }
        }

        //item列表点击事件
        holder.itemList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only login is checked here; house_status is passed on to the detail screen
                // rather than blocking, unlike the reply tap.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    return;
                }
                ActivityNavigator.openCommentDetail(context,
                        comments.get(position).getBuild_id(),
                        comments.get(position).getHouse_status(),
                        position
                );
            }
        });

        //item列表点赞点击事件
        holder.likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    // The CheckBox has already flipped itself, so rebinding redraws it from the
                    // unchanged bean.
                    notifyDataSetChanged();
                    return;
                }
                //评论点赞请求
                Map<String, String> parms = new HashMap<>();
                // Unlike the reply adapters, there is no access_token and no loading dialog here;
                // the fixed type "2" is sent with the comment's own id.
                parms.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                parms.put("build_id", "" + comments.get(position).getBuild_id());
                parms.put("comments_id", "" + comments.get(position).getId());
                //评论type
                parms.put("type", "2");
                String url = ApiUrls.baseUrl + "Comments/zan";
                HttpRequestManager.getInstance().post(url, parms, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response) {
                        LikeBean bean = new Gson().fromJson(response, LikeBean.class);
                        // Code 0 copies the server's is_like and like_nums into the bean, and only
                        // a like (is_like 1) also posts interaction "15"; other codes show the
                        // server message instead.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getIs_like() == 1) {
                                comments.get(position).setIs_like(1);
                                comments.get(position).setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                // holder is the shared field, so this touches whichever row was
                                // bound last; the notifyDataSetChanged below redraws every row
                                // from the beans.
                                holder.likeCheckBox.setChecked(true);
                                InteractionApi.postInteraction("15");
                            } else {
                                comments.get(position).setIs_like(0);
                                comments.get(position).setLikes_num(Integer.parseInt(bean.getData().getLike_nums()));
                                holder.likeCheckBox.setChecked(false);
                            }
                        } else {
                            ToastUtils.showShortToast(context, bean.getMsg());
                        }
                        // Rebinding also refreshes the count text, which setChecked does not
                        // touch.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Redraws the box from the unchanged bean, undoing its own toggle.
                        notifyDataSetChanged();
                        ToastUtils.showShortToast(context, R.string.update_failed);
                    }
                });
            }
        });

        //点击用户头像
        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avatar and name taps open the same chat with the author's nickname and uid and
                // an empty last argument; neither checks login.
                ActivityNavigator.openChat(
                        context,
                        comments.get(position).getNickname(),
                        comments.get(position).getUid(),
                        ""
                );
            }
        });
        //点击用户昵称
        holder.usernameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openChat(
                        context,
                        comments.get(position).getNickname(),
                        comments.get(position).getUid(),
                        ""
                );
            }
        });
        return view;
    }

    /**
     * Static, so it holds no reference to the adapter; getView fills its fields once per inflated
     * row.
     */
    private static class CommentListHolder {
        LinearLayout itemList;
        LinearLayout childLayout;
        TextView childOneText;
        TextView childTwoText;
        TextView childMoreText;
        private TextView usernameText;
        private TextView timeText;
        private TextView descText;
        private TextView replyText;
        private CircleImageView userImage;
        private CheckBox likeCheckBox;
    }
}
