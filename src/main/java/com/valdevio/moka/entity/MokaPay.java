/*
 * Stores two int counts, coin and need_coin, each returned as given and 0 until set; no comparison
 * or deduction between them happens here.
 */
package com.valdevio.moka.entity;

public class MokaPay {
    /**
     * coin :微坨坨数量
     * need_coin : 预发布一次通告需支付的微坨坨数
     */

    private int coin;
    private int need_coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getNeed_coin() {
        return need_coin;
    }

    public void setNeed_coin(int need_coin) {
        this.need_coin = need_coin;
    }
}
