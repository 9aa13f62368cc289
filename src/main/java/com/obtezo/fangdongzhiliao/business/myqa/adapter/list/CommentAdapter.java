/*
 * Fills a ListView with the comments under an answer and lets the user agree with a comment once.
 * getView reuses row views through a holder stored as the view tag, binds avatar, text, name and
 * agree count, and attaches a click callback. That callback posts to the ideaForReply endpoint
 * only while the comment is not yet agreed. A response with code 1 marks the model agreed and
 * copies the server's new count, and the list is then redrawn from the models.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.bean.IdeaForAnswerBean;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaReplyAndCommentModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***************************************
 * Packname     : com.obtezo.fangdongzhiliao.business.myqa.adapter.list
 * Filename     : com.obtezo.fangdongzhiliao.business.myqa.adapter.list.CommentAdapter
 ***************************************/
public class CommentAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference; every bind and every response reads and updates this list by position.
     */
    private List<QaReplyAndCommentModel.DataBeanX.DataBean.SonBean> comments;

    public CommentAdapter(Context context, List<QaReplyAndCommentModel.DataBeanX.DataBean.SonBean> comments) {
        this.context = context;
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; rows read the comments list directly instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CommentHolder holder;
        // A fresh row inflates the layout and caches its child views in a holder set as the tag; a
        // recycled row takes that holder back from its tag, so both branches must use the same
        // tag.
        if (convertView == null) {
            holder = new CommentHolder();
            view = inflater.inflate(R.layout.item_qa_comment, null);
            holder.headImage = (CircleImageView) view.findViewById(R.id.head_img);
            holder.replyText = (TextView) view.findViewById(R.id.desc);
            holder.nameText = (TextView) view.findViewById(R.id.name);
            holder.replyText = (TextView) view.findViewById(R.id.desc);
            holder.agreeButton = (RadioButton) view.findViewById(R.id.agree);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CommentHolder) view.getTag();
        }
        Glide.with(context).load(comments.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.headImage);
        holder.replyText.setText(comments.get(position).getReply());
        holder.nameText.setText(comments.get(position).getNickname());
        // The label is a fixed prefix followed by agree_nums, so a comment with 12 agrees shows
        // the prefix and 12.
        holder.agreeButton.setText("赞同 " + comments.get(position).getAgree_nums());
        // Only the string "1" counts as agreed; any other value unchecks the button, which also
        // resets a recycled row.
        if (comments.get(position).getIs_agree().equals("1")) {
            holder.agreeButton.setChecked(true);
        } else {
            holder.agreeButton.setChecked(false);
        }
        // Replaced on every bind so a recycled row agrees with the comment now at its position. A
        // click on an already agreed comment sends nothing.
        holder.agreeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!comments.get(position).getIs_agree().equals("1")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                    params.put("aid", comments.get(position).getId());
                    // The comment id goes out as aid together with a fixed type of "1".
                    params.put("type", "1");
                    HttpRequestManager.getInstance().post(ApiUrls.ideaForReply, params, new HttpCallback() {
                        @Override
                        public void onSuccess(String s) {
                            IdeaForAnswerBean bean = JSON.parseObject(s, IdeaForAnswerBean.class);
                            // Only code 1 changes the model; otherwise notifyDataSetChanged
                            // rebinds from the unchanged model, so a button that the click checked
                            // goes back to unchecked.
                            if (bean.getCode() == 1) {
                                comments.get(position).setIs_agree("1");
                                comments.get(position).setAgree_nums(bean.getData().getAgree_nums());
                            }
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    });
                }
            }
        });
        return view;
    }


    class CommentHolder {
        CircleImageView headImage;
        TextView replyText, nameText;
        RadioButton agreeButton;
    }
}
