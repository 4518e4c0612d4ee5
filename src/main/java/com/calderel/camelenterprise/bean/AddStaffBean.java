/*
 * Carries the option lists offered when adding a staff member. A DataBean holds four lists, and
 * each element pairs an integer key with a display name. Employee types and departments are keyed
 * by id. Supervisors and team leaders are keyed by emp_id, so those two lists name employees
 * rather than categories.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 新增员工的选项（Staff/addstaff）：员工类型、部门、业务主管和班长
 */
public class AddStaffBean {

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
     * The four lists are independent of each other, and nothing in this bean links a department to
     * its supervisors or leaders.
     */
    public static class DataBean {
        private List<EmpcateListBean> empcate_list;
        private List<DepartListBean> depart_list;
        private List<ManageListBean> manage_list;
        private List<BanzListBean> banz_list;

        public List<EmpcateListBean> getEmpcate_list() {
            return empcate_list;
        }

        public List<DepartListBean> getDepart_list() {
            return depart_list;
        }

        public List<ManageListBean> getManage_list() {
            return manage_list;
        }

        public List<BanzListBean> getBanz_list() {
            return banz_list;
        }

        public static class EmpcateListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DepartListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Keyed by emp_id rather than id, so an entry picked here refers to an employee.
         * BanzListBean has the same shape, but it is a separate class and cannot be used in place
         * of this one.
         */
        public static class ManageListBean {
            private int emp_id;
            private String name;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class BanzListBean {
            private int emp_id;
            private String name;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
