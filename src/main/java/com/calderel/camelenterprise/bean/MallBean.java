/*
 * Holds a factory shop page. data has int next and now_cate, a category list with a settable
 * select flag, goods entries and the company profile with a nested contact block. Ints read 0 and
 * objects read null when absent, so a missing field cannot be told apart from a real zero. The
 * price is the only goods figure kept as text; every other count is an int.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 工厂商城（Comfact/shop、Comfact/search）
 */
public class MallBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Five parts; the two lists and company may each be null.
     */
    public static class DataBean {
        /**
         * Int, 0 when absent.
         */
        private int next;
        private int now_cate;
        private List<CateListBean> cate_list;
        private List<GoodsBean> goods;
        private CompanyBean company;

        public int getNext() {
            return next;
        }

        public int getNow_cate() {
            return now_cate;
        }

        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public CompanyBean getCompany() {
            return company;
        }

        /**
         * One category. id and now_cate are both ints, so they can be compared directly.
         */
        public static class CateListBean {
            private int id;
            private String name;
            /**
             * Starts false whenever the response omits it. setSelect changes it on this object
             * only.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * One goods entry. price is text while num and sale are ints, so totals need the price
         * parsed first.
         */
        public static class GoodsBean {
            private int id;
            private String name;
            private String img;
            private String price;
            private int num;
            private int sale;
            /**
             * Int flags, each 0 when absent.
             */
            private int is_ding;
            private int is_xian;
            private int sample;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public int getSale() {
                return sale;
            }

            public int getIs_ding() {
                return is_ding;
            }

            public int getIs_xian() {
                return is_xian;
            }

            public int getSample() {
                return sample;
            }
        }

        /**
         * Company profile. is_bind, client_num, fans and years are ints; name and logo are text.
         */
        public static class CompanyBean {
            private int is_bind;
            private String name;
            private String logo;
            private int client_num;
            private int fans;
            private int years;
            /**
             * Nested contact block; it can be null even when company is present.
             */
            private MobileBean mobile;

            public int getIs_bind() {
                return is_bind;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getClient_num() {
                return client_num;
            }

            public int getFans() {
                return fans;
            }

            public int getYears() {
                return years;
            }

            public MobileBean getMobile() {
                return mobile;
            }

            /**
             * Five contact strings. Any of them may be null or empty, so check each before showing
             * it or dialling it.
             */
            public static class MobileBean {
                private String wechat;
                private String qq;
                private String tel;
                private String phone;
                private String hot_line;

                public String getWechat() {
                    return wechat;
                }

                public String getQq() {
                    return qq;
                }

                public String getTel() {
                    return tel;
                }

                public String getPhone() {
                    return phone;
                }

                public String getHot_line() {
                    return hot_line;
                }
            }
        }
    }
}
