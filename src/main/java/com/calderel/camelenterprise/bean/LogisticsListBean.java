/*
 * Holds the list of logistics companies: each entry has a display name and a code, both strings.
 * data may be null when the response has no list.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 物流公司列表（Stock/wuliu_list）：名称与编码
 */
public class LogisticsListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Display text. code is the other field of the pair, and a chosen entry is identified by
         * its code rather than its name.
         */
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
