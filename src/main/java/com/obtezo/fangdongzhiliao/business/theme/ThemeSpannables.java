/*
 * Builds styled SpannableString text for comment lines, replies and label/value pairs. Each static
 * method joins names and content around fixed marker text, then attaches color, bold and image
 * spans at offsets counted from the name lengths. The offsets only line up with the exact marker
 * strings used, so changing a marker means recounting every offset. Wherever the marker 创建人V
 * appears, its first three characters are covered by the founder icon and the V by the VIP icon.
 * No state is kept between calls.
 */
package com.obtezo.fangdongzhiliao.business.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.VerticalImageSpan;

/**
 * desc : 文本样式
 */
public class ThemeSpannables {


    /**
     * Formats a comment as a name, optional founder markers and the content. type "1" selects the
     * founder layout and any other value the plain one. type must not be null, and each color
     * string must be one that Color.parseColor accepts, or it throws.
     */
    @SuppressLint("ResourceType")
    public static SpannableString createFounderText(Context context, String type, String userName, String commontContent, String fcolor, String nickNameColor, String commentColor) {
        SpannableString spnFounder;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(fcolor));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(nickNameColor));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(commentColor));
        // dex becomes 0 only when type equals "1"; the hashCode switch is just a screen in front
        // of the equals check.
        int dex = -1;
        switch (type.hashCode()) {
            case 49:
                if (type.equals("1")) {
                    dex = 0;
                    break;
                }
                break;
        }
        if (dex != 0) {
            // Plain layout, e.g. name "Tom" and content "hi" give "Tom：hi": the name and
            // full-width colon (0–4) get nickNameColor and bold, and "hi" (4–6) gets commentColor.
            String text = userName + "：" + commontContent;
            spnFounder = new SpannableString(text);
            spnFounder.setSpan(foregroundColorSpan2, 0, userName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnFounder.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnFounder.setSpan(foregroundColorSpan3, userName.length() + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else{
            // Founder layout, e.g. "Tom" and "hi" give "Tom创建人V：hi" of length 10: fcolor covers
            // 0–8, bold 0–3, the founder icon replaces 创建人 at 3–6, the VIP icon replaces V at 6–7,
            // the colon at 7 keeps fcolor, and commentColor covers 8–10.
            String text = userName + "创建人V：" + commontContent;
            spnFounder = new SpannableString(text);
            spnFounder.setSpan(foregroundColorSpan, 0, userName.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnFounder.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable image = context.getResources().getDrawable(R.mipmap.lab_founder);
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            VerticalImageSpan imageSpan = new VerticalImageSpan(image);
            spnFounder.setSpan(imageSpan, userName.length(), userName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable vimage = context.getResources().getDrawable(R.mipmap.houzi_vip);
            // The height comes from the founder icon, so both icons render at the same height.
            vimage.setBounds(0, 0, vimage.getIntrinsicWidth(), image.getIntrinsicHeight());
            VerticalImageSpan vSpan = new VerticalImageSpan(vimage);
            spnFounder.setSpan(vSpan, userName.length() + 3, userName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnFounder.setSpan(foregroundColorSpan3, userName.length() + 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spnFounder;
    }


    /**
     * Formats a reply from fName to tName. type "1" marks the sender as founder, "2" the target,
     * "3" both, and any other value neither. The default case uses an ASCII colon and the other
     * cases a full-width one. The null and color rules of createFounderText apply here too.
     */
    @SuppressLint("ResourceType")
    public static SpannableString createReplyText(Context context, String type, String fName, String tName, String replyContent, String fColor, String tColor, String commentColor) {
        SpannableString spnReply;
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(fColor));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(tColor));
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(Color.parseColor(commentColor));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#444444"));
        // The two drawables are built once and reused; in case "3" each one backs two span
        // objects.
        Drawable img = context.getResources().getDrawable(R.mipmap.lab_founder);
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        VerticalImageSpan imgSpan = new VerticalImageSpan(img);
        Drawable img2 = context.getResources().getDrawable(R.mipmap.houzi_vip);
        img2.setBounds(0, 0, img2.getIntrinsicWidth(), img.getIntrinsicHeight());
        VerticalImageSpan imgSpan2 = new VerticalImageSpan(img2);

        switch (type) {
            case "1":
                // Example fName "Ann", tName "Bo", content "ok": "Ann创建人V回复Bo：ok" (length 14);
                // fColor 0–7, icons 3–6 and 6–7, 回复 grey 7–9, tColor 9–12 over the target and
                // colon, bold 0–12, comment color 12–14.
                String replyContent1 = fName + "创建人V回复" + tName + "：" + replyContent;
                spnReply = new SpannableString(replyContent1);
                spnReply.setSpan(foregroundColorSpan2, 0, fName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(imgSpan, fName.length(), fName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(imgSpan2, fName.length() + 3, fName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan1, fName.length() + 4, fName.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan3, fName.length() + 6, fName.length() + tName.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new StyleSpan(Typeface.BOLD), 0, fName.length() + tName.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan4, fName.length() + tName.length() + 7, replyContent1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "2":
                String replyContent2 = fName + "回复" + tName + "创建人V：" + replyContent;
                spnReply = new SpannableString(replyContent2);
                // Unlike case "1", the sender here is painted with tColor and the target with
                // fColor.
                spnReply.setSpan(foregroundColorSpan3, 0, fName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan1, fName.length(), fName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan2, fName.length() + 2, tName.length() + fName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The icons follow tName; the colon at fName+tName+6 has no color span but stays
                // bold, since bold runs through fName+tName+7.
                spnReply.setSpan(imgSpan, fName.length() + tName.length() + 2, fName.length() + tName.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(imgSpan2, fName.length() + tName.length() + 5, fName.length() + tName.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new StyleSpan(Typeface.BOLD), 0, fName.length() + tName.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan4, fName.length() + tName.length() + 7, replyContent2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "3":
                String replyContent3 = fName + "创建人V回复" + tName + "创建人V：" + replyContent;
                spnReply = new SpannableString(replyContent3);
                // Fresh span objects are made for the second marker because calling setSpan with a
                // span already attached to this text moves it instead of adding another.
                spnReply.setSpan(new ForegroundColorSpan(Color.parseColor(fColor)), 0, fName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new VerticalImageSpan(img), fName.length(), fName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new VerticalImageSpan(img2), fName.length() + 3, fName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan1, fName.length() + 4, fName.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This range, fName+6 to fName+tName+11, covers the target name plus its
                // five-character marker 创建人V：; "Ann"/"Bo" gives 9–16.
                spnReply.setSpan(new ForegroundColorSpan(Color.parseColor(fColor)), fName.length() + 6, fName.length() + tName.length() + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new VerticalImageSpan(img), fName.length() + tName.length() + 6, fName.length() + tName.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new VerticalImageSpan(img2), fName.length() + tName.length() + 9, fName.length() + tName.length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new StyleSpan(Typeface.BOLD), 0, fName.length() + tName.length() + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan4, fName.length() + tName.length() + 11, replyContent3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                String replyContent4 = fName + "回复" + tName + ":" + replyContent;
                spnReply = new SpannableString(replyContent4);
                // Both names take tColor here and fColor is not applied; "Ann"/"Bo" gives
                // "Ann回复Bo:ok", with names at 0–3 and 5–8 (target plus colon), grey 3–5 and bold
                // 0–8.
                spnReply.setSpan(new ForegroundColorSpan(Color.parseColor(tColor)), 0, fName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan1, fName.length(), fName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new ForegroundColorSpan(Color.parseColor(tColor)), fName.length() + 2, fName.length() + tName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(new StyleSpan(Typeface.BOLD), 0, fName.length() + tName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spnReply.setSpan(foregroundColorSpan4, fName.length() + tName.length() + 3, replyContent4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       }
        return spnReply;
    }


    /**
     * Renders "label:content" with whitespace stripped from content: the label and colon are dark
     * and bold, the rest lighter grey. "Area" and "x" give spans 0–5 and 5–6. label must not be
     * null, since its length sets the offsets.
     */
    public static SpannableString createLabelText(String label, String content) {
        // Offsets depend only on label, so stripping the content shifts no span start.
        String contenttext = StringUtils.removeWhitespace(content);
        String desc = label + ":" + contenttext;
        SpannableString itemTitle = new SpannableString(desc);
        //第一种颜色
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        //第二种颜色
        ForegroundColorSpan grepSpan = new ForegroundColorSpan(Color.parseColor("#444444"));
        itemTitle.setSpan(blackSpan, 0, label.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemTitle.setSpan(grepSpan, label.length() + 1, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return itemTitle;
    }
    }
