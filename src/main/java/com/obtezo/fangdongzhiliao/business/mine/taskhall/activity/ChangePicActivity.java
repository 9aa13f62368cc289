/*
 * Shows the picture URLs passed in under "list" in a grid, returns the tapped position to the
 * caller and closes. initViews binds the views and reads the list, and initData uses both to set
 * the title, the adapter and the click handler.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter.ImageAdapter;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangePicActivity extends YlBaseActivity{
    @Bind(R.id.grid1)
    GridView grid1;
    private List<String> imageList=new ArrayList<>();
    private ImageAdapter adapter;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"更换封面");
        // Only logs each URL; the list itself is left unchanged.
        for (String string:imageList){
            System.out.println(string);
        }
        adapter=new ImageAdapter(activity,imageList);
        grid1.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // This is an index into the same list the caller sent, so the caller can look up
                // the chosen picture with it.
                intent.putExtra("position",position);
                // The pick is signalled through the result code rather than RESULT_OK;
                // DanmuShareNormalActivity accepts it only when it equals its own requestCode.
                setResult(ShareNormalActivity.changePicRequestCode,intent);
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        imageList=getIntent().getStringArrayListExtra("list");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pic;
    }
}
