/*
 * Holds a factory's product-case album: a status code and message, then a data node with one list
 * of entries. Each entry has an int id, a name and an img string. Nothing is writable. An absent
 * album_list reads as null rather than as an empty list, so check it before iterating.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 工厂主页的产品案例（Comfact/album）
 */
public class PlantDetailsProductCaseBean {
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
        private List<AlbumListBean> album_list;

        public List<AlbumListBean> getAlbum_list() {
            return album_list;
        }

        public static class AlbumListBean {
            private int id;
            private String name;
            private String img;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
