/*
 * Holds one page of a list response: a status code and message, paging counters in DataBeanX, and
 * a list of DataBean rows. Each row names its kind in model, which getViewType turns into an
 * integer from 0 to 6. A row keeps the fields of every kind side by side: house listing details,
 * an ad, a news item, a purchase request, a community, and lists of new-building and news models.
 * Which fields are filled depends on that kind. Most values are kept as raw strings, and several
 * getters turn them into display text by parsing numbers through NumberUtils, dividing prices by
 * 10,000, or falling back to "" or "0" when a value is null or empty.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.newhouse;

import android.annotation.SuppressLint;

import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NewHouseListModel
 * 新房的列表
 */
public class NewHouseListModel {

    /**
     * code and msg are stored as given and nothing in this class reads them, so any check of the
     * response status belongs to callers.
     */
    private int code;
    private String msg;
    private DataBeanX data;
    /**
     * Kept as a plain string; only its getter and setter touch it.
     */
    private String exe_time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Paging envelope for one page of rows. total, per_page, current_page and last_page are stored
     * as given, and no method here checks them against each other or against the size of data.
     */
    public static class DataBeanX {
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * The current page's rows; getData returns this reference, or null if it was never set.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of the list; its model string decides which of the fields below are meant to be
         * read. Because the class is Serializable, serializing a row also walks its news, ad,
         * community, purchase and list fields, so those types must be serializable as well.
         */
        public static class DataBean implements Serializable {
            /**
             * Kind of the row, compared exactly against fixed strings in getViewType.
             */
            private String model;
            private String id;
            private String uid;
            private String title; // 房子标题
            private String address; // 房子地址
            private String desc; //  房子描述
            private String area; // 平方米
            private String build_level; // 几楼
            private String build_level_total; // 总楼层
            /**
             * Room, hall and toilet counts are strings; this class never parses them, so callers
             * must handle non-numeric text.
             */
            private String room_num; // 室
            private String hall_num; //厅
            private String toilet_num;// 卫
            private String direction; // 朝向
            private String sex; //  用户性别
            private String sale_or_rent;
            private String rent_whole;
            /**
             * Raw string that getRent_service_price parses and truncates to a whole number.
             */
            private String rent_price_quarter;
            /**
             * Raw price string that getSale_price1, getSale_price2 and getSale_service_price each
             * parse on their own, so none of them sees the others' results.
             */
            private String sale_price; //售价
            private String sale_unit_price;  //单价
            /**
             * getTags1 splits this text on commas into a new list on every call.
             */
            private String tags; //标签,用","隔开
            private String cover_img; //封面图
            private String collect_nums;  // 收藏数
            private String discuss_nums;  // 评论数
            private String like_nums;    // 点赞数
            private String change_price_nums;  //调价次数
            private String close_comments; // 是否关闭评论
            private String status;  //房子审核状态
            /**
             * Unlike most fields here, restart_time is an int, so a missing value reads as 0
             * rather than null.
             */
            private int restart_time;
            private String sort_time; //排序时间
            private String create_time;
            private String update_time;
            /**
             * Gallery images; getFirstImg falls back to the first entry when cover_img is empty.
             */
            private List<String> pic_detail;
            private String is_collect;
            private String username;
            private String nickname;
            private String wx_head_pic;
            private String task_id;
            private String third_logo;
            private String third_name;
            /**
             * Stored as an int; a missing value reads as 0.
             */
            private int show_type;
            /**
             * getThird_house_id returns "0" instead of this value when it is null or empty.
             */
            private String third_house_id; //	第三方新房楼盘id
            private String born_year;
            /*新闻数据*/
            private String track;
            /**
             * News payload for rows of that kind; it is left null on other rows.
             */
            private TopNewsModel.DataBeanX.DataBean news;
            private AdModel.DataBean ad;

            // 推荐新房下的数据
            private List<NewBuildingModel.DataBeanX.DataBean> new_house;
            /**
             * community_name is a flat string, separate from the community object declared further
             * down.
             */
            private String community_name; // 社区名字

            private String city_name;  // 城市
            /**
             * Ad entries, each pairing an id with an image through NewHouseAdBean.
             */
            private List<NewHouseAdBean> new_house_ad; // 新房广告

            // 社区信息
            private MainInformationModel.DataBeanX.DataBean.CommunityBean community;
            // 求购信息
            private PurchaseBean purchase;
            // 新房
            private List<NewBuildingModel.DataBeanX.DataBean> new_house_model;
            // 新闻
            private List<MainInformationModel.DataBeanX.DataBean> news_system_model;
            // 是否是顾问
            private String is_agent;

            // 国家
            private String country_name;

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public MainInformationModel.DataBeanX.DataBean.CommunityBean getCommunity() {
                return community;
            }

