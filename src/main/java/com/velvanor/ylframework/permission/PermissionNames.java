/*
 * Constant Android permission strings shared through interface inheritance. PermissionHelper
 * implements this interface so it can use the names unqualified. Because interface fields are
 * implicitly static final string constants, they can serve as case labels in its switch. The
 * grouping comments here do not drive any behavior.
 */
package com.velvanor.ylframework.permission;

public interface PermissionNames {
    /**
     * 访问通讯录
     */
    String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
    String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";
    String READ_CONTACTS = "android.permission.READ_CONTACTS";

    /**
     * 电话相关权限
     */
    String READ_CALL_LOG = "android.permission.READ_CALL_LOG";
    String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    String CALL_PHONE = "android.permission.CALL_PHONE";
    String WRITE_CALL_LOG = "android.permission.WRITE_CALL_LOG";
    String USE_SIP = "android.permission.USE_SIP";
    String PROCESS_OUTGOING_CALLS = "android.permission.PROCESS_OUTGOING_CALLS";

    /**
     * 系统日历读写权限
     */
    String READ_CALENDAR = "android.permission.READ_CALENDAR";
    /**
     * ADD_VOICEMAIL uses the com.android.voicemail prefix, and getPermissionMessage files it with
     * the phone permissions rather than with calendar.
     */
    String ADD_VOICEMAIL = "com.android.voicemail.permission.ADD_VOICEMAIL";
    String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";

    /**
     * 存储卡读写权限
     */
    String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * 系相机权限
     */
    String CAMERA = "android.permission.CAMERA";

    /**
     * 使用麦克风权限
     */
    String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * 读取当前位置权限
     */
    String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * 短信读写权限
     */
    String READ_SMS = "android.permission.READ_SMS";
    /**
     * ACCESS_COARSE_LOCATION shares the location message with ACCESS_FINE_LOCATION in
     * getPermissionMessage.
     */
    String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    String RECEIVE_WAP_PUSH = "android.permission.RECEIVE_WAP_PUSH";
    String RECEIVE_MMS = "android.permission.RECEIVE_MMS";
    String RECEIVE_SMS = "android.permission.RECEIVE_SMS";
    String SEND_SMS = "android.permission.SEND_SMS";
    String READ_CELL_BROADCASTS = "android.permission.READ_CELL_BROADCASTS";
}
