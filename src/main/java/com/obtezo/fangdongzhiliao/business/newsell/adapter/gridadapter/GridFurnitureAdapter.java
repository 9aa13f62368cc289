/*
 * Shows each furniture entry as a checkbox whose checked state comes from its status string, with
 * "0" unchecked and any other value checked. getView writes "0" into a null status before reading
 * it, so every bound entry ends up with a non-null status. A tap flips the status in the caller's
 * list and refreshes. The list, not the checkbox, therefore holds the selection, and the caller
 * reads it back from the same objects.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;

import java.util.List;

public class GridFurnitureAdapter extends BaseAdapter {

    private Context context;
    private List<HouseFurnitureModel.DataBean.PrivateBean> furnitures;

    public GridFurnitureAdapter(Context context, List<HouseFurnitureModel.DataBean.PrivateBean> furnitures) {
        this.context = context;
        this.furnitures = furnitures;
    }

    @Override
    public int getCount() {
        return furnitures.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_furniture_check, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }

        // Writing the default back into the model also protects the click handler, whose equals
        // call would otherwise meet a null status.
        if(furnitures.get(position).getStatus() == null){
            furnitures.get(position).setStatus("0");
        }

        // Any status other than "0", such as "1", is shown as checked.
        if(furnitures.get(position).getStatus().equals("0")){
            viewHolder.check.setChecked(false);
        }else{
            viewHolder.check.setChecked(true);
        }

        viewHolder.check.setText(furnitures.get(position).getName());

        viewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "1" becomes "0", and "0" or any other value becomes "1".
                if(furnitures.get(position).getStatus().equals("1")){
                    furnitures.get(position).setStatus("0");
                }else{
                    furnitures.get(position).setStatus("1");
                }
                // The refresh rebinds the checkbox from the updated status, which keeps the box in
                // step with the model after the tap.
                GridFurnitureAdapter.this.notifyDataSetChanged();
            }

        });


        return view;
    }

    public class ViewHolder {
        @Bind(R.id.check_text)
        CheckBox check;

        @Bind(R.id.item)
        LinearLayout item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
