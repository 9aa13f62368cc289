/*
 * Collapsible help card. After inflating its layout and binding views, it loads eight remote
 * images into img1 to img8 with a shared placeholder and fills content2 from a format string using
 * servicePrice. open_close toggles the hidden section and swaps its arrow icon, and
 * go_huzhu_handbook opens the handbook screen with the current price. setService_price stores a
 * new price and redraws the text; until it is called, the price is an empty string.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;

public class HuzhuHandbookView extends LinearLayout {

    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.img6)
    ImageView img6;
    @Bind(R.id.img7)
    ImageView img7;
    @Bind(R.id.img8)
    ImageView img8;
    @Bind(R.id.hide_handbook_layout)
    LinearLayout hideHandbookLayout;
    @Bind(R.id.open_close)
    ImageView openClose;
    @Bind(R.id.content2)
    TextView content2;

    /**
     * Empty until setService_price is called; it is substituted into handbook_me_2 and passed to
     * the handbook screen, so a click before it is set sends an empty price.
     */
    private String servicePrice="";

    public HuzhuHandbookView(Context context) {
        this(context, null);
    }

    public HuzhuHandbookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HuzhuHandbookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_huzhu_handbook, this);
        // The bound fields are used right after this, by loadImages and by content2.
        ButterKnife.bind(this, rootView);

        loadImages();

        content2.setText(String.format(getResources().getString(R.string.handbook_me_2),servicePrice));
    }

    private void loadImages(){
        // The eight loads are independent; each one targets its own bound ImageView and passes the
        // same image_back_place resource.
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/01.png", img1, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/02.png", img2, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/03.png", img3, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/04.png", img4, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/05.png", img5, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/06.png", img6, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/07.png", img7, R.mipmap.image_back_place);
        ImageLoader2.getInstance().load(getContext(), "https://static.example/handbook/08.png", img8, R.mipmap.image_back_place);
    }

    @OnClick({R.id.go_huzhu_handbook, R.id.open_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_huzhu_handbook:
                ActivityNavigator.openHandBook(getContext(),servicePrice);
                break;
            case R.id.open_close:
                // Visibility serves as the toggle state: a visible section collapses to GONE and
                // shows icon_up, while any other state (GONE or INVISIBLE) expands and shows
                // icon_down.
                if(hideHandbookLayout.getVisibility()==View.VISIBLE){
                    hideHandbookLayout.setVisibility(View.GONE);
                    ImageLoader2.getInstance().loadResource(getContext(),R.mipmap.icon_up,openClose);
                }else {
                    hideHandbookLayout.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadResource(getContext(),R.mipmap.icon_down,openClose);
                }
                break;
            default:
                break;
        }
    }

    public void setService_price(String service_price) {
        this.servicePrice = service_price;

        // The format is applied again because the constructor already rendered it with the
        // previous price.
        content2.setText(String.format(getResources().getString(R.string.handbook_me_2),servicePrice));
    }
}
