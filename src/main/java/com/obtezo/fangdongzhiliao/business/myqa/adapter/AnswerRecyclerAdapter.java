/*
 * Shows a question's answers in a RecyclerView through the refresh library's BaseRecyclerAdapter
 * and lets the user toggle a like on each one. The library's onCreateViewHolder, getViewHolder and
 * onBindViewHolder calls are forwarded to inflateHolder, createHolder and bindHolder. Each bind
 * fills a row from the answer model at its position and installs a click listener that posts the
 * like request. A successful response flips the model's like flag and count and then rebinds every
 * row, so the answer list is the state the rows are drawn from.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.bean.BeanHead;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaInfoBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerRecyclerAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so changes the caller makes appear after the next
     * notify call, and getAdapterItemCount follows its size.
     */
    private List<QaInfoBean.DataBeanX.AnsDataBean.DataBean> answers;
    /**
     * Sent as the qid parameter of every like request from this adapter.
     */
    private String questionId;

    public AnswerRecyclerAdapter(Context context, List<QaInfoBean.DataBeanX.AnsDataBean.DataBean> answers, String questionId) {
        this.context = context;
        this.answers = answers;
        this.questionId = questionId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getAdapterItemCount() {
        return answers.size();
    }

    @Override
    public AnswerRecyclerAdapter.AnswerViewHolder getViewHolder(View itemView) {
        // Holders made here pass isItem false, so none of their child views are looked up and
        // those fields stay null.
        return createHolder(itemView);
    }

    @Override
    public AnswerRecyclerAdapter.AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindHolder((AnswerViewHolder) holder, position, isItem);
    }

    public AnswerViewHolder createHolder(View realContentView) {
        return new AnswerViewHolder(realContentView, false);
    }

    public AnswerViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The isItem argument is not consulted here; every inflated row gets a holder with all of
        // its child views resolved.
        View itemView = inflater.inflate(R.layout.item_qa_ans_layout, parent, false);
        return new AnswerViewHolder(itemView, true);
    }

    public void bindHolder(AnswerViewHolder holder, int position, boolean isItem) {

        // Final so that the click listener and the response callback can reach the same model
        // object after this method returns.
        final QaInfoBean.DataBeanX.AnsDataBean.DataBean answer = answers.get(position);

        Glide.with(context).load(answer.getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty).into(holder.avatar);
        holder.nameText.setText(answer.getNickname());
        holder.timeText.setText(answer.getCreate_time());
        holder.contentText.setText(answer.getReply_content());
        holder.likeCheck.setText(String.valueOf(answer.getLikes()));
        // An is_zan of 1 shows the box checked; any other value leaves it unchecked, which also
        // resets a recycled row.
        if (answer.getIs_zan() == 1) {
            holder.likeCheck.setChecked(true);
        } else {
            holder.likeCheck.setChecked(false);
        }
        // A new listener replaces the old one on every bind, so a recycled holder acts on the
        // answer now bound to it. By the time onClick runs, the CheckBox has already toggled its
        // own check mark.
        holder.likeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> params = new HashMap<>();
                // The user id comes from stored preferences; with none saved, "0" is sent.
                params.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                params.put("qid", questionId);
                params.put("aid", String.valueOf(answer.getId()));

                String url = ApiUrls.baseUrl + "Question/addZan";

                HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The parsed head supplies only the toast text; the model below is flipped
                        // on every onSuccess call.
                        BeanHead head = new Gson().fromJson(s, BeanHead.class);
                        ToastUtils.showShortToast(context, head.getMsg());
                        // Flips from the model's own state: is_zan 0 with 5 likes becomes is_zan 1
                        // with 6, and notifyDataSetChanged then redraws the box and the "6" label
                        // from the model.
                        if (answer.getIs_zan() == 1) {
                            answer.setIs_zan(0);
                            answer.setLikes(answer.getLikes() - 1);
                        } else {
                            answer.setIs_zan(1);
                            answer.setLikes(answer.getLikes() + 1);
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String s) {
                        // restore the check state the click toggled
                        if (answer.getIs_zan() == 1) {
                            holder.likeCheck.setChecked(true);
                        } else {
                            holder.likeCheck.setChecked(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        });

    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        CheckBox likeCheck;
        TextView timeText, nameText, contentText;

        public AnswerViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                avatar = (CircleImageView) itemView.findViewById(R.id.user_img);
                likeCheck = (CheckBox) itemView.findViewById(R.id.check_like);
                timeText = (TextView) itemView.findViewById(R.id.time);
                nameText = (TextView) itemView.findViewById(R.id.user_name);
                contentText = (TextView) itemView.findViewById(R.id.title);
            }
        }

        /**
         * Returns the answer at position, or null when position is at or past the end, e.g.
         * position 3 with three answers.
         */
        QaInfoBean.DataBeanX.AnsDataBean.DataBean getAnswerAt(int position) {
            QaInfoBean.DataBeanX.AnsDataBean.DataBean mAnswer;
            if (position < answers.size()) {
                mAnswer = answers.get(position);
            } else {
                mAnswer = null;
            }
            return mAnswer;
        }
    }
}
