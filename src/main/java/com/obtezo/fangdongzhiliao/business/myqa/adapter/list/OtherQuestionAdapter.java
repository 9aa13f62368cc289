/*
 * Lists other questions in a ListView, each row showing a title and an answer count and opening
 * QuestionNewActivity when tapped. getView reuses row views through a holder kept in the view tag
 * and rebinds the text and click listener on every call. A tap passes the question's id and its
 * first type label as intent extras.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.myqa.activity.QuestionNewActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

/***************************************
 * Packname     : com.obtezo.fangdongzhiliao.business.myqa.adapter.list
 * Filename     : com.obtezo.fangdongzhiliao.business.myqa.adapter.list.OtherQuestionAdapter
 ***************************************/
public class OtherQuestionAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<QaListNewModel.DataBeanX.DataBean> questions;

    public OtherQuestionAdapter(Context context, List<QaListNewModel.DataBeanX.DataBean> questions) {
        this.context = context;
        this.questions = questions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null; rows read the questions list directly by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        QuestionHolder holder;
        // A fresh row inflates the layout and caches its child views in a holder set as the tag; a
        // recycled row takes that holder back from its tag.
        if (convertView == null) {
            holder = new QuestionHolder();
            view = inflater.inflate(R.layout.item_other_question, null);
            holder.titleText = (TextView) view.findViewById(R.id.desc);
            holder.countText = (TextView) view.findViewById(R.id.num);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.item);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (QuestionHolder) view.getTag();
        }

        // Only the first type is passed on; a question with an empty types list sends an empty
        // string, and one with types ["a", "b"] sends "a".
        final String type = questions.get(position).getTypes().size() > 0 ? questions.get(position).getTypes().get(0) : "";
        // Replaced on every bind so a recycled row opens the question now at its position; the
        // type is worked out beforehand so the listener captures it as a final value.
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(context, QuestionNewActivity.class);
                intent.putExtra("id", questions.get(position).getId());
                intent.putExtra("type", type);
                context.startActivity(intent);
            }
        });
        holder.titleText.setText(questions.get(position).getTitle());
        // The count is shown followed by a fixed suffix label.
        holder.countText.setText(questions.get(position).getCount() + "个回答");
        return view;
    }


    class QuestionHolder {
        LinearLayout itemLayout;
        TextView titleText, countText;
    }
}
