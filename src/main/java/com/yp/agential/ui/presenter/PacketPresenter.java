/*
 * Fetches the wallet balance from PacketModel and binds the response's "data" element to
 * BalanceInfo for loadDataSuccess. A failure calls loadDataFail without the message.
 */
package com.yp.agential.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yp.agential.api.DataCall;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.bean.BalanceInfo;
import com.yp.agential.model.PacketModel;
import com.yp.agential.ui.view.IPacketView;

public class PacketPresenter extends BasePresenter<IPacketView> {
    PacketModel mModel = new PacketModel();

    public void getBlance() {
        mModel.getBalance(new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                // Here the null check comes before binding, so a detached view skips the second
                // Gson pass entirely.
                if (mView == null) return;

                // jsonObject.get returns the raw "data" element, which Gson binds directly; the
                // result is delivered by casting mView rather than through getView().
                BalanceInfo balanceInfo = new Gson().fromJson(jsonObject.get("data"), BalanceInfo.class);
                ((IPacketView) mView).loadDataSuccess(balanceInfo);
            }

            @Override
            public void fail(String msg) {
                if (mView == null) return;

                getView().loadDataFail();
            }
        });
    }
}
