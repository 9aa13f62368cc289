/*
 * Shows a building's comment list with a title, a see-more link and a write-comment link, and
 * opens the related comment screens when these are tapped. The constructors inflate the layout and
 * wire the adapter over a list the view owns. Callers then pass the building id through setBuildId
 * and feed server results through bindComments, which refills that same list and toggles the empty
 * and see-more views. Every click path reads buildId and readOnly, so setBuildId should run before
 * the user can tap.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildCommentAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class NewBuildCommentView extends LinearLayout {
    /**
     * Shared with the adapter, which holds this same list; it is cleared and refilled in place
     * rather than replaced, or the adapter would keep showing the old rows.
     */
    private List<V2NewBuildCommentModel.DataBeanX.DataBean> comments = new ArrayList<>();
    /**
     * Empty until setBuildId is called, so taps before then open screens with an empty id.
     */
    private String buildId = "";
    // when set, clicks on the view are ignored
    private boolean readOnly = false;

    public NewBuildCommentView(Context context) {
        this(context, null);
    }

    public NewBuildCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBuildCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.see_more)
    TextView seeMore;
    @Bind(R.id.write_comment)
    TextView writeComment;
    @Bind(R.id.recycle_counselor)
    RecyclerView recycleCounselor;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    NewBuildCommentAdapter adapter;

    private void initView() {
        // Inflating with this as parent attaches the layout to the view; binding must come before
        // any field is used below.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.building_comment_view_layout, this));
        title.setText("楼盘评论");
        adapter = new NewBuildCommentAdapter(getContext(), comments);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row taps are ignored in read-only mode, just like the header links.
                if (readOnly) return;
                switch (view.getId()) {
                    case R.id.reply:
                        // position indexes the shared comments list, so it matches the adapter's
                        // row order.
                        ActivityNavigator.openNewBuildReplyDetail(getContext(), buildId, comments.get(position).getId(), comments.get(position).getUid(), comments.get(position).getId());
                        break;
                }
            }
        });
        recycleCounselor.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recycleCounselor.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleCounselor.setAdapter(adapter);
        // The empty message is set up once here; bindComments only toggles its visibility
        // afterwards.
        emptyView.showEmpty(-1, "暂时还没有评论哦~");
        // Hidden until a load returns at least one comment.
        seeMore.setVisibility(GONE);
    }

    public void setBuildId(String buildId, boolean readOnly) {
        this.buildId = buildId;
        this.readOnly = readOnly;
    }


    public void bindComments(V2NewBuildCommentModel model) {
        if (model == null) return;
        // A non-zero code leaves the title, rows and visibility from the previous load untouched.
        if (model.getCode() == 0) {
            // The title shows the server's total, which may exceed the number of rows in this
            // page; for example, a total of 37 with 5 rows gives a count of 37 and a visible
            // see-more link.
            title.setText(String.format("楼盘评论(%d)", model.getData().getTotal()));
            comments.clear();
            comments.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
            if (comments.size() > 0) {
                emptyView.setVisibility(GONE);
                seeMore.setVisibility(VISIBLE);
            } else {
                emptyView.setVisibility(VISIBLE);
                seeMore.setVisibility(GONE);
            }
        }
    }

    @OnClick({R.id.see_more, R.id.write_comment})
    public void onViewClicked(View view) {
        if (readOnly) return;
        switch (view.getId()) {
            case R.id.see_more:
                ActivityNavigator.openNewBuildCommentAll(getContext(), buildId);
                break;
            case R.id.write_comment:
                ActivityNavigator.openNewBuildReply(getContext(), buildId);
                break;
        }
    }

}
