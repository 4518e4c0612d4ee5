/*
 * Holds a factory's home-page profile. It has a status code and message, then one data node with
 * identity, rating, location, contact, tax, sharing and list-valued details. The root and every
 * nested class implement Serializable, so the whole tree can pass through Java serialization as
 * one object. For that to work, each List it holds must be a serializable implementation such as
 * ArrayList; otherwise writing throws NotSerializableException. Getters return the stored
 * references.
 */
package com.calderel.camelenterprise.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工厂主页（Comfact/index），整个对象传给三个标签页与商城
 */
public class PlantDetailsBean implements Serializable {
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
     * None of these classes declares a serialVersionUID, so the JVM derives one from each class's
     * shape. Adding, removing or retyping a field changes that value, and reading an earlier
     * serialized copy then fails with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private int company_id;
        private String name;
        private String logo;
        private String chat_id;
        /**
         * istax is an int, not a boolean, and reads 0 when absent. Nothing here ties it to whether
         * tax is null, so check both.
         */
        private int istax;
        private int client_num;
        private int fans;
        private int years;
        /**
         * The rating is stored as the nearest float: 4.7 becomes 4.69999980926513671875. Format it
         * before display and avoid == comparisons.
         */
        private float star;
        private String address;
        /**
         * Coordinates arrive as text. Double.parseDouble("30.27") gives 30.27, while blank or null
         * text throws.
         */
        private String lat;
        private String lng;
        private String video;
        private String equi;
        /**
         * Each of these string lists is independent and may be null or empty regardless of the
         * others.
         */
        private List<String> area;
        private List<String> staff;
        private List<String> work_type;
        private List<String> order_type;
        private List<String> env;
        private List<AlbumCateBean> album_cate;
        private MobileBean mobile;
        private TaxBean tax;
        private ShareBean share;

        public int getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getChat_id() {
            return chat_id;
        }

        public int getIstax() {
            return istax;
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

        public float getStar() {
            return star;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getVideo() {
            return video;
        }

        public String getEqui() {
            return equi;
        }

        public List<String> getArea() {
            return area;
        }

        public List<String> getStaff() {
            return staff;
        }

        public List<String> getWork_type() {
            return work_type;
        }

        public List<String> getOrder_type() {
            return order_type;
        }

        public List<String> getEnv() {
            return env;
        }

        public List<AlbumCateBean> getAlbum_cate() {
            return album_cate;
        }

        public MobileBean getMobile() {
            return mobile;
        }

        public TaxBean getTax() {
            return tax;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * This is the only nested type here with setters for every field, so entries can be built
         * in code or have select flipped. select is not transient, so a flag set before
         * serialization is written out with the object.
         */
        public static class AlbumCateBean implements Serializable {
            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Each contact value is independent text and may be null. Nothing picks a fallback among
         * them.
         */
        public static class MobileBean implements Serializable {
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

        /**
         * These six read-only text fields read null when absent. This class does no checking or
         * formatting on them.
         */
        public static class TaxBean implements Serializable {
            private String inhead;
            private String innum;
            private String inbank;
            private String inbknum;
            private String inpho;
            private String inadd;

            public String getInhead() {
                return inhead;
            }

            public String getInnum() {
                return innum;
            }

            public String getInbank() {
                return inbank;
            }

            public String getInbknum() {
                return inbknum;
            }

            public String getInpho() {
                return inpho;
            }

            public String getInadd() {
                return inadd;
            }
        }

        /**
         * img and codeurl are kept as plain strings, with no validation or loading here.
         */
        public static class ShareBean implements Serializable {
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
