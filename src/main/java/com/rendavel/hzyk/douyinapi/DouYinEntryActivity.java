/*
 * Receives the result intent the Douyin open SDK sends back and acts on it. onCreate builds an API
 * instance and passes it the launching intent with this activity as the handler, so the SDK routes
 * the outcome to onReq, onResp or onErrorIntent. A share response only shows its code and message
 * in a toast. A successful authorization posts a ThirdLoginEvent carrying the auth code on the
 * default EventBus and closes the screen, while a failed one shows a toast and also closes.
 */
package com.rendavel.hzyk.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.rendavel.hzyk.event.ThirdLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class DouYinEntryActivity extends AppCompatActivity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        //handleIntent接收响应
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 接收抖音请求。具体可根据业务进行逻辑处理

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 4: 分享响应, 2: 授权响应
        if (baseResp.getType() == 4) {
            // The cast only works when a type 4 response is a Share.Response; any other class here
            // would throw ClassCastException.
            Share.Response response = (Share.Response) baseResp;
            Toast.makeText(this," code："+ response.errorCode+" 文案："+response.errorMsg,Toast.LENGTH_SHORT).show();
        } else if (baseResp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) baseResp;
            if (baseResp.isSuccess()){
                Log.w("抖音登录","onResp: "+response.authCode);
                EventBus.getDefault().post(new ThirdLoginEvent(response.authCode,3));
                finish();
            }else {
                Log.e("抖音登录","onResp:   授权失败");
                Toast.makeText(this,"授权失败", Toast.LENGTH_LONG).show();
                finish();
            }
        }

    }

    @Override
    public void onErrorIntent(Intent intent) {
        //错误数据
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }

}
