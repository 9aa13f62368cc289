/*
 * Counts a remaining duration down once per second and shows it formatted in a TextView. setTimes
 * and setDayTimes store the milliseconds and start a main-looper Handler loop under message 0 or
 * 1, which chooses the plain or with-days format. Each tick shows the value, subtracts 1000 and
 * reschedules itself until the value is no longer positive. stop clears a flag so the next tick
 * shows a zero duration and ends the loop, and detaching from the window drops pending ticks.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvanor.ylframework.utils.DateUtils;

@SuppressLint("AppCompatCustomView")
public class TimeTextView extends TextView {
    /**
     * Only stop changes this, and nothing in the class sets it back to true, so a stopped view
     * stays stopped.
     */
    private boolean running = true;

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Shared by both tick kinds; for 2500 the ticks show 2500, 1500 and 500, the value drops to
     * -500, and the next tick does nothing and stops rescheduling.
     */
    long remainingMillis;

    /**
     * A zero or negative time hides the view instead of counting, and a later positive time does
     * not make it visible again here.
     */
    @SuppressLint("NewApi")
    public void setTimes(long times) {
        remainingMillis = times;

        if (remainingMillis > 0) {
            // Removing any queued tick first keeps a second loop from running, which would
            // subtract 2000 per second.
            ticker.removeMessages(0);
            ticker.sendEmptyMessage(0);

        } else
            setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Both message kinds are removed so a detached view stops ticking; remainingMillis is
        // kept, and nothing here restarts the loop on reattach.
        ticker.removeMessages(0);
        ticker.removeMessages(1);
    }

    /**
     * Same as setTimes, but the loop runs under message 1, which formats with days.
     */
    @SuppressLint("NewApi")
    public void setDayTimes(long times) {
        remainingMillis = times;

        if (remainingMillis > 0) {
            ticker.removeMessages(1);
            ticker.sendEmptyMessage(1);
        } else
            setVisibility(GONE);
    }

    @SuppressLint("NewApi")
    private Handler ticker = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:

                    // After stop, the next tick shows a zero duration and does not reschedule,
                    // which ends the loop; case 1 also uses the plain format in that branch.
                    if (running) {
                        if (remainingMillis > 0) {
                            setText(DateUtils.formatDuration(remainingMillis));
                            remainingMillis -= 1000;
                            ticker.sendEmptyMessageDelayed(0, 1000);
                        }

                    } else {

                        setText(DateUtils.formatDuration(0));

                    }

                    break;
                case 1:

                    if (running) {
                        if (remainingMillis > 0) {
                            // Same countdown as case 0, formatted with days for longer durations.
                            setText(DateUtils.formatDurationWithDays(remainingMillis));
                            remainingMillis -= 1000;
                            ticker.sendEmptyMessageDelayed(1, 1000);
                        }

                    } else {

                        setText(DateUtils.formatDuration(0));

                    }

                    break;
            }
        }
    };

    public void stop() {
        running = false;
    }

}
