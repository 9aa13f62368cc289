/*
 * Shows one comment as a single styled line. The constructors inflate layout_text and bind its
 * TextView through ButterKnife. setComment then sets text of the form name:comment, with the name
 * and colon in bold monospace at the s_14 size. The color comes from color_444 only on API 23 and
 * above.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CommentLineTextView extends LinearLayout {

    @Bind(R.id.text)
    TextView text;

    public CommentLineTextView(Context context) {
        this(context,null);
    }

    public CommentLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommentLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_text,this));

    }

    public void setComment(String name,String commment){
        text.setText(buildSpannableText(name,commment));
    }
    @SuppressLint("ResourceType")
    private SpannableString buildSpannableText(String name, String commment) {
        String font="monospace";
        ColorStateList color=null;
        // Context.getColorStateList(int) exists only from API 23, so older devices pass a null
        // color and the span leaves the TextView's own color in place.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
             color=getContext().getColorStateList(R.color.color_444);
        }
        String text=name+":"+commment;
        SpannableString spannableString=new SpannableString(text);
        TextAppearanceSpan textAppearanceSpan=new TextAppearanceSpan(font, Typeface.BOLD, getContext().getResources().getDimensionPixelSize(R.dimen.s_14),color,null);
        // The span ends just after the colon: name Ann and comment hi give Ann:hi, with 0..4
        // (Ann:) styled. name must not be null, because name.length() is read.
        spannableString.setSpan(textAppearanceSpan,0,name.length()+1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return  spannableString;
    }
}