            public void setCommunity(MainInformationModel.DataBeanX.DataBean.CommunityBean community) {
                this.community = community;
            }

            public PurchaseBean getPurchase() {
                return purchase;
            }

            public void setPurchase(PurchaseBean purchase) {
                this.purchase = purchase;
            }

            public List<NewBuildingModel.DataBeanX.DataBean> getNew_house_model() {
                return new_house_model;
            }

            public void setNew_house_model(List<NewBuildingModel.DataBeanX.DataBean> new_house_model) {
                this.new_house_model = new_house_model;
            }

            public List<MainInformationModel.DataBeanX.DataBean> getNews_system_model() {
                return news_system_model;
            }

            /**
             * Setter for news_system_model, which is read back through getNews_system_model.
             */
            public void setNews_model(List<MainInformationModel.DataBeanX.DataBean> news_system_model) {
                this.news_system_model = news_system_model;
            }

            /**
             * Maps model to an integer code with exact, case-sensitive matching. For example
             * "purchase" gives 3, "new_house" gives 5, and "Purchase" or any unlisted string gives
             * 0. model must be non-null before this is called, because a switch on a null String
             * throws NullPointerException.
             */
            public int getViewType() {
                switch (model) {
                    case "ad":
                        return 2;
                    case "second_hand_house":
                        return 1;
                    case "purchase":
                        return 3;
                    case "community":
                        return 4;
                    case "new_house":
                        return 5;
                    case "news_system":
                        return 6;
                    default:
                        return 0;
                }
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public AdModel.DataBean getAd() {
                return ad;
            }

            public void setAd(AdModel.DataBean ad) {
                this.ad = ad;
            }

            public TopNewsModel.DataBeanX.DataBean getNews() {
                return this.news;
            }

            public void setNews(TopNewsModel.DataBeanX.DataBean news) {
                this.news = news;
            }


            public List<NewBuildingModel.DataBeanX.DataBean> getNew_house() {
                return new_house;
            }

            public void setNew_house(List<NewBuildingModel.DataBeanX.DataBean> new_house) {
                this.new_house = new_house;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public String getTrack() {
                return track;
            }

            public void setTrack(String track) {
                this.track = track;
            }

            public String getThird_name() {
                return third_name;
            }

            public void setThird_name(String third_name) {
                this.third_name = third_name;
            }


            public String getThird_logo() {
                return third_logo;
            }

            public void setThird_logo(String third_logo) {
                this.third_logo = third_logo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getBorn_year() { // 建筑年代
                return born_year;
            }

            public void setBorn_year(String born_year) {
                this.born_year = born_year;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            /**
             * Returns the raw stored code; getDirection2 below turns it into text.
             */
            public String getDirection() {  //int  朝向：1: 东, 2: 西, 3: 南, 4:北
                return direction;
            }

            /**
             * Parses direction and maps 1 to 4 to a text label. Any other number, and whatever the
             * parse helper returns for text that is not a number, matches no case, so the method
             * returns the empty string. For example "3" gives "向南".
             */
            public String getDirection2() {  //int  朝向：1: 东, 2: 西, 3: 南, 4:北

                // Starts empty so that values matching no case return "" rather than null.
                String content = "";
                int data = NumberUtils.parseIntOrNegativeOne(direction);
                switch (data) {
                    case 1:
                        content = "向东";
                        break;
                    case 2:
                        content = "向西";
                        break;
                    case 3:
                        content = "向南";
                        break;
                    case 4:
                        content = "向北";
                        break;
                }
                return content;
            }


            public String getBuild_level() {
                return build_level;
            }
            public String getBuild_level_total() {
                return build_level_total;
            }

            public void setBuild_level_total(String build_level_total) {
                this.build_level_total = build_level_total;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }


            public String getSale_or_rent() {
                return sale_or_rent;
            }

            public void setSale_or_rent(String sale_or_rent) {
                this.sale_or_rent = sale_or_rent;
            }

            public String getRent_whole() {
                return rent_whole;
            }

            public void setRent_whole(String rent_whole) {
                this.rent_whole = rent_whole;
            }

            public String getRent_price_quarter() {
                return rent_price_quarter;
            }

            public void setRent_price_quarter(String rent_price_quarter) {
                this.rent_price_quarter = rent_price_quarter;
            }

            public String getSale_price() {
                return sale_price;
            }

            /**
             * Divides the parsed price by 10,000 before formatting it with formatPrice. For
             * example "1500000" becomes 150.0, which is passed to formatPrice and then turned into
             * a string.
             */
            public String getSale_price1() {
                return String.valueOf(NumberUtils.formatPrice(NumberUtils.parseDoubleOrZero(sale_price) / 10_000));
            }

            public String getSale_service_price() {
                // Scales the parsed price by the fixed factor 0.000003f in float arithmetic, so
                // "1000000" gives about 3.0. The result is then scaled by scaleFloat with
                // arguments 2 and 1 and wrapped in "￥" and "万".
                float price = NumberUtils.parseFloatOrZero(sale_price) * 0.000003f;
                return "￥" + NumberUtils.scaleFloat(price, 2, 1) + "万";
            }

            public String getRent_service_price() {
                // The cast to int truncates toward zero, so "3500.8" is shown as "￥3500元".
                return "￥" + (int) NumberUtils.parseDoubleOrZero(rent_price_quarter) + "元";
            }

            /**
             * 出售价格
             */
            public String getSale_price2() { // 单位是万
                // Same division by 10,000 as getSale_price1, but the result is formatted with
                // formatNumber instead of formatPrice, so the two getters can print the same price
                // differently.
                return NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(sale_price) / 10_000);
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getSale_unit_price() {
                return sale_unit_price;
            }

            public String getSale_unit_price1() {
                // The int cast drops the fraction, so "12345.9" becomes "12345".
                return String.valueOf((int) NumberUtils.parseDoubleOrZero(sale_unit_price));
            }


            public String getCollect_nums() {
                return collect_nums;
            }

            public void setCollect_nums(String collect_nums) {
                this.collect_nums = collect_nums;
            }

            public String getDiscuss_nums() {
                return discuss_nums;
            }

            public void setDiscuss_nums(String discuss_nums) {
                this.discuss_nums = discuss_nums;
            }

            public String getLike_nums() {
                return like_nums;
            }

            public void setLike_nums(String like_nums) {
                this.like_nums = like_nums;
            }

            public String getChange_price_nums() {
                return change_price_nums;
            }


            /**
             * Only null is replaced with ""; an empty stored string is returned as it is.
             */
            public String getCover_img() {
                if (cover_img == null) {
                    return "";
                }
                return cover_img;
            }

            /*获取第一张图片*/
            public String getFirstImg() {
                // Prefers cover_img whenever StringUtils reports it as not empty. Otherwise it
                // uses the first gallery image, and if there is none it returns "".
                if (!StringUtils.isEmpty(cover_img)) {
                    return cover_img;
                } else {
                    // The null and size checks keep get(0) from running on a missing or empty
                    // list.
                    if (pic_detail != null && pic_detail.size() > 0) {
                        return pic_detail.get(0);
                    } else {
                        return "";
                    }
                }
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getClose_comments() {
                return close_comments;
            }

            public void setClose_comments(String close_comments) {
                this.close_comments = close_comments;
            }


            /**
             * Null and "" both become "0", so callers always get a non-null string.
             * Whitespace-only text is not caught here and is returned unchanged.
             */
            public String getThird_house_id() {
                if (third_house_id == null || third_house_id.isEmpty()) {
                    return "0";
                }
                return third_house_id;
            }

            public void setThird_house_id(String third_house_id) {
                this.third_house_id = third_house_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getRestart_time() {
                return restart_time;
            }

            public void setRestart_time(int restart_time) {
                this.restart_time = restart_time;
            }

            public String getSort_time() {
                return sort_time;
            }

            public void setSort_time(String sort_time) {
                this.sort_time = sort_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }


            // 用户信息


            public String getWx_head_pic() {
                // Null is turned into "" so image loaders receive a non-null string.
                return wx_head_pic == null ? "" : wx_head_pic;
            }

            public void setWx_head_pic(String wx_head_pic) {
                this.wx_head_pic = wx_head_pic;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }


            /**
             * When pic_detail is set, the stored list itself is returned, so a caller that changes
             * it changes this row. When pic_detail is null, a new empty list is returned instead,
             * and adding to that list does not store anything in the row.
             */
            public List<String> getPic_detail() {
                List<String> images = new ArrayList<>();
                if (pic_detail != null) {
                    return pic_detail;
                }
                return images;
            }

            public void setPic_detail(List<String> pic_detail) {
                this.pic_detail = pic_detail;
            }


            public String getToilet_num() {
                return toilet_num;
            }

            public void setToilet_num(String toilet_num) {
                this.toilet_num = toilet_num;
            }

            public String getHall_num() {
                return hall_num;
            }

            public void setHall_num(String hall_num) {
                this.hall_num = hall_num;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }


            public String getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(String community_name) {
                this.community_name = community_name;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            /**
             * Splits tags on commas into a resizable ArrayList. Text that is null or made only of
             * spaces gives an empty list. Entries keep any spaces around them, so " a, b" gives "
             * a" and " b". Empty entries in the middle stay, so "a,,b" gives three items, while
             * trailing empty entries are dropped by String.split.
             */
            public List<String> getTags1() {
                List<String> list = new ArrayList<>();
                if (tags != null && !tags.replace(" ", "").isEmpty()) {
                    List<String> tmps = Arrays.asList(tags.split(","));
                    // Copying into an ArrayList is needed because Arrays.asList is fixed-size and
                    // would throw on add or remove.
                    list = new ArrayList<>(tmps);
                }
                return list;
            }

            public List<NewHouseAdBean> getNew_house_ad() {
                return new_house_ad;
            }

            public void setNew_house_ad(List<NewHouseAdBean> new_house_ad) {
                this.new_house_ad = new_house_ad;
            }


            private int sjs;

            public int getSjs() {
                return sjs;
            }

            public void setSjs(int sjs) {
                this.sjs = sjs;
            }

            public String getIs_agent() {
                // Null is returned as "", so callers can compare the value without a null check.
                return is_agent == null ? "" : is_agent;
            }

            public void setIs_agent(String is_agent) {
                this.is_agent = is_agent;
            }

            public String getCountry_name() {
                return country_name;
            }

            public void setCountry_name(String country_name) {
                this.country_name = country_name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }


            /**
             * One ad entry inside new_house_ad, holding an id and an image address as strings.
             */
            public static class NewHouseAdBean implements Serializable {

                private String id;
                private String ad_img;

                public String getAd_img() {
                    return ad_img;
                }

                public void setAd_img(String ad_img) {
                    this.ad_img = ad_img;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Purchase-request payload for rows whose model is "purchase". Per the flag comment,
             * budget is read for one kind and budget_saleL and budget_saleH for the other.
             */
            public static class PurchaseBean implements Serializable {
                private String id;
                private String flag; // 性质, 1:担保, 2:个人求购
                private String type;
                private String budget; // 购房预算
                private String budget_saleL; // 购房预算下限
                private String budget_saleH; // 购房预算上限
                private String address; // 求购地址
                private String title; // 求购标题
                private String create_time; // 创建时间
                private String update_time; // 最后更新时间
                private String in_time;
                private String username;
                private String wx_head_pic;
                private String sex;
                private String voice;
                private String voice_duration;

                public String getVoice() {
                    return voice;
                }

                public void setVoice(String voice) {
                    this.voice = voice;
                }

                public String getVoice_duration() {
                    return voice_duration;
                }

                public void setVoice_duration(String voice_duration) {
                    this.voice_duration = voice_duration;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                /**
                 * Suppresses the lint warning about String.format being called without an explicit
                 * Locale.
                 */
                @SuppressLint("DefaultLocale")
                public String getBudgetString() {
                    // flag must be non-null here, since equals is called on it; only the exact
                    // string "1" takes the raw-budget branch.
                    if (flag.equals("1")) { // 担保
                        return budget;
                    } else {  // 个人求购
                        // Both bounds are parsed and divided by 10,000 using integer division,
                        // which drops the remainder. For example "1500000" and "2500000" give "150
                        // - 250", and "15999" gives 1.
                        return String.format("%d - %d", NumberUtils.parseIntOrNegativeOne(getBudget_saleL()) / 10000, NumberUtils.parseIntOrNegativeOne(getBudget_saleH()) / 10000);
                    }
                }

                private List<String> pics_list;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getBudget() {
                    return budget;
                }

                public void setBudget(String budget) {
                    this.budget = budget;
                }

                public String getBudget_saleL() {
                    return budget_saleL;
                }

                public void setBudget_saleL(String budget_saleL) {
                    this.budget_saleL = budget_saleL;
                }

                public String getBudget_saleH() {
                    return budget_saleH;
                }

                public void setBudget_saleH(String budget_saleH) {
                    this.budget_saleH = budget_saleH;
                }

                public String getWx_head_pic() {
                    return wx_head_pic;
                }

                public void setWx_head_pic(String wx_head_pic) {
                    this.wx_head_pic = wx_head_pic;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getIn_time() {
                    return in_time;
                }

                public void setIn_time(String in_time) {
                    this.in_time = in_time;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public List<String> getPics_list() {
                    return pics_list;
                }

                public void setPics_list(List<String> pics_list) {
                    this.pics_list = pics_list;
                }

                /**
                 * Returns a new list holding the first three pictures when there are more than
                 * three. With three or fewer it returns the stored list itself, so changes to the
                 * result change the row. pics_list must be non-null before this is called.
                 */
                public List<String> getPics_list_max3() {
                    if (pics_list.size() > 3) {
                        List<String> list = new ArrayList<>();
                        list.add(pics_list.get(0));
                        list.add(pics_list.get(1));
                        list.add(pics_list.get(2));

                        return list;
                    } else {
                        return pics_list;
                    }
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
