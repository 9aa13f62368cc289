/*
 * Shows the user's houses in a multiple-choice list and submits the checked ones for a refresh,
 * capped by a count passed in the starting intent. initViews binds the views and asks
 * RefreshPresenter for the houses. onRefreshResult fills canRefreshList and redraws through
 * RefreshListAdapter, which reads each row's checked state from the ListView. The confirm button
 * runs refreshCheckedHouses, which sends the checked ids as one comma-separated string.
 * onImageUploaded shows a success message and closes the screen two seconds later. The adapter and
 * the ListView share canRefreshList by position, so row i is canRefreshList.get(i) in both places.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.CanRefreshBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter.RefreshPresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.RefreshView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class FreshTopActivity extends YlBaseActivity implements RefreshView {
    @Bind(R.id.cancel_btn)
    TextView cancelBtn;
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;
    @Bind(R.id.list_fresh)
    ListView mList;
    RefreshPresenter presenter;
    LoadingDialog2 loadingDialog;
    /**
     * Backing data for the adapter, replaced in place by onRefreshResult so the adapter keeps
     * reading the same list object.
     */
    private List<CanRefreshBean.DataBean.ListBean> canRefreshList = new ArrayList<>();
    RefreshListAdapter listAdapter;
    /**
     * Comma-separated ids of the last confirmed selection, set even when the selection is refused
     * for exceeding maxCount.
     */
    String checkedIds;
    /**
     * maxCount is how many rows may be submitted at once; checkedCount is recounted from zero on
     * each confirm.
     */
    int maxCount,checkedCount;

    /**
     * Uses mList and confirmBtn, so ButterKnife.bind in initViews must already have run when this
     * is called.
     */
    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, so any non-empty selection is then refused by
        // refreshCheckedHouses.
        maxCount = getIntent().getIntExtra("count", 0);
        loadingDialog = new LoadingDialog2(activity);
        TitleBarHelper.setTitle(activity, "房源刷新置顶");
        listAdapter = new RefreshListAdapter();
        // Multiple-choice mode makes the ListView track each row's checked state, which getView
        // and refreshCheckedHouses read back through isItemChecked.
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(listAdapter);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshCheckedHouses();
            }
        });
        // In multiple-choice mode the ListView has already toggled the tapped row before this
        // listener runs, so a redraw is all that is needed to show the new frame and badge.
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        // The presenter answers through this RefreshView, so onRefreshResult needs listAdapter
        // from initData to exist by the time the house list arrives.
        presenter = new RefreshPresenter(activity, this);
        presenter.loadHouseList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fresh_top;
    }

    /**
     * Walks every row, counting the checked ones and joining their ids with commas. For example,
     * rows 0 and 2 checked with ids 11 and 15 give "11,15" and a count of 2. With no row checked
     * nothing is sent. With a count above maxCount, say 2 against 1, a toast reports too few
     * refresh tickets and nothing is sent.
     */
    private void refreshCheckedHouses() {
        StringBuilder stringBuilder = new StringBuilder();
        checkedCount = 0;
        for (int i = 0; i < canRefreshList.size(); i++) {
            if (mList.isItemChecked(i)) {
                checkedCount++;
                // The first id goes in bare and later ones get a leading comma, so the string
                // never starts or ends with a separator.
                if(stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(canRefreshList.get(i).getId());
                }else {
                    stringBuilder.append(",").append(canRefreshList.get(i).getId());
                }
            }
        }
        checkedIds = stringBuilder.toString();
        if (!stringBuilder.toString().isEmpty()){
            if (checkedCount > maxCount){
                ToastUtils.showShortToast(activity,"哎呀，刷新券不够了～");
                return;
            }
            presenter.refreshHouses(checkedIds);
        }
    }

    @Override
    public void onRefreshResult(CanRefreshBean canRefreshBean) {
        // Clearing before adding replaces the whole list, so a repeated result does not duplicate
        // rows.
        canRefreshList.clear();
        canRefreshList.addAll(canRefreshBean.getData().getList());
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageUploaded(UpImageBean bean) {
        // The success text stays up for 2000 ms, then the dialog is dismissed and the activity
        // finished.
        loadingDialog.showLoadingText("刷新成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run(){
                loadingDialog.dismiss();
                finish();
            }
        },2000);
    }

    /**
     * Rows are drawn straight from canRefreshList; getItem and getItemId both return the position
     * itself rather than the house.
     */
    class RefreshListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return canRefreshList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // Only new rows are inflated and get their child views cached in an ItemHolder;
            // recycled rows reuse the holder stored as the view's tag.
            if (convertView == null) {
                holder=new ItemHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_refresh, null);
                holder.cover=convertView.findViewById(R.id.img);
                holder.typeText=convertView.findViewById(R.id.house_type_title);
                holder.titleText=convertView.findViewById(R.id.title);
                holder.priceText=convertView.findViewById(R.id.text_price);
                holder.badge=convertView.findViewById(R.id.yuan_quan);
                holder.cardLayout = convertView.findViewById(R.id.item_card);
                convertView.setTag(holder);
            }else {
                holder=(ItemHolder) convertView.getTag();
            }

            // Frame and badge are both set in each branch, so a recycled row never keeps the
            // previous row's selection look.
            if (mList.isItemChecked(position)) {
                holder.cardLayout.setBackground(getResources().getDrawable(R.mipmap.xuanzhong_kuang));
                holder.badge.setImageResource(R.mipmap.xuanzhong_yuan);
            } else {
                holder.cardLayout.setBackground(getResources().getDrawable(R.mipmap.weixuanzhong_kuang));
                holder.badge.setImageResource(R.mipmap.weixuanzhong_yuan);
            }

            // With no pictures the cover shows the placeholder, so a recycled row never keeps the
            // previous house's image.
            if (canRefreshList.get(position).getHouse_picture_id_arr().size() > 0) {
                Glide.with(activity).load(canRefreshList.get(position).getHouse_picture_id_arr().get(0))
                        .placeholder(R.mipmap.image_back_place)
                        .transform(new ImageLoader2.RoundedCornerTransform(activity, 6))
                        .dontAnimate()
                        .into(holder.cover);
            } else {
                Glide.with(activity).load(R.mipmap.image_back_place).into(holder.cover);
            }

            holder.titleText.setText(canRefreshList.get(position).getTitle());
            // A sale_or_rent of 2 shows the sale label and the total price with a 万 suffix. Any
            // other value is treated as a rental and shows the monthly rent, so 3000 becomes
            // "3000元/月".
            if (canRefreshList.get(position).getSale_or_rent() == 2) {
                holder.typeText.setText("出售");
                holder.typeText.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_end_color_100));
                holder.priceText.setText(canRefreshList.get(position).getPrice_total() + "万");
            } else {
                holder.priceText.setText(canRefreshList.get(position).getZu_price() + "元/月");
                holder.typeText.setText("出租");
                holder.typeText.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_end_color_gray_100));
            }
            return convertView;
        }

        /**
         * Holds the row's child views so getView avoids repeating findViewById on recycled rows.
         */
        class ItemHolder {
            ImageView cover;
            TextView typeText;
            TextView priceText;
            TextView titleText;
            ImageView badge;
            RelativeLayout cardLayout;
        }
    }
}
