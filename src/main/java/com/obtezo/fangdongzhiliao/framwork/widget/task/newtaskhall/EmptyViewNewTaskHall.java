/*
 * A placeholder view that inflates its empty-state layout as its own children when constructed. It
 * has no fields or data methods, and LuckyDrawViewNewTaskHall only toggles its visibility.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class EmptyViewNewTaskHall extends LinearLayout {
    public EmptyViewNewTaskHall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyViewNewTaskHall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated views directly under this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_task_hall_empty_view, this);
        ButterKnife.bind(this, view);
    }

}
