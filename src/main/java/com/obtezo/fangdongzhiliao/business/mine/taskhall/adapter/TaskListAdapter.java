/*
 * Turns a list of task beans into two kinds of rows for an XRefreshView list.
 * getAdapterItemViewType maps type "1" to the house layout and any other type to the official-task
 * layout, inflateViewHolder picks the matching XML, and TaskViewHolder looks up only that layout's
 * views. bindTaskView fills texts, Glide images, a budget progress bar and a status button, and
 * wires a share area that posts a joinTask request and, on code 0, opens a share screen. One
 * LoadingDialog serves every row's request, and rows are read from the caller's own list.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.RotateTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Created once per adapter and reused by every row's join request: shown in onStart, dismissed
     * in onSuccess and onFailure.
     */
    private LoadingDialog loadingHelper;
    /**
     * Timers keyed by an int; in this class only cancelCountdowns reads the array.
     */
    private SparseArray<CountDownTimer> countdownTimers;

    /**
     * The caller's list, stored without copying, so item count and binding always read its current
     * contents.
     */
    private List<NewTaskAllModel.DataBeanX.DataBean> tasks;

    public TaskListAdapter(Context context, List<NewTaskAllModel.DataBeanX.DataBean> list) {
        super();
        this.context = context;
        this.tasks = list;
        this.inflater = LayoutInflater.from(context);
        // The dialog is bound to the context given here, the same one used for inflation, Glide
        // and navigation.
        this.loadingHelper = new LoadingDialog(this.context);

        // 初始化SparseArray
        countdownTimers = new SparseArray<>();
    }

    // type "1" is a house task, everything else an official task
    @Override
    public int getAdapterItemViewType(int position) {
        // The same 0/1 value picks the XML in inflateViewHolder and the branch in bindTaskView, so
        // these three places must stay in step.
        if (tasks.get(position).getType().equals("1")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders made here pass fromLoadMore=false, so bindViews returns at once and every view
        // field of the holder stays null.
        return createViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean fromLoadMore) {
        // The library's fromLoadMore flag is passed on but not used, because inflateViewHolder
        // always builds its holder with true, so views are always looked up.
        return inflateViewHolder(parent, viewType, fromLoadMore);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isCalledFromStickyHeader) {
        // Both holder factories in this class return TaskViewHolder.
        bindTaskView((TaskViewHolder) holder, position, isCalledFromStickyHeader);
    }



    public TaskViewHolder createViewHolder(View view) {
        return new TaskViewHolder(view, false);
    }

    public TaskViewHolder inflateViewHolder(ViewGroup parent, int viewType, boolean fromLoadMore) {
        View view;
        // View type 0 gets the official-task layout; any other value, in practice 1, gets the
        // house layout.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.task_list_item_0, parent, false);
        } else {
            view = inflater.inflate(R.layout.task_list_item_1, parent, false);
        }
        return new TaskViewHolder(view, true, viewType);
    }

    @SuppressLint("SetTextI18n")
    public void bindTaskView(final TaskViewHolder holder, int position, boolean isCalledFromStickyHeader) {
        // Final so the anonymous listeners below capture this row's task; the share listener is
        // set anew on each bind, so on a recycled holder it acts on the task now shown.
        final NewTaskAllModel.DataBeanX.DataBean task = tasks.get(position);
        switch (getAdapterItemViewType(position)) {
            case 0:
                holder.titleText.setText(task.getName());
                holder.timeText.setText(StringUtils.formatTimestamp(task.getCreate_time()));
                Glide.with(context).load(task.getTask_img())
                        .dontAnimate()
                        .into(holder.picImage);
                double surplus;
                // A missing surplus counts as 0, which means the whole budget is spent and the bar
                // reads 100%.
                if (tasks.get(position).getSurplus() == null) {
                    surplus = 0;
                } else {
                    surplus = Double.parseDouble(task.getSurplus());
                }
                double totalPrice = Double.parseDouble(task.getTotal_price());
                // share of the budget already used up, in percent
                double usedPercent = (totalPrice - surplus) / totalPrice * 100;
                // The int cast truncates: total "300" with surplus "100" gives 66.66…, so the bar
                // is set to 66 and the text reads "66%".
                holder.progressBar.setProgress((int) usedPercent);
                holder.percentText.setText((int) usedPercent + "%");
                // %s prints the price string exactly as received, e.g. "200.00" becomes "¥200.00";
                // nothing is rounded.
                holder.priceText.setText(String.format("¥%s", task.getTotal_price()));
                holder.unitPriceText.setText(String.format("¥%s", task.getUnit_price()));
                // Statuses other than "2" and "3" change none of the button text, background, row
                // click or share visibility, so a recycled holder keeps what its previous task
                // set.
                if (task.getTask_status().equals("2")) {
                    holder.buttonText.setText("去做任务");
                    holder.buttonText.setBackground(context.getResources().getDrawable(R.drawable.shape_red_coin_100));
                    // The row click is set for status "2" and cleared for "3", so a recycled
                    // holder does not keep opening the target of an earlier task.
                    holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityNavigator.openOfficialTask(context, task);
                        }
                    });
                    // The share area is shown for status "2" only; the status "3" branch hides it.
                    holder.shareLayout.setVisibility(View.VISIBLE);
                } else if (task.getTask_status().equals("3")) {
                    holder.itemLayout.setOnClickListener(null);

                    holder.shareLayout.setVisibility(View.GONE);
                    holder.buttonText.setText("已结束");
                    holder.buttonText.setBackground(context.getResources().getDrawable(R.drawable.shape_ddd_coin_100));
                }

                // Official rows always carry the same label and background, whatever their status.
                holder.labelText.setText("官方任务");
                holder.labelText.setBackground(context.getResources().getDrawable(R.mipmap.task_lab_1));

                // Each tap posts a joinTask form for this task, and the answer decides whether a
                // share screen opens.
                holder.shareLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", "YOUR_ACCESS_TOKEN");
                        // The user id comes from the stored preferences; 1 is the default passed
                        // to getInt for when none is stored.
                        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 1)));
                        params.put("task_id", task.getId());
                        params.put("channel", "5");

                        HttpRequestManager.getInstance().post(ApiUrls.joinTask, params, new HttpCallback() {

                            @Override
                            public void onStart() {
                                // The dialog goes up before the request is sent and comes down in
                                // both outcomes below, so it is cleared whether the request
                                // succeeds or fails.
                                loadingHelper.showLoading();
                            }

                            @Override
                            public void onSuccess(String result) {
                                // Dismissed before parsing, so the dialog is already gone
                                // whichever code the answer carries.
                                loadingHelper.dismiss();
                                JoinTaskBean joinTaskBean = JSON.parseObject(result, JoinTaskBean.class);
                                // Code 0 calls ActivityNavigator.openShareOfficial with the
                                // returned file_path and this task's poster; any other code shows
                                // the server's msg as a short toast.
                                if (joinTaskBean.getCode() == 0) {
                                    ActivityNavigator.openShareOfficial(context, joinTaskBean.getData().getFile_path(), task.getTask_poster());
                                } else {
                                    ToastUtils.showShortToast(context, joinTaskBean.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(String result) {
                                // A failed request only closes the dialog; the user gets no
                                // message.
                                loadingHelper.dismiss();
                            }
                        });
                    }
                });

                break;
            case 1:
                // Unlike the official branch, this listener is set for every status and checks the
                // status at click time, so only status "2" calls openTaskDetail and nothing needs
                // clearing on reuse.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (task.getTask_status().equals("2")) {
                            ActivityNavigator.openTaskDetail(context, task);
                        }
                    }
                });


                // All house text and pictures below come from getBuild(), the nested house bean of
                // the task.
                holder.nameText.setText(task.getBuild().getUsername());
                Glide.with(context).load(task.getBuild().getWx_head_pic())
                        .dontAnimate()
                        .into(holder.headImage);
                holder.titleText.setText(task.getBuild().getTitle());
                holder.timeText.setText(StringUtils.formatTimestamp(task.getCreate_time()));
                String imageUrl = task.getBuild().getCover_img();
                // without a cover image fall back to the first detail picture
                if (imageUrl.isEmpty()) {
                    if (task.getBuild().getPic_detail() != null && task.getBuild().getPic_detail().size() > 0) {
                        imageUrl = task.getBuild().getPic_detail().get(0);
                    }
                }
                // The placeholder image shows while the chosen URL loads.
                Glide.with(context).load(imageUrl)
                        .transform(new ImageLoader2.RoundedCornerTransform(context, 5))
                        .placeholder(R.mipmap.image_back_place)
                        .dontAnimate()
                        .into(holder.picImage);
                // Same budget math as the official branch: a null surplus counts as 0, so the bar
                // reads 100%.
                double houseSurplus;
                if (tasks.get(position).getSurplus() == null) {
                    houseSurplus = 0;
                } else {
                    houseSurplus = Double.parseDouble(task.getSurplus());
                }
                double houseTotalPrice = Double.parseDouble(task.getTotal_price());
                double percent = (houseTotalPrice - houseSurplus) / houseTotalPrice * 100;
                holder.progressBar.setProgress((int) percent);
                holder.percentText.setText((int) percent + "%");
                holder.priceText.setText("¥" + task.getTotal_price());
                holder.unitPriceText.setText("¥" + task.getUnit_price());

                // Builds a one-line summary; for example area "89", direction "南", floor "5" of
                // "18" gives "89㎡|南|第5层 共18层".
                String houseDesc = task.getBuild().getArea() + "㎡|" + task.getBuild().getDirection() + "|" +
                        "第" + task.getBuild().getBuild_level() + "层 共" + task.getBuild().getBuild_level_total() + "层";
                holder.houseDesc.setText(houseDesc);
                // sale_or_rent "1" is shown as a rental with a monthly price from
                // rent_price_quarter; any other value is shown as a sale with a price in 万 and a
                // price per ㎡.
                if (task.getBuild().getSale_or_rent().equals("1")) {
                    holder.labelText.setText("租房任务");
                    holder.labelText.setBackground(context.getResources().getDrawable(R.mipmap.task_lab_3));
                    holder.totalText.setText(task.getBuild().getRent_price_quarter() + "元/月");
                    // juniaText is hidden for rentals, and the sale branch sets it back to
                    // VISIBLE, so a holder reused from a rental row shows the unit price again.
                    holder.juniaText.setVisibility(View.GONE);
                } else {
                    holder.labelText.setText("卖房任务");
                    holder.labelText.setBackground(context.getResources().getDrawable(R.mipmap.task_lab_2));
                    // For example sale_price "120" and sale_unit_price "15000" give "120万" and
                    // "15000元/㎡ ".
                    holder.totalText.setText(task.getBuild().getSale_price() + "万");
                    holder.juniaText.setText(task.getBuild().getSale_unit_price() + "元/㎡ ");
                    holder.juniaText.setVisibility(View.VISIBLE);
                }
                // As in the official branch, a status other than "2" or "3" leaves the button and
                // share area as the recycled holder had them; the row click needs no change
                // because it checks the status itself.
                if (task.getTask_status().equals("2")) {
                    holder.buttonText.setText("去做任务");
                    holder.shareLayout.setVisibility(View.VISIBLE);
                    holder.buttonText.setBackground(context.getResources().getDrawable(R.drawable.shape_red_coin_100));
                } else if (task.getTask_status().equals("3")) {
                    holder.buttonText.setText("已结束");
                    holder.shareLayout.setVisibility(View.GONE);
                    holder.buttonText.setBackground(context.getResources().getDrawable(R.drawable.shape_ddd_coin_100));
                }

                // Same joinTask request as the official branch; only the success step differs.
                holder.shareLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", "YOUR_ACCESS_TOKEN");
                        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(context).getInt("uid", 1)));
                        params.put("task_id", task.getId());
                        params.put("channel", "5");

                        HttpRequestManager.getInstance().post(ApiUrls.joinTask, params, new HttpCallback() {

                            @Override
                            public void onStart() {
                                loadingHelper.showLoading();
                            }

                            @Override
                            public void onSuccess(String result) {
                                loadingHelper.dismiss();
                                JoinTaskBean joinTaskBean = JSON.parseObject(result, JoinTaskBean.class);
                                if (joinTaskBean.getCode() == 0) {
                                    // Code 0 calls ActivityNavigator.openShareNormal with the
                                    // whole task and the returned file_path; otherwise the
                                    // server's msg is toasted.
                                    ActivityNavigator.openShareNormal(context, task, joinTaskBean.getData().getFile_path());
                                } else {
                                    ToastUtils.showShortToast(context, joinTaskBean.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(String result) {
                                loadingHelper.dismiss();
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getAdapterItemCount() {
        // The count comes straight from the caller's list, so after that list changes the adapter
        // has to be notified for the rows to follow.
        return tasks.size();
    }

    /**
     * One holder class serves both layouts, and bindViews fills only the fields that exist in the
     * given view type while the rest stay null. Type 0 finds timerText but not nameText,
     * headImage, houseDesc, totalText or juniaText; type 1 finds those five but not timerText.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView titleText;
        TextView priceText;
        TextView unitPriceText;
        TextView totalText;
        TextView buttonText;
        TextView timerText;
        TextView juniaText;
        TextView houseDesc;
        TextView nameText;
        TextView percentText;
        LinearLayout itemLayout, shareLayout;
        ImageView picImage;
        CircleImageView headImage;
        ProgressBar progressBar;
        RotateTextView labelText;

        /**
         * Used by createViewHolder with false, with the view type passed as -1; if this were
         * called with true, -1 would fall to the default case and still no view would be found.
         */
        TaskViewHolder(View itemView, boolean fromLoadMore) {
            super(itemView);
            bindViews(itemView, fromLoadMore, -1);
        }

        /**
         * Used by inflateViewHolder, always with true and the type that picked the layout.
         */
        TaskViewHolder(@NonNull View itemView, boolean fromLoadMore, int viewType) {
            super(itemView);
            bindViews(itemView, fromLoadMore, viewType);
        }

        private void bindViews(View itemView, boolean fromLoadMore, int viewType) {
            // Without the flag no lookup happens at all, whatever the view type.
            if (!fromLoadMore) {
                return;
            }
            switch (viewType) {
                case 0:
                    // The ids differ by layout: the official title is R.id.title and the house
                    // title R.id.item_focus_title, and the house picture is R.id.item_focus_iv
                    // instead of R.id.img_pic.
                    itemLayout = itemView.findViewById(R.id.item_mission);
                    timeText = itemView.findViewById(R.id.time);
                    titleText = itemView.findViewById(R.id.title);
                    picImage = itemView.findViewById(R.id.img_pic);
                    progressBar = itemView.findViewById(R.id.progressBar);
                    percentText = itemView.findViewById(R.id.percent);
                    priceText = itemView.findViewById(R.id.price);
                    unitPriceText = itemView.findViewById(R.id.un_price);
                    buttonText = itemView.findViewById(R.id.button);
                    labelText = itemView.findViewById(R.id.text_lab);
                    shareLayout = itemView.findViewById(R.id.share_ly);
                    timerText = itemView.findViewById(R.id.timer_text);
                    break;
                case 1:
                    itemLayout = itemView.findViewById(R.id.item_mission);
                    headImage = itemView.findViewById(R.id.img_head);
                    nameText = itemView.findViewById(R.id.item_name);
                    timeText = itemView.findViewById(R.id.time);
                    titleText = itemView.findViewById(R.id.item_focus_title);
                    picImage = itemView.findViewById(R.id.item_focus_iv);
                    houseDesc = itemView.findViewById(R.id.house_desc);
                    totalText = itemView.findViewById(R.id.total);
                    juniaText = itemView.findViewById(R.id.junjia);
                    progressBar = itemView.findViewById(R.id.progressBar);
                    percentText = itemView.findViewById(R.id.percent);
                    priceText = itemView.findViewById(R.id.price);
                    unitPriceText = itemView.findViewById(R.id.un_price);
                    buttonText = itemView.findViewById(R.id.button);
                    labelText = itemView.findViewById(R.id.text_lab);
                    shareLayout = itemView.findViewById(R.id.share_ly);
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns null for a position at or past the end of the list instead of throwing.
         */
        NewTaskAllModel.DataBeanX.DataBean getTaskAt(int position) {
            return position < tasks.size() ? tasks.get(position) : null;
        }
    }

    /**
     * Cancels every timer held in countdownTimers, skipping null entries; the entries stay in the
     * array afterwards. Returns at once if the array is null.
     */
    public void cancelCountdowns() {
        if (countdownTimers == null) return;

        // Size is read once; the loop only reads the array, so the size does not change during
        // iteration.
        int size = countdownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countdownTimers.get(countdownTimers.keyAt(i));
            if (countDownTimer != null) countDownTimer.cancel();
        }
    }
}
