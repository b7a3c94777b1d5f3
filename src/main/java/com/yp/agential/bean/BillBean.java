/*
 * Holder for one bill entry: an int type code, a type name, a creation date and an amount, each
 * with a getter and setter.
 */
package com.yp.agential.bean;

public class BillBean {
    /**
     * A plain int, so a value that is never set reads 0 and cannot be told apart from a real 0.
     */
    private int incomeExpensesType;
    private String typeName;
    private String createDate;
    private String money;

    public int getIncomeExpensesType() {
        return incomeExpensesType;
    }

    public void setIncomeExpensesType(int incomeExpensesType) {
        this.incomeExpensesType = incomeExpensesType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
