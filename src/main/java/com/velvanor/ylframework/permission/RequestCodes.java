package com.velvanor.ylframework.permission;

/**
 * 以100为开头
 * 属于同一个子功能在同一个十位百位数相同的代码内 ,例如1 2 3和1 2 4
 * 底下两位数偶数表示与之对应的成功之后的回调
 */

public interface RequestCodes {
    //1,通讯录
    //通讯录权限请求
    int REQUEST_CODE_101 = 101;
    //请求通讯录权限被拒绝
    int REQUEST_CODE_102 = 102;
    //读取通讯录同步等
    int REQUEST_CODE_103 = 103;

    //2,电话
    //请求通话录权限
    int REQUEST_CODE_111 = 111;
    //通话录权限被取消
    int REQUEST_CODE_112 = 112;
    //获取手机唯一标示
    int REQUEST_CODE_114 = 114;

    //拨打电话
    int REQUEST_CODE_115 = 115;
    /**
     * A second code in the phone group, with no meaning given here.
     */
    int REQUEST_CODE_116 = 116;
    //3 相机
    //相机权限请求
    int REQUEST_CODE_121 = 121;
    //相机权限被拒绝
    int REQUEST_CODE_122=122;
    //4,日历
    //访问日历权限
    int REQUEST_CODE_151 = 151;
    //访问日历权限被拒绝
    int REQUEST_CODE_152 = 152;
    //5,设备管理  //获取sdk版本号  获取设备型号  获取版本号 名称
    int REQUEST_CODE_161 = 161;

    //6,系统短信权限
    //短信权限请求
    int REQUEST_CODE_171 = 171;
    //短信权限被拒绝
    int REQUEST_CODE_172 = 172;
    //请求联系人权限
    int REQUEST_CODE_113 = 113;
    //被拒绝控制,设置不在提醒
    int REQUEST_CODE_173 = 173;
    //通话录权限被拒绝
    int REQUEST_CODE_117 = 117;
    //查询短信信息
    int REQUEST_CODE_174 = 174;

    //sd卡读写权限
    int REQUEST_CODE_131 = 131;

    //麦克风
    int REQUEST_CODE_175 = 175;

    //当前位置权限
    int REQUEST_CODE_141 = 141;
    /**
     * These two codes have no label of their own. The tens digit places 176 with the SMS and
     * microphone codes, and 142 with location.
     */
    int REQUEST_CODE_176 = 176;
    int REQUEST_CODE_142 = 142;
}
