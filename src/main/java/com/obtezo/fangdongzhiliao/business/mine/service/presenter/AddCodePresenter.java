/*
 * Connects the code-image view to AddCodeViewModel. query shows a loading indicator and asks the
 * view model. The result comes back through the code-image LiveData, which bindObservers watches
 * with the view as its lifecycle owner. bindObservers must run before query, or the result never
 * reaches the view.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.mine.service.contract.CodeContract;
import com.obtezo.fangdongzhiliao.business.mine.service.viewmodel.AddCodeViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class AddCodePresenter extends BasePresenter<CodeContract.CodeView, AddCodeViewModel>
        implements CodeContract.CodeRequester {



    public void bindObservers() {
        viewModel.getCodeImage().observe(view, new Observer<CodeImgModel>() {

            @Override
            public void onChanged(@Nullable CodeImgModel codeImgModel) {
                hideLoading();
                // The value can be null and is passed on unchanged, so showCodeImg must accept
                // null.
                view.showCodeImg(codeImgModel);
            }
        });
    }

    @Override
    public void query(String city, String type) {
        showLoading();

        viewModel.query(city,type);
    }


}
