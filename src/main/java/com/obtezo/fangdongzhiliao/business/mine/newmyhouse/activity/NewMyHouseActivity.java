/*
 * Shows the user's own house listings in a pull-to-refresh list. From here the user can change a
 * listing's price, put one back on the shelf, and open the publish, refresh-to-top and coupon
 * screens. Loading and updates go through HouseListPresenter, which reports back through the
 * HouseListView callbacks implemented here. A price change runs in steps that share fields:
 * selectHouse records the index, house id and sale mode and opens the price popup, the confirm
 * button sends the typed price, and onHeadLoaded copies that same typed text into the local list
 * item. The dim applied to the window while the popup is open is undone when it is dismissed.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.velvanor.yldialog.DialogUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.adapter.HouseListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter.HouseListPresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.HouseListView;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class NewMyHouseActivity extends YlBaseActivity implements HouseListView {
    @Bind(R.id.count_num)
    TextView countNum;
    @Bind(R.id.fresh_btn)
    TextView freshBtn;
    @Bind(R.id.zhuan_btn)
    TextView zhuanBtn;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    @Bind(R.id.fabu_btn)
    TextView fabuBtn;
    @Bind(R.id.no_house_layout)
    RelativeLayout noHouseLayout;
    @Bind(R.id.ad_img)
    ImageView adImg;
    @Bind(R.id.score_now)
    TextView scoreNow;
    HouseListPresenter presenter;
    HouseListAdapter adapter;
    /**
     * The adapter is built over this same list object, so clearing or appending here and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    List<NewMyHouseModel.DataBeanX.DataBean> houses = new ArrayList<>();
    /**
     * Last usable score from onScoreLoaded, passed as the "score" extra when NewFreshTopActivity
     * is opened; it stays 0 until the score arrives.
     */
    int score = 0;
    Dialog dialog;
    ImageView dialogImg;
    TextView dialogCancel, dialogDesc;
    /**
     * Set by selectHouse and read by onHeadLoaded to find which list item gets the new price.
     * houseId is the matching server id that the confirm button sends.
     */
    int position;
    PopupWindow pricePopup;
    EditText priceEdit;
    String houseId = "";
    private ListView priceListView;
    private TextView cancelPrice;
    private TextView confirmPrice;
    private TextView priceUnit;
    private List<PriceBean.DataBean> priceItems = new ArrayList<PriceBean.DataBean>();
    /**
     * True when the price being edited is a sale price typed in units of ten thousand, false for a
     * rent price. It picks the unit label, the conversion on confirm and the field that
     * onHeadLoaded writes.
     */
    boolean isSale = false;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "我的房源");
        setupViews();
    }

    @Override
    protected void initViews() {

    }

    private void setupViews() {
        // Binding must come first, because setupRefresh and the later callbacks use the bound
        // recycle, refresh and other view fields.
        ButterKnife.bind(activity);
        // The presenter is created before setupRefresh because the refresh listener calls it.
        presenter = new HouseListPresenter(activity, this);
        setupDialog();
        setupRefresh();
    }

    private void setupRefresh() {
        adapter = new HouseListAdapter(this, houses);
        recycle.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(layoutManager);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refresh.setEmptyView(R.layout.layout_no_house);
        recycle.setAdapter(adapter);
        // 设置是否可以下拉刷新
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        // 设置是否可以上拉加载
        refresh.setPullLoadEnable(true);
        //进去就加载
        refresh.startRefresh();
        // Pull-down calls presenter.refresh and pull-up calls presenter.loadMore; both results
        // come back through onHouseItemLoaded.
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(boolean moveDown) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRelease(float headerMovePercent) {

            }
        });
    }

    private void setupDialog() {
        dialog = DialogUtils.createDialog(activity, R.layout.simple_dialog_icon);
        dialogImg = (ImageView) dialog.findViewById(R.id.dialog_img);
        dialogCancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
        dialogDesc = (TextView) dialog.findViewById(R.id.dialog_desc);
        // Resets the window alpha to fully opaque before cancelling, since setBackgroundAlpha
        // changes the whole activity window and cancelling the dialog does not restore it.
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackgroundAlpha(1f);
                dialog.cancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_my_house;
    }

    /**
     * Records which house and mode the next price update applies to; index must be a valid index
     * into houses.
     */
    public void selectHouse(int index, boolean isSoldIn) {
        isSale = isSoldIn;
        position = index;
        // The id is captured now, so the confirm button sends this stored string. houses.get
        // throws if index is outside the list.
        houseId = houses.get(position).getId();
        showPricePopup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so returning from the publish or
        // refresh-to-top screens reloads the list and the score.
        presenter.refresh();
        presenter.loadUserScore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards the listing id and type to the presenter's releaseAgain.
     */
    public void putBackOnShelf(String id, String type) {
        presenter.releaseAgain(id, type);
    }

    @Override
    public void onHouseItemLoaded(NewMyHouseModel model, int type) {
        // A type of 1 is the refresh result and stops the header animation; any other value is
        // treated as a load-more result and stops the footer.
        if (type == 1) {
            refresh.stopRefresh();
        } else {
            refresh.stopLoadMore();
        }
        // A null model only stops the animation and leaves the list unchanged.
        if (model != null) {
            // Page 1 replaces the list and any later page is appended, so a pull-down refresh does
            // not duplicate items.
            if (model.getData().getCurrent_page() == 1) {
                houses.clear();
            }
            houses.addAll(model.getData().getData());
            // Load completion is reset first and set again only when type is at least last_page.
            // With type 1 and last_page 1 the footer is marked complete; with type 1 and last_page
            // 3 it stays open.
            refresh.setLoadComplete(false);

            if (type >= model.getData().getLast_page()) {
                refresh.setLoadComplete(true);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPriceLoaded(PriceBean priceBean, int type) {

        // A non-zero code leaves the previous items in place and shows no popup.
        if (priceBean.getCode() == 0) {
            priceItems.clear();
            priceItems.addAll(priceBean.getData());
            showPricePopup();
        }
    }

    @Override
    public void onHeadLoaded(HeadBean headBean) {
        // The local item is updated from the popup's text field, not from headBean. So priceEdit
        // must still hold what was confirmed, and position must still point at the same house. A
        // null headBean leaves the list as it was.
        if (headBean != null) {
            //注意放数据
            if (isSale) {
                // Sale prices are typed in ten-thousands and stored in plain units. Typing 1.5
                // stores the string "15000.0", because a double joined with "" keeps its decimal
                // part.
                houses.get(position).setSale_price(NumberUtils.parseDoubleOrZero(priceEdit.getText().toString()) * 10000 + "");
            } else {
                houses.get(position).setRent_price_quarter(priceEdit.getText().toString());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScoreLoaded(UserScoreInfoModel model) {
        // Keeps the number for the refresh-to-top screen as well as showing it.
        score = model.getData().getScore_usable();
        scoreNow.setText("" + model.getData().getScore_usable());
    }

    @Override
    public void onAdLoaded(final AdModel adModel) {
        // The image is made visible before the code and list checks, so it is shown even when no
        // picture gets loaded.
        adImg.setVisibility(View.VISIBLE);
        if (adModel.getCode() == 0) {
            if (adModel.getData().getPic_url().size() > 0) {
                // The random index picks the image shown and the route and tab values used on
                // click; the route lists must be at least as long as
                // pic_url.
                final int index = NumberUtils.randomInt(adModel.getData().getPic_url().size());
                Glide.with(activity).load(adModel.getData().getPic_url().get(index)).into(adImg);
                adImg.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        ActivityNavigator.openRoute(activity, adModel.getData().getAndroid_url().get(index), adModel.getData().getIs_tab().get(index), adModel.getData().getApp_tab().get(index));
                    }
                });

            }
        }
    }

    @SuppressLint("NewApi")
    private void showPricePopup() {
        // Each call inflates a fresh popup and replaces pricePopup and the view fields, so the
        // listeners below act on the newest popup.
        final View view = getLayoutInflater().inflate(R.layout.pop_price_change, null);
        pricePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pricePopup.setOutsideTouchable(true);
        pricePopup.setFocusable(true);
        //使其聚集
        //设置进出动画
        pricePopup.setAnimationStyle(R.style.AnimBottom);
        // The first child of the content frame is the activity's own layout root, used here only
        // as the anchor for placing the popup at the bottom.
        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        //showAtLocation(View parent, int gravity, int x, int y) ：相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等），可以设置偏移或无偏移
        pricePopup.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // Dims the window to 0.7 while the popup is open. The dismiss listener below sets it back
        // to 1, which also covers outside touches and the cancel button.
        setBackgroundAlpha(0.7f);
        priceListView = (ListView) view.findViewById(R.id.list_price);
        cancelPrice = (TextView) view.findViewById(R.id.cancel_price);
        confirmPrice = (TextView) view.findViewById(R.id.confirm_price);
        priceEdit = (EditText) view.findViewById(R.id.edit_price);
        priceUnit = (TextView) view.findViewById(R.id.pop_danwei);
        if (isSale) {
            priceUnit.setText("万元");
        } else {
            priceUnit.setText(R.string.yuan_yue);
        }
        confirmPrice.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The popup closes before the check, so an empty field shows a toast and the user
                // has to reopen the popup to try again.
                pricePopup.dismiss();
                if (priceEdit.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(activity, "请输入价格");
                } else {
                    if (isSale) {
                        // Uses the same conversion as onHeadLoaded: typing 2.5 sends "25000.0"
                        // with houseId. Rent prices are sent as typed.
                        presenter.updatePrice(NumberUtils.parseDoubleOrZero(priceEdit.getText().toString()) * 10000 + "", houseId);
                    } else {
                        presenter.updatePrice(priceEdit.getText().toString(), houseId);
                    }
                }
            }
        });
        cancelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricePopup.dismiss();
            }
        });
        pricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha applies to the whole activity window, and FLAG_DIM_BEHIND is added on every
        // call, including when restoring to 1.
        lp.alpha = bgAlpha;//0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Clicks on these buttons pass through the binder's DebouncingOnClickListener before they
     * reach this repeat-click filter.
     */
    @OnClick({R.id.fabu_btn, R.id.fresh_btn, R.id.zhuan_btn})
    public void onViewClicked(View view) {
        // ignore repeated clicks on the same view
        if (!MyApplication.clickFilter.isRepeatClick(view.getId())) {
            switch (view.getId()) {
                case R.id.fabu_btn:
                    //发布房源
                    ActivityNavigator.openSetSellEntry(activity);
                    break;
                case R.id.fresh_btn:
                    //刷新置顶
                    Intent i = new Intent(activity, NewFreshTopActivity.class);
                    // The current score is sent under the "score" key; it is 0 if onScoreLoaded
                    // has not run yet.
                    i.putExtra("score", score);
                    startActivity(i);
                    break;
                case R.id.zhuan_btn:
                    //页面跳转领券
                    ActivityNavigator.openGetTicket(activity);
                    break;
            }
        }
    }
}
