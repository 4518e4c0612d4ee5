/*
 * Models a health-detail response: a status around one data object with a person's name and code
 * number, height and weight, past and contact illness text, six int-coded fields and a list of
 * chronic illness options. The option entries are the only mutable part, through setSelect, so the
 * loaded list can also record which options are picked.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 健康信息详情（My/health_detail、Staff/health_detail）
 */
public class MyHealthDetailsBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * health_id is the only id in the data object and identifies this record.
         */
        private int health_id;
        private String name;
        private String code_num;
        /**
         * Height and weight are strings, so any numeric check or unit handling falls to the
         * caller.
         */
        private String height;
        private String weight;
        private String past_ill;
        private String touch_ill;
        /**
         * sex, eye, hear, blood, smoking and drinking are plain int codes with no enum or
         * constants here.
         */
        private int sex;
        private int eye;
        private int hear;
        private int blood;
        private int smoking;
        private int drinking;
        private List<IllBean> ill;

        public int getHealth_id() {
            return health_id;
        }

        public String getName() {
            return name;
        }

        public String getCode_num() {
            return code_num;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getPast_ill() {
            return past_ill;
        }

        public String getTouch_ill() {
            return touch_ill;
        }

        public int getSex() {
            return sex;
        }

        public int getEye() {
            return eye;
        }

        public int getHear() {
            return hear;
        }

        public int getBlood() {
            return blood;
        }

        public int getSmoking() {
            return smoking;
        }

        public int getDrinking() {
            return drinking;
        }

        public List<IllBean> getIll() {
            return ill;
        }

        /**
         * 慢性疾病选项：select 1 为已选
         */
        public static class IllBean {
            private String name;
            /**
             * value is kept separately from the display name, so an option can be shown by name
             * and stored by value.
             */
            private String value;
            private int select;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public int getSelect() {
                return select;
            }

            /**
             * Changes the entry in place, so every holder of the same ill list sees the new
             * selection.
             */
            public void setSelect(int select) {
                this.select = select;
            }
        }
    }
}
