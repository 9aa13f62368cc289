/*
 * Builds a Dialog in code, with no layout file, around a vertical box that holds a ProgressBar and
 * a hidden TextView. create gives a HUD that is not yet shown, and setLabel and setCancellable
 * return this so calls can chain. show and dismiss check isShowing first, so a repeated call does
 * nothing.
 */
package com.velvanor.yldialog.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and an optional label, in the middle of the screen.
 */
public class KProgressHUD {

    private final Dialog dialog;
    private final TextView label;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 16dp in pixels, also halved for the corner radius. At density 2, for example, that gives
        // 32 px of padding and a 16 px radius.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        // Hidden until setLabel gives non-empty text, so an unlabelled HUD shows only the spinner.
        label.setVisibility(TextView.GONE);
        box.addView(label);
        dialog.setContentView(box);
        // Not cancellable by default: back presses and outside taps leave it open until dismiss is
        // called or setCancellable(true) is set.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming behind the box, so the screen around it stays as it was.
            dialog.getWindow().setDimAmount(0f);
        }
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
