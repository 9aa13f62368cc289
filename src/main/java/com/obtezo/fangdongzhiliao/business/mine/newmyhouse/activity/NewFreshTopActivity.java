/*
 * Loads the user's houses through MyHousePresenter and shows them in a multi-choice list. On
 * confirm, it joins the ids of the checked rows and passes them to the presenter's
 * updateHouseStatus. The presenter answers through the MyHouseView callbacks: one fills houseList
 * and toggles the empty placeholder, one updates the score in FreshTopView, and one shows a
 * message and closes the screen. houseList is shared by these callbacks, the adapter and submit.
 * List positions index straight into it, so a checked position always maps to the house at that
 * index.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.text.TextUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter.MyHousePresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.MyHouseView;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.house.FreshTopView;

import java.util.ArrayList;
import java.util.List;

public class NewFreshTopActivity extends YlBaseActivity implements MyHouseView {
    @Bind(R.id.list_fresh)
    MyListView mList;
    @Bind(R.id.cancel_btn)
    TextView cancelBtn;
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;
    @Bind(R.id.fresh_top_view)
    FreshTopView freshTopView;
    @Bind(R.id.no_data_layout)
    LinearLayout noDataLayout;
    /**
     * Created in initViews; its results come back to this activity through the MyHouseView methods
     * below.
     */
    MyHousePresenter presenter;
    LoadingDialog2 loadingDialog;
    HouseListAdapter adapter;
    /**
     * Read from the "score" intent extra (0 if absent) and shown until onScoreLoaded replaces it.
     */
    int score;
    String selectedIds;
    int selectedCount;
    /**
     * Backing data for the adapter; row i of mList is houseList.get(i), which is how checked
     * positions are turned into houses.
     */
    private List<NewMyHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();

    @Override
    protected void initData() {
        score = getIntent().getIntExtra("score", 0);
        loadingDialog = new LoadingDialog2(activity);
        TitleBarHelper.setTitle(activity, "\u623f\u6e90\u5237\u65b0\u7f6e\u9876");
        freshTopView.setScore(score);
        adapter = new HouseListAdapter();
        // In multiple-choice mode the ListView itself remembers which positions are checked; no
        // flag is kept per house, and both getView and submit read that state from mList.
        mList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click has already toggled the row's checked state, so redrawing lets getView
                // swap the frame and badge images to match.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViews() {
        presenter = new MyHousePresenter(activity, this);
        ButterKnife.bind(activity);
        // The loaded houses arrive in onMyHouseLoaded.
        presenter.loadHouses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, which throws if a bound id is not in the current content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fresh_top;
    }

    /**
     * Both buttons share this handler; the view id selects the action, and any other id does
     * nothing.
     */
    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.confirm_btn:
                submit();
                break;
        }
    }

    /**
     * Rebuilds selectedIds and selectedCount from scratch on every press, so an earlier submit
     * leaves nothing behind.
     */
    private void submit() {
        StringBuilder stringBuilder = new StringBuilder();
        selectedCount = 0;
        for (int i = 0; i < houseList.size(); i++) {
            if (mList.isItemChecked(i)) {
                selectedCount++;
                // Only the first id is added without a separator; for example, checked rows with
                // ids 11 and 35 give "11,35" and a count of 2, with no trailing comma.
                if (stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(houseList.get(i).getId());
                } else {
                    stringBuilder.append(",").append(houseList.get(i).getId());
                }
            }
        }
        selectedIds = stringBuilder.toString();
        if (!stringBuilder.toString().isEmpty()) {
            presenter.updateHouseStatus(selectedIds);
        } else {
            ToastUtils.showShortToast(activity, "\u8bf7\u9009\u62e9\u8981\u5237\u65b0\u7684\u623f\u6e90");
        }
    }

    @Override
    public void onMyHouseLoaded(NewMyHouseModel myHouseModel) {
        // Clearing first makes each load replace the list rather than append to it.
        houseList.clear();
        houseList.addAll(myHouseModel.getData().getData());
        adapter.notifyDataSetChanged();
        // The placeholder is visible only when the load returned no houses.
        if (houseList.size() == 0) noDataLayout.setVisibility(View.VISIBLE);
        else noDataLayout.setVisibility(View.GONE);


    }

    @Override
    public void onHouseImageUploaded(UpImageBean upImageBean) {
        ToastUtils.showShortToast(activity, upImageBean.getMsg());
        // Dismissal and finish wait 2000 ms so the toast can be seen before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                finish();

            }
        }, 2000);
    }

    @Override
    public void onScoreLoaded(UserScoreInfoModel model) {
        // Only a non-null model with code 0 changes the score; anything else keeps the value
        // already shown.
        if (model != null && model.getCode() == 0) {
            freshTopView.setScore(model.getData().getScore_usable());
        }
    }

    /**
     * Reads houseList directly; getItem and getItemId both return the position rather than a
     * house.
     */
    class HouseListAdapter extends BaseAdapter {
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the tag saves repeated findViewById calls.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.item_refresh, null);
                viewHolder.cover = (ImageView) view.findViewById(R.id.img);
                viewHolder.typeLabel = (TextView) view.findViewById(R.id.house_type_title);
                viewHolder.titleText = (TextView) view.findViewById(R.id.title);
                viewHolder.priceText = (TextView) view.findViewById(R.id.text_price);
                viewHolder.badge = (ImageView) view.findViewById(R.id.yuan_quan);
                viewHolder.card = (RelativeLayout) view.findViewById(R.id.item_card);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }


            //当前item选中状态
            if (mList.isItemChecked(position)) {
                viewHolder.card.setBackground(getResources().getDrawable(R.mipmap.xuanzhong_kuang));
                viewHolder.badge.setImageResource(R.mipmap.xuanzhong_yuan);
            } else {
                viewHolder.card.setBackground(getResources().getDrawable(R.mipmap.weixuanzhong_kuang));
                viewHolder.badge.setImageResource(R.mipmap.weixuanzhong_yuan);
            }
            // The cover image is preferred; if it is empty, the first picture in pic_detail is
            // used, and if that list is empty too, url stays an empty string.
            String url = "";
            if (TextUtils.isEmpty(houseList.get(position).getCover_img())) {
                if (houseList.get(position).getPic_detail().size() > 0) {
                    url = houseList.get(position).getPic_detail().get(0);
                }
            } else {
                url = houseList.get(position).getCover_img();
            }

            Glide.with(activity).load(url).placeholder(R.mipmap.image_back_place).transform(new RoundedCornerTransform(activity, 6)).dontAnimate().into(viewHolder.cover);
            viewHolder.titleText.setText(houseList.get(position).getTitle());
            // Only the value "2" takes this branch; any other value is shown as the rent case.
            if (houseList.get(position).getSale_or_rent().equals("2")) {
                viewHolder.typeLabel.setText("\u51fa\u552e");
                viewHolder.typeLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_end_color_100));
                // The parsed price is cast to int before the integer division, so "1234567.8"
                // becomes 1234567 and then 123.
                viewHolder.priceText.setText((int) (NumberUtils.parseDoubleOrZero(houseList.get(position).getSale_price())) / 10000 + "\u4e07");
            } else {
                // The rent is truncated to a whole number, for example "2999.9" shows as 2999.
                viewHolder.priceText.setText((int) NumberUtils.parseDoubleOrZero(houseList.get(position).getRent_price_quarter()) + "\u5143/\u6708");
                viewHolder.typeLabel.setText("\u51fa\u79df");
                viewHolder.typeLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_end_color_gray_100));
            }
            return view;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public int getCount() {
            return houseList.size();
        }

        /**
         * Filled once when a row is inflated and reused whenever that row view is recycled.
         */
        class ViewHolder {
            ImageView cover;
            TextView typeLabel;
            TextView titleText;
            TextView priceText;
            CheckBox checkBox;
            RelativeLayout card;
            ImageView badge;
        }
    }
}
