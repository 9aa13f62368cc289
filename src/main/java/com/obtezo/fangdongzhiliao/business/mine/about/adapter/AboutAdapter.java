/*
 * Fills a ListView of about-page entries, each showing a name, an intro and a picture loaded by
 * URL with Glide. Tapping the picture shows a larger copy in one Dialog shared by all rows, and
 * tapping that copy closes it. The download text saves the picture through ImageHelper when
 * write-storage permission is held; otherwise it only asks for permission.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.about.bean.AboutBean;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;

import java.util.List;

public class AboutAdapter extends BaseAdapter{


    Activity activity;
    /**
     * Kept by reference, not copied; getCount and every bind read it directly, so changes made by
     * the caller are seen on the next read.
     */
    List<AboutBean.DataBean> aboutList;
    /**
     * One dialog reused for every row; each tap swaps its content view for a newly built image.
     */
    Dialog imageDialog;
    LayoutInflater inflater;
    ImageView currentImageView;

    @SuppressLint("PrivateResource")
    public AboutAdapter(Activity activity,List<AboutBean.DataBean> aboutList){
        this.activity=activity;
        this.aboutList=aboutList;
        imageDialog= new Dialog(this.activity, R.style.AlertDialog_AppCompat_Light);
        inflater=LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return aboutList.size();
    }

    /**
     * Returns null for every position and getItemId returns 0, so rows must be looked up in
     * aboutList by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view=convertView;
        // Inflates and caches the view lookups in a tagged ViewHolder only when no recycled row is
        // given. The listeners below are set again on every call, so they use the current
        // position.
        if(convertView==null) {
            holder=new ViewHolder();
            view = inflater.inflate(R.layout.item_about, null);
            holder.titleText= (TextView) view.findViewById(R.id.title_item_about);
            holder.infoText= (TextView) view.findViewById(R.id.info_item_about);
            holder.imageView= (ImageView) view.findViewById(R.id.image_code);
            holder.downloadText= (TextView) view.findViewById(R.id.down_load_image);
            view.setTag(holder);
        } else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.titleText.setText(aboutList.get(position).getName());
        holder.infoText.setText(aboutList.get(position).getIntro());
        Glide.with(activity).load(aboutList.get(position).getPicture_id_text()).dontAnimate().into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentImageView=createImageView(position);
                currentImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageDialog.dismiss();
                    }
                });
                imageDialog.setContentView(currentImageView);
                imageDialog.show();
            }
        });
        holder.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission, the tap only requests write and read storage access with
                // request code 66, which reaches the activity's permission-result callback;
                // nothing is saved until a later tap.
                if(ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            66);
                }else{
                    ImageHelper.saveImage(activity,aboutList.get(position).getPicture_id_text());
                }
            }
        });

        return view;
    }

    /**
     * Builds a fresh full-width, wrap-height image with 20-pixel padding and loads the same
     * picture URL into it.
     */
    ImageView createImageView(int position){
        ImageView imageView=new ImageView(activity);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView.setPadding(20,20,20,20);
        Glide.with(activity).load(aboutList.get(position).getPicture_id_text()).dontAnimate().into(imageView);
        return imageView;
    }

    class ViewHolder{
        TextView titleText,infoText,downloadText;
        ImageView imageView;
    }
}
