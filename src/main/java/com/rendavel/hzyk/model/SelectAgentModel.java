/*
 * Lists agents and binds or changes the user's agent using an agent id and a phone number.
 * getAgent forwards successes only. BindAgent and ChangeAgent also override onFailed to report
 * errors.
 */
package com.rendavel.hzyk.model;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.AgentLevelOne;
import com.rendavel.hzyk.api.bean.BindAgentBean;
import com.rendavel.hzyk.api.bean.ChangeAgentBean;

public class SelectAgentModel extends BaseModel {
    public void getAgent(IQueryCallback<AgentLevelOne> callback) {
        // Always requests page 1; no later pages are loaded.
        getService().getAgentPage(1).enqueue(new BaseCallBack<AgentLevelOne>() {
            @Override
            protected void onSuccess(AgentLevelOne agentLevelOne) {
                callback.onResponse(agentLevelOne);
            }
        });
    }

    public void BindAgent(String agentId, String phone, IQueryCallback<BindAgentBean> callback) {
        getService().bindAgent(agentId, phone).enqueue(new BaseCallBack<BindAgentBean>() {
            @Override
            protected void onSuccess(BindAgentBean bindAgentBean) {
                callback.onResponse(bindAgentBean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // super runs first so BaseCallBack's own failure handling still happens. Only msg
                // is passed on to onError; the numeric code is dropped.
                super.onFailed(code, msg);
                callback.onError(msg);
            }
        });
    }

    public void ChangeAgent(String agentId, String phone, IQueryCallback<ChangeAgentBean> callback) {
        getService().changeAgent(agentId, phone).enqueue(new BaseCallBack<ChangeAgentBean>() {
            @Override
            protected void onSuccess(ChangeAgentBean changeAgentBean) {
                callback.onResponse(changeAgentBean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // Same order as in BindAgent: base handling first, then the message goes to the
                // caller without the code.
                super.onFailed(code, msg);
                callback.onError(msg);
            }
        });
    }
}
