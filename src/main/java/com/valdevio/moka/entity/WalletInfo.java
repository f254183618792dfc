/*
 * Holds a status, a message and a DataBean of four float money amounts plus a user_id and a
 * show_trans string. All of these are set and read directly, with no calculation.
 */
package com.valdevio.moka.entity;

public class WalletInfo {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The amounts are independent floats, and nothing here computes money_total from recharge,
         * income and withdraw. For example, setting money_income to 50 leaves money_total
         * unchanged.
         */
        private float money_total;
        /**
         * user_id is a String, as in UserSetInfor.UserBean, so the two can be matched with equals.
         */
        private String user_id;
        private float money_recharge;
        private float money_income;
        private float money_withdraw;
        /**
         * show_trans is a String rather than a boolean, so any test on it compares text and must
         * allow for null.
         */
        private String show_trans;

        public String getShow_trans() {
            return show_trans;
        }

        public void setShow_trans(String show_trans) {
            this.show_trans = show_trans;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public float getMoney_total() {
            return money_total;
        }

        public void setMoney_total(float money_total) {
            this.money_total = money_total;
        }

        public float getMoney_recharge() {
            return money_recharge;
        }

        public void setMoney_recharge(float money_recharge) {
            this.money_recharge = money_recharge;
        }

        public float getMoney_income() {
            return money_income;
        }

        public void setMoney_income(float money_income) {
            this.money_income = money_income;
        }

        public float getMoney_withdraw() {
            return money_withdraw;
        }

        public void setMoney_withdraw(float money_withdraw) {
            this.money_withdraw = money_withdraw;
        }
    }
}
