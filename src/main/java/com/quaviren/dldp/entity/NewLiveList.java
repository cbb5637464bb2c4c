/*
 * Nests the list under err_msg: ErrMsgBean holds ListBean rows, and each row describes one live
 * with its id, anchor, title, cover, status, reservation state and counts, a list of
 * LiveProductBean entries holding only an image, and a replay list. Each level can be null, so
 * readers check err_msg, list and live_product in turn.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Live list reply. status is text ("0" upcoming, "1" live, "2" ended); is_advance is an int flag, 1 when reserved.
 */
public class NewLiveList {
    /**
     * Null until set; a reply without it leaves getErr_msg returning null.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        /**
         * getList hands back this same list, so callers that add or remove rows change the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * live_id and anchor_id are text ids; anchor_id has a getter but no setter, so only
             * reflection fills it.
             */
            private String live_id;
            private String title;
            private String nickname;
            private String avatar;
            private String cover_img;
            /**
             * Text, so checks must compare strings such as "1", not ints; a missing key leaves
             * null rather than the upcoming state "0".
             */
            private String status;
            /**
             * An int flag that reads 0 when absent, so a row without it counts as not reserved.
             */
            private int is_advance;
            /**
             * advance_total is text while like_num is an int, so the two counts need different
             * handling when shown.
             */
            private String advance_total;
            private int like_num;
            /**
             * view_num and show_products_count are text counts like advance_total.
             */
            private String view_num;
            private String show_products_count;
            /**
             * Each LiveProductBean carries only an image text; the list is null when absent, so
             * check it before reading its size.
             */
            private List<LiveProductBean> live_product;
            /**
             * Elements are typed Object, so any reader must check and cast each one.
             */
            private List<Object> record_replay;
            private String anchor_id;

            public String getAnchor_id() {
                return anchor_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getIs_advance() {
                return is_advance;
            }

            public void setIs_advance(int is_advance) {
                this.is_advance = is_advance;
            }

            public String getAdvance_total() {
                return advance_total;
            }

            public void setAdvance_total(String advance_total) {
                this.advance_total = advance_total;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public String getView_num() {
                return view_num;
            }

            public void setView_num(String view_num) {
                this.view_num = view_num;
            }

            public String getShow_products_count() {
                return show_products_count;
            }

            public void setShow_products_count(String show_products_count) {
                this.show_products_count = show_products_count;
            }

            public List<LiveProductBean> getLive_product() {
                return live_product;
            }

            public void setLive_product(List<LiveProductBean> live_product) {
                this.live_product = live_product;
            }

            public List<Object> getRecord_replay() {
                return record_replay;
            }

            public void setRecord_replay(List<Object> record_replay) {
                this.record_replay = record_replay;
            }

            public static class LiveProductBean {
                private String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            /**
             * Placed after the nested class, but it still belongs to ListBean.
             */
            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }
        }
    }
}
