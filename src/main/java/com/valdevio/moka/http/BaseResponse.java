package com.valdevio.moka.http;

/**
 * 接口返回的统一外层：code 为 200 时 result 为数据，否则 msg 为错误信息
 */
public class BaseResponse<T> {
    /**
     * 0 when the key is absent, which never matches 200.
     */
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
