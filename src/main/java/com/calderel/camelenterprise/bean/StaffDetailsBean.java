/*
 * Holds one employee's details together with the option lists used to edit them. InfoBean carries
 * profile text, int flags and codes, and a parent_id that its note ties to emp_id values like
 * those in manage_list and banz_list. Each list item has a selected int that marks the employee's
 * current choice, so an edit form can preselect from the lists directly. All fields are read-only.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 员工详情（Staff/detail）：员工资料和各选项列表（selected 为 1 表示当前员工的那一项）
 */
public class StaffDetailsBean {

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
        private InfoBean info;
        private List<EmpcateListBean> empcate_list;
        private List<DepartListBean> depart_list;
        private List<ManageListBean> manage_list;
        private List<BanzListBean> banz_list;

        public InfoBean getInfo() {
            return info;
        }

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

        public static class InfoBean {
            private String name;
            private String mobile;
            private String pc_password;
            private String app_password;
            private String selfcode;
            private String position;
            private String nation;
            /** 籍贯 */
            private String birth;
            private String work_time;
            /**
             * birthday and birth are different fields; birth is not a date of birth.
             */
            private String birthday;
            private String province;
            private String city;
            private String district;
            private String address;
            private String hight_xueli;
            private String graduation_time;
            private String school;
            /**
             * sex and the is_* flags are ints whose codes are not named in this class, so callers
             * compare raw numbers.
             */
            private int sex;
            private int is_lock;
            private int is_position;
            private int is_work;
            private int is_manage;
            private int is_operation;
            /**
             * paid, pro_role, emp_cate and apartment_id are likewise raw ints with no mapping
             * here.
             */
            private int paid;
            private int pro_role;
            private int emp_cate;
            private int apartment_id;
            /** 上级：业务主管或班长的 emp_id */
            private int parent_id;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPc_password() {
                return pc_password;
            }

            public String getApp_password() {
                return app_password;
            }

            public String getSelfcode() {
                return selfcode;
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

            public String getBirthday() {
                return birthday;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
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

            public int getSex() {
                return sex;
            }

            public int getIs_lock() {
                return is_lock;
            }

            public int getIs_position() {
                return is_position;
            }

            public int getIs_work() {
                return is_work;
            }

            public int getIs_manage() {
                return is_manage;
            }

            public int getIs_operation() {
                return is_operation;
            }

            public int getPaid() {
                return paid;
            }

            public int getPro_role() {
                return pro_role;
            }

            public int getEmp_cate() {
                return emp_cate;
            }

            public int getApartment_id() {
                return apartment_id;
            }

            public int getParent_id() {
                return parent_id;
            }
        }

        /**
         * The four option lists share one shape (an id or emp_id, a name and selected), yet each
         * is a separate class, so code written for one list does not accept another.
         */
        public static class EmpcateListBean {
            private int id;
            private String name;
            /**
             * An int where 1 marks the employee's current item; other values are kept as given.
             */
            private int selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }
        }

        public static class DepartListBean {
            private int id;
            private String name;
            private int selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }
        }

        /**
         * Keyed by emp_id, not id, because these rows are employees, the same kind of value
         * parent_id holds.
         */
        public static class ManageListBean {
            private int emp_id;
            private String name;
            private int selected;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }
        }

        /**
         * Same shape as ManageListBean; this bean does not fix which of the two lists parent_id
         * points into.
         */
        public static class BanzListBean {
            private int emp_id;
            private String name;
            private int selected;

            public int getEmp_id() {
                return emp_id;
            }

            public String getName() {
                return name;
            }

            public int getSelected() {
                return selected;
            }
        }
    }
}
