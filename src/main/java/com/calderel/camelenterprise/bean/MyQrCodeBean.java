/*
 * Holds a status and one data object with a name, a head picture and the codestr text used as the
 * QR code content.
 */
package com.calderel.camelenterprise.bean;

/**
 * 我的二维码（Card/mycode）：姓名、头像和二维码内容
 */
public class MyQrCodeBean {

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
        private String name;
        private String head_pic;
        /**
         * Stored exactly as received; no image is produced by this class.
         */
        private String codestr;

        public String getName() {
            return name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getCodestr() {
            return codestr;
        }
    }
}
