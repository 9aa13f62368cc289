/*
 * Binds about-page entries through a BaseRecyclerAdapter from the refresh-view library. Each row
 * shows a name, an intro and a picture loaded with Glide. A tap on the picture opens a larger copy
 * in one shared Dialog that closes when tapped, and the download text only shows a short toast.
 * Holders come from inflateHolder, which fills their view fields, or from createHolder, which
 * wraps a given view and leaves those fields null.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.about.bean.AboutBean;

import java.util.List;

public class AboutRecyclerAdapter extends BaseRecyclerAdapter{

    List<AboutBean.DataBean> aboutList;
    Context context;
    Dialog imageDialog;
    ImageView currentImageView;

    @SuppressLint("PrivateResource")
    public AboutRecyclerAdapter(Context context,List<AboutBean.DataBean> aboutList){
        this.aboutList=aboutList;
        this.context=context;
        imageDialog= new Dialog(this.context, R.style.AlertDialog_AppCompat_Light);
    }

    /**
     * Returns 0 for getAdapterItemCount(), whatever the base adapter uses it for.
     */
    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // isItem is not passed on; inflateHolder always builds a holder whose fields are filled.
        return inflateHolder(parent,viewType,isItem);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Binding a holder from createHolder throws NullPointerException at the first setText,
        // because its fields are null.
        bindHolder((AboutViewHolder) holder,position,isItem);
    }

    public AboutViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about, parent, false);
        return  new AboutViewHolder(view,true);
    }

    public AboutViewHolder createHolder(View view){
        return  new AboutViewHolder(view,false);
    }

    /**
     * Looks up the entry by postion in the list given to the constructor; that list is held by
     * reference, so the caller's changes are seen on the next bind.
     */
    public void bindHolder(AboutViewHolder holder, final int postion, boolean isItem) {
        final AboutBean.DataBean dataBean=aboutList.get(postion);
        holder.titleText.setText(dataBean.getName());
        holder.infoText.setText(dataBean.getIntro());
        Glide.with(context).load(dataBean.getPicture_id_text()).dontAnimate().into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new image is built on every tap and replaces the dialog's content;
                // currentImageView keeps only the latest one.
                ImageView imageView=new ImageView(context);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
                imageView.setPadding(20,20,20,20);
                Glide.with(context).load(dataBean.getPicture_id_text()).dontAnimate().into(imageView);
                currentImageView=imageView;
                currentImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageDialog.dismiss();
                    }
                });
                imageDialog.setContentView(currentImageView);
                imageDialog.show();
            }
        });
        holder.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the literal text downLoadImage; this adapter saves no image.
                ToastUtils.showShortToast(context,(Object) "downLoadImage");
            }
        });
    }

    class AboutViewHolder extends RecyclerView.ViewHolder{
        TextView titleText,infoText,downloadText;
        ImageView imageView;
        /**
         * The four child views are looked up only when isItem is true. Because the Boolean is
         * unboxed in the if, a null argument throws.
         */
        public AboutViewHolder(@NonNull View itemView,Boolean isItem) {
            super(itemView);
            if(isItem){
                titleText= (TextView) itemView.findViewById(R.id.title_item_about);
                infoText= (TextView) itemView.findViewById(R.id.info_item_about);
                imageView= (ImageView) itemView.findViewById(R.id.image_code);
                downloadText= (TextView) itemView.findViewById(R.id.down_load_image);
            }
        }
    }

}
