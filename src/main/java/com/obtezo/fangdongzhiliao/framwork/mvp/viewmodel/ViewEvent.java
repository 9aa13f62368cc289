/*
 * Carries an integer event type; the constants are the codes that BasePresenter maps to calls on
 * the view.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel;

/**
 * view event.
 */
public class ViewEvent {

    public static final int TYPE_SHOW_LOADING = 1;
    public static final int TYPE_HIDE_LOADING = 2;
    public static final int TYPE_SHOW_TOAST = 4;
    public static final int TYPE_SHOW_MESSAGE = 5;
    public static final int TYPE_EMPTY_DATA = 6;
    public static final int TYPE_NETWORK_ERROR = 7;

    // message type.
    private int type;

   /**
    * Any int is accepted; a value matching none of the constants is ignored by BasePresenter's
    * switch.
    */
   public ViewEvent(int type) {
this.type = type;
   }

    public int getType() {
        return type;
    }

}
