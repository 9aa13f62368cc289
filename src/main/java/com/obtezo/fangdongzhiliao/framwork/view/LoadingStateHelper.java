/*
 * Shows loading and error states in a container view and can place that container as a ListView's
 * empty view. The show methods record a state code with its listener, hint or message, then call
 * applyState to rearrange the container. Loading keeps the existing children and refreshes them
 * through applyStateViews. The error states first remove all children, and the error-text state
 * then fills the container with the custom view. attachToListView adds the container beside the
 * list and registers an adapter observer, so the list and container swap visibility as data
 * changes. The inner StateLayout reapplies the state when attached and drops its child references
 * when detached.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

public class LoadingStateHelper {

	/**
	 * State codes held in state; applyState and applyStateViews branch on them.
	 */
	private static final int STATE_LOADING = 0;
	private static final int STATE_ERROR_CLICK = 1;
	private static final int STATE_ERROR_TEXT = 2;

	private int state = STATE_LOADING;
	private String errorText = "";
	/**
	 * When true, the loading state uses 12sp instead of 15sp for both texts.
	 */
	private boolean smallText = false;
	private String hintText = null;

	private Context context;
	private LinearLayout container;
	private View background;
	private ImageView loadingIcon;
	private ImageView errorIcon;
	private ImageView spinner;
	private TextView primaryText, secondaryText;
    private View.OnClickListener clickListener;
    private View customView;
    private View placeholderView;

	public LoadingStateHelper(Context context) {
		super();
		this.context = context;
		init();
	}

    /**
     * The given view is the one the error-text state adds to fill the container.
     */
    public LoadingStateHelper(Context context, View error_view) {
        this(context);
        this.customView = error_view;
    }

	public void applyState() {
        // Every state but loading rebuilds the container's children from scratch; loading keeps
        // the child views and only drops the custom view.
        if (state != STATE_LOADING) {
            container.removeAllViews();
        }
        // removeView drops the custom view only if it is a child, so repeated loading calls need
        // no check before the text sizes and child views are refreshed.
        if (state == STATE_LOADING) {
            // Loading progress
            container.removeView(customView);
            container.setGravity(Gravity.CENTER);
            if (smallText) {
                primaryText.setTextSize(12f);
                secondaryText.setTextSize(12f);
            } else {
                primaryText.setTextSize(15f);
                secondaryText.setTextSize(15f);
            }
            applyStateViews();
        } else if (state == STATE_ERROR_CLICK) {
            // Error and refresh button
            container.setGravity(Gravity.CENTER);
            if(hintText!=null && !"".equals(hintText.trim())){
            }else if("".equals(hintText)){
            }else {
            }
        } else if (state == STATE_ERROR_TEXT) {
            // Show the custom view filling the container
            container.setGravity(Gravity.CENTER);

            // MATCH_PARENT in both directions makes the custom view cover the whole container.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(customView, params);

        }
    }

	public View getView() {
		return container;
	}

	public void attachToListView(final ListView listView) {
		// Nothing is attached unless there is both a container and a list.
		if (this.container == null || listView == null)
			return;
		// The container starts hidden; the adapter observer decides when it appears.
		this.container.setVisibility(View.GONE);
		ViewParent parent = listView.getParent();
		if (parent instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) parent;
			// The container is added to the list's parent as a sibling, so it is only added when
			// that parent is a ViewGroup.
			p.addView(this.container);
			p.requestChildFocus(listView, this.container);
			listView.setEmptyView(this.container);
		}
		// The list must already have an adapter, because getAdapter is dereferenced here. The
		// observer then reruns updateEmptyState on every change or invalidation.
		listView.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				updateEmptyState(listView);
				super.onChanged();
			}

			@Override
			public void onInvalidated() {
				updateEmptyState(listView);
				super.onInvalidated();
			}

		});
	}

	private void updateEmptyState(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		View emptyView = listView.getEmptyView();
		// An empty or missing adapter shows the empty view and hides the list when an empty view
		// exists; without one, the list stays visible. Any data hides the empty view and shows the
		// list.
		if (adapter == null || adapter.isEmpty()) {
			if (emptyView != null) {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.VISIBLE);
			}
		} else {
			listView.setVisibility(View.VISIBLE);
			if (emptyView != null) {
				emptyView.setVisibility(View.GONE);
			}
		}
	}

	private void applyStateViews() {
		switch (state) {
		case STATE_LOADING:
			// Loading clears the error background, spins the ring at a constant rate and removes
			// the container's click listener, so taps do nothing.
			background.setBackground(null);
			errorIcon.setVisibility(View.GONE);
			loadingIcon.setVisibility(View.VISIBLE);
			spinner.setVisibility(View.VISIBLE);
			Animation anim = AnimationUtils.loadAnimation(context, R.anim.loading_ring);
			anim.setInterpolator(new LinearInterpolator());
			spinner.startAnimation(anim);
			primaryText.setVisibility(View.GONE);
			secondaryText.setVisibility(View.GONE);
			container.setOnClickListener(null);
			break;

		case STATE_ERROR_CLICK:
			// Both error states show the error background and icon, stop the spinner and send
			// container taps to the stored listener; this one shows the fixed loading_failed text.
			background.setBackground(context.getResources().getDrawable(R.drawable.loading_error_bg));
			errorIcon.setVisibility(View.VISIBLE);
			primaryText.setVisibility(View.VISIBLE);
			primaryText.setTextColor(context.getResources().getColor(R.color.loading_error_font));
			secondaryText.setVisibility(View.GONE);
			loadingIcon.setVisibility(View.GONE);
			spinner.clearAnimation();
			spinner.setVisibility(View.GONE);
			primaryText.setText(R.string.loading_failed);
			container.setOnClickListener(clickListener);
			break;
		case STATE_ERROR_TEXT:
			background.setBackground(context.getResources().getDrawable(R.drawable.loading_error_bg));
			errorIcon.setVisibility(View.VISIBLE);
			primaryText.setVisibility(View.VISIBLE);
			primaryText.setTextColor(context.getResources().getColor(R.color.loading_error_font));
			secondaryText.setVisibility(View.GONE);
			loadingIcon.setVisibility(View.GONE);
			spinner.clearAnimation();
			spinner.setVisibility(View.GONE);
			// This state also swaps in a fixed error image and shows errorText.
			errorIcon.setImageResource(R.mipmap.data_loading_error);
			primaryText.setText(errorText);
			container.setOnClickListener(clickListener);
			break;
		default:
			break;
		}
	}

	private class StateLayout extends LinearLayout {

		public StateLayout(Context context) {
			super(context);
		}

		@Override
		protected void onAttachedToWindow() {
			// Reapplies whatever state was set while the view was detached.
			if (container != null) {
				applyState();
			}
			super.onAttachedToWindow();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onDetachedFromWindow() {
			// Detaching clears the background and drops the child view references. After that,
			// showErrorClick skips applyState because errorIcon is null.
			if (background != null) {
				background.setBackground(null);
				background = null;
			}
			if (container != null) {
				container.removeAllViewsInLayout();
				errorIcon = null;
				loadingIcon = null;
				if (spinner != null) {
					spinner.clearAnimation();
					spinner = null;
				}
				primaryText = null;
				secondaryText = null;
			}
			super.onDetachedFromWindow();
		}
	}

	public void showLoading() {
		state = STATE_LOADING;
		applyState();
	}

	public void showErrorClick(View.OnClickListener clickListener) {
		state = STATE_ERROR_CLICK;
		this.clickListener = clickListener;
		// Without an errorIcon, only the state and listener are recorded, to be drawn by a later
		// applyState such as the one on attach.
		if (errorIcon != null) {
			applyState();
		}
	}

	public void showErrorHint(String hint, View.OnClickListener clickListener) {
		state = STATE_ERROR_CLICK;
		this.clickListener = clickListener;
		hintText = hint;
		applyState();
	}

	public void showErrorMessage(String message, View.OnClickListener clickListener) {
		state = STATE_ERROR_TEXT;
		this.clickListener = clickListener;
		errorText = message;
		applyState();
	}

	public void setPrimaryText(String text) {
		// Ignored once the text view reference has been dropped.
		if (primaryText != null) {
			primaryText.setText(text);
		}
	}

	public String getErrorText() {
		return errorText;
	}

	/**
	 * Stores the text without re-applying the state.
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	private void init() {
    }

}
