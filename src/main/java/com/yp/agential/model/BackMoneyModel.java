/*
 * Issues two network requests through the inherited request helper: one fetches the deductible
 * fees, and one returns a cash pledge along with the chosen fee ids. Each method passes its
 * apiService call and the caller's DataCall to request, so results reach the caller only through
 * that callback.
 */
package com.yp.agential.model;

import com.yp.agential.api.DataCall;
import com.yp.agential.base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;

public class BackMoneyModel extends BaseModel{

    /**
     * 获取可抵扣费用
     * @param call
     */
    public void getBackMoneyList(DataCall call){
        request(apiService.getFeeDeduction(),call);
    }

    /**
     * 抵扣押金
     * @param id
     * @param list
     * @param call
     */
    public void submitBackMoney(String id, ArrayList<String> list,DataCall call){
        HashMap<String,Object>bodyMap=new HashMap<>();
        bodyMap.put("id",id);
        // The fee id list is sent only when it has entries, so an empty list leaves out the
        // feeDedutionIds key. A null list throws NullPointerException here.
        if(list.size()!=0){
            bodyMap.put("feeDedutionIds",list);
        }
        request(apiService.cashPledgeBack(bodyMap),call);
    }
}
