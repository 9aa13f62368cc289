/*
 * Receives one page of invite results with its page number, or null after a request error.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.callback;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.PersonBean;

public interface InviteCallback {
    void showInvites(PersonBean invites, int page);
}
