/*
 * Plain holder for a settings response: an int status, a message and a nested DataBean. DataBean
 * has fourteen int switches and three string fields, several of them documented as 0 or 1 values.
 * The type has no logic, only getters and setters. Ints that are never set read as 0 and strings
 * as null.
 */
package com.calderel.camelenterprise.bean;

public class FunctionOpenBean {

    private int status;
    private String msg;
    /**
     * Null until set, so callers chaining getData() into a getter must check it first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
//外出签到开关
        private int canedit;
        private int fa_open;
        private String fa_pass;
        private int st_tel_open;
        /**
         * 外出签到团队或个人
         */
        private int out_more;
        /**
         * Like the other ints here, a value missing from the response stays 0.
         */
        private int choose_zero;
        private int price_match;
        private int change_match;
        /***
         * 外出签到预签到用0或1
         */
        private int out_precheck;
        private int sale_stock;
        private int change_limit;
        private int mater_limit;
        /**
         * 外出签到签出外部用0或者1
         */
        private int out_check;
        private int circle_open;
        /***
         * 是否开启异常范围打卡
         * 0:开启 1：管理员异常范围打卡无法弹出打卡范围
         * 非管理员异常范围打卡无法弹出打卡范围
         */
        private int point_base;
        /**
         * Begin and end are raw strings. Nothing here parses them or checks that begin comes
         * before end.
         */
        private String circle_begin;
        private String circle_end;

        /***
         * 外出签到开关打开判断
         * @return
         */
        public int getCanedit() {
            return canedit;
        }

        public void setCanedit(int canedit) {
            this.canedit = canedit;
        }

        public int getFa_open() {
            return fa_open;
        }

        public void setFa_open(int fa_open) {
            this.fa_open = fa_open;
        }

        public String getFa_pass() {
            return fa_pass;
        }

        public void setFa_pass(String fa_pass) {
            this.fa_pass = fa_pass;
        }

        public int getSt_tel_open() {
            return st_tel_open;
        }

        public void setSt_tel_open(int st_tel_open) {
            this.st_tel_open = st_tel_open;
        }

        public int getOut_more() {
            return out_more;
        }

        public void setOut_more(int out_more) {
            this.out_more = out_more;
        }

        public int getChoose_zero() {
            return choose_zero;
        }

        public void setChoose_zero(int choose_zero) {
            this.choose_zero = choose_zero;
        }

        public int getPrice_match() {
            return price_match;
        }

        public void setPrice_match(int price_match) {
            this.price_match = price_match;
        }

        public int getChange_match() {
            return change_match;
        }

        public void setChange_match(int change_match) {
            this.change_match = change_match;
        }

        public int getOut_precheck() {
            return out_precheck;
        }

        public void setOut_precheck(int out_precheck) {
            this.out_precheck = out_precheck;
        }

        public int getSale_stock() {
            return sale_stock;
        }

        public void setSale_stock(int sale_stock) {
            this.sale_stock = sale_stock;
        }

        public int getChange_limit() {
            return change_limit;
        }

        public void setChange_limit(int change_limit) {
            this.change_limit = change_limit;
        }

        public int getMater_limit() {
            return mater_limit;
        }

        public void setMater_limit(int mater_limit) {
            this.mater_limit = mater_limit;
        }

        public int getOut_check() {
            return out_check;
        }

        public void setOut_check(int out_check) {
            this.out_check = out_check;
        }

        public int getCircle_open() {
            return circle_open;
        }

        public void setCircle_open(int circle_open) {
            this.circle_open = circle_open;
        }

        public int getPoint_base() {
            return point_base;
        }

        public void setPoint_base(int point_base) {
            this.point_base = point_base;
        }

        public String getCircle_begin() {
            return circle_begin;
        }

        public void setCircle_begin(String circle_begin) {
            this.circle_begin = circle_begin;
        }

        public String getCircle_end() {
            return circle_end;
        }

        public void setCircle_end(String circle_end) {
            this.circle_end = circle_end;
        }
    }
}
