/*
 * Unchecked exception that keeps the server's code next to the message passed to RuntimeException.
 */
package com.valdevio.moka.http;

/**
 * 服务器返回的 code 不为 200 时抛出
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
