/*
 * Shows the messages for the letter id passed in the intent. initViews creates the presenter and
 * asks it for that letter's messages at once. The presenter answers through showMessage, which
 * adds the rows to the list the adapter built in initData shows.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.widget.ListView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.MessageAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.MessageBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.request.MessagePresenter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.MessageView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends YlBaseActivity implements MessageView {

    MessagePresenter presenter;
    private MessageAdapter adapter;
    private ListView listView;
    /**
     * The adapter holds this same list, so showMessage fills it in place and then notifies the
     * adapter.
     */
    private List<MessageBean.DataBeanX.DataBean> messages=new ArrayList<>();

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"我的消息");
        listView=(ListView) findViewById(R.id.message_list);
        adapter=new MessageAdapter(activity,messages);
        listView.setAdapter(adapter);

    }

    @Override
    protected void initViews() {
        presenter=new MessagePresenter(activity,this);
        // The extra is passed as is, so a missing "letter_id" reaches the presenter as null.
        presenter.loadMessageDetail(getIntent().getStringExtra("letter_id"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void showMessage(MessageBean bean) {
        if (bean!=null){
            // Nothing is cleared first, so each call adds its rows to those already shown.
            messages.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
        }

    }
}
