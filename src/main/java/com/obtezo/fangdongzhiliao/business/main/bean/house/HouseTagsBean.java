/*
 * Holds one reply of the house tags request as a three-level tree: a status code and message on
 * top, then a DataBean with three lists, where each CountryBean also carries its own list of
 * RoadListBean rows. ListTabPresenter.requestHouseTags passes a reply on only when getCode() is 0
 * and getData() is not null. A receiver can therefore rely on the DataBean being present, but not
 * on any of its lists being non-null. Each field has a public getter and setter and no other
 * logic.
 */
package com.obtezo.fangdongzhiliao.business.main.bean.house;

import java.util.List;

/**
 * City tags: districts with their roads, suburban lines and house types.
 */
public class HouseTagsBean {

    /**
     * Status of the reply. The requests in ListTabPresenter treat 0 as success and drop the reply
     * otherwise.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public static class DataBean {
        /**
         * Any of these three lists can be null when the reply leaves it out. Nothing here replaces
         * a missing list with an empty one.
         */
        private List<CountryBean> country;
        private List<GuijiaoBean> guijiao;
        private List<TypeBean> type;

        public List<CountryBean> getCountry() {
            return country;
        }

        public void setCountry(List<CountryBean> country) {
            this.country = country;
        }

        public List<GuijiaoBean> getGuijiao() {
            return guijiao;
        }

        public void setGuijiao(List<GuijiaoBean> guijiao) {
            this.guijiao = guijiao;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class CountryBean {
            /**
             * Identifiers are kept as strings, so compare them with equals and not ==. Two
             * separately built strings holding the same digits are equal by equals but need not be
             * the same object.
             */
            private String region_id;
            private String region_name;
            /**
             * Roads of this district. Each RoadListBean also carries an area_id of its own, and
             * nothing here checks that it matches region_id.
             */
            private List<RoadListBean> roadList;

            public String getRegion_id() {
                return region_id;
            }

            public void setRegion_id(String region_id) {
                this.region_id = region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public List<RoadListBean> getRoadList() {
                return roadList;
            }

            public void setRoadList(List<RoadListBean> roadList) {
                this.roadList = roadList;
            }

            public static class RoadListBean {
                private String id;
                /**
                 * A road holds no reference to its enclosing CountryBean, so this string is its
                 * only link back to a district.
                 */
                private String area_id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Same two string fields as TypeBean, but a separate type, so a list of one cannot be
         * assigned where a list of the other is expected.
         */
        public static class GuijiaoBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class TypeBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
