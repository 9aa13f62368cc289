/*
 * Renders the answers to one question in a ListView and lets the user toggle a like on each
 * answer. getView reuses rows through an AnswerViewHolder kept in the view tag, fills the avatar,
 * name, time, text and like count, and sets the check box from getIs_zan. A tap on the box posts
 * the user id, question id and answer id to Question/addZan. When the reply arrives, the adapter
 * flips the local like flag and count and calls notifyDataSetChanged, so the box is redrawn from
 * the data.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class AnswerListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<QaInfoBean.DataBeanX.AnsDataBean.DataBean> answers;
    /**
     * Sent as qid with every like request, and fixed for the adapter's lifetime.
     */
    private String questionId;

    public AnswerListAdapter(Context context, List<QaInfoBean.DataBeanX.AnsDataBean.DataBean> answers, String qid) {
        this.context = context;
        this.answers = answers;
        this.questionId = qid;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids only stay stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AnswerViewHolder viewHolder;
        // A row is inflated once and then reused. The holder stored with setTag saves the
        // findViewById lookups on later calls.
        if (convertView == null) {
            viewHolder = new AnswerViewHolder();
            // With a null parent, the root layout params from the layout file are not applied.
            convertView = inflater.inflate(R.layout.item_qa_ans_layout, null);
            viewHolder.avatar = (CircleImageView)convertView.findViewById(R.id.user_img);
            viewHolder.likeBox = (CheckBox)convertView.findViewById(R.id.check_like);
            viewHolder.timeView = (TextView)convertView.findViewById(R.id.time);
            viewHolder.nameView = (TextView)convertView.findViewById(R.id.user_name);
            viewHolder.contentView = (TextView)convertView.findViewById(R.id.title);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (AnswerViewHolder)convertView.getTag();
        }
        // 绑定数据
        Glide.with(context)
                .load(answers.get(position).getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(viewHolder.avatar);
        viewHolder.nameView.setText(answers.get(position).getNickname());
        viewHolder.timeView.setText(answers.get(position).getCreate_time());
        viewHolder.contentView.setText(answers.get(position).getReply_content());
        // The like count is used as the check box's own label, so 12 likes shows "12".
        viewHolder.likeBox.setText(String.valueOf(answers.get(position).getLikes()));

        // The checked state is set on every bind because a reused row still carries the state of
        // the answer it showed before.
        if (answers.get(position).getIs_zan() == 1) {
            viewHolder.likeBox.setChecked(true);
        }else {
            viewHolder.likeBox.setChecked(false);
        }

        // The listener is replaced on every bind. It captures position and viewHolder, so the
        // request and the local update both target the answer at that position.
        viewHolder.likeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<String, String>();
                // The uid is read from ConfigPrefs with 0 as the default.
                params.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 0)));
                params.put("qid", questionId);
                params.put("aid", String.valueOf(answers.get(position).getId()));
                String url = ApiUrls.baseUrl + "Question/addZan";

                HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        BeanHead head = new Gson().fromJson(result, BeanHead.class);
                        // The server's message is shown as it is, and the toggle below runs for
                        // any reply that parses, without looking at a result code.
                        ToastUtils.showShortToast(context, head.getMsg());

                        // The toggle mirrors the tap: a liked answer with 12 likes becomes unliked
                        // with 11, and an unliked one with 11 becomes liked with 12.
                        if (answers.get(position).getIs_zan() == 1) {
                            answers.get(position).setIs_zan(0);
                            answers.get(position).setLikes(answers.get(position).getLikes() - 1);
                        }else {
                            answers.get(position).setIs_zan(1);
                            answers.get(position).setLikes(answers.get(position).getLikes() + 1);
                        }
                        // Redraws every row so the box label and checked state pick up the new
                        // count and flag.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String error) {
                        // restore the box to the last known like state
                        if (answers.get(position).getIs_zan() == 1) {
                            viewHolder.likeBox.setChecked(true);
                        }else {
                            viewHolder.likeBox.setChecked(false);
                        }
                    }
                });
            }
        });

        return convertView;
    }

    /**
     * Caches one row's views and is stored in that row's tag.
     */
    class AnswerViewHolder {
        CircleImageView avatar;
        TextView timeView;
        TextView nameView;
        TextView contentView;
        CheckBox likeBox;
    }
}
