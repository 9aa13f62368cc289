/*
 * Builds a poster of a theme's viewpoints and shares a screenshot of it. initViews reads the
 * viewpoint list and theme detail from intent extras. initData then binds views, sizes the content
 * card from the screen width, fills the recycler and loads the theme's code image. PosterAdapter
 * renders each viewpoint with avatar, name, time, text, a tag and its comments, flagging comments
 * by the theme creator. The share click captures the scroll view as an image and opens a share
 * board with it and a mini-program card.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.VerticalImageSpan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ThemeNewPosterActivity extends YlBaseActivity {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.mini_code)
    ImageView miniCode;
    @Bind(R.id.content_ly)
    SuperShapeLinearLayout contentLy;

    /**
     * Filled once from the intent in initViews; the adapter keeps this same list instance.
     */
    List<ViewPointModel.DataBeanX.DataBean> viewPoints = new ArrayList<>();
    ThemeDetailModel.DataBean themeDetail;
    @Bind(R.id.scroll)
    ScrollView scroll;
    PosterAdapter posterAdapter;
    /**
     * Screen width in pixels, read in initData and used to scale the card margins.
     */
    int screenWidth = 0;

    @Override
    protected void initViews() {
        viewPoints.clear();
        // The data extra must be a Serializable collection of viewpoint beans; a missing extra
        // makes addAll throw.
        viewPoints.addAll((Collection) getIntent().getSerializableExtra("data"));
        // themeDetail is used without a null check in initData, setupRecycler and the share click,
        // so the model extra is required.
        themeDetail = (ThemeDetailModel.DataBean) getIntent().getSerializableExtra("model");
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        screenWidth = MyApplication.getScreenWidth();
        TitleBarHelper.setTitle(activity, "海报分享");
        // margins are scaled from a 375-wide design
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On a 1080 px screen the side margins are 15*1080/375 = 43 px (integer division drops the
        // .2) and the top margin is 200*1080/375 = 576 px, while the bottom margin is a fixed 15
        // dp.
        params.setMargins(15 * screenWidth / 375, 200 * screenWidth / 375, 15 * screenWidth / 375, DensityUtils.dpToPxScaled(15f));
        contentLy.setLayoutParams(params);
        setupRecycler();
        ImageLoader2.getInstance().loadWithoutAnimation(activity, themeDetail.getQrcode(), miniCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_new_poster;
    }

    private void setupRecycler() {
        posterAdapter = new PosterAdapter(viewPoints);
        // The creator uid must be set before items bind so comments by the creator are flagged;
        // the setter also triggers a full refresh.
        posterAdapter.setCreatorUid(themeDetail.getCreate_user().getUid());
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Declares that adapter content changes do not change the recycler's own size.
        recycle.setHasFixedSize(true);
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 5, Color.parseColor("#ffffff")));
        recycle.setAdapter(posterAdapter);
        posterAdapter.notifyDataSetChanged();
    }

    /**
     * Adapts the viewpoint list to BaseRecyclerAdapter: its three callbacks forward to typed
     * helpers that create PosterViewHolder instances and bind items, and getAdapterItemCount
     * supplies the count.
     */
    public class PosterAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
        private List<ViewPointModel.DataBeanX.DataBean> dataList;
        /**
         * Empty until setCreatorUid is called, so before then only comments with an empty uid
         * would match.
         */
        private String creatorUid = "";

        public PosterAdapter(List<ViewPointModel.DataBeanX.DataBean> dataList) {
            this.dataList = dataList;
        }

        public void setCreatorUid(String uid) {
            this.creatorUid = uid;
            notifyDataSetChanged();
        }

        // the base adapter callbacks delegate to the typed versions below
        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return createViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isStaggered) {
            return inflateViewHolder(viewGroup, viewType, isStaggered);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isStaggered) {
            // The cast holds because both creation paths build a PosterViewHolder.
            bindPosterItem((PosterViewHolder) holder, position, isStaggered);
        }

        /**
         * Wraps an already inflated view, as getViewHolder requires.
         */
        public PosterViewHolder createViewHolder(View headView) {
            return new PosterViewHolder(headView);
        }

        public PosterViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType, boolean isStaggered) {
            // Inflated with attachToRoot false so the recycler attaches the item itself while the
            // parent's layout params still apply.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.theme_item_new_share_layout, viewGroup, false);
            return new PosterViewHolder(view);
        }

        @SuppressLint("DefaultLocale")
        public void bindPosterItem(PosterViewHolder holder, int posterPosition, final boolean isStaggered) {
            ViewPointModel.DataBeanX.DataBean model = dataList.get(posterPosition);
            ImageLoader2.getInstance().load(holder.itemView.getContext(), model.getWx_head_pic(), holder.avatar, R.mipmap.home_head_portrait_empty);
            holder.userName.setText(model.getUsername());
            holder.time.setText(model.getCreate_time_text());
            holder.desc.setText(model.getContent());
            // Holders are recycled, so comment views from a previous item are removed before new
            // ones are added.
            holder.commentContainer.removeAllViews();
            // With zero comments the container is hidden; otherwise a 1 dp divider goes first,
            // then one TextView per comment.
            if (model.getComment_list().size() > 0) {
                holder.commentContainer.setVisibility(View.VISIBLE);
                View dividerView = new View(holder.itemView.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxScaled(1f));
                layoutParams.setMargins(0, 2, 0, 10);
                dividerView.setLayoutParams(layoutParams);
                dividerView.setBackgroundColor(Color.parseColor("#E4EAF9"));
                holder.commentContainer.addView(dividerView);
                // One LayoutParams instance is shared by all comment TextViews in this item.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 6);
                for (CommentListModel.DataBeanX.DataBean bean : model.getComment_list()) {
                    TextView textView = new TextView(holder.itemView.getContext());
                    textView.setTextSize(14f);
                    textView.setLineSpacing(4f, 1f);
                    textView.setTextColor(Color.parseColor("#7C8EBC"));
                    textView.setLayoutParams(params);
                    // The second argument is "1" only when the comment's uid equals creatorUid,
                    // and an empty string otherwise.
                    textView.setText(ThemeSpannables.createFounderText(holder.itemView.getContext(), creatorUid.equals(bean.getUid()) ? "1" : "", bean.getUsername(), bean.getContent(), "#fcb82e", "#7C8EBC", "#7C8EBC"));
                    holder.commentContainer.addView(textView);
                }
            } else {
                holder.commentContainer.setVisibility(View.GONE);
            }
            // Visibility is reset on each bind because a recycled holder may have hidden the tag.
            // Only type "1" shows it, with fixed text and fill colour; other types use INVISIBLE
            // so the row keeps its space.
            holder.tag.setVisibility(View.VISIBLE);
            if (model.getType().equals("1")) {
                holder.tag.setText("创始人");
                holder.tag.getSuperManager().setSolidColor(Color.parseColor("#4FBBC4"));
            } else {
                holder.tag.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getAdapterItemCount() {
            // A null list counts as zero items.
            return dataList == null ? 0 : dataList.size();
        }

        /**
         * Looks up its child views once at creation so binding does no id searches.
         */
        class PosterViewHolder extends RecyclerView.ViewHolder {

            CircleImageView avatar;
            TextView userName;
            TextView time;
            TextView desc;
            LinearLayout commentContainer;
            SuperShapeTextView tag;

            public PosterViewHolder(@NonNull View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.user_img);
                userName = itemView.findViewById(R.id.user_name);
                desc = itemView.findViewById(R.id.desc);
                time = itemView.findViewById(R.id.time);
                tag = itemView.findViewById(R.id.tag);
                commentContainer = itemView.findViewById(R.id.comment_ly);
            }
        }

        @SuppressLint("ResourceType")
        private SpannableString buildCommentSpan(String type, String userName, String content) {
            SpannableString spannableString;
            switch (type) {
                case "1":
                    String tailStr = userName + "创建人V:" + content;
                    spannableString = new SpannableString(tailStr);
                    XmlResourceParser xrp = activity.getResources().getXml(R.color.text_normal_fcb82e);
                    try {
                        ColorStateList.createFromXml(activity.getResources(), xrp);

                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Drawable d = activity.getResources().getDrawable(R.mipmap.lab_founder);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    spannableString.setSpan(new VerticalImageSpan(d), userName.length(), userName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Drawable v = activity.getResources().getDrawable(R.mipmap.houzi_vip);
                    v.setBounds(0, 0, v.getIntrinsicWidth(), d.getIntrinsicHeight());
                    spannableString.setSpan(new VerticalImageSpan(v), userName.length() + 3, userName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), userName.length() + 4, userName.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    String commentStr = userName + ":" + content;
                    spannableString = new SpannableString(commentStr);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, userName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            return spannableString;
        }
    }


    @OnClick(R.id.share)
    public void onViewClicked() {
        // The share board gets the captured scroll content as its image, plus a mini-program card
        // whose path carries the theme id as cid, offered to four platforms.
        UMMin umMin = new UMMin("http://www.qq.com");
        UMImage thumb = new UMImage(activity, themeDetail.getShare_img());
        // The thumbnail is compressed by quality in PNG format and sent as binary image data.
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        thumb.asBinImage();
        umMin.setThumb(thumb);
        umMin.setTitle(themeDetail.getShare_title());
        umMin.setDescription(themeDetail.getShare_text());
        umMin.setPath("packageD/pages/theme/themeNotjoined/themeNotjoined?cid=" + themeDetail.getId());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // captureScrollView runs at click time, so the image reflects the content laid out at that
        // moment.
        ShareUtils.openShareBoard(activity, ImageHelper.captureScrollView(scroll),
                umMin, "", SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }
}
