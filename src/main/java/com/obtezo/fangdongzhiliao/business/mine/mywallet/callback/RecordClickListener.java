/*
 * Callback for a tap on a wallet record, passing the record and its list position.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.callback;

import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.RecordBean;

public interface RecordClickListener {
    void onRecordClick(RecordBean data, int position);
}
