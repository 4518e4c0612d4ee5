/*
 * Holds one page of the employee list with department filter options beside it: depart gives id
 * and name pairs, employee_list gives the rows on this page, and next gives the following page
 * number. Rows carry depart_name but no department id, so within this bean a row can be matched to
 * a depart entry only by name.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 员工列表（Staff/index）：部门筛选项、是否有员工、下一页页码和本页员工
 */
public class StaffListBean {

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
        private List<DepartBean> depart;
        /**
         * Kept apart from employee_list; nothing here derives one from the other.
         */
        private boolean employee_exist;
        /** 下一页页码，0 表示没有下一页 */
        private int next;
        private List<EmployeeListBean> employee_list;

        public List<DepartBean> getDepart() {
            return depart;
        }

        public boolean isEmployee_exist() {
            return employee_exist;
        }

        public int getNext() {
            return next;
        }

        public List<EmployeeListBean> getEmployee_list() {
            return employee_list;
        }

        public static class DepartBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /** 在岗、在职状态是服务器给出的文字 */
        public static class EmployeeListBean {
            private int emp_id;
            private String name;
            private String mobile;
            /**
             * is_position and is_work are Strings here, while StaffDetailsBean.InfoBean holds
             * fields of the same names as ints, so values cannot move between them without
             * conversion.
             */
            private String is_position;
            private String is_work;
            private String depart_name;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIs_position() {
                return is_position;
            }

            public String getIs_work() {
                return is_work;
            }

            public String getDepart_name() {
                return depart_name;
            }
        }
    }
}
