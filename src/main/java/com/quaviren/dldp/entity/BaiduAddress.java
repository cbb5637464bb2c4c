package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Baidu address lookup reply.
 */
public class BaiduAddress {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One address result. Passed as a Serializable intent extra. Callers read no fields yet.
     */
    public static class ResultsBean implements Serializable {
    }
}
