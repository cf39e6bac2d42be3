/*
 * Holds the decoded wallet reply: a boxed error flag, a message and a Data block with the balance
 * as a string. The nested Transaction type describes one history row with a name, an amount, a raw
 * date and a formatted date.
 */
package com.app.zigjek.model.apiresponsemodel;

/**
 * Reply of the wallet details call; Transaction is one row of the wallet's history.
 */
public class WalletResponseModel {

    /**
     * A boxed Boolean that is null when the key is absent. Unboxing it then throws, so
     * Boolean.TRUE.equals(getError()) is the null-tolerant test.
     */
    private Boolean error;
    private String msg;
    private Data data;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The balance is kept as the sent text, for example "120.50", and must be parsed before
         * any arithmetic.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }
    }

    public static class Transaction {
        private String transactionName;
        private String transactionAmount;
        /**
         * Both date forms come from the reply, and neither is derived from the other here.
         */
        private String date;
        private String formattedDate;

        public String getTransactionName() {
            return transactionName;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getDate() {
            return date;
        }

        public String getFormattedDate() {
            return formattedDate;
        }
    }
}
