/*
 * Shows a strip of house images loaded with Glide, marks one as selected with a stroke overlay,
 * and shows a caption when the image has a name. Tapping a row stores its position as the
 * selection and redraws every row so the stroke moves. The position is then reported to the
 * listener registered through setOnImageClickListener. selectedPosition starts at 0, so the first
 * image is marked before any tap.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.List;

public class HouseImageAdapter  extends BaseRecyclerAdapter {

    private List<ImageModel> imageList;
    /**
     * Compared with each bound position to decide whether the stroke shows; default 0.
     */
    private int selectedPosition;

    public HouseImageAdapter(List<ImageModel> imageList) {
        super();
        this.imageList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_image_layout, parent, false);
        return new HouseImageHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footView) {
        // Returns no holder, so only views from onCreateViewHolder pass the instanceof check
        // below.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        if (holder instanceof HouseImageHolder) {
            ImageModel imageModel = imageList.get(position);
            // Glide loads the image's oss_path, scoped to the row's context, and then targets the
            // holder's image view.
            DrawableTypeRequest<String> request = Glide.with(holder.itemView.getContext()).load(imageModel.getOss_path());

            HouseImageHolder imageHolder = (HouseImageHolder)holder;
            request.into(imageHolder.imageView);
            // Both branches set visibility because recycled rows may carry the previous stroke
            // state.
            if (position == selectedPosition) {
                imageHolder.strokeView.setVisibility(View.VISIBLE);
            } else {
                imageHolder.strokeView.setVisibility(View.GONE);
            }
            // nullToEmpty makes a null name and an empty name behave alike: both hide the caption.
            String name = StringUtils.nullToEmpty(imageModel.getName());
            if (!TextUtils.isEmpty(name)) {
                imageHolder.textView.setText(name);
                imageHolder.textView.setVisibility(View.VISIBLE);
            } else {
                imageHolder.textView.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this bind's position. The
            // selection changes before the callback fires, so the listener runs with the stroke
            // already moved.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedPosition(position);
                    if (clickListener != null) {
                        clickListener.onImageClick(position);
                    }
                }
            });
        }
    }


    @Override
    public int getAdapterItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    /**
     * Redraws all rows rather than just the old and new ones. It can also be called directly to
     * preset the selection without notifying the listener.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }



    /**
     * May stay null; the click handler checks before calling it.
     */
    private OnImageClickListener clickListener;
    public void setOnImageClickListener(OnImageClickListener onImageClickListener){
        clickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
    class HouseImageHolder extends RecyclerView.ViewHolder {

        ImageView strokeView;
        ImageView imageView;
        TextView textView;
        public HouseImageHolder(@NonNull View itemView) {
            super(itemView);

            strokeView = (ImageView) itemView.findViewById(R.id.stroke);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
