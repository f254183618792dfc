package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMyRegSub (POST Tonggaojobreg/apiMyRegSub), parsed by Gson from the
 * response's result.
 */
public class SendTonggaoInfo extends ListPage<SendTonggaoInfo.DataBean> {

    /**
     * Adds no fields; everything Gson fills here comes from ReceiveTonggaoInfo.DataBean.
     */
    public static class DataBean extends ReceiveTonggaoInfo.DataBean {
    }
}
