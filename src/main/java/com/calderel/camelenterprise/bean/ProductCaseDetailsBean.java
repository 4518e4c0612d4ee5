/*
 * Holds one case detail response: status and message, then a data object with the case name, its
 * image strings, a url, and a ShareBean carrying a share image and a codeurl. All members are
 * read-only, and any absent object or list reads back as null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 案例详情（Comfact/album_detail）
 */
public class ProductCaseDetailsBean {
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
        private String name;
        private List<String> img;
        private String url;
        private ShareBean share;

        public String getName() {
            return name;
        }

        public List<String> getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * Absent share data leaves DataBean.share null, so guard before reading it.
         */
        public static class ShareBean {
            private String img;
            private String codeurl;

            public String getImg() {
                return img;
            }

            public String getCodeurl() {
                return codeurl;
            }
        }
    }
}
