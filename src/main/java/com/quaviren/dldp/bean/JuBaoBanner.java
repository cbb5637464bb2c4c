/*
 * Holds the banner entries of the points page. err_msg wraps score_config_list, an object whose
 * value list carries one ValueBean per banner with a title, url, remarks and button text. Reaching
 * the entries takes getErr_msg().getScore_config_list().getValue(), and each step is null when its
 * key is absent.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Banner entries of the points page.
 */
public class JuBaoBanner {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        /**
         * An object, not a list; the list sits one level down in value. Declaring this field as a
         * List would make Gson throw a JsonSyntaxException on the reply.
         */
        private ScoreConfigListBean score_config_list;

        public ScoreConfigListBean getScore_config_list() {
            return score_config_list;
        }

        public void setScore_config_list(ScoreConfigListBean score_config_list) {
            this.score_config_list = score_config_list;
        }

        public static class ScoreConfigListBean {
            private List<ValueBean> value;

            public List<ValueBean> getValue() {
                return value;
            }

            public void setValue(List<ValueBean> value) {
                this.value = value;
            }

            public static class ValueBean {
                private String title;
                private String url;
                private String remarks;
                private String button;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getButton() {
                    return button;
                }

                public void setButton(String button) {
                    this.button = button;
                }
            }
        }
    }
}
