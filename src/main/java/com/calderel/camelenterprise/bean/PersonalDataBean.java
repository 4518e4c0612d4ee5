/*
 * Holds one employee's profile as read-only text plus one int. Date-like values such as birthday,
 * work_time and graduation_time stay raw text, and nothing here parses them or checks their
 * format. Each getter returns the field as stored, and absent text reads null.
 */
package com.calderel.camelenterprise.bean;

/**
 * 员工个人资料（Employee/info）；cityaddress 形如 “浙江省-杭州市-西湖区”
 */
public class PersonalDataBean {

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
        private String head_pic;
        private String name;
        /** 1 男，2 女 */
        private int sex;
        private String birthday;
        /**
         * For the documented form, split("-") gives three parts. Guard index [2] with a length
         * check, because a value with fewer parts throws ArrayIndexOutOfBoundsException.
         */
        private String cityaddress;
        private String address;
        private String position;
        private String nation;
        /** 籍贯 */
        private String birth;
        private String work_time;
        private String hight_xueli;
        private String graduation_time;
        private String school;

        public String getHead_pic() {
            return head_pic;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityaddress() {
            return cityaddress;
        }

        public String getAddress() {
            return address;
        }

        public String getPosition() {
            return position;
        }

        public String getNation() {
            return nation;
        }

        public String getBirth() {
            return birth;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getHight_xueli() {
            return hight_xueli;
        }

        public String getGraduation_time() {
            return graduation_time;
        }

        public String getSchool() {
            return school;
        }
    }
}
