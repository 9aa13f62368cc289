/*
 * Manages a list footer view, inflated from footer_wait, that switches between a spinning loading
 * ring and a clickable retry prompt. The constructor inflates the layout and enters the loading
 * state at once. Callers then switch states with showLoading, showRetry or showRetryWithText, or
 * hide it. The wait and refresh children are swapped with INVISIBLE rather than GONE, so both keep
 * their layout space, and the ring animation is started or cleared on each switch.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

public class FooterView {

    private final String tag = this.getClass().getSimpleName();

    View rootView;

    ImageView progressView;

    Context context;

    public FooterView(LayoutInflater inflater, Context context) {
        this.context = context;
        // With a null parent, the root's XML layout parameters are not applied.
        rootView = inflater.inflate(R.layout.footer_wait, null);
        progressView = (ImageView) rootView.findViewById(R.id.foot_progress);
        // New footers start in the loading state with the ring already spinning.
        showLoading();
    }

    public View getView() {
        return rootView;
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void showLoading() {
        startLoadingAnimation();
        rootView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.wait).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.refresh).setVisibility(View.INVISIBLE);
    }

    public void showRetry(View.OnClickListener listener){
        stopLoadingAnimation();
        rootView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.wait).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
        // Each call replaces the previous listener on the refresh view.
        rootView.findViewById(R.id.refresh).setOnClickListener(listener);

    }

    public void showRetryWithText(String foot_prompt,View.OnClickListener listener) {
        stopLoadingAnimation();
        rootView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.wait).setVisibility(View.INVISIBLE);
        // The refresh view must be a TextView in the layout, or this cast throws
        // ClassCastException.
        TextView retryTextView = (TextView) rootView.findViewById(R.id.refresh);
        retryTextView.setVisibility(View.VISIBLE);
        retryTextView.setOnClickListener(listener);
        retryTextView.setText(foot_prompt);
    }

    private void startLoadingAnimation() {
        // A new Animation is loaded on every start, so repeated calls restart the spin from the
        // beginning.
        Animation loadingRingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_ring);
        // Use a linear interpolator for a constant, smooth ring spinning rate
        loadingRingAnimation.setInterpolator(new LinearInterpolator());
        progressView.startAnimation(loadingRingAnimation);
    }

    private void stopLoadingAnimation() {
        // Skips clearing when the layout had no foot_progress and findViewById returned null.
        if (progressView != null) {
            progressView.clearAnimation();
        }
    }
}
