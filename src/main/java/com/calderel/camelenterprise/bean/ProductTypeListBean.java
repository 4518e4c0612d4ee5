/*
 * Holds the product type settings response: a status code, then a data object with two lists,
 * common_type and company_type. Both bean types carry id, name and en_name as received plus a
 * select flag, and CompanyTypeBean adds an add flag, so one CompanyTypeBean list can mix real
 * types with an entry for adding. Nothing here keeps select exclusive within or across the two
 * lists.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品类型设置：通用类型和本公司的定制类型
 */
public class ProductTypeListBean {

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
        private List<CommonTypeBean> common_type;
        private List<CompanyTypeBean> company_type;

        public List<CommonTypeBean> getCommon_type() {
            return common_type;
        }

        public List<CompanyTypeBean> getCompany_type() {
            return company_type;
        }

        /**
         * Same fields as CompanyTypeBean except add.
         */
        public static class CommonTypeBean {
            private int id;
            private String name;
            private String en_name;
            //本地选中状态
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getEn_name() {
                return en_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class CompanyTypeBean {
            private int id;
            private String name;
            private String en_name;
            //本地选中状态
            private boolean select;
            //本地添加入口
            private boolean add;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getEn_name() {
                return en_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isAdd() {
                return add;
            }

            public void setAdd(boolean add) {
                this.add = add;
            }
        }
    }
}
