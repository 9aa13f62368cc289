/*
 * Activity base that builds a presenter and its view model from the subclass's generic type
 * arguments and attaches the presenter to itself. It implements the view contract by showing a
 * progress HUD and short toasts. The presenter is created and attached before the superclass
 * onCreate runs, and it is detached after the superclass onDestroy. HUD work is posted to a
 * main-looper handler, so the loading methods may be called from any thread.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.kprogresshud.KProgressHUD;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.GenericUtils;

public abstract class MvpBaseActivity<P extends BasePresenter> extends YlBaseActivity implements MvpContract.MvpView {
    private KProgressHUD progressHud;

    protected Handler handler = new Handler(Looper.getMainLooper());

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initPresenter();
        attachPresenter();
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
    }

    @SuppressWarnings("unchecked")
    protected void initPresenter(){
        // GenericUtils resolves the presenter from the activity's first type argument; when it
        // yields null, no view model is created and attachPresenter does nothing.
        this.presenter = (P) GenericUtils.getGenericClass(this, 0);
        if(null != presenter) {
            try {
                // Index 1 targets the presenter's second type argument, the M in BasePresenter<V,
                // M>; any failure here is printed and the presenter keeps no view model.
                Class<BaseViewModel> viewModelClass = GenericUtils.getGenericViewModelClass(presenter, 1);
                // ViewModelProviders scopes the instance to this activity, so the same view model
                // survives configuration changes.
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
                // The first call only creates the HUD through DialogUtils; later calls re-show the
                // kept instance.
                if (progressHud == null) {
                    progressHud = DialogUtils.createProgressHud(activity);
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
                    // Dismisses only a HUD that is showing, and swallows any exception from
                    // dismissing.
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
        // Messages and toasts are shown the same way, as short toasts on the activity.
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
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is nulled after detach, so the null checks make later attach or detach
        // calls harmless.
        detachPresenter();
    }

    private void detachPresenter() {
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
    }

}
