/*
 * Holds one page of the product case list: status and message, then a data object with an int
 * next, the category tabs and the case cards. AlbumCateBean carries an id, a name and a select
 * flag that only this program sets, while AlbumListBean is read-only with an id, a name and one
 * image string. Nothing here limits how many categories have select set, so keeping a single tab
 * selected is up to the caller.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 产品案例列表（Comfact/album_list）
 */
public class ProductCaseBean {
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
        private int next;
        private List<AlbumCateBean> album_cate;
        private List<AlbumListBean> album_list;

        public int getNext() {
            return next;
        }

        public List<AlbumCateBean> getAlbum_cate() {
            return album_cate;
        }

        public List<AlbumListBean> getAlbum_list() {
            return album_list;
        }

        public static class AlbumCateBean {
            private int id;
            private String name;
            /**
             * Starts false for every category, since it is a plain boolean with no initializer.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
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
