/*
 * Shows a vertical list of image addresses in the RecyclerView from recycle_layout, drawn by
 * ImageListAdapter with a 5 dp white DividerItemDecoration. The images field is passed to the
 * adapter once, at construction. setImages later refills that field in place and calls
 * notifyDataSetChanged, so updates depend on the adapter reading the list it was given.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.ImageListAdapter;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageRecycleView extends LinearLayout {
    RecyclerView recyclerView;
    private List<String> images=new ArrayList<>();
    ImageListAdapter imageAdapter;
    public ImageRecycleView(Context context) {
        this(context,null);
    }

    public ImageRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ImageRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.recycle_layout,this);
        recyclerView=(RecyclerView)view.findViewById(R.id.recycle);
        imageAdapter=new ImageListAdapter(getContext(),images);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        // dpToPxScaled turns 5 dp into the gap size in pixels, and the white color is parsed from
        // its hex string.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, DensityUtils.dpToPxScaled(5.0F), Color.parseColor("#ffffff")));
        recyclerView.setAdapter(imageAdapter);
    }

    public void setImages(List<String> list){
        // A null or empty list is ignored, so the images already shown stay; only a non-empty list
        // replaces them.
        if(list!=null&&list.size()>0){
            images.clear();
            images.addAll(list);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
