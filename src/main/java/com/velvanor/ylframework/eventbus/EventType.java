package com.velvanor.ylframework.eventbus;

/**
 * 事件类型
 */
public enum EventType {
    /**
     * 登录
     */
    login,
    /**
     * 注销
     */
    logout,

    /**
     * 返回首页
     */
    returnMain,
    /**
     * 删除评论/照片
     */
    photo_review_delete,
    /**
     * 退款
     */
    tuiKuan,

    /**
     * 优惠
     */
    youhui,
    /**
     * 图片标签
     */
    pictag

}
