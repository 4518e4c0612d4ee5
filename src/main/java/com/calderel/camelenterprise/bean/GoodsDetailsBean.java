/*
 * Holds a product detail response in three parts. goods has a name, an image list, video, url, an
 * int sale and a text price. company has a numeric id, name, logo and a float star. share has an
 * image and codeurl. Each part and each string may be null independently, so callers must check
 * them before display.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 商品详情（Comfact/detail）
 */
public class GoodsDetailsBean {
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

    public static class DataBean {
        private GoodsBean goods;
        private CompanyBean company;
        private ShareBean share;

        public GoodsBean getGoods() {
            return goods;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * Product section. Note the mix of types: sale is an int while price is text.
         */
        public static class GoodsBean {
            private String name;
            /**
             * Image list; it may be null or empty, so check before indexing its first element.
             */
            private List<String> img;
            private String video;
            private String url;
            /**
             * An int count, 0 both when absent and when actually zero.
             */
            private int sale;
            private String price;

            public String getName() {
                return name;
            }

            public List<String> getImg() {
                return img;
            }

            public String getVideo() {
                return video;
            }

            public String getUrl() {
                return url;
            }

            public int getSale() {
                return sale;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Company section. company_id is numeric and star is a float, so a star such as 4.5
         * survives without parsing.
         */
        public static class CompanyBean {
            private int company_id;
            private String name;
            private String logo;
            private float star;

            public int getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public float getStar() {
                return star;
            }
        }

        /**
         * Share section with two strings; either may be null.
         */
        public static class ShareBean {
            private String img;
            private String codeurl;

            public String getImg() {
                return img;
            }

            public String getCodeurl() {
                return codeurl;
            }
        }
    }
}
