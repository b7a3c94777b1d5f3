/*
 * A page of wallet entries: pages is the page count, and each RecordsDTO holds a date string, an
 * int incomeExpensesType, a money string and a type name. Because money is text, any sum needs
 * parsing. This class gives no meaning to incomeExpensesType values.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class WalletDetailBean {
    /**
     * pages defaults to 0, and records stays null until set.
     */
    private int pages;
    private List<RecordsDTO> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String createDate;
        /**
         * Defaults to 0 when unset, so an absent type reads the same as a stored 0.
         */
        private int incomeExpensesType;
        /**
         * The amount is kept as a string; adding entries together requires parsing each one first.
         */
        private String money;
        private String typeName;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getIncomeExpensesType() {
            return incomeExpensesType;
        }

        public void setIncomeExpensesType(int incomeExpensesType) {
            this.incomeExpensesType = incomeExpensesType;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
