package com.valdevio.moka.entity;

import java.util.List;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class MokeModelGroup {

    /**
     * Null, not empty, when the mokaModelList key is absent.
     */
    private List<MokaModelBean> mokaModelList;
    private String type;

    public List<MokaModelBean> getMokaModelList() {
        return mokaModelList;
    }

    public String getType() {
        return type;
    }
}
