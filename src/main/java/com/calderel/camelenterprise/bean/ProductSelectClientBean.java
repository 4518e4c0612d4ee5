/*
 * Holds one client page for choosing a customer at stock-out: status and message, then a data
 * object with client_exist, an int next and the ClientListBean rows. Each row can have its id,
 * nickname, discount and mobile rewritten in place, while money can only be read. Every row starts
 * unselected because select defaults to false.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 出库选择客户（Stock/client_list）：是否有客户、下一页页码和本页客户（折扣如“(9.5折)”）；select 只在本地使用
 */
public class ProductSelectClientBean {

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
        private boolean client_exist;
        private int next;
        private List<ClientListBean> client_list;

        public boolean isClient_exist() {
            return client_exist;
        }

        public int getNext() {
            return next;
        }

        public List<ClientListBean> getClient_list() {
            return client_list;
        }

        public static class ClientListBean {
            /**
             * Defaults to 0 when the key is absent, so a 0 here cannot be told apart from a
             * missing id.
             */
            private int user_id;
            private String nickname;
            private String discount;
            private String mobile;
            /**
             * A string with no setter; to use it as an amount a caller parses it, for example
             * "300.00" to 300.0.
             */
            private String money;
            private boolean select;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMoney() {
                return money;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
