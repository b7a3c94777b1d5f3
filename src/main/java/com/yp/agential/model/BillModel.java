/*
 * Builds query maps for the bill list and the frozen-money list, ten rows a page. It hands each
 * resulting call to BaseModel's request together with the caller's DataCall, which receives the
 * result.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.HashMap;

public class BillModel extends BaseModel {

    /**
     * 获取账单列表
     * @param page
     * @param incomeExpensesType -1 全部 1 收入 2 支出
     * @param call
     */
    public void getBillList(int page, int incomeExpensesType, DataCall call) {
        HashMap<String, Object> map = new HashMap<>();
        // -1 sends no filter at all, as the user side does.
        if (incomeExpensesType != -1) {
            map.put("incomeExpensesType", incomeExpensesType);
        }
        // page is passed on unchanged, so the caller decides which number the first page has.
        map.put("page", page);
        // The page size goes as the string "10" while page is an int. The map holds Object values,
        // so both fit.
        map.put("limit", "10");
        request(apiService.getBillList(map), call);
    }

    /**
     * 获取冻结金额列表
     * @param page
     * @param call
     */
    public void getFrozenList(int page, DataCall call) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        request(apiService.getFrozenList(map), call);
    }
}
