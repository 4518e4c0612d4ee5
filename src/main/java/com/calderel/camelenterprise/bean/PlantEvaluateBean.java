/*
 * Holds a page of factory reviews: a status code and message, then a data node with an int next,
 * an overall star and the comment rows. Each row has a head_pic, name, create_time, content and
 * its own star. All fields are read-only, and absent text reads null.
 */
package com.calderel.camelenterprise.bean;

import java.util.List;

/**
 * 工厂评价（Comfact/comment、Comfact/comment_list）
 */
public class PlantEvaluateBean {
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
        /**
         * The overall star and each comment's star are separate floats, and nothing here derives
         * one from the others. Float rounding stores 4.7 as 4.69999980926513671875, so round to
         * the needed decimals before display.
         */
        private float star;
        private List<CommentBean> comment;

        public int getNext() {
            return next;
        }

        public float getStar() {
            return star;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {
            private String head_pic;
            private String name;
            private String create_time;
            private String content;
            private float star;

            public String getHead_pic() {
                return head_pic;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getContent() {
                return content;
            }

            public float getStar() {
                return star;
            }
        }
    }
}
