/*
 * Shows one question with its answers and a collect toggle, using the title, time, count and qid
 * passed in the launching intent. initViews fills the header from the intent straight away and
 * wires the reply button to AnswerActivity. initData creates the QaDetailPresenter, stores qid and
 * requests the details. The presenter reports back through onQaInfoLoaded, which appends answers
 * to the list the adapter shares and refreshes it. It also sets loaded, which lets the collect box
 * take effect.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity.newold;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.AnswerListAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.bean.BeanHead;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaInfoBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QaInfoListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.QaDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QaInfoActivity extends YlBaseActivity implements QaInfoListener {
    TextView countView;
    TextView titleView;
    TextView dateView;
    TextView answerCountView;
    TextView answerButton;
    CheckBox collectCheckBox;
    MyListView listView;

    AnswerListAdapter adapter;
    QaDetailPresenter presenter;

    /**
     * Shared by reference with AnswerListAdapter, so the adapter shows new entries once
     * notifyDataSetChanged is called.
     */
    List<QaInfoBean.DataBeanX.AnsDataBean.DataBean> answers = new ArrayList<>();

    /**
     * Stays false until the first details arrive; until then, clicks on the collect box are
     * undone.
     */
    Boolean loaded = false;
    String qid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity,"问答");
        countView = (TextView) findViewById(R.id.count_num);
        titleView = (TextView) findViewById(R.id.content_tv);
        dateView = (TextView) findViewById(R.id.date_tv);
        answerCountView = (TextView) findViewById(R.id.answer_tv);
        titleView.setText(getIntent().getStringExtra("title"));
        dateView.setText(getIntent().getStringExtra("time"));
        // If the count extra is missing, string concatenation shows "null" before the suffix.
        countView.setText(getIntent().getStringExtra("count") + "条");
        answerCountView.setText(getIntent().getStringExtra("count") + " 回答");
        answerButton = (TextView) findViewById(R.id.item_reply_qa);
        collectCheckBox = (CheckBox) findViewById(R.id.check_sc);
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AnswerActivity.class);
                // Read at click time; the field is empty until initData copies the intent's qid.
                intent.putExtra("qid", qid);
                startActivity(intent);
            }
        });
        collectCheckBox.setChecked(false);
        // After loading, the box keeps its toggled state and the presenter is asked to add or
        // remove the collection for this qid.
        collectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself before this listener runs, so setting it
                // back to unchecked reverts a click made before the details loaded.
                if (!loaded) {
                    collectCheckBox.setChecked(false);
                } else {
                    /**
                     * 收藏/取消收藏
                     */
                    presenter.addCollection(qid);

                }
            }
        });

        listView = (MyListView) findViewById(R.id.list_ans);
        // initViews runs before initData assigns qid, so the id is taken from the intent here.
        adapter = new AnswerListAdapter(activity, answers, getIntent().getStringExtra("qid"));
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter = new QaDetailPresenter(activity, this);
        qid = getIntent().getStringExtra("qid");
        loadQaInfo();
    }

    private void loadQaInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("access_token", "YOUR_ACCESS_TOKEN");
        param.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        // Title, count and time are forwarded exactly as they arrived in the intent, alongside
        // qid.
        param.put("qid", getIntent().getStringExtra("qid"));
        param.put("title", getIntent().getStringExtra("title"));
        param.put("count", getIntent().getStringExtra("count"));
        param.put("time", getIntent().getStringExtra("time"));

        presenter.loadDetails(param);
    }

    @Override
    public void onBeanHeadLoaded(BeanHead bean) {

    }

    @Override
    public void onQaInfoLoaded(QaInfoBean bean) {
        loaded = true;
        // Answers are appended, not replaced, so a second delivery of details would list every
        // answer twice.
        answers.addAll(bean.getData().getAns_data().getData());
        adapter.notifyDataSetChanged();
        // Only a code of 1 checks the box; any other code leaves the current state untouched
        // rather than unchecking it.
        if (bean.getData().getSc().getCode() == 1) {
            collectCheckBox.setChecked(true);
        }
    }
}
