/*
 * Fragment counterpart of the activity base. It resolves the presenter and view model from generic
 * type arguments in onCreate and attaches the presenter when the parent builds the view. The view
 * contract is implemented with a progress HUD and short toasts. The attach happens through the
 * initView hook, which the parent calls before initData, so the presenter already observes its
 * view model when subclass data loading begins. HUD work is posted to a main-looper handler, and
 * detaching in onDestroy also drops the HUD.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.kprogresshud.KProgressHUD;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.framwork.fragment.MBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.GenericUtils;

public abstract class MvpBaseFragment<P extends BasePresenter> extends MBaseFragment implements MvpContract.MvpView {
    private KProgressHUD progressHud;

    protected Handler handler = new Handler(Looper.getMainLooper());

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity field used by the HUD and toasts is already
        // set.
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates; the parent inflates the layout, registers with the event bus and runs
        // initView then initData.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initView() {
        // A subclass overriding initView must call super, or the presenter is never attached and
        // view-model events never reach the view.
        attachPresenter();
    }

    @SuppressWarnings("unchecked")
    protected void initPresenter(){
        // A null presenter skips view-model creation, and every presenter call below is then
        // guarded away.
        this.presenter = (P) GenericUtils.getGenericClass(this, 0);
        if(null != presenter) {
            try {
                // Index 1 targets M in BasePresenter<V, M>; a failure is printed and the presenter
                // keeps no view model.
                Class<BaseViewModel> viewModelClass = GenericUtils.getGenericViewModelClass(presenter, 1);
                // Scoped to this fragment, not the activity, so each fragment instance gets its
                // own view model.
                BaseViewModel viewModel = ViewModelProviders.of(this).get(viewModelClass);
                presenter.setViewModel(viewModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 显示 loading Dialog.
     */
    protected void showLoadingDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progressHud == null) {
                    progressHud = DialogUtils.createProgressHud(activity);
                } else {
                    progressHud.show();
                }
            }
        });
    }

    /**
     * The message is used only when the HUD is first created. For example, after
     * showLoadingDialogWithMessage("A") a later call with "B" just re-shows the HUD built with
     * "A".
     */
    protected void showLoadingDialogWithMessage(String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progressHud == null) {
                    progressHud = DialogUtils.createProgressHud(activity, message);
                } else {
                    progressHud.show();
                }
            }
        });
    }

    /**
     * 隐藏 loading Dialog.
     */
    protected void hideLoadingDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Dismisses only when showing, and swallows any exception from dismissing.
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShortToast(this.activity, msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToast(this.activity, msg);
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onNetworkError() {

    }

    @SuppressWarnings("unchecked")
    private void attachPresenter() {
        if (null != presenter) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    private void detachPresenter() {
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
            // Dropping the HUD means a show after a new presenter is attached builds a fresh one
            // instead of reusing the old instance.
            progressHud = null;
        }
    }

}
