/*
 * A toast-style dialog using the loadingDialogStyle theme and the dialog_toast layout, with one
 * settable message line, that stays open when the user touches outside it.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

public class ToastDialog extends Dialog{
	
	private TextView tv;

	public ToastDialog(Context context) {
		super(context, R.style.loadingDialogStyle);
		initView();
	}

	private void initView(){
		// The layout must hold a LinearLayout with id LinearLayout and a background, whose alpha
		// is set to 210 of 255, about 82% opaque.
		this.setContentView(R.layout.dialog_toast);
		tv = (TextView) this.findViewById(R.id.tv);
		((LinearLayout) this.findViewById(R.id.LinearLayout)).getBackground().setAlpha(210);
		this.setCanceledOnTouchOutside(false);
	}
	

	public void setMessage(String message){
		// Null or empty messages are ignored, so the current text stays.
		if(!TextUtils.isEmpty(message)){
			tv.setText(message);
		}
	}


}
