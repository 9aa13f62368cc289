/*
 * Shows the top-level comments of a new-house listing. Each row has an avatar, a name styled by
 * the author's role, a pinned marker, a like box, a time and up to three reply previews.
 * buildCommentSpan builds each preview as styled, partly clickable text whose layout depends on
 * the reply author's label type. A row tap opens the reply screen for that position, and a reply
 * tap goes to the listener from setOnItemClickListener. A like tap checks login, posts a like
 * request and writes a successful result into the shared list before a full refresh. Built with a
 * positive limit, the adapter shows at most three rows.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.CommentLikeModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.VerticalImageSpan;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class NewBuildCommentAdapter extends BaseRecyclerAdapter<NewBuildCommentAdapter.CommentHolder> {
    private Context context;
    /**
     * The caller's list is held and changed in place by the like callback, so the caller sees the
     * new like values too.
     */
    private List<V2NewBuildCommentModel.DataBeanX.DataBean> dataList;
    /**
     * The two-argument constructor leaves this at -1, which means no cap. Any positive value caps
     * the row count at three, whatever the number is.
     */
    private int limit = -1;
    private OnItemClickListener onItemClickListener = null;

    public NewBuildCommentAdapter(Context context, List<V2NewBuildCommentModel.DataBeanX.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Used where only a short preview of the comments is wanted; see getAdapterItemCount for how
     * the limit is applied.
     */
    public NewBuildCommentAdapter(Context context, List<V2NewBuildCommentModel.DataBeanX.DataBean> dataList, int limit) {
        this.context = context;
        this.dataList = dataList;
        this.limit = limit;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_comment_layout, parent, false);
        return new CommentHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position, boolean isItem) {
        V2NewBuildCommentModel.DataBeanX.DataBean item = dataList.get(position);
        Glide.with(context).load(item.getPic()).into(holder.userImg);
        // The avatar opens the counselor detail screen only for label type 1. For every other type
        // the tap does nothing.
        holder.userImg.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (item.getLabel().getType() == 1) {
                    ActivityNavigator.openCounselorDetail(context, item.getUid());
                }
            }
        });
        // Holders are recycled, so every optional part of the row is hidden first. The later steps
        // show only what this comment needs, so a reused row keeps no stale replies or badges.
        holder.childLayout.setVisibility(View.GONE);
        holder.childTwo.setVisibility(View.GONE);
        holder.childMore.setVisibility(View.GONE);
        holder.managerText.setVisibility(View.GONE);
        holder.contractText.setVisibility(View.GONE);
        holder.adminIcon.setVisibility(View.GONE);

        // Only the exact string "1" shows the pinned marker; the else branch hides it on recycled
        // rows.
        if (item.getIs_top().equals("1")) {
            holder.isTopText.setVisibility(View.VISIBLE);
        } else {
            holder.isTopText.setVisibility(View.GONE);
        }
        // Label type 0 is a plain user, 1 a counselor with a contact button, 2 an admin with badge
        // and icon. Other values keep the recycled name styling.
        holder.name.setText(item.getName());
        switch (item.getLabel().getType()) {
            case 0:
                holder.name.setText(item.getName());
                holder.name.setTextColor(Color.parseColor("#999999"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                holder.name.setText(item.getName());
                holder.name.setTextColor(Color.parseColor("#3872F6"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.contractText.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.name.setText(item.getName());
                holder.name.setTextColor(Color.parseColor("#3872F6"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.managerText.setVisibility(View.VISIBLE);
                holder.adminIcon.setVisibility(View.VISIBLE);
                break;
        }
        // The likes count is a String, so setText shows it as text. Any is_like value other than
        // "0" checks the box.
        holder.likeCheck.setText(item.getLikes_num());
        if (item.getIs_like().equals("0")) {
            holder.likeCheck.setChecked(false);
        } else {
            holder.likeCheck.setChecked(true);
        }
        holder.contractText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openContactCounselor(context, item.getUid());
            }
        });
        holder.desc.setText(item.getContent());
        holder.time.setText(DateUtils.formatTimestamp("MM-dd HH:mm", item.getUpdate_time()));
        // getChild() must be non-null. One reply fills childOne, and two or more also fill
        // childTwo. With exactly three, childMore shows the third reply. With more than three,
        // childMore becomes a summary: for example, five replies show the first two plus a line
        // built from the total, 5.
        if (item.getChild().size() > 0) {
            holder.childLayout.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what lets the ClickableSpan in a counselor reply receive taps.
            holder.childOne.setMovementMethod(LinkMovementMethod.getInstance());
            // Every reply span uses the reply's own name as the author label for plain-user
            // replies.
            holder.childOne.setText(buildCommentSpan(item.getChild().get(0).getLabel().getType(), item.getChild().get(0).getLabel().getRealname(), item.getChild().get(0).getName(), item.getChild().get(0).getContent(), item.getChild().get(0).getUid()));
            if (item.getChild().size() > 1) {
                holder.childTwo.setVisibility(View.VISIBLE);
                holder.childTwo.setMovementMethod(LinkMovementMethod.getInstance());
                holder.childTwo.setText(buildCommentSpan(item.getChild().get(1).getLabel().getType(), item.getChild().get(1).getLabel().getRealname(), item.getChild().get(1).getName(), item.getChild().get(1).getContent(), item.getChild().get(1).getUid()));
            }
            if (item.getChild().size() == 3) {
                holder.childMore.setVisibility(View.VISIBLE);
                holder.childMore.setMovementMethod(LinkMovementMethod.getInstance());
                // The colour is set again here because a recycled childMore may still carry the
                // blue summary colour set in the branch below.
                holder.childMore.setTextColor(Color.parseColor("#444444"));
                holder.childMore.setText(buildCommentSpan(item.getChild().get(2).getLabel().getType(), item.getChild().get(2).getLabel().getRealname(), item.getChild().get(2).getName(), item.getChild().get(2).getContent(), item.getChild().get(2).getUid()));
            } else if (item.getChild().size() > 3) {
                holder.childMore.setVisibility(View.VISIBLE);
                // The summary line has no span or link handling of its own; a tap on it falls
                // through to the row's click handling.
                holder.childMore.setText("共" + item.getChild().size() + "条回复 >");
                holder.childMore.setTextColor(Color.parseColor("#4A90E2"));
            }
        }
        holder.reply.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.likeCheck.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Guests get a login prompt and no request. The refresh rebinds the row, which
                // clears the check that the tap just toggled on screen.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(context);
                    notifyDataSetChanged();
                    return;
                }
                // Same request body as the reply adapter: channel "5", comment id, the stored uid
                // (0 if absent) and the house id.
                Map<String, String> params = new HashMap<>();
                params.put("channel", "5");
                params.put("comment_id", item.getId());
                params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                params.put("new_house_id", item.getNew_house_id());
                HttpRequestManager.getInstance().post(ApiUrls.getHouseZanUrl(), params, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        CommentLikeModel model = new Gson().fromJson(data, CommentLikeModel.class);
                        // Success here means CommentLikeModel code 1, and the flag and count are
                        // read straight from the top-level model.
                        if (holder.likeCheck != null && model != null && model.getCode() == 1) {
                            dataList.get(position).setIs_like(model.getIs_like() + "");
                            dataList.get(position).setLikes_num(model.getLike_nums() + "");
                        }
                        // Refreshes whether or not the code matched, so the checkbox always ends
                        // up showing the list's state.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(String errorMessage) {
                        ToastUtils.showShortToast(context, errorMessage);
                        // The entry is unchanged on error, so this refresh reverts the local
                        // toggle after the toast.
                        notifyDataSetChanged();
                    }
                });
            }
        });
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the house id and this row's position to the reply screen.
                ActivityNavigator.openNewBuildCommentChild(context, item.getNew_house_id(), position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        // With a positive limit the count is min(size, 3). For example, limit 5 with seven
        // comments gives 3 rows, and two comments give 2.
        if (limit > 0) {
            return dataList != null ? dataList.size() > 3 ? 3 : dataList.size() : 0;
        }
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public CommentHolder getViewHolder(View view) {
        return null;
    }

    /**
     * Unlike the reply adapter's holder, this one looks up the reply preview views as well, which
     * onBindViewHolder needs.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        ImageView userImg;
        ImageView adminIcon;
        SuperShapeTextView contractText;
        SuperShapeTextView managerText;
        TextView name;
        TextView desc;
        TextView time;
        TextView childOne;
        TextView childTwo;
        TextView childMore;
        SuperShapeTextView isTopText;
        TextView reply;
        CheckBox likeCheck;
        LinearLayout childLayout;
        LinearLayout layoutCommentItem;

        public CommentHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            userImg = itemView.findViewById(R.id.user_img);
            adminIcon = itemView.findViewById(R.id.icon_admin);
            contractText = itemView.findViewById(R.id.contract_text);
            managerText = itemView.findViewById(R.id.manager_text);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            time = itemView.findViewById(R.id.time);
            childOne = itemView.findViewById(R.id.child_one);
            childTwo = itemView.findViewById(R.id.child_two);
            childMore = itemView.findViewById(R.id.child_more);
            isTopText = itemView.findViewById(R.id.is_top_text);
            reply = itemView.findViewById(R.id.reply);
            likeCheck = itemView.findViewById(R.id.item_comment_like);
            childLayout = itemView.findViewById(R.id.child_layout);
            layoutCommentItem = itemView.findViewById(R.id.layout_comment_item);
        }
    }

    /**
     * Suppressed because a colour resource id is passed to getXml to parse it as a colour state
     * list.
     */
    @SuppressLint("ResourceType")
    private SpannableString buildCommentSpan(int commentType, String realName, String name, String content, String uid) {
        final SpannableString spannableInfo;
        switch (commentType) {
            //置业顾问的评论
            case 1:
                // Example with realName "Li" (length 2). Characters 0 to 6 are the four-character
                // prefix plus the name. Characters 6 to 10 are the four characters that the
                // contact icon replaces, and character 10 is the colon.
                String yueStr = "置业顾问" + realName + "点击联系:" + content;
                spannableInfo = new SpannableString(yueStr);
                ColorStateList colorstateList = null;
                // The colour list is parsed by hand from XML. If parsing fails it stays null, and
                // TextAppearanceSpan then leaves the text colour as it was.
                XmlResourceParser xmlparser = context.getResources().getXml(R.color.text_normal_3872f6);

                try {
                    colorstateList = ColorStateList.createFromXml(context.getResources(), xmlparser);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Bold monospace at 40 px, with the parsed colours, over the prefix and the name.
                // realName must be non-null, or its length call throws.
                spannableInfo.setSpan(new TextAppearanceSpan("monospace", Typeface.BOLD, 40, colorstateList, colorstateList), 0, realName.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable daPrefer = context.getResources().getDrawable(R.mipmap.lab_icon_contact);
                // An image span draws nothing until its drawable has bounds, so they are set from
                // the drawable's minimum size.
                daPrefer.setBounds(0, 0, daPrefer.getMinimumWidth(), daPrefer.getMinimumHeight());
                spannableInfo.setSpan(new VerticalImageSpan(daPrefer), realName.length() + 4, realName.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The tap target covers only the contact icon's four characters and opens the
                // contact screen for the reply author's uid.
                spannableInfo.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ActivityNavigator.openContactCounselor(context, uid);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // no underline or link color
                            }
                        },
                        realName.length() + 4,
                        realName.length() + 8,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colours only the colon after the icon; the reply content keeps the view's own
                // colour.
                spannableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#3872F6")), realName.length() + 8, realName.length() + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            //管理员的评论
            case 2:
                // The prefix is nine characters: an icon over 0 to 3, bold text over 3 to 6, a
                // second icon over 6 to 8 and the colon at 8.
                String adminStr = "管理员小助理官方:" + content;
                spannableInfo = new SpannableString(adminStr);
                ColorStateList colorstateList2 = null;
                XmlResourceParser xmlparser2 = context.getResources().getXml(R.color.text_normal_3872f6);
                try {
                    colorstateList2 = ColorStateList.createFromXml(context.getResources(), xmlparser2);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Drawable daPrefera = context.getResources().getDrawable(R.mipmap.lab_icon_administrator);
                // Sized by intrinsic width and height, so the icon draws at its resource size.
                daPrefera.setBounds(0, 0, daPrefera.getIntrinsicWidth(), daPrefera.getIntrinsicHeight());
                spannableInfo.setSpan(new VerticalImageSpan(daPrefera), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Uses the same bold 40 px style as the counselor label; the colour stays
                // unchanged if parsing failed.
                spannableInfo.setSpan(new TextAppearanceSpan("monospace", Typeface.BOLD, 40, colorstateList2, colorstateList2), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable daPre = context.getResources().getDrawable(R.mipmap.lab_icon_official);
                daPre.setBounds(0, 0, daPre.getIntrinsicWidth(), daPrefera.getIntrinsicHeight());
                spannableInfo.setSpan(new VerticalImageSpan(daPre), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The colon after the official icon is tinted #fac95a; the content after it is not
                // styled.
                spannableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#fac95a")), 8, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                // Used for label type 0 and any unknown type. For example, name "Amy" gives span 0
                // to 4, which colours "Amy:" blue, colon included.
                String youkeStr = name + ":" + content;
                spannableInfo = new SpannableString(youkeStr);
                spannableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#3872F6")), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;

        }
        return spannableInfo;
    }



}
