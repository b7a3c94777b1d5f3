/*
 * Lists agents and binds or changes the user's agent through SelectAgentModel, posting each reply
 * unchanged into its own LiveData field. BindUserAgent and ChangeAgent only return those fields;
 * the requests themselves are sent by BindAgent and changeAgents.
 */
package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.bean.AgentLevelOne;
import com.rendavel.hzyk.api.bean.BindAgentBean;
import com.rendavel.hzyk.api.bean.ChangeAgentBean;
import com.rendavel.hzyk.model.SelectAgentModel;

public class SelectAgentViewModel extends ViewModel {
    private final MutableLiveData<AgentLevelOne> agentData = new MutableLiveData<>();
    private final MutableLiveData<BindAgentBean> bindResult = new MutableLiveData<>();

    private final MutableLiveData<ChangeAgentBean> changeAgentData = new MutableLiveData<>();
    private final SelectAgentModel selectAgentModel = new SelectAgentModel();

    public MutableLiveData<AgentLevelOne> getAgentData() {
        return agentData;
    }

    public MutableLiveData<BindAgentBean> BindUserAgent() {
        return bindResult;
    }

    public MutableLiveData<ChangeAgentBean> ChangeAgent() {
        return changeAgentData;
    }

    /**
     * Fills agentData, read through getAgentData.
     */
    public void requestSiteData() {
        selectAgentModel.getAgent(agentData::postValue);
    }

    public void BindAgent(String id, String userId) {
        selectAgentModel.BindAgent(id, userId, bindResult::postValue);
    }

    public void changeAgents(String id, String userID) {
        selectAgentModel.ChangeAgent(id, userID, changeAgentData::postValue);
    }


}
