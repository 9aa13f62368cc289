/*
 * Shows a single draw. initData reads the draw id from the intent extra "id", gives it to the
 * presenter as cjId and starts it, and the presenter answers through the DetailView callbacks.
 * showDetail keeps the detail model, which sharing, the join button and the join and win handlers
 * read later, and reveals the hidden sections. Participant ranking, winners and the user's own
 * outcome arrive through separate callbacks, each of which makes its section visible. One click
 * handler routes taps to paging, joining, sharing, opening a route or closing the screen.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.presenter.DetailPresenter;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJDetailModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.JoinChouJModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyMemberModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.MemberChooseModel;
import com.obtezo.fangdongzhiliao.business.choujiang.contract.LuckyDrawDetailContract;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.choujiang.ChouJDetailSort;
import com.obtezo.fangdongzhiliao.framwork.widget.choujiang.ChouJDetailView;
import com.obtezo.fangdongzhiliao.framwork.widget.choujiang.LuckyDetailListView;

@Route(path = "/lucky_draw/detail")
public class LuckyDrawDetailActivity extends MvpBaseActivity<DetailPresenter> implements LuckyDrawDetailContract.DetailView{

    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.get_score)
    ImageView getScore;
    @Bind(R.id.share_text)
    SuperShapeTextView shareText;
    @Bind(R.id.chouj_detail)
    ChouJDetailView ChouJDetailView;
    @Bind(R.id.sort_member)
    ChouJDetailSort memberSort;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.sort_lucky)
    LuckyDetailListView sortLucky;
    @Bind(R.id.zhongjiangle)
    TextView zhongjiangle;
    @Bind(R.id.weizhongjiang)
    TextView weizhongjiang;
    @Bind(R.id.look_other)
    SuperShapeTextView lookOther;
    @Bind(R.id.desc_img)
    ImageView descImg;
    /**
     * Taken from the detail's member_num_100 and passed with each participant page to the ranking
     * view. It stays 0 until showDetail has succeeded.
     */
    private int memberNum100;
    /**
     * Last detail response with code 0; null until then. share, the join button and the join and
     * win handlers all read from it.
     */
    ChouJDetailModel detailModel;

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "抽奖");
        // cjId has to be set before start so the presenter's requests carry the draw id. A missing
        // extra leaves it null, since getStringExtra returns null for an absent key.
        presenter.cjId = getIntent().getStringExtra("id");
        presenter.start();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showMemberSort(ChouJPersonModel personModel) {
        memberSort.setVisibility(View.VISIBLE);
        // The ranking stays hidden until its first page arrives. The member_num_100 count passed
        // along reflects showDetail only if the detail arrived earlier, and is 0 otherwise.
        memberSort.bindSortData(personModel.getData(),memberNum100);
    }

    @Override
    public void showJoinResult(JoinChouJModel joinChouJModel) {
        // The server message is always toasted; the rest applies only to draws whose nature is
        // "1".
        ToastUtils.showShortToast(activity, joinChouJModel.getMsg());
        if (detailModel.getData().getNature().equals("1")){
            // Code 1 counts as a successful join. The local times counter rises by one and the
            // detail view shows it, for example 2 becomes 3 without fetching the detail again. A
            // failure whose message contains 积分 opens PopupHelper.showNoTicket with the draw's
            // score as text.
            if (joinChouJModel.getCode() == 1) {
                detailModel.getData().setTimes(detailModel.getData().getTimes() + 1);
                ChouJDetailView.updateJoinTimes(detailModel.getData().getTimes());//更新参与次数
            } else if (joinChouJModel.getMsg().contains("积分")) {
                PopupHelper.showNoTicket(activity, detailModel.getData().getScore() + "");
            }
        }



    }

    @Override
    public void showDetail(ChouJDetailModel chouJDetailModel) {
        // Only code 0 is handled. Any other code leaves the scroll view, the score button and the
        // description image hidden, and detailModel unchanged.
        if (chouJDetailModel.getCode() == 0) {
            ChouJDetailView.bindData(chouJDetailModel.getData());
            memberNum100 = chouJDetailModel.getData().getMember_num_100();
            detailModel = chouJDetailModel;
            scrollview.setVisibility(View.VISIBLE);
            getScore.setVisibility(View.VISIBLE);
            // Both images load through Glide into views that are shown here. The description image
            // URL sits in the nested oss_body object.
            Glide.with(activity).load(detailModel.getData().getQrcode()).into(imgCode);
            descImg.setVisibility(View.VISIBLE);
            Glide.with(activity).load(detailModel.getData().getOss_body().getOss_body()).into(descImg);
        }
    }

    @Override
    public void showLuckyMembers(LuckyMemberModel luckyMemberModel) {
        // A non-zero code leaves the winners list hidden.
        if (luckyMemberModel.getCode() == 0) {
            sortLucky.setVisibility(View.VISIBLE);
            sortLucky.showLuckyMembers(luckyMemberModel);//设置中奖成员表
        }
    }

    @Override
    public void showMemberChoose(MemberChooseModel memberChooseModel) {
        // Code 0 with a null data id means the user did not win, so the no-win text and the link
        // to other draws appear. A non-null id means a win: the draw title from the stored detail
        // goes into the message and the prize popup opens.
        if(memberChooseModel!=null){
            if (memberChooseModel.getCode() == 0) {
                if (memberChooseModel.getData().getId() == null) {
                    weizhongjiang.setVisibility(View.VISIBLE);//未中奖显示信息
                    lookOther.setVisibility(View.VISIBLE);//查看其他可参与的抽奖
                } else {
                    zhongjiangle.setVisibility(View.VISIBLE);
                    zhongjiangle.setText(String.format("恭喜你获得%s", detailModel.getData().getTitle()));
                    PopupHelper.showLotteryWin(activity);//弹框领奖
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_draw_detail;
    }

    @OnClick({R.id.back_image, R.id.share_text ,R.id.more, R.id.get_score,R.id.fresh_member,R.id.load_lucky_member, R.id.look_other,R.id.share,R.id.btn,R.id.load_sort})
    public void onViewClicked(View view) {
        // The only FastClickChecker gate in this handler is on the nature "2" join path; the other
        // ids rely on the binder's debounce alone.
        switch (view.getId()) {
            case R.id.back_image:
            // back_image and more both just close the screen, as does look_other below.
            case R.id.more:
                finish();
                break;
            case R.id.share_text:
                share();
                break;
            case R.id.get_score:
                ActivityNavigator.openRoute(activity, "102", "", "1");
                break;
            case R.id.fresh_member:
                presenter.refreshPersons();
                break;
            case R.id.look_other:
                finish();
                break;
            case R.id.share:
                share();
                break;
            case R.id.btn:
                // The button label signals the phase. Any text containing 开奖 means joining has
                // closed, so only a toast is shown and no request is sent.
                if (((TextView)findViewById(R.id.btn)).getText().toString().contains("开奖")) {
                    ToastUtils.showShortToast(activity,"参与抽奖已结束，请等待开奖!!");
                }else{
                    // Both branches send the same join request with the stored cjId and nature.
                    // Only nature "2" draws are first throttled by FastClickChecker.
                    if (detailModel.getData().getNature().equals("2")) {
                        if (FastClickChecker.isRapidCall()) {
                            return;
                        }
                        presenter.joinDraw(((DetailPresenter)presenter).cjId,detailModel.getData().getNature());
                    }else {
                        presenter.joinDraw(((DetailPresenter)presenter).cjId,detailModel.getData().getNature());
                    }
                }
                break;
            case R.id.load_sort:
                // As on the list screen, the label text is the end flag. Once it contains 全部, no
                // further participant page is requested.
                if (((TextView)findViewById(R.id.load_sort)).getText().toString().contains("全部")) return;
                presenter.loadMorePersons();
                break;
            case R.id.load_lucky_member:
                // Same label check for the winners list, whose label must contain 全部 once its last
                // page is loaded.
                if (((TextView)findViewById(R.id.load_lucky_member)).getText().toString().contains("全部")) return;
                presenter.loadMoreLuckyMembers();
                break;
        }

    }

    /**
     * Takes the share picture URL and draw id from the stored detail, so it relies on showDetail
     * having succeeded first.
     */
    private void share() {
        ActivityNavigator.openLuckyShareWithUrl(activity, detailModel.getData().getShare_pic_url(),detailModel.getData().getId());
    }
}
