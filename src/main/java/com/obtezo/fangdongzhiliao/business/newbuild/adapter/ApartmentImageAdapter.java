/*
 * Shows apartment images as tiles, each with an editable tag and a delete button, followed by one
 * extra add tile. Each holder owns one ApartmentTagWatcher, which is repointed to the current
 * position on every bind. The watcher is attached only while the tag field has focus, so the
 * setText during binding does not write back into the model. Clicks on a tile, including the add
 * tile, go to the listener with their position. Delete removes the item and refreshes the whole
 * list.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class ApartmentImageAdapter extends BaseRecyclerAdapter<ApartmentImageAdapter.ApartmentImageHolder> {

    private Context context;
    private List<V2NewBuildingDetailModel.DataBean.ApartmentImgBean> apartmentImages;
    OnItemClickListener listener = null;

    public ApartmentImageAdapter(Context context, List<V2NewBuildingDetailModel.DataBean.ApartmentImgBean> apartmentImages) {
        this.context = context;
        this.apartmentImages = apartmentImages;
    }

    @Override
    public ApartmentImageHolder getViewHolder(View itemView) {
        return new ApartmentImageHolder(itemView, 0);
    }

    @Override
    public ApartmentImageHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_pic_type_add_layout, parent, false);
        return new ApartmentImageHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(ApartmentImageHolder holder, int position, boolean isItem) {

        // Set before anything else so a reused holder's watcher edits the item now shown, not the
        // one bound earlier.
        holder.tagWatcher.setPosition(position);

        // 最后一项为添加按钮
        if (apartmentImages == null || position == apartmentImages.size()) {
            // With two images, positions 0 and 1 show images and position 2 is the add tile; a
            // null list shows only the add tile.
            Glide.with(context).load(R.mipmap.add3).into(holder.image);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the add tile keeps the
            // same layout as the image tiles.
            holder.tagEdit.setVisibility(View.INVISIBLE);
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(context).load(apartmentImages.get(position).getImg()).into(holder.image);
            holder.tagEdit.setVisibility(View.VISIBLE);
            holder.tagEdit.setText(apartmentImages.get(position).getTag());
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        // 仅在获得焦点时监听输入，避免 setText 触发写回
        holder.tagEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // A new focus listener replaces the one from the previous bind. Losing focus detaches
            // the watcher, so the field is not listening when it is rebound for another item.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    holder.tagEdit.addTextChangedListener(holder.tagWatcher);
                } else {
                    holder.tagEdit.removeTextChangedListener(holder.tagWatcher);
                }

            }
        });


        // The listener receives the tile's position; a position equal to the list size means the
        // add tile was clicked.
        holder.image.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, position);
            }
        });

        holder.deleteView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Removing shifts every later item down by one. The whole list is then rebound so
                // that click positions and watcher positions match again.
                apartmentImages.remove(position);
                ApartmentImageAdapter.this.notifyDataSetChanged();
            }
        });


    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        // One more than the image count for the add tile; for example three images give four
        // tiles.
        return apartmentImages != null ? apartmentImages.size() + 1 : 1;
    }


    class ApartmentImageHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public ImageView deleteView;
        public SuperShapeEditText tagEdit;
        /**
         * Created once per holder and reused across binds; only its position changes.
         */
        private ApartmentTagWatcher tagWatcher;

        public ApartmentImageHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            deleteView = itemView.findViewById(R.id.item_del);
            tagEdit = itemView.findViewById(R.id.edt);
            tagWatcher = new ApartmentTagWatcher();
        }
    }

    /**
     * Copies the typed text into the tag of the image at the position last set by
     * onBindViewHolder.
     */
    public class ApartmentTagWatcher implements TextWatcher{

        private int position;
        public void setPosition(int position){
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes only after the change is applied, so the model holds the full field text, not
            // a partial edit.
            apartmentImages.get(position).setTag(s.toString());
        }
    }
}
