/*
 * Holds the workbench response. It has a chat permission flag, personal functions, departments,
 * control groups that act as banner pages, and columns that each group further functions. All
 * entries carry a name, an icon and a url as strings. DepartBean is Serializable so it can go into
 * an Intent, and ControlBean extends the XBanner SimpleBannerInfo type so its objects can serve as
 * banner items. DataBean itself is neither, so it cannot be passed whole. Any list may be null.
 */
package com.calderel.camelenterprise.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 工作台（New/index）：个人功能、部门（老板）、管控分组（轮播页，非老板）、栏目和聊天权限
 */
public class HomeBean {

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
     * Four lists plus a flag; each can be null independently of the others.
     */
    public static class DataBean {
        /** 聊天权限，"1" 为有 */
        private String chat_right;
        private List<PersonBean> person;
        private List<DepartBean> depart;
        private List<ControlBean> control;
        private List<LanmuBean> lanmu;

        public String getChat_right() {
            return chat_right;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public List<DepartBean> getDepart() {
            return depart;
        }

        public List<ControlBean> getControl() {
            return control;
        }

        public List<LanmuBean> getLanmu() {
            return lanmu;
        }

        /** 个人功能 */
        public static class PersonBean {
            private String name;
            private String app_icon;
            private String app_url;

            public String getName() {
                return name;
            }

            public String getApp_icon() {
                return app_icon;
            }

            public String getApp_url() {
                return app_url;
            }
        }

        /** 部门（随 Intent 传给 DepartmentSelectActivity，故可序列化） */
        public static class DepartBean implements Serializable {
            private int depart_id;
            private String name;
            private String background;

            public int getDepart_id() {
                return depart_id;
            }

            public String getName() {
                return name;
            }

            public String getBackground() {
                return background;
            }
        }

        /** 管控分组：轮播的一页，标题和其下的功能 */
        public static class ControlBean extends SimpleBannerInfo {
            private String title;
            private List<RightBean> right;

            public String getTitle() {
                return title;
            }

            public List<RightBean> getRight() {
                return right;
            }

            @Override
            public Object getXBannerUrl() {
                return null;
            }

            /**
             * One function inside a control group.
             */
            public static class RightBean {
                private String name;
                private String app_icon;
                private String app_url;
                /** 待处理数，显示为角标 */
                private int num;

                public String getName() {
                    return name;
                }

                public String getApp_icon() {
                    return app_icon;
                }

                public String getApp_url() {
                    return app_url;
                }

                public int getNum() {
                    return num;
                }
            }
        }

        /** 栏目：名称和其下的功能 */
        public static class LanmuBean {
            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One function inside a column; it has the same fields as PersonBean but is a separate
             * type.
             */
            public static class ListBean {
                private String name;
                private String app_icon;
                private String app_url;

                public String getName() {
                    return name;
                }

                public String getApp_icon() {
                    return app_icon;
                }

                public String getApp_url() {
                    return app_url;
                }
            }
        }
    }
}
