/*
 * Holds a response whose data is a plain list of check records, each with a title, a time, text
 * content and a list of file strings, all read through getters.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 体检记录列表（My/check_list、Staff/check_list）
 */
public class MedicalRecordListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String check_title;
        private String check_time;
        private String check_content;
        /**
         * One string per attached file; nothing initialises the list, so it stays null unless
         * populated.
         */
        private List<String> check_file;

        public String getCheck_title() {
            return check_title;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getCheck_content() {
            return check_content;
        }

        public List<String> getCheck_file() {
            return check_file;
        }
    }
}
