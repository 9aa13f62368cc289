/*
 * Displays one news item, its images, videos, related new houses, comments and like/hate state.
 * initData binds the views, points each of four RecyclerViews at an adapter over a list field, and
 * asks the presenter for the detail and the first comment page. The presenter answers through
 * showDetail, showComments and showZanOrHate, which change those lists in place and notify the
 * adapters. detail stays null until showDetail runs, and onViewClicked ignores every tap until
 * then. commentPage counts up on each successful comment page, so "load more" asks for the next
 * page.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.main.adapter.ImageListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.news.adapter.CommentAdapter;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.business.mine.news.presenter.NewsDetailPresenter;
import com.obtezo.fangdongzhiliao.business.mine.news.contract.NewsDetailView;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.VideoAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends YlBaseActivity implements NewsDetailView {


    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.creat_time)
    TextView creatTime;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.chakanyuanwen)
    TextView chakanyuanwen;
    @Bind(R.id.message_more)
    LinearLayout messageMore;
    @Bind(R.id.message_share)
    LinearLayout messageShare;
    @Bind(R.id.message_poster)
    LinearLayout messagePoster;
    @Bind(R.id.message_share_friend)
    LinearLayout messageShareFriend;
    @Bind(R.id.my_list)
    RecyclerView my_list;
    @Bind(R.id.video_list)
    RecyclerView videoList;
    @Bind(R.id.build_recycle)
    RecyclerView buildRecycle;
    @Bind(R.id.no_data_comment)
    TextView no_data_comment;
    @Bind(R.id.load_comment_more)
    TextView load_comment_more;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.like)
    ImageView like;
    @Bind(R.id.hate)
    ImageView hate;
    @Bind(R.id.like_num)
    SuperShapeTextView likeNum;
    @Bind(R.id.hate_num)
    SuperShapeTextView hateNum;
    @Bind(R.id.video_ly)
    RelativeLayout videoLy;
    /**
     * Created in initData, before either load request is issued, and also used by the like, hate
     * and load-more taps.
     */
    private NewsDetailPresenter presenter;

    /**
     * These lists are handed to the adapters by reference. They must be cleared and refilled,
     * never reassigned, or the adapters would keep showing the old lists.
     */
    List<String> imgs = new ArrayList<>();
    List<String> videos = new ArrayList<>();
    List<NewSDetailModel.DataBean.NewHouseModel> newHouses = new ArrayList<>();
    List<CommenListBean.DataBean> comments = new ArrayList<>();
    private ImageListAdapter imageAdapter;
    private VideoAdapter videoAdapter;
    private NewHouseAdapter newHouseAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Overwritten in initData by the "newId" intent extra, which is null if the intent does not
     * carry it.
     */
    String newId = "";
    /**
     * Set from the detail in showDetail. While it is empty the original-article link is hidden and
     * tapping it does nothing.
     */
    String url = "";
    /**
     * Non-null only after showDetail. It gates all clicks and is the object sent to the poster
     * screen.
     */
    private NewSDetailModel.DataBean detail = null;
    /**
     * Next 1-based comment page to request. initData asks for page 1, and each accepted response
     * moves the counter forward by one.
     */
    private int commentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,getString(R.string.news_detail));
        // Must run before any bound field is used. The RecyclerView setup below relies on it
        // having filled those fields.
        ButterKnife.bind(this);
        InteractionApi.postInteraction("25");
        newId = getIntent().getStringExtra("newId");
        presenter = new NewsDetailPresenter(activity,this);
        imageAdapter = new ImageListAdapter(activity, imgs);
        videoAdapter = new VideoAdapter(activity, videos);
        newHouseAdapter = new NewHouseAdapter(activity, newHouses);
        commentAdapter = new CommentAdapter(activity,comments);
        my_list.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is turned off on each inner list so that it scrolls with the outer
        // NestedScrollView rather than on its own.
        my_list.setNestedScrollingEnabled(false);
        my_list.setAdapter(imageAdapter);
        videoList.setLayoutManager(new LinearLayoutManager(activity));
        videoList.setNestedScrollingEnabled(false);
        videoList.setAdapter(videoAdapter);
        buildRecycle.setLayoutManager(new LinearLayoutManager(activity));
        buildRecycle.setNestedScrollingEnabled(false);
        buildRecycle.setAdapter(newHouseAdapter);
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        recycle.setNestedScrollingEnabled(false);
        // The detail and comment requests are sent after all the adapters are attached, so each
        // callback has an adapter ready to notify.
        recycle.setAdapter(commentAdapter);
        //加载资讯详情
        presenter.loadDetail(newId);
        //加载评论列表
        presenter.loadComments(newId,"6",commentPage);
    }

    @Override
    public void showDetail(NewSDetailModel newSDetailModel) {
        // The detail is kept for the click handler, and that handler does nothing until this
        // assignment has happened.
        detail = newSDetailModel.getData();

        title.setText(newSDetailModel.getData().getTitle());
        // Each list is cleared before it is refilled, so a repeated call replaces the items and
        // does not append duplicates.
        imgs.clear();
        imgs.addAll(newSDetailModel.getData().getImgs());
        imageAdapter.notifyDataSetChanged();
        videos.clear();
        videos.addAll(newSDetailModel.getData().getVideo());
        // The video section is only ever made visible here. With no videos it keeps whatever
        // visibility the layout gave it.
        if (videos.size() > 0){
            videoLy.setVisibility(View.VISIBLE);
        }
        videoAdapter.notifyDataSetChanged();
        newHouses.clear();
        newHouses.addAll(newSDetailModel.getData().getNew_house_list());
        newHouseAdapter.notifyDataSetChanged();

        desc.setText(newSDetailModel.getData().getContent());
        creatTime.setText(newSDetailModel.getData().getUpdate_time());
        url = newSDetailModel.getData().getUrl();
        if (url.isEmpty()){
            // INVISIBLE, unlike GONE, keeps the link's space in the layout.
            chakanyuanwen.setVisibility(View.INVISIBLE);
        } else {
            chakanyuanwen.setVisibility(View.VISIBLE);
        }
        likeNum.setText(newSDetailModel.getData().getZan_nums());
        hateNum.setText(newSDetailModel.getData().getHate_nums());
        //0无状态，1点赞，2点憎
        switch (newSDetailModel.getData().getType()){
            // A type outside "0", "1" and "2" matches no case, leaving the icons and stroke
            // colours as they were.
            case "0":
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_valuable_nor,like);
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_novaluable_nor,hate);
                likeNum.getSuperManager().setStrokeColor(Color.parseColor("#CACACA"));
                hateNum.getSuperManager().setStrokeColor(Color.parseColor("#CACACA"));
                break;
            case "1":
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_valuable_sele,like);
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_novaluable_nor,hate);
                likeNum.getSuperManager().setStrokeColor(Color.parseColor("#FF5656"));
                hateNum.getSuperManager().setStrokeColor(Color.parseColor("#CACACA"));
                break;
            case "2":
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_valuable_nor,like);
                ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_novaluable_sele,hate);
                likeNum.getSuperManager().setStrokeColor(Color.parseColor("#CACACA"));
                hateNum.getSuperManager().setStrokeColor(Color.parseColor("#3CADFF"));
                break;
        }
        // The scroll view is revealed last, after every section above it has been filled.
        scroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showComments(CommenListBean commenListBean) {
        // Only a response with code 0 is accepted. A null or failed reply leaves commentPage
        // unchanged, so the next load-more tap retries the same page. For example, if page 1
        // succeeds, commentPage becomes 2 and the next tap requests page 2.
        if (commenListBean != null && commenListBean.getCode() == 0){
            commentPage++;
            comments.addAll(commenListBean.getData());
            // An empty page only changes the button text. The button stays visible and clickable,
            // and commentPage has still been incremented.
            if (commenListBean.getData().size() == 0){
                load_comment_more.setText("已加载全部");
            }
        }
        commentAdapter.notifyDataSetChanged();
        // no_data_comment is only ever shown here, never hidden, and the load-more button
        // disappears while the list is empty.
        if (comments.size() == 0){
            no_data_comment.setVisibility(View.VISIBLE);
            load_comment_more.setVisibility(View.GONE);
        } else {
            load_comment_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showZanOrHate(ZanOrHateModel zanOrHateModel) {
        // Success here means code 1, unlike the code 0 checked for comments. Anything else leaves
        // the current like/hate display unchanged.
        if (activity == null ||zanOrHateModel == null || zanOrHateModel.getCode() != 1){
            return;
        }
        // Type "1" shows the liked state. Every other value, "0" included, falls to the hated
        // state in the else branch.
        if (zanOrHateModel.getData().getType().equals("1")){
            ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_valuable_sele,like);
            ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_novaluable_nor,hate);
            likeNum.getSuperManager().setStrokeColor(Color.parseColor("#FF5656"));
            hateNum.getSuperManager().setStrokeColor(Color.parseColor("#CACACA"));
            likeNum.setText(zanOrHateModel.getData().getZan_nums());
            hateNum.setText(zanOrHateModel.getData().getHate_nums());

        } else {
            ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_valuable_nor,like);
            ImageLoader2.getInstance().loadResource(activity,R.mipmap.news_icon_novaluable_sele,hate);
            likeNum.getSuperManager().setStrokeColor(Color.parseColor("#CACACA"));
            hateNum.getSuperManager().setStrokeColor(Color.parseColor("#3CADFF"));
            likeNum.setText(zanOrHateModel.getData().getZan_nums());
            hateNum.setText(zanOrHateModel.getData().getHate_nums());

        }
    }


    @OnClick({R.id.add_comment, R.id.like, R.id.hate, R.id.message_more, R.id.load_comment_more, R.id.chakanyuanwen, R.id.message_share_friend, R.id.message_poster, R.id.message_share})
    public void onViewClicked(View view) {
        // Every tap, including the ones that do not use detail, is ignored until showDetail has
        // run.
        if (detail == null){
            return;
        }
        switch (view.getId()) {
            case R.id.add_comment:
                // Uses the same "6" argument as the comment requests, together with this item's
                // id.
                ActivityNavigator.openReplyComment(activity,newId,"6");
                break;
            case R.id.like:
                presenter.zanOrHate(newId,"1");
                break;
            case R.id.hate:
                presenter.zanOrHate(newId,"2");
                break;
            case R.id.message_more:
                startActivity(new Intent(activity,MessageListActivity.class));
                break;
            case R.id.load_comment_more:
                // Requests the page stored in commentPage, which showComments then moves forward
                // on success.
                presenter.loadComments(newId,"6",commentPage);
                break;
            case R.id.chakanyuanwen:
                // Opens the web page only if the detail supplied a non-empty address.
                if (!url.isEmpty()){
                    Intent intent = new Intent(activity,MessageWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                break;
            // This button has a case but no action.
            case R.id.message_share_friend:

                break;
            case R.id.message_share:
                shareMiniProgram();
                break;
            case R.id.message_poster:
                Intent intent = new Intent(activity,MessagePosterActivity.class);
                // Because detail travels through putExtra, NewSDetailModel.DataBean has to be
                // Serializable or Parcelable for this line to compile.
                intent.putExtra("bean", detail);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the mini-program path from the loaded detail's id, which is safe to read because
     * clicks are gated on detail. The same string resource serves as both title and description,
     * and the bitmap is decoded from resources on each share.
     */
    private void shareMiniProgram() {

        //组装到微信小程序地址
        String path = "packageB/pages/ShortMessageDetails/ShortMessageDetails?id="+detail.getId();
        ShareUtils.shareMiniProgramBitmap(activity, path, getString(R.string.mini_title_xxdt), getString(R.string.mini_title_xxdt)
                , BitmapFactory.decodeResource(activity.getResources(), R.mipmap.news_poster),"26");
    }

    @Override
    public void onBackPressed() {
        // When the video player's backPress returns true, the press counts as handled and the
        // activity stays open. Only a false result reaches the default back behaviour.
        if (MyJzvdStd.backPress()) return;
        super.onBackPressed();
    }
}
