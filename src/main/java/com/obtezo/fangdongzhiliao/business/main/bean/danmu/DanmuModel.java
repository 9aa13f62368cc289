/*
 * Carries danmu messages as three separate lists, arr1, arr2 and arr3, inside one DataBean, each
 * of which may be null. Every entry is an ArrBean, which extends DanmakuItem, so entries from the
 * reply can be handed to the danmaku widget as they are, with no conversion step.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.danmu;

import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core.DanmakuItem;

import java.util.List;

/**
 * Danmu messages of the home tabs, in three groups.
 */
public class DanmuModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArrBean> arr1;
        private List<ArrBean> arr2;
        private List<ArrBean> arr3;

        public List<ArrBean> getArr1() {
            return arr1;
        }

        public List<ArrBean> getArr2() {
            return arr2;
        }

        public List<ArrBean> getArr3() {
            return arr3;
        }

        /** One danmu message; queued by the danmu view as a DanmakuItem. */
        public static class ArrBean extends DanmakuItem {
            private String id;
            private String type;
            private String content;
            private int position;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public int getPosition() {
                return position;
            }

            /**
             * position is the only field with a setter, so a caller can assign it after the reply
             * is read, while id, type and content keep the values they were parsed with.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
