/*
 * Models a nested reply with three levels. The outer object holds a status code, a message and a
 * time string around a DataBean. The DataBean holds a count and a list of ListBean entries, and
 * each entry can point to a MeminfoBean and a BuildBean. Every type is a mutable holder with the
 * implicit no-argument constructor and plain getters and setters. No method validates, converts or
 * copies anything, and nothing sets values beyond Java's zero and null defaults. Callers fill it
 * from the top down and read it back the same way, checking each level for null.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean;

import java.util.List;

/**
 * The outer level keeps the data payload next to code, msg and exe_time. getData() returns null
 * until setData is called, so a caller must check it before reaching into the list.
 */
public class CanRefreshBean {
	/**
	 * Defaults to 0 when never set, so this field alone cannot tell an explicit 0 from a value
	 * that was never assigned.
	 */
	private int code;
	private String msg;
	private DataBean data;
	/**
	 * Kept as a String, not a number or time type, so any arithmetic or ordering on it needs the
	 * caller to parse it first.
	 */
	private String exe_time;
	/**
	 * The accessors only read or write one field each and have no side effects, so calls can come
	 * in any order and repeated calls give the same result.
	 */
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
	public DataBean getData() {
		return data;
	}
	public void setData(DataBean data) {
		this.data = data;
	}
	public String getExe_time() {
		return exe_time;
	}
	public void setExe_time(String exe_time) {
		this.exe_time = exe_time;
	}
	/**
	 * Declared static, so a DataBean can be created with new DataBean() without an enclosing
	 * CanRefreshBean instance; the outer object only links to it through setData.
	 */
	public static class DataBean {
		/**
		 * nums is stored apart from list and nothing here keeps the two in step. For example, nums
		 * may be 5 while getList() holds 3 entries or returns null, so loop on the list's real
		 * size, not on nums.
		 */
		private int nums;
		private List<ListBean> list;
		public int getNums() {
			return nums;
		}
		public void setNums(int nums) {
			this.nums = nums;
		}
		/**
		 * Returns the stored list itself, not a copy, so adding or removing items through the
		 * result changes what this bean holds.
		 */
		public List<ListBean> getList() {
			return list;
		}
		/**
		 * Stores the given reference as is; null is accepted and later comes back from getList().
		 */
		public void setList(List<ListBean> list) {
			this.list = list;
		}
		/**
		 * One entry of the list. Its fields mix String, int, Object and List types with no
		 * conversion between them. For example, unit_price, last_price and service_money are
		 * Strings while price_total and zu_price are ints, so a caller must parse the Strings
		 * before combining them with the ints.
		 */
		public static class ListBean {
			/**
			 * id and build_id are Strings here while BuildBean.id is an int. Matching an entry's
			 * build_id against getBuild().getId() therefore needs a conversion: build_id "12"
			 * equals String.valueOf(12), but comparing the String to the int directly cannot be
			 * done.
			 */
			private String id;
			private int property_right;
			private int fangchan_right;
			private int type;
			private int makeup;
			private String desc;
			private String pro_owner_pic_top;
			/**
			 * Several fields named is_* are ints rather than booleans, along with
			 * pro_owner_confirm and similar ones. The bean accepts any int value for them and
			 * leaves its meaning to callers.
			 */
			private int pro_owner_confirm;
			private int is_report;
			/**
			 * focus_num_real and focus_num_set, and likewise scan_num_real and scan_num_set, are
			 * independent ints. No method here derives one from the other or chooses which to
			 * show.
			 */
			private int focus_num_real;
			private int focus_num_set;
			private int scan_num_real;
			private int scan_num_set;
			private String unit_price;
			private String born_year;
			private int direction;
			private int build_level;
			private int build_level_total;
			private int is_elevator;
			private String characteristic;
			private String transit;
			private String school_nearby;
			private String shortcoming;
			/**
			 * Several fields are typed Object: community_name, check_fail_reason, tag_list,
			 * pic_top, pic_detail, house_desc, reason_id, build_picture_id and sysn_time. They
			 * hold whatever value was assigned, so a caller must test with instanceof before
			 * casting. A plain cast to String throws ClassCastException if something else was
			 * stored.
			 */
			private Object community_name;
			private int uid;
			private String address;
			private int check;
			private Object check_fail_reason;
			/**
			 * check_fail_time, create_time, update_time and publish_time are Strings, while
			 * restart_time, sort_time and change_price_time are ints. Comparing a time from one
			 * group with a time from the other needs the caller to convert formats first.
			 */
			private String check_fail_time;
			private String furniture;
			private String create_time;
			private String update_time;
			private int status;
			private String build_id;
			private int sale_or_rent;
			private Object tag_list;
			private int room_num;
			private int hall_num;
			private int toilet_num;
			private int province_id;
			private String province_name;
			private int city_id;
			private String city_name;
			private String country_name;
			private int country_id;
			/**
			 * build_name exists both on this entry and on BuildBean as two separate fields.
			 * Setting one leaves the other unchanged, so code that shows a name must pick which
			 * source it reads.
			 */
			private String build_name;
			private Object pic_top;
			private Object pic_detail;
			private int price_total;
			private String title;
			private int rent_whole;
			private String tag_ids;
			/**
			 * house_picture_id is a single String and house_picture_id_arr is a List<String>. The
			 * bean never splits one into the other, so each must be filled on its own and the two
			 * may disagree. The same holds for build_picture_id and build_picture_id_arr.
			 */
			private String house_picture_id;
			private Object house_desc;
			private String service_id;
			private String service_money;
			private int zu_price;
			private Object reason_id;
			private String reason;
			private Object build_picture_id;
			private int pay_type;
			private String import_mobile;
			private int import_id;
			private int is_mai;
			private int is_zu;
			private int attention_num;
			private String xinzhi_ids;
			private int yanxuan;
			private int sysn_status;
			private Object sysn_time;
			private String last_price;
			private int is_publish;
			private String publish_time;
			/**
			 * longitude and latitude are Strings. Double.parseDouble on them throws
			 * NumberFormatException for an empty or non-numeric value and NullPointerException
			 * when they were never set.
			 */
			private String longitude;
			private String latitude;
			private int restart_time;
			private int sort_time;
			private int super_zan;
			private int change_price_time;
			private int is_change_price;
			/**
			 * meminfo and build start as null and change only through their setters. Chained calls
			 * such as getBuild().getBuild_name() need a null check on the middle step.
			 */
			private MeminfoBean meminfo;
			private BuildBean build;
			private String status_name;
			private int trace_num;
			private int comments_nums;
			private int share_nums;
			private int is_like;
			private int is_share;
			private int like_nums;
			private String create_time_format;
			private String tag_list_arr;
			private int is_super;
			/**
			 * check is an int and check_text a separate String; neither is computed from the other
			 * here, so updating one leaves the other as it was.
			 */
			private String check_text;
			/**
			 * The List<String> fields start as null, not empty. Looping over getPo_arr() or
			 * getHouse_picture_id_arr() without a null check throws NullPointerException when the
			 * list was never set.
			 */
			private List<String> po_arr;
			private List<String> pro_owner_pic_top_arr;
			private List<String> build_picture_id_arr;
			private List<String> house_picture_id_arr;
			private List<String> list_build_picture_id_arr;
			private List<String> list_big_build_picture_id_arr;
			public String getId() {
				return id;
			}
			public void setId(String id) {
				this.id = id;
			}
			public int getProperty_right() {
				return property_right;
			}
			public void setProperty_right(int property_right) {
				this.property_right = property_right;
			}
			public int getFangchan_right() {
				return fangchan_right;
			}
			public void setFangchan_right(int fangchan_right) {
				this.fangchan_right = fangchan_right;
			}
			public int getType() {
				return type;
			}
			public void setType(int type) {
				this.type = type;
			}
			public int getMakeup() {
				return makeup;
			}
			public void setMakeup(int makeup) {
				this.makeup = makeup;
			}
			public String getDesc() {
				return desc;
			}
			public void setDesc(String desc) {
				this.desc = desc;
			}
			public String getPro_owner_pic_top() {
				return pro_owner_pic_top;
			}
			public void setPro_owner_pic_top(String pro_owner_pic_top) {
				this.pro_owner_pic_top = pro_owner_pic_top;
			}
			public int getPro_owner_confirm() {
				return pro_owner_confirm;
			}
			public void setPro_owner_confirm(int pro_owner_confirm) {
				this.pro_owner_confirm = pro_owner_confirm;
			}
			public int getIs_report() {
				return is_report;
			}
			public void setIs_report(int is_report) {
				this.is_report = is_report;
			}
			public int getFocus_num_real() {
				return focus_num_real;
			}
			public void setFocus_num_real(int focus_num_real) {
				this.focus_num_real = focus_num_real;
			}
			public int getFocus_num_set() {
				return focus_num_set;
			}
			public void setFocus_num_set(int focus_num_set) {
				this.focus_num_set = focus_num_set;
			}
			public int getScan_num_real() {
				return scan_num_real;
			}
			public void setScan_num_real(int scan_num_real) {
				this.scan_num_real = scan_num_real;
			}
			public int getScan_num_set() {
				return scan_num_set;
			}
			public void setScan_num_set(int scan_num_set) {
				this.scan_num_set = scan_num_set;
			}
			public String getUnit_price() {
				return unit_price;
			}
			public void setUnit_price(String unit_price) {
				this.unit_price = unit_price;
			}
			public String getBorn_year() {
				return born_year;
			}
			public void setBorn_year(String born_year) {
				this.born_year = born_year;
			}
			public int getDirection() {
				return direction;
			}
			public void setDirection(int direction) {
				this.direction = direction;
			}
			public int getBuild_level() {
				return build_level;
			}
			public void setBuild_level(int build_level) {
				this.build_level = build_level;
			}
			public int getBuild_level_total() {
				return build_level_total;
			}
			public void setBuild_level_total(int build_level_total) {
				this.build_level_total = build_level_total;
			}
			public int getIs_elevator() {
				return is_elevator;
			}
			public void setIs_elevator(int is_elevator) {
				this.is_elevator = is_elevator;
			}
			public String getCharacteristic() {
				return characteristic;
			}
			public void setCharacteristic(String characteristic) {
				this.characteristic = characteristic;
			}
			public String getTransit() {
				return transit;
			}
			public void setTransit(String transit) {
				this.transit = transit;
			}
			public String getSchool_nearby() {
				return school_nearby;
			}
			public void setSchool_nearby(String school_nearby) {
				this.school_nearby = school_nearby;
			}
			public String getShortcoming() {
				return shortcoming;
			}
			public void setShortcoming(String shortcoming) {
				this.shortcoming = shortcoming;
			}
			/**
			 * Returns the raw Object unchanged; this bean never converts it to text.
			 */
			public Object getCommunity_name() {
				return community_name;
			}
			public void setCommunity_name(Object community_name) {
				this.community_name = community_name;
			}
			public int getUid() {
				return uid;
			}
			public void setUid(int uid) {
				this.uid = uid;
			}
			public String getAddress() {
				return address;
			}
			public void setAddress(String address) {
				this.address = address;
			}
			/**
			 * Plain int read; the value 0 also appears when the field was never set, as with every
			 * int here.
			 */
			public int getCheck() {
				return check;
			}
			public void setCheck(int check) {
				this.check = check;
			}
			public Object getCheck_fail_reason() {
				return check_fail_reason;
			}
			public void setCheck_fail_reason(Object check_fail_reason) {
				this.check_fail_reason = check_fail_reason;
			}
			public String getCheck_fail_time() {
				return check_fail_time;
			}
			public void setCheck_fail_time(String check_fail_time) {
				this.check_fail_time = check_fail_time;
			}
			public String getFurniture() {
				return furniture;
			}
			public void setFurniture(String furniture) {
				this.furniture = furniture;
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
			public int getStatus() {
				return status;
			}
			public void setStatus(int status) {
				this.status = status;
			}
			public String getBuild_id() {
				return build_id;
			}
			public void setBuild_id(String build_id) {
				this.build_id = build_id;
			}
			public int getSale_or_rent() {
				return sale_or_rent;
			}
			public void setSale_or_rent(int sale_or_rent) {
				this.sale_or_rent = sale_or_rent;
			}
			public Object getTag_list() {
				return tag_list;
			}
			public void setTag_list(Object tag_list) {
				this.tag_list = tag_list;
			}
			public int getRoom_num() {
				return room_num;
			}
			public void setRoom_num(int room_num) {
				this.room_num = room_num;
			}
			public int getHall_num() {
				return hall_num;
			}
			public void setHall_num(int hall_num) {
				this.hall_num = hall_num;
			}
			public int getToilet_num() {
				return toilet_num;
			}
			public void setToilet_num(int toilet_num) {
				this.toilet_num = toilet_num;
			}
			public int getProvince_id() {
				return province_id;
			}
			public void setProvince_id(int province_id) {
				this.province_id = province_id;
			}
			public String getProvince_name() {
				return province_name;
			}
			public void setProvince_name(String province_name) {
				this.province_name = province_name;
			}
			public int getCity_id() {
				return city_id;
			}
			public void setCity_id(int city_id) {
				this.city_id = city_id;
			}
			public String getCity_name() {
				return city_name;
			}
			public void setCity_name(String city_name) {
				this.city_name = city_name;
			}
			public String getCountry_name() {
				return country_name;
			}
			public void setCountry_name(String country_name) {
				this.country_name = country_name;
			}
			public int getCountry_id() {
				return country_id;
			}
			public void setCountry_id(int country_id) {
				this.country_id = country_id;
			}
			public String getBuild_name() {
				return build_name;
			}
			public void setBuild_name(String build_name) {
				this.build_name = build_name;
			}
			public Object getPic_top() {
				return pic_top;
			}
			public void setPic_top(Object pic_top) {
				this.pic_top = pic_top;
			}
			public Object getPic_detail() {
				return pic_detail;
			}
			public void setPic_detail(Object pic_detail) {
				this.pic_detail = pic_detail;
			}
			public int getPrice_total() {
				return price_total;
			}
			public void setPrice_total(int price_total) {
				this.price_total = price_total;
			}
			public String getTitle() {
				return title;
			}
			public void setTitle(String title) {
				this.title = title;
			}
			public int getRent_whole() {
				return rent_whole;
			}
			public void setRent_whole(int rent_whole) {
				this.rent_whole = rent_whole;
			}
			public String getTag_ids() {
				return tag_ids;
			}
			public void setTag_ids(String tag_ids) {
				this.tag_ids = tag_ids;
			}
			public String getHouse_picture_id() {
				return house_picture_id;
			}
			public void setHouse_picture_id(String house_picture_id) {
				this.house_picture_id = house_picture_id;
			}
			public Object getHouse_desc() {
				return house_desc;
			}
			public void setHouse_desc(Object house_desc) {
				this.house_desc = house_desc;
			}
			public String getService_id() {
				return service_id;
			}
			public void setService_id(String service_id) {
				this.service_id = service_id;
			}
			public String getService_money() {
				return service_money;
			}
			public void setService_money(String service_money) {
				this.service_money = service_money;
			}
			public int getZu_price() {
				return zu_price;
			}
			public void setZu_price(int zu_price) {
				this.zu_price = zu_price;
			}
			public Object getReason_id() {
				return reason_id;
			}
			public void setReason_id(Object reason_id) {
				this.reason_id = reason_id;
			}
			public String getReason() {
				return reason;
			}
			public void setReason(String reason) {
				this.reason = reason;
			}
			public Object getBuild_picture_id() {
				return build_picture_id;
			}
			public void setBuild_picture_id(Object build_picture_id) {
				this.build_picture_id = build_picture_id;
			}
			public int getPay_type() {
				return pay_type;
			}
			public void setPay_type(int pay_type) {
				this.pay_type = pay_type;
			}
			public String getImport_mobile() {
				return import_mobile;
			}
			public void setImport_mobile(String import_mobile) {
				this.import_mobile = import_mobile;
			}
			public int getImport_id() {
				return import_id;
			}
			public void setImport_id(int import_id) {
				this.import_id = import_id;
			}
			public int getIs_mai() {
				return is_mai;
			}
			public void setIs_mai(int is_mai) {
				this.is_mai = is_mai;
			}
			public int getIs_zu() {
				return is_zu;
			}
			public void setIs_zu(int is_zu) {
				this.is_zu = is_zu;
			}
			public int getAttention_num() {
				return attention_num;
			}
			public void setAttention_num(int attention_num) {
				this.attention_num = attention_num;
			}
			public String getXinzhi_ids() {
				return xinzhi_ids;
			}
			public void setXinzhi_ids(String xinzhi_ids) {
				this.xinzhi_ids = xinzhi_ids;
			}
			public int getYanxuan() {
				return yanxuan;
			}
			public void setYanxuan(int yanxuan) {
				this.yanxuan = yanxuan;
			}
			public int getSysn_status() {
				return sysn_status;
			}
			public void setSysn_status(int sysn_status) {
				this.sysn_status = sysn_status;
			}
			public Object getSysn_time() {
				return sysn_time;
			}
			public void setSysn_time(Object sysn_time) {
				this.sysn_time = sysn_time;
			}
			public String getLast_price() {
				return last_price;
			}
			public void setLast_price(String last_price) {
				this.last_price = last_price;
			}
			public int getIs_publish() {
				return is_publish;
			}
			public void setIs_publish(int is_publish) {
				this.is_publish = is_publish;
			}
			public String getPublish_time() {
				return publish_time;
			}
			public void setPublish_time(String publish_time) {
				this.publish_time = publish_time;
			}
			public String getLongitude() {
				return longitude;
			}
			public void setLongitude(String longitude) {
				this.longitude = longitude;
			}
			public String getLatitude() {
				return latitude;
			}
			public void setLatitude(String latitude) {
				this.latitude = latitude;
			}
			/**
			 * These time-like ints are plain Java ints, so a value larger than Integer.MAX_VALUE
			 * cannot be stored here.
			 */
			public int getRestart_time() {
				return restart_time;
			}
			public void setRestart_time(int restart_time) {
				this.restart_time = restart_time;
			}
			public int getSort_time() {
				return sort_time;
			}
			public void setSort_time(int sort_time) {
				this.sort_time = sort_time;
			}
			public int getSuper_zan() {
				return super_zan;
			}
			public void setSuper_zan(int super_zan) {
				this.super_zan = super_zan;
			}
			public int getChange_price_time() {
				return change_price_time;
			}
			public void setChange_price_time(int change_price_time) {
				this.change_price_time = change_price_time;
			}
			public int getIs_change_price() {
				return is_change_price;
			}
			public void setIs_change_price(int is_change_price) {
				this.is_change_price = is_change_price;
			}
			public MeminfoBean getMeminfo() {
				return meminfo;
			}
			public void setMeminfo(MeminfoBean meminfo) {
				this.meminfo = meminfo;
			}
			public BuildBean getBuild() {
				return build;
			}
			public void setBuild(BuildBean build) {
				this.build = build;
			}
			public String getStatus_name() {
				return status_name;
			}
			public void setStatus_name(String status_name) {
				this.status_name = status_name;
			}
			public int getTrace_num() {
				return trace_num;
			}
			public void setTrace_num(int trace_num) {
				this.trace_num = trace_num;
			}
			public int getComments_nums() {
				return comments_nums;
			}
			public void setComments_nums(int comments_nums) {
				this.comments_nums = comments_nums;
			}
			public int getShare_nums() {
				return share_nums;
			}
			public void setShare_nums(int share_nums) {
				this.share_nums = share_nums;
			}
			public int getIs_like() {
				return is_like;
			}
			public void setIs_like(int is_like) {
				this.is_like = is_like;
			}
			public int getIs_share() {
				return is_share;
			}
			public void setIs_share(int is_share) {
				this.is_share = is_share;
			}
			public int getLike_nums() {
				return like_nums;
			}
			public void setLike_nums(int like_nums) {
				this.like_nums = like_nums;
			}
			public String getCreate_time_format() {
				return create_time_format;
			}
			public void setCreate_time_format(String create_time_format) {
				this.create_time_format = create_time_format;
			}
			public String getTag_list_arr() {
				return tag_list_arr;
			}
			public void setTag_list_arr(String tag_list_arr) {
				this.tag_list_arr = tag_list_arr;
			}
			public int getIs_super() {
				return is_super;
			}
			public void setIs_super(int is_super) {
				this.is_super = is_super;
			}
			public String getCheck_text() {
				return check_text;
			}
			public void setCheck_text(String check_text) {
				this.check_text = check_text;
			}
			public List<String> getPo_arr() {
				return po_arr;
			}
			/**
			 * List setters keep the caller's list instance. Later changes the caller makes to that
			 * list show up through the matching getter, and changes made through the getter show
			 * up in the caller's list.
			 */
			public void setPo_arr(List<String> po_arr) {
				this.po_arr = po_arr;
			}
			public List<String> getPro_owner_pic_top_arr() {
				return pro_owner_pic_top_arr;
			}
			public void setPro_owner_pic_top_arr(List<String> pro_owner_pic_top_arr) {
				this.pro_owner_pic_top_arr = pro_owner_pic_top_arr;
			}
			public List<String> getBuild_picture_id_arr() {
				return build_picture_id_arr;
			}
			public void setBuild_picture_id_arr(List<String> build_picture_id_arr) {
				this.build_picture_id_arr = build_picture_id_arr;
			}
			public List<String> getHouse_picture_id_arr() {
				return house_picture_id_arr;
			}
			public void setHouse_picture_id_arr(List<String> house_picture_id_arr) {
				this.house_picture_id_arr = house_picture_id_arr;
			}
			/**
			 * Static nested holder with three String fields and no logic. Each getter returns null
			 * until its setter runs, and a ListBean reaches it only through getMeminfo().
			 */
			public static class MeminfoBean {
				private String username;
				private String wx_head_pic;
				private String wx_picture_id_text;
				public String getUsername() {
					return username;
				}
				public void setUsername(String username) {
					this.username = username;
				}
				public String getWx_picture_id_text() {
					return wx_picture_id_text;
				}
				public void setWx_picture_id_text(String wx_picture_id_text) {
					this.wx_picture_id_text = wx_picture_id_text;
				}
				public String getWx_head_pic() {
					return wx_head_pic;
				}
				public void setWx_head_pic(String wx_head_pic) {
					this.wx_head_pic = wx_head_pic;
				}
			}
			/**
			 * Static nested holder for one building record. Its int id defaults to 0, so a
			 * BuildBean whose id was never set reports 0 where the String ids on ListBean would be
			 * null.
			 */
			public static class BuildBean {
				private int id;
				private String build_name;
				private String room_number_text;
				private String picture_id;
				private String picture_id_text;
				public int getId() {
					return id;
				}
				public void setId(int id) {
					this.id = id;
				}
				public String getBuild_name() {
					return build_name;
				}
				public void setBuild_name(String build_name) {
					this.build_name = build_name;
				}
				public String getRoom_number_text() {
					return room_number_text;
				}
				public void setRoom_number_text(String room_number_text) {
					this.room_number_text = room_number_text;
				}
				/**
				 * picture_id and picture_id_text are two independent Strings; setting one does not
				 * fill the other.
				 */
				public String getPicture_id() {
					return picture_id;
				}
				public void setPicture_id(String picture_id) {
					this.picture_id = picture_id;
				}
				public String getPicture_id_text() {
					return picture_id_text;
				}
				public void setPicture_id_text(String picture_id_text) {
					this.picture_id_text = picture_id_text;
				}
			}
		}
	}
}
