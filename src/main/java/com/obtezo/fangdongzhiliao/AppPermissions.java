/*
 * Holds the custom permission string for JPush message delivery.
 */
package com.obtezo.fangdongzhiliao;

public final class AppPermissions {

    public static final class JPush{

        public static final String MESSAGE_PERMISSION ="com.obtezo.fangdongzhiliao.permission.JPUSH_MESSAGE";
    }

}
