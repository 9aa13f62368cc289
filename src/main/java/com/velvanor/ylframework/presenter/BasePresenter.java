/*
 * Shared presenter base that holds the activity it works for. It gives subclasses a loading
 * indicator plus toast, snackbar and dialog messages, and the messages are skipped once the
 * activity is finishing. Showing and hiding progress are posted to the main thread, so they can be
 * called from background threads and run in the order they were posted.
 */
package com.velvanor.ylframework.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ui.message.widget.MessageHelper;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.kprogresshud.KProgressHUD;

public class  BasePresenter{

    private KProgressHUD progressHud;
    /**
     * Bound to the main looper rather than the caller's looper, so posted UI work always runs on
     * the UI thread.
     */
    protected Handler handler=new Handler(Looper.getMainLooper());
    protected Activity activity;
    public BasePresenter(Activity activity){
        this.activity=activity;
    }

    protected void showProgress(){
        if(activity==null || activity.isDestroyed() || activity.isFinishing()){
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The first show creates the HUD through DialogUtils.showLoading; later calls
                // reuse that same instance and call show on it.
                if(progressHud==null){
                    progressHud = DialogUtils.showLoading(activity);
                }else{
                    progressHud.show();
                }
            }
        });
    }

    protected void hideProgress(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // There is no lifecycle check here; any exception thrown while dismissing is
                // caught and printed instead of propagating.
                try{
                    if(progressHud!=null && progressHud.isShowing()){
                        progressHud.dismiss();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    protected void showToast(String message){
        if(activity.isFinishing()){
            return;
        }
        MessageHelper.showToast(activity,message);
    }

    protected void showSnackbar(String message){
        if(activity.isFinishing()){
            return;
        }
        MessageHelper.makeSnackbar(activity,message).show();
    }

    protected void showDialog(String message){
        if(activity.isFinishing()){
            return;
        }
        MessageHelper.makeDialog(activity,message).show();
    }
}
