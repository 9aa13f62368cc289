/*
 * Shows the first page of viewpoint posts as a list under a title bar with a "more" link.
 * Inflation builds the header and wires the more link. attach(Activity) must then be called,
 * because it stores the activity, creates the adapter and starts the request that fills the list.
 * The viewPoints list is the shared state. showQuestions replaces its contents, the adapter reads
 * rows from it by position, and a like tap writes the server's new counts back into it. Each row
 * shows the author, a role tag, expandable content, like state, images and up to three comments.
 * The reply and like actions first require the user to be logged in.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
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
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ViewPointCommentItemView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.expandtextview.ExpandableTextView;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTaskHallHouziQuestionView extends LinearLayout {

    /**
     * Found by id in initViews from the inflated recycler_title_more_layout, so they are non-null
     * once construction returns.
     */
    RecyclerView recyclerView;
    TextView titleView;
    TextView moreView;
    SmartEmptyView emptyView;
    private QuestionAdapter adapter;
    /**
     * Stays null until attach. Rows, popups and comment views all receive this activity, so
     * binding rows before attach passes them null.
     */
    private Activity activity = null;

    /**
     * The single source for the adapter's rows. It is mutated in place rather than replaced, so
     * the adapter and the click handlers always see the same list object.
     */
    private List<ViewPointModel.DataBeanX.DataBean> viewPoints = new ArrayList<>();

    /**
     * No one-argument constructor exists, so this view can only be created with an AttributeSet,
     * which is how XML inflation creates it.
     */
    public NewTaskHallHouziQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTaskHallHouziQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.recycler_title_more_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        titleView = (TextView) view.findViewById(R.id.title);
        moreView = (TextView) view.findViewById(R.id.more);
        emptyView = (SmartEmptyView) view.findViewById(R.id.empty_view);
        titleView.setText("猴子问答");
        moreView.setText("查看更多猴子问答");
        // The more link opens theme detail "1", which is the same cid the list request asks for in
        // loadQuestions.
        moreView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openThemeDetail(getContext(), "1");
            }
        });
    }

    /**
     * setupRecycler has to run before loadQuestions, because the response handler calls
     * adapter.notifyDataSetChanged. Each extra call to attach adds another divider decoration and
     * swaps in a new adapter.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        setupRecycler();
        loadQuestions();
    }

    private void setupRecycler() {
        adapter = new QuestionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0,
                3, getResources().getColor(R.color.color_F8F8F8)));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Always requests page 1 with list_rows 5, so at most one page of five posts is shown. The
     * public method can also be called again to refresh.
     */
    public void loadQuestions() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("list_rows", "5");
        // If no uid is stored, SharedPrefs returns the default 0 and the request sends "0".
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("page", "1");
        map.put("cid", "1");
        map.put("category", "1");
        map.put("sort", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getViewpointListUrl(), map, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String string) {
                // A body that is not valid JSON makes Gson throw JsonSyntaxException. An empty
                // body gives a null model, which showQuestions accepts.
                Gson gson = new Gson();
                ViewPointModel model = gson.fromJson(string, ViewPointModel.class);
                showQuestions(model);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed request still goes through showQuestions, so the empty view is updated
                // from whatever the list already holds.
                showQuestions(null);
            }
        });
    }

    private void showQuestions(ViewPointModel model) {
        // Rows are replaced only on code 0. A failed refresh after a successful load keeps the old
        // rows. For example, five loaded posts followed by an error leave size 5, and the empty
        // view stays hidden.
        if (model != null && model.getCode() == 0) {
            viewPoints.clear();
            // The nested data list is read without a null check whenever the code is 0.
            viewPoints.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        }
        if (viewPoints.size() > 0) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Extends the refresh library's BaseRecyclerAdapter, which asks getAdapterItemCount for the
     * number of rows and calls the three-argument create and bind methods.
     */
    private class QuestionAdapter extends BaseRecyclerAdapter<QuestionAdapter.QuestionViewHolder> {
        @Override
        public QuestionViewHolder getViewHolder(View view) {
            return new QuestionViewHolder(view);
        }

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            // Inflating with attachToRoot false leaves the row unattached, so the RecyclerView can
            // add it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_new_layout, parent, false);
            return new QuestionViewHolder(view);
        }

        /**
         * DefaultLocale is suppressed because the reply label is formatted with String.format and
         * no explicit Locale.
         */
        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position, boolean isItem) {
            // Holders are recycled, so every binding first resets the tag to hidden and the name
            // colour to the layout default before applying the author's role.
            ViewPointModel.DataBeanX.DataBean item = viewPoints.get(position);
            ImageLoader2.getInstance().load(holder.itemView.getContext(), item.getWx_head_pic(), holder.avatar, R.mipmap.home_head_portrait_empty);
            holder.userName.setText(item.getUsername());
            holder.tagView.setVisibility(View.GONE);
            holder.userName.setTextColor(holder.defaultNameColor);
            //1：创始人，4：管理员
            if (item.getType().equals("1")) {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText("创始人");
                // Only the founder branch recolours the name. Admins and all other types keep the
                // default colour restored just above.
                holder.userName.setTextColor(Color.parseColor("#FCB82E"));
                holder.tagView
                        .getSuperManager().setSolidColor(Color.parseColor("#4FBBC4"));
            } else if (item.getType().equals("4")) {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText("管理员");
                holder.tagView
                        .getSuperManager().setSolidColor(Color.parseColor("#FFA309"));
            }
            holder.timeText.setText(item.getCreate_time_text());
            holder.likeCount.setText(item.getLike_nums());
            holder.descText.setExpandString("展开>>");
            holder.descText.setContractString("收起<<");
            holder.descText.setContent(item.getContent());
            // %d needs getComment_count to return an integral type, or the formatter throws
            // IllegalFormatConversionException. A count of 7 puts (7) after the label text.
            holder.replyButton.setText(String.format("回复(%d)", item.getComment_count()));

            // An operate value of "1" loads the _sele like icon, and any other value loads the
            // _nor icon. The like callback below repeats this same rule.
            if (item.getOperate().equals("1")) {
                Glide.with(holder.itemView.getContext())
                        .load(R.mipmap.home_icon_like_sele)
                        .into(holder.likeIcon);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(R.mipmap.home_icon_like_nor)
                        .into(holder.likeIcon);
            }

            // Images are rendered into imageLayout through TitleBarHelper using the attached
            // activity, and the layout is hidden when the list is empty.
            if (item.getDetails_img().size() > 0) {
                TitleBarHelper.showDetailImages(activity, holder.imageLayout, item.getDetails_img());
                holder.imageLayout.setVisibility(View.VISIBLE);
            } else {
                holder.imageLayout.setVisibility(GONE);
            }

            // At most three comments are shown. comment2 and comment3 are hidden first and
            // re-shown only when present. For example, two comments show comment1 and comment2 and
            // keep comment3 gone, and a fourth comment is never displayed.
            if (item.getComment_list().size() > 0) {
                holder.commentLayout.setVisibility(VISIBLE);
                holder.comment1View.setVisibility(View.VISIBLE);
                holder.comment2View.setVisibility(View.GONE);
                holder.comment3View.setVisibility(View.GONE);
                // Each comment view gets the post creator's uid along with the comment and the
                // activity.
                holder.comment1View.bindComment(viewPoints.get(position).getComment_list().get(0), activity,
                        viewPoints.get(position).getCreate_uid());
                if (item.getComment_list().size() > 1) {
                    holder.comment2View.setVisibility(View.VISIBLE);
                    holder.comment2View.bindComment(viewPoints.get(position).getComment_list().get(1), activity,
                            viewPoints.get(position).getCreate_uid());
                }
                if (item.getComment_list().size() > 2) {
                    holder.comment3View.setVisibility(View.VISIBLE);
                    holder.comment3View.bindComment(viewPoints.get(position).getComment_list().get(2), activity,
                            viewPoints.get(position).getCreate_uid());
                }
            } else {
                holder.commentLayout.setVisibility(View.GONE);
            }

            // These handlers capture the bind-time position and look the post up in viewPoints
            // when tapped, so they act on whatever post holds that index at that moment.
            holder.itemView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActivityNavigator.openThemeViewPointMain(activity, viewPoints.get(position).getId(), viewPoints.get(position).getCid());

                }
            });
            holder.replyButton.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // When the user is not logged in, a login prompt replaces the action and no
                    // request or reply popup is started.
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(activity);
                        return;
                    }

                    PopupHelper.showAddReply(activity, "3", viewPoints.get(position).getId(), "", viewPoints.get(position).getUsername());
                }
            });
            holder.likeLayout.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(activity);
                        return;
                    }

                    Map<String, String> map = new HashMap<>();
                    map.put("channel", "5");
                    map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                    map.put("type", "5");
                    map.put("relation_id", viewPoints.get(position).getId());
                    map.put("operate", "1");

                    // The like request sends the post id as relation_id with operate "1". The
                    // response decides the new like state and counts.
                    HttpRequestManager.getInstance().post(ApiUrls.getOperateUrl(), map, new HttpCallback() {
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onSuccess(String string) {
                            Gson gson = new Gson();
                            OperateModel commentModel = gson.fromJson(string, OperateModel.class);
                            // Like success is code 1 with msg "success", unlike the list request,
                            // which treats code 0 as success.
                            if (commentModel.getCode() == 1 && commentModel.getMsg().equals("success")) {
                                if (holder.likeCount != null) {

                                    // item is the object fetched at bind time, so the lines below
                                    // read the values stored here, as long as the list still holds
                                    // that object at this position.
                                    viewPoints.get(position).setOperate(commentModel.getData().getOperate());
                                    viewPoints.get(position).setLike_nums(commentModel.getData().getLike_nums());
                                    viewPoints.get(position).setHate_nums(commentModel.getData().getHate_nums());
                                    // The count and the icon are refreshed straight from the
                                    // updated model, using the same operate rule as binding, so
                                    // the row changes without waiting for a rebind.
                                    holder.likeCount.setText(item.getLike_nums());

                                    if (item.getOperate().equals("1")) {
                                        Glide.with(holder.itemView.getContext())
                                                .load(R.mipmap.home_icon_like_sele)
                                                .into(holder.likeIcon);
                                    } else {
                                        Glide.with(holder.itemView.getContext())
                                                .load(R.mipmap.home_icon_like_nor)
                                                .into(holder.likeIcon);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                        }
                    });
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            // The row count comes straight from the shared list, so it matches what showQuestions
            // last stored.
            return viewPoints == null ? 0 : viewPoints.size();
        }

        /**
         * Caches the row's subviews once per inflated row, so binding does not repeat findViewById
         * for each item.
         */
        public class QuestionViewHolder extends RecyclerView.ViewHolder {

            CircleImageView avatar;
            TextView userName;
            ExpandableTextView descText;
            LinearLayout childLayout;
            ImageView stickIcon;
            TextView timeText;
            ImageView likeIcon;
            TextView likeCount;
            TextView replyButton;
            SuperShapeTextView tagView;
            MyJzvdStd videoPlayer;
            LinearLayout likeLayout;
            LinearLayout commentLayout;
            ViewPointCommentItemView comment1View;
            ViewPointCommentItemView comment2View;
            ViewPointCommentItemView comment3View;
            LinearLayout imageLayout;
            int defaultNameColor;

            public QuestionViewHolder(@NonNull View itemView) {
                super(itemView);
                avatar = (CircleImageView) itemView.findViewById(R.id.user_img);
                userName = (TextView) itemView.findViewById(R.id.user_name);
                // Captures the layout's original name colour before any binding, so a recycled
                // founder row can be set back to it.
                defaultNameColor = userName.getCurrentTextColor();
                descText = (ExpandableTextView) itemView.findViewById(R.id.desc);
                replyButton = (TextView) itemView.findViewById(R.id.item_viewpoint_reply);
                timeText = (TextView) itemView.findViewById(R.id.time);
                childLayout = (LinearLayout) itemView.findViewById(R.id.child_layout);
                likeLayout = (LinearLayout) itemView.findViewById(R.id.like_layout);
                likeIcon = (ImageView) itemView.findViewById(R.id.zan_img);
                stickIcon = (ImageView) itemView.findViewById(R.id.stick_icon);
                likeCount = (TextView) itemView.findViewById(R.id.like_num);
                tagView = (SuperShapeTextView) itemView.findViewById(R.id.tag);
                videoPlayer = (MyJzvdStd) itemView.findViewById(R.id.video);
                commentLayout = (LinearLayout) itemView.findViewById(R.id.comment_ly);
                comment1View = (ViewPointCommentItemView) itemView.findViewById(R.id.comment1);
                comment2View = (ViewPointCommentItemView) itemView.findViewById(R.id.comment2);
                comment3View = (ViewPointCommentItemView) itemView.findViewById(R.id.comment3);
                imageLayout = (LinearLayout) itemView.findViewById(R.id.img_ly);
            }
        }
    }
}
