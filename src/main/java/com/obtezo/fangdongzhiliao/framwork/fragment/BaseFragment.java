/*
 * Abstract fragment base over YlBaseFragment that only adds a shared log tag.
 */
package com.obtezo.fangdongzhiliao.framwork.fragment;

import com.velvanor.ylframework.fragment.YlBaseFragment;

public abstract class BaseFragment extends YlBaseFragment {
    protected static final String TAG = "BaseFragment";


}
