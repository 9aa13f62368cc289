/*
 * Shows one question and its answers, one answer at a time, with the comments under that answer
 * and a list of related questions. initViews binds the views, reads the question id and type from
 * the launching intent, and asks QaPresenter for the detail, the replies and the related list. The
 * presenter answers through the QaDetailListener callbacks, which fill shared lists and redraw the
 * page. currentIndex selects the entry of answers that is shown, and rating, commenting and
 * sharing all act on that answer. The adapters wrap the same list objects the callbacks fill, so
 * those lists are changed in place and then notified.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinalwb.are.render.AreTextView;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogCancelListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.mqa.activity.ShareQuestionActivity;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.list.CommentAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.list.OtherAnswerAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.list.OtherQuestionAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaReplyAndCommentModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionDetailNewModel;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QaDetailListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.QaPresenter;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.obtezo.fangdongzhiliao.framwork.widget.KeyboardWatcher;

import java.util.ArrayList;
import java.util.List;

public class QuestionNewActivity extends YlBaseActivity implements QaDetailListener {
    @Bind(R.id.q_title)
    TextView qTitle;
    @Bind(R.id.q_desc)
    AreTextView qDesc;
    @Bind(R.id.see_more)
    TextView seeMore;
    @Bind(R.id.q_flow)
    FlowView qFlow;
    @Bind(R.id.q_head_img)
    CircleImageView qHeadImg;
    @Bind(R.id.q_name)
    TextView qName;

    @Bind(R.id.q_time)
    TextView qTime;

    @Bind(R.id.a_num)
    TextView aNum;

    @Bind(R.id.answer)
    TextView answer;

    @Bind(R.id.a_head_img)
    CircleImageView aHeadImg;

    @Bind(R.id.a_name)
    TextView aName;
    @Bind(R.id.a_desc)
    AreTextView aDesc;

    @Bind(R.id.a_time)
    TextView aTime;

    @Bind(R.id.dianzhan)
    RadioButton dianzhan;
    @Bind(R.id.fandui)
    RadioButton fandui;

    @Bind(R.id.list_commen)
    MyListView listCommen;
    @Bind(R.id.look_all_commen)
    TextView lookAllCommen;

    @Bind(R.id.edt_commen)
    EditText edtCommen;

    @Bind(R.id.qa_other_ans)
    MyListView qaOtherAns;
    @Bind(R.id.qa_other_que)
    MyListView qaOtherQue;
    @Bind(R.id.qa_ask)
    TextView qaAsk;
    @Bind(R.id.fav)
    CheckBox fav;
    @Bind(R.id.share)
    CheckBox share;

    @Bind(R.id.rg)
    RadioGroup rg;

    @Bind(R.id.reply_ly)
    LinearLayout replyLy;
    @Bind(R.id.same_ly)
    LinearLayout sameLy;
    @Bind(R.id.scroll)
    ScrollView scroll;

    /**
     * Question id from the launching intent; it is sent with every request and passed to the
     * answer and share screens.
     */
    String questionId;


    private QuestionDetailNewModel.DataBean detail;
    private OtherAnswerAdapter otherAnswerAdapter;

    private CommentAdapter commentAdapter;

    /**
     * Replies under the shown answer; the same list object backs commentAdapter, so it is cleared
     * and refilled, never replaced.
     */
    private List<QaReplyAndCommentModel.DataBeanX.DataBean.SonBean> sonReplies = new ArrayList<>();

    /**
     * Index into answers of the answer shown in the detail panel; a value equal to or past
     * answers.size() means no answer is shown, and rating, commenting and the share click check
     * this before reading answers.
     */
    private int currentIndex = 0;

    /**
     * Related questions with the current one removed; the same list object backs
     * otherQuestionAdapter.
     */
    private List<QaListNewModel.DataBeanX.DataBean> otherQuestions = new ArrayList<>();
    private OtherQuestionAdapter otherQuestionAdapter;

    /**
     * Text last confirmed for posting; while the comment box still holds exactly this text,
     * closing the keyboard does not prompt.
     */
    private String lastComment = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_new;
    }

    private List<String> tags = new ArrayList<>();


    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.question_detail));
        setupAdapters();
        // Sends a rating only while currentIndex points at a loaded answer; the checked button's
        // id picks value 1 or 2 for that answer's id.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (currentIndex < answers.size()) {
                    switch (i) {
                        case R.id.dianzhan: {//点赞
                            presenter.rateAnswer(answers.get(currentIndex).getId(), "1");
                            break;
                        }
                        case R.id.fandui: {//反对
                            presenter.rateAnswer(answers.get(currentIndex).getId(), "2");
                            break;
                        }
                    }
                }
            }
        });
        KeyboardWatcher.watch(activity, new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                String text = edtCommen.getText().toString();
                // Empty text and text equal to lastComment skip the prompt, so after one confirmed
                // post the same text is not offered again; cancelling leaves lastComment
                // unchanged, so the prompt returns the next time the keyboard hides.
                if (!text.equals(lastComment) && !text.isEmpty()) {//询问是否提交尚未提交的评论

                    DialogUtils.showConfirm(activity, "是否提交评论？",
                            new ClickListener() {
                                @Override
                                public void onClick(DialogView dialogView) {
                                    // Recorded on confirm, before the request is sent and whatever
                                    // it returns, and nothing else in this class resets it.
                                    lastComment = text;
                                    // The comment is posted only while currentIndex points at a
                                    // loaded answer.
                                    if (currentIndex < answers.size()) {
                                        presenter.postComment(questionId, lastComment,answers.get(currentIndex).getId());
                                    }
                                }
                            },
                            new DialogCancelListener() {
                                @Override
                                public void onCancel(DialogView view) {

                                }
                            });
                }

            }
        });
    }

    QaPresenter presenter;
    private String questionType;

    @Override
    protected void initViews() {
        // Binding comes first because the presenter callbacks started by the loads below write to
        // the bound views.
        ButterKnife.bind(activity);
        presenter = new QaPresenter(activity, this);
        questionId = getIntent().getStringExtra("id");
        questionType = getIntent().getStringExtra("type");
        presenter.loadQuestionDetail(questionId);
        presenter.loadReplies(questionId);
        // An empty type skips the related-questions request, so sameLy and the related list stay
        // as they are.
        if (!questionType.isEmpty()) {
            presenter.loadQaListByType(questionType);
        }

    }


    /**
     * Wires the answer, comment and related-question adapters to the list fields. The adapters
     * share those lists, so later changes to them only need a notify call.
     */
    private void setupAdapters() {
        otherAnswerAdapter = new OtherAnswerAdapter(activity, answers);
        qaOtherAns.setAdapter(otherAnswerAdapter);
        commentAdapter = new CommentAdapter(activity, sonReplies);
        listCommen.setAdapter(commentAdapter);
        // Positions at or past currentIndex are shifted by one, so the index steps over the answer
        // given to setSkipPosition: with currentIndex 2, position 0 selects answer 0 and position
        // 2 selects answer 3; with currentIndex 0, position 1 selects answer 2.
        qaOtherAns.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both scroll calls return the page to the top so the newly chosen answer's panel
                // is in view.
                scroll.smoothScrollTo(0,0);
                if(currentIndex<=position){
                    currentIndex = position+1;
                }else{
                    currentIndex = position;
                }

                // The new index becomes the adapter's skip position before the list and the detail
                // panel redraw.
                otherAnswerAdapter.setSkipPosition(currentIndex);
                otherAnswerAdapter.notifyDataSetChanged();
                refreshAnswerView();
                scroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        otherQuestionAdapter = new OtherQuestionAdapter(activity, otherQuestions);
        qaOtherQue.setAdapter(otherQuestionAdapter);
    }


    @OnClick({R.id.answer, R.id.qa_ask, R.id.fav, R.id.qa_ans_2, R.id.share})
    public void onViewClicked(View view) {
        // detail stays null until onQuestionDetailLoaded runs, so clicks before then are ignored.
        if(detail==null||detail.getId()==null){
            return;
        }
        switch (view.getId()) {
            // Both answer buttons open AddAnswerNewActivity with the question title and id.
            case R.id.answer:
            case R.id.qa_ans_2:
                Intent intent = new Intent(activity, AddAnswerNewActivity.class);
                intent.putExtra("title", detail.getTitle());
                intent.putExtra("qid", questionId);
                startActivity(intent);
                break;
            case R.id.qa_ask:
                startActivity(new Intent(activity, AddQuestionActivity.class));
                break;
            case R.id.fav:
                // Only sends a collect request; the CheckBox toggles its own checked state when
                // tapped.
                presenter.collectQuestion(questionId);
                break;
            case R.id.share:
                // When no answer is shown, the question itself is shared as a mini program.
                // Otherwise a share code is fetched first, and onShareCodeLoaded opens the share
                // screen.
                if(currentIndex>=answers.size()){
                    shareMiniProgram();
                    InteractionApi.postInteraction("19");
                }else {
                    presenter.loadShareCode(questionId, answers.get(currentIndex).getId());
                }

                break;
        }
    }

    /**
     * 打开分享详情
     * @param imgCode
     */
    private void openShareQuestion(String imgCode){
        // Reads answers at currentIndex without a range check; in this class it is reached only
        // from onShareCodeLoaded, after the share click has taken its in-range branch.
        Intent intent = new Intent(activity, ShareQuestionActivity.class);
        intent.putExtra("title", detail.getTitle());
        intent.putExtra("desc", answers.get(currentIndex).getReply());
        intent.putExtra("name", answers.get(currentIndex).getNickname());
        intent.putExtra("headimg", answers.get(currentIndex).getWx_head_pic());
        intent.putExtra("imgCode",imgCode);
        intent.putExtra("aid",answers.get(currentIndex).getId());
        intent.putExtra("qid",questionId);
        startActivity(intent);
    }

    /**
     * 把问题分享为微信小程序消息
     */
    private void shareMiniProgram(){
        // The page path carries the question id and reply index 0.
        String path="packageB/pages/askanswerdetails/askanswerdetails?question_id="+questionId+"&replyidx=0";
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
//设置小程序分享时，若微信版本过低，会打开的网页链接
        miniProgramObj.webpageUrl = "http://www.qq.com";
//设置分享的小程序类型，0 为正式版
        miniProgramObj.miniprogramType = 0;
//设置小程序用户名ID， 这个ID需要在查询开发信息中查阅，非微信账号ID
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
//设置小程序页面的地址
        miniProgramObj.path=path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
//设置该条消息的标题
        msg.title = "示例应用 | 问答社区";
//设置该条信息的描述
        msg.description = "小程序消息Desc";
//设置该条消息的的缩略图
        byte[] thumb = BitmapUtils.compressBitmapToLimit(captureScroll());
        // The thumbnail is a capture of the scroll view, compressed by BitmapUtils before it is
        // attached.
        msg.thumbData =thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes the transaction tag different for each send.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // Scene 0 is the WeChat SDK's chat-session scene.
        req.scene = 0;

        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
        // A second share goes through ShareUtils with a fresh capture, so captureScroll runs twice
        // on each such share.
        ShareUtils.shareMiniProgramBitmap(activity,path,
                "示例应用 | 问答社区","示例应用 | 问答社区",captureScroll(),"19");

    }

    /**
     * 屏幕截图
     * @return
     */
    private Bitmap captureScroll(){
        return ImageHelper.captureScrollView(scroll);
    }

    /**
     * Needs detail to be set; in this class it is called only from onQuestionDetailLoaded.
     */
    @SuppressLint("SetTextI18n")
    private void fillQuestionInfo() {
        qTitle.setText(detail.getTitle());
        qDesc.fromHtml(detail.getDescription());
        // With no user object, the author avatar and name keep their layout values.
        if (detail.getUser() != null) {
            ImageLoader2.getInstance().loadWithoutAnimation(activity, detail.getUser().getWx_head_pic(), qHeadImg, R.mipmap.home_head_portrait_empty);
            qName.setText(detail.getUser().getNickname() );
        }
        // create_time must be at least ten characters long; only its first ten are shown.
        qTime.setText(detail.getCreate_time().substring(0,10));
        // Only the value "1" checks the box; any other value leaves it as it was.
        if (detail.getIs_collect().equals("1")) {
            fav.setChecked(true);
        }
        fillTags();
    }

    /**
     * Each tag becomes a padded text chip inside its own FlowView child of qFlow; removeAllViews
     * first clears the chips drawn by an earlier call.
     */
    private void fillTags() {
        tags.addAll(detail.getTypes());
        qFlow.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            FlowView flowView = new FlowView(activity);
            flowView.setPadding(0, 10, 30, 35);
            TextView text = new TextView(activity);
            text.setTextSize(13);
            text.setTextColor(getResources().getColor(R.color.color_888888));
            text.setText(tags.get(i));
            text.setPadding(40, 10, 40, 10);
            Drawable bg = activity.getResources().getDrawable(R.drawable.shape_qa_f7f7f7_2);
            text.setBackground(bg);
            flowView.addView(text);
            qFlow.addView(flowView);
        }
    }


    /**
     * Every loaded answer, in the order received; the same list backs otherAnswerAdapter and is
     * indexed by currentIndex.
     */
    private List<QaReplyAndCommentModel.DataBeanX.DataBean> answers = new ArrayList<>();

    @SuppressLint("DefaultLocale")
    private void refreshAnswerView() {

        if (activity == null) {
            return;
        }
        // With no answers, the reply panel is hidden and the count line shows a no-answer text;
        // currentIndex is left unchanged.
        if (answers.size() <= 0) {
           replyLy.setVisibility(View.GONE);
            aNum.setText("暂无回答");
            return;
        }

        // An index past the end leaves the panel showing its previous content.
        if (currentIndex < answers.size()) {
            // The count covers all answers, for example 3 when three replies have been loaded.
            aNum.setText(String.format("已经有%d个人回答", answers.size()));
            sonReplies.clear();
            sonReplies.addAll(answers.get(currentIndex).getSon());
            commentAdapter.notifyDataSetChanged();

            ImageLoader2.getInstance().loadWithoutAnimation(activity, answers.get(currentIndex).getWx_head_pic(), aHeadImg, R.mipmap.home_head_portrait_empty);
            aName.setText( answers.get(currentIndex).getNickname());
            aDesc.fromHtml(answers.get(currentIndex).getReply());
            aTime.setText( answers.get(currentIndex).getCreate_time());
            // "1" checks agree, "2" checks oppose and "0" clears both; any other value leaves the
            // buttons as they were.
            switch (answers.get(currentIndex).getIs_agree()) {
                case "0": {
                    dianzhan.setChecked(false);
                    fandui.setChecked(false);
                    break;
                }
                case "1": {
                    dianzhan.setChecked(true);
                    fandui.setChecked(false);
                    break;
                }
                case "2": {
                    dianzhan.setChecked(false);
                    fandui.setChecked(true);
                    break;
                }
            }
        }

    }

    @Override
    public void onQuestionDetailLoaded(QuestionDetailNewModel detailModel) {
        // Stored before filling the views, because fillQuestionInfo and onViewClicked read detail.
        detail = detailModel.getData();
        fillQuestionInfo();
    }

    @Override
    public void onReplyAndCommentLoaded(QaReplyAndCommentModel commentModels) {
       // Appends instead of replacing, so each delivery adds to answers; the list is notified
       // before the detail panel redraws.
       answers.addAll(commentModels.getData().getData());
        otherAnswerAdapter.notifyDataSetChanged();
        refreshAnswerView();
    }


    @Override
    public void onQaListLoaded(QaListNewModel qaListModel) {
        // A null model or a non-zero code is ignored and the previous related list stays.
        if (qaListModel==null||qaListModel.getCode()!=0){
            return;
        }
        otherQuestions.clear();
        otherQuestions.addAll(qaListModel.getData().getData());

        // The i-- step re-checks the slot that a removal shifted into, so adjacent matches are all
        // removed: for ids A, Q, Q, B with Q current, i=1 removes Q, steps back to 1, removes the
        // second Q and leaves A, B.
        for (int i = 0; i < otherQuestions.size(); i++) {
            if (otherQuestions.get(i).getId().equals(questionId)) {
                otherQuestions.remove(i);
                i--;
            }
        }
        // The section is shown only when two or more entries remain, and this method never hides
        // it again.
        if (otherQuestions.size() > 1) {
            sameLy.setVisibility(View.VISIBLE);
        }
        otherQuestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShareCodeLoaded(String code) {
        // A null code opens no share screen.
        if(code!=null){
            openShareQuestion(code);
        }
    }

    @Override
    public void onFeedHeadLoaded(HeadBean feedBack) {
        // Code 1 clears the comment box; any other code leaves the typed text in place.
        if (feedBack.getCode() == 1) {
            edtCommen.setText("");
        }
    }

}
