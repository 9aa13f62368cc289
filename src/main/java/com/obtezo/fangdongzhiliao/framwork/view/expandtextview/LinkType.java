package com.obtezo.fangdongzhiliao.framwork.view.expandtextview;

/**
 *点击的链接类型
 */
public enum LinkType {
    /**
     * 链接连接
     */
    LINK_TYPE,
    /**
     * @人
     */
    MENTION_TYPE,
    /**
     * 自定义: 可以是#话题，也可以是其它操作
     */
    SELF
}
