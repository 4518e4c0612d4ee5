/*
 * Carries the detail reply for a single inventory material: a status, a message and one flat
 * DataBean with its name, identifiers, quantities, supplier, purchase time and warehouse. No
 * setters exist, so it is a read-only snapshot once filled. Number-like values such as number and
 * price are Strings and need parsing before arithmetic, while type, mater_type and house_id are
 * ints that read 0 when absent.
 */
package com.calderel.camelenterprise.bean;

/**
 * 原料库存详情（materials/detail）
 */
public class RawMaterialInventoryDetailsBean {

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
        private String name;
        private String top;
        private String bottom;
        /**
         * type and mater_type are plain ints with no meaning defined here, and absent values read
         * as 0.
         */
        private int type;
        private int mater_type;
        private String suplier;
        private String mater_sn;
        private String spec;
        private String number;
        private String unit;
        private String price;
        private String desc;
        private String buy_time;
        /**
         * house_id pairs with house_name. Both are stored as sent, with no check that they agree.
         */
        private int house_id;
        private String house_name;

        public String getName() {
            return name;
        }

        public String getTop() {
            return top;
        }

        public String getBottom() {
            return bottom;
        }

        public int getType() {
            return type;
        }

        public int getMater_type() {
            return mater_type;
        }

        public String getSuplier() {
            return suplier;
        }

        public String getMater_sn() {
            return mater_sn;
        }

        public String getSpec() {
            return spec;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public int getHouse_id() {
            return house_id;
        }

        public String getHouse_name() {
            return house_name;
        }
    }
}
