/*
 * Shows one image full-screen. newInstance stores the URL in the fragment arguments. onCreateView
 * builds an ImageView in code, with no layout file, and has Glide load that URL into it. A tap
 * anywhere on the image finishes the hosting activity.
 */
package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of the image viewer: the whole picture on black; a tap closes the viewer.
 */
public class ImageDetailFragment extends Fragment {
    /**
     * Bundle key written by newInstance and read back in onCreateView.
     */
    private static final String ARG_URL = "url";

    /** A page showing the image at url. */
    public static Fragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // The URL travels in the arguments, which the framework restores when it re-creates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is null while the fragment is detached, and a tap is then ignored.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Without arguments the URL is null, and that null is handed to Glide as is.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(url).into(imageView);
        return imageView;
    }
}
