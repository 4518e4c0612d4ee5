/*
 * Models a two-level menu for statistics: each LanmuBean has a name and a list of entries, and
 * each entry has a name plus app_icon and app_url strings. All fields are read-only, and icons and
 * URLs are passed on as received.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 统计一览（New/chart_index）：栏目和其下的图表入口
 */
public class StatisticFunctionListBean {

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
        private List<LanmuBean> lanmu;

        public List<LanmuBean> getLanmu() {
            return lanmu;
        }

        public static class LanmuBean {
            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String name;
                private String app_icon;
                /**
                 * The entry's target as a plain string; nothing here checks or builds it.
                 */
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
