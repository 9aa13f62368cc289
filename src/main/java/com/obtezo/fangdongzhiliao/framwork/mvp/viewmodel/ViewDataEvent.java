package com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel;

/**
 * A view event with a text, e.g. the message of a toast.
 */
public class ViewDataEvent extends ViewEvent {

    /**
     * Stays null until setData is called.
     */
    private String data;

    public ViewDataEvent(int type) {
        super(type);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
