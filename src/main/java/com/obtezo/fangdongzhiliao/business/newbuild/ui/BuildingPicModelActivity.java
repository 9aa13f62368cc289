/*
 * Shows one of two image lists for a new building passed in through the intent: the room-price
 * images or the apartment layout images, chosen by the "TYPE" extra. initData reads the serialized
 * building detail and copies both lists into fields. It then builds both adapters, attaches only
 * the chosen one and shows or hides the empty view by list size. Tapping an image opens an image
 * viewer at that position over the whole list. A cover bitmap is loaded in the background and kept
 * for the share button, which shares a mini-program page for this building through ShareUtils.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class BuildingPicModelActivity extends YlBaseActivity {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;

    /**
     * Room-price image URLs, kept as a field because the click listener hands this same list to
     * the image viewer.
     */
    private List<String> roomPriceImages = new ArrayList<>();
    /**
     * Apartment image beans, each giving an image URL and a tag shown as the caption.
     */
    private List<V2NewBuildingDetailModel.DataBean.ApartmentImgBean> apartmentImages = new ArrayList<>();
    private V2NewBuildingDetailModel.DataBean buildingDetail = null;

    private RoomPriceAdapter roomPriceAdapter = null;
    private ApartmentPicAdapter apartmentAdapter = null;
    /**
     * Stays null until Glide delivers the cover image, and it is passed to the share call in
     * whatever state it has at that moment.
     */
    private Bitmap coverBitmap = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building_pic_model;
    }

    @Override
    protected void initData() {
        // Binding must run before any of the @Bind fields below are touched.
        ButterKnife.bind(activity);
        // The detail is read for its name, both image lists and its cover with no null check, so
        // callers must put a serializable DataBean under "model".
        buildingDetail = (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("model");
        TitleBarHelper.setTitle(activity, buildingDetail.getName());
        // Clearing first keeps a repeated initData from adding the same entries twice.
        roomPriceImages.clear();
        apartmentImages.clear();
        roomPriceImages.addAll(buildingDetail.getOne_room_price_img());
        apartmentImages.addAll(buildingDetail.getApartment_img());

        roomPriceAdapter = new RoomPriceAdapter();
        roomPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes straight into roomPriceImages because the adapter was filled
                // from that same list in the same order.
                ActivityNavigator.openImageSnapshot(activity, roomPriceImages, position);
            }
        });
        apartmentAdapter = new ApartmentPicAdapter();
        apartmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer takes plain URLs, so the beans are mapped to their img values in
                // order and position still points at the tapped image. For example, tapping the
                // third of five layouts opens the viewer at index 2 of a five-URL list.
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < apartmentImages.size(); i++) {
                    strings.add(apartmentImages.get(i).getImg());
                }
                ActivityNavigator.openImageSnapshot(activity, strings, position);
            }
        });

        // 1 is DividerItemDecoration's vertical orientation, matching the vertical
        // LinearLayoutManager set next.
        recycle.addItemDecoration(new DividerItemDecoration(activity, 1));
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        String type = this.getIntent().getStringExtra("TYPE");
        // Only "1" and "2" attach an adapter; any other value leaves the list with no adapter and
        // the header text and empty view unchanged.
        switch (type) {
            case "1":
                name.setText("一房一价表");
                recycle.setAdapter(roomPriceAdapter);
                roomPriceAdapter.replaceData(roomPriceImages);
                // The empty view shows only when the chosen list has no entries; with zero
                // room-price images the list is blank and the empty view is visible.
                if (roomPriceImages.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;
            case "2":
                name.setText("户型图");
                recycle.setAdapter(apartmentAdapter);
                apartmentAdapter.replaceData(apartmentImages);
                if (apartmentImages.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;
        }

        // Falls back to the first detail image when the cover URL is empty; if there is neither,
        // url keeps the empty or null cover value and is passed to Glide as it is.
        String url = buildingDetail.getCover_img();
        if (StringUtils.isEmpty(url) && buildingDetail.getDetails_img().size() > 0) {
            url = buildingDetail.getDetails_img().get(0);
        }
        // Loaded as a Bitmap into a SimpleTarget rather than into a view, because the share call
        // needs the raw bitmap.
        Glide.with(activity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                setCover(resource, glideAnimation);
            }

            public void setCover(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Only stores the bitmap for shareBuilding; nothing is drawn on screen.
                coverBitmap = resource;
            }
        });

    }

    /**
     * 一房一价表
     */
    private class RoomPriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RoomPriceAdapter() {
            super(R.layout.item_img_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindRoomPrice(helper, item);
        }

        /**
         * Registering item_img as a child click target is what lets taps reach the
         * OnItemChildClickListener set in initData.
         */
        protected void bindRoomPrice(BaseViewHolder holder, String value) {
            ImageView image = holder.getView(R.id.item_img);
            Glide.with(mContext).load(value).into(image);
            holder.addOnClickListener(R.id.item_img);
        }
    }

    /**
     * 户型图
     */
    private class ApartmentPicAdapter extends BaseQuickAdapter<V2NewBuildingDetailModel.DataBean.ApartmentImgBean, BaseViewHolder> {

        public ApartmentPicAdapter() {
            super(R.layout.build_price_pic_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, V2NewBuildingDetailModel.DataBean.ApartmentImgBean item) {
            bindApartment(helper, item);
        }

        /**
         * Shows the layout image with its tag as the caption; only the image, not the caption,
         * forwards taps to the child click listener.
         */
        protected void bindApartment(BaseViewHolder holder, V2NewBuildingDetailModel.DataBean.ApartmentImgBean value) {
            ImageView image = holder.getView(R.id.img);
            Glide.with(mContext).load(value.getImg()).into(image);
            holder.setText(R.id.text, value.getTag());
            holder.addOnClickListener(R.id.img);
        }
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        shareBuilding();
    }

    private void shareBuilding() {
        // Builds the mini-program page path with this building's id as the build_id query value,
        // e.g. id 57 gives a path ending in "?build_id=57".
        String wxPath = "packageC/pages/Newdetails/Newdetails?build_id=" + buildingDetail.getId();
        ShareUtils.shareWxMiniProgram(activity, wxPath, buildingDetail.getShare_text(), "", coverBitmap);
    }
}
