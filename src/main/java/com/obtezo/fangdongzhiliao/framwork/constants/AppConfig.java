/*
 * Holds app-wide values in static fields: user and city state that screens read and overwrite,
 * integer and string keys, option label arrays, a storage directory, fixed image addresses and the
 * two policy addresses. Class initialization runs once, on the first read of a field that is not a
 * constant variable, such as selectedCity or storageRootDir; by Java's constant rule, reading a
 * string-literal constant like buildIdKey does not trigger it. That initialization calls
 * MyApplication.getInstance().getPackageName() and picks one pair of policy addresses when the
 * package name contains "huzhumaifang", the other pair otherwise, so AppConfig must first be
 * loaded after that application instance exists.
 */
package com.obtezo.fangdongzhiliao.framwork.constants;

import android.os.Environment;

import com.obtezo.fangdongzhiliao.business.MyApplication;

public class AppConfig {
    /**
     * The signed-in user's details and the current city. These fields are mutable and not
     * synchronized. The last writer wins, and values survive between screens until something
     * resets them. Empty string means not known yet.
     */
    public static String selectedCity = "";
    public static String nickName = "";
    public static String headPic = "";
    public static String phone = "";
    public static String city = "";
    /**
     * The signed-in user's uid. Starts at 0, which screens take as not read yet.
     */
    public static int uid = 0;

    /**
     * Starts false and is a plain static field, so without other synchronization a write on one
     * thread is not guaranteed to be seen by another.
     */
    public static boolean isReady = false;

    /**
     * Six int constants valued 1 through 6 in declaration order; as compile-time constants they
     * can be used as switch case labels.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final int typeFour = 4;
    public static final int typeFive = 5;
    public static final int typeSix = 6;

    //选择楼盘常量
    public static final int requestCode = 2001;
    /**
     * String keys grouped with requestCode under the same heading; the sending and receiving sides
     * match only if both use these constants, because a mistyped literal compiles and then finds
     * nothing.
     */
    public static final String buildIdKey = "build_id";
    public static final String buildNameKey = "build_name";

    //存储根目录
    public static final String storageRootDir = Environment.getExternalStorageDirectory() + "/zfsq";

    /**
     * Option labels for choice lists. final fixes only the array reference, so any caller can
     * overwrite an element and every later reader sees the change.
     */
    public static final String[] houseTypes = {"公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园", "私房", "公房", "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他"};
    public static final String[] decorationLevels = {"精装", "中装", "简装", "毛坯"};
    public static final String[] orientations = {"向东", "向西", "向南", "向北"};
    /**
     * Starts at one room: index 0 is "1室" and index 4 is "4室以上", so the label at index i means i+1
     * rooms.
     */
    public static final String[] roomCounts = {"1室", "2室", "3室", "4室", "4室以上"};
    /**
     * Unlike roomCounts, this and bathroomCounts start at zero, so index i means i: index 1 gives
     * "1厅" here but "2室" in roomCounts, and an index from one list cannot be reused for another.
     */
    public static final String[] livingRoomCounts = {"0厅","1厅", "2厅", "3厅", "4厅", "4厅以上"};
    public static final String[] bathroomCounts = {"0卫","1卫", "2卫", "3卫", "4卫", "4卫以上"};
    public static final String[] propertyTerms = {"70年住宅", "50年商业", "40年商业"};
    public static final String[] propertyRights = {"产权房", "使用权房", "其他"};
    public static final String[] floorLevels = {"低层", "中层", "高层"};

    /**
     * Fixed remote image addresses written out in full; the name suffixes only tell them apart.
     * This one uses http while the next uses https.
     */
    public static final String imageUrl20201116 = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201116a6fcac66b1d5ba7764f52ec46f416aeb/0bb2fd0d845b5aa28b45f4e491f48176.png";
    public static final String imageUrl20200508 = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200508e166d169e5228c293eb093d8a68d7064/af0cdab9a93402c95e16241f72bd673e.png";

    public static final String imageUrl20200507First = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/055ed804d95f9631c5ec907d54973bc5.png";
    public static final String imageUrl20200507Second = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/f932bc4e53f47be5f2e0b747c802aa10.png";
    public static final String imageUrl20200507Third = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/049dcb308f6a78069d1b4b180e906c38.png";
    public static final String imageUrl20200507Fourth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/d0411b84c127a8b13df4bb748ab8c9a4.png";
    public static final String imageUrl20200507Fifth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/83f35fe3c8c400dcc19a7254a0cca6b9.png";
    public static final String imageUrl20200507Sixth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/925287a032b5c025278cca28af2076b0.png";
    public static final String imageUrl20200507Seventh = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/3e7556053228d05b6cd5a73bb0259d75.png";
    public static final String imageUrl20200507Eighth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/d3ae6bd3a992cc69b220ad2730123af7.png";
    public static final String imageUrl20200507Ninth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/831391d834b2a69d44a562ddc658d86e.png";
    public static final String imageUrl20200507Tenth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/ebc3248a926720575f2aa33c5f9c829e.png";
    public static final String imageUrl20200507Eleventh = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/8ebb09b6806269a7c533cc98d524817b.png";
    public static final String imageUrl20200507Twelfth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/39ff554b9b885a041b1e4fe5928e6ffe.png";
    public static final String imageUrl20200507Thirteenth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/abe0cec412f2d1f222f9705838641d62.png";
    public static final String imageUrl20200507Fourteenth = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/86e334d1d45c376f0d9f901ca13309a9.png";
    /**
     * This group shares one path prefix and differs only in the final file name; every member of
     * it uses http, unlike the https addresses around it.
     */
    public static final String imageUrl20201117First = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/2f76d0f049bc1a5da2e4b5a9803ead93.png";
    public static final String imageUrl20201117Second = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/96c0d0aece44a015bc915c7fb6ec083f.png";
    public static final String imageUrl20201117Third = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/3929625c3f8c82a59eafb8441166e9d4.png";

    public static final String imageUrl20201117Fourth = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/2eec4b05401934e8ed51e36147a82803.png";
    public static final String imageUrl20201117Fifth = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/d0a62bab6b2569746da0a88852c02fcd.png";
    public static final String imageUrl20191022 = "https://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20191022e71f792cfb6d1ff02ddd35ca2ddc3896/f71f4d1640b4b26eee09500a39690617.png";

    public static final String imageUrl20201117Sixth = "http://media.housing-app.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/408b8740f570f4303b400ed3b855316f.png";

    // 服务协议地址
    public static final String serviceAgreementUrl = MyApplication.getInstance().getPackageName().contains("huzhumaifang") ?
            "https://www.housing-app.example/index/privacy/hzmf_fw" : "https://www.housing-app.example/index/privacy/hfdzjl_fw";

    // 隐私政策地址
    public static final String privacyPolicyUrl = MyApplication.getInstance().getPackageName().contains("huzhumaifang") ?
            "https://www.housing-app.example/index/privacy/hzmf_ys" : "https://www.housing-app.example/index/privacy/hfdzjl_ys";
}
