/*
 * Receives the result the WeChat open SDK delivers through an Intent after a login, share or
 * payment started elsewhere, turns it into an EventBus event or a toast, and then closes. onCreate
 * passes the launching Intent to IWXAPI.handleIntent, which calls back onResp (or onReq) on this
 * same activity. getAccessToken is a separate chain: it reads an authorization code from the
 * "WX_SP" preferences, exchanges it over HTTPS for tokens that it saves back there, and then calls
 * getPersonMessage to fetch and log the user profile.
 */
package com.rendavel.hzyk.wxapi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yp.common.Constants;
import com.rendavel.hzyk.event.PaySuccessEvent;
import com.rendavel.hzyk.event.ThirdLoginEvent;
import com.rendavel.hzyk.utils.HttpsUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new IWXAPI is built on each launch from the app id in Constants; the true flag asks
        // the SDK to verify the signature of the calling WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APP_ID, true);

        // The SDK parses the result inside the Intent and reports it through this activity's
        // IWXAPIEventHandler methods.
        api.handleIntent(getIntent(),this);
    }

    /**
     * Requests sent from WeChat to this app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 1) {    // 微信登录
            // A type 1 result is cast to SendAuth.Resp, so only authorization responses may arrive
            // with this type.
            SendAuth.Resp resp2 = (SendAuth.Resp) resp;
            Log.w("微信登录", "onResp: " + resp2.code);
            // Only a successful login forwards its one-time code to subscribers as a
            // ThirdLoginEvent; failures and cancels post nothing.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK)
                EventBus.getDefault().post(new ThirdLoginEvent(resp2.code, 1));
        } else if (resp.getType() == 2) { // 微信分享
            String result;
            // Every errCode other than ERR_OK, a user cancel included, produces the failure text.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    break;
                default:
                    result = "分享失败";
                    break;
            }
            // The application context is used because this activity finishes immediately after
            // showing the toast.
            Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
        } else if (resp.getType() == 5) { // 微信支付
            // Only a successful payment posts PaySuccessEvent; any other errCode ends here with no
            // message.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK)
                EventBus.getDefault().post(new PaySuccessEvent());
        }
        // Every response, whatever its type, closes the activity so the user returns to the screen
        // that started the WeChat action.
        finish();
    }

    /**
     * Expects a code saved under "code" in "WX_SP"; if none is there, the empty default is sent as
     * the code parameter.
     */
    public void getAccessToken() {
        SharedPreferences mSP = getSharedPreferences("WX_SP", MODE_PRIVATE);
        String code = mSP.getString("code", "");
        // The callback shares one editor; each apply() writes every put made on it so far.
        final SharedPreferences.Editor WxSpEditor = mSP.edit();
        Log.d("WXEntryActivity", "-----获取到的code----" + code);
        String WXUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Constants.WEIXIN_APP_ID
                + "&secret=" + Constants.WEIXIN_AppSecret + "&code=" + code
                + "&grant_type=authorization_code";

        Log.d("WXEntryActivity", "--------即将获取到的access_token的地址--------");

        HttpsUtils.sendHttpRequest(WXUrl, new HttpsUtils.HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    // getString throws JSONException when a key is missing, as in an error reply
                    // with no access_token, so nothing is saved and the profile call is skipped.
                    JSONObject LoginObj = new JSONObject(response);
                    Log.d("WXEntryActivity", "-----获取到的json数据1-----");
                    String access_token = LoginObj.getString("access_token");
                    Log.d("WXEntryActivity", "--------获取到的access_token的地址--------");
                    String openid = LoginObj.getString("openid");
                    String refresh_token = LoginObj.getString("refresh_token");

                    if (!access_token.equals("")) {
                        WxSpEditor.putString("access_token", access_token);
                        WxSpEditor.apply();
                    }
                    if (!refresh_token.equals("")) {
                        WxSpEditor.putString("refresh_token", refresh_token);
                        WxSpEditor.apply();
                    }
                    // The profile request needs the openid, so it is made only after a non-empty
                    // openid has been stored.
                    if (!openid.equals("")) {
                        WxSpEditor.putString("wxopenid", openid);
                        WxSpEditor.apply();
                        getPersonMessage(access_token, openid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("通过code获取数据没有成功");
            }
        });
    }

    //获取用户信息
    private void getPersonMessage(String access_token, String openid) {
        // The token and openid are concatenated into the query string without encoding.
        String getInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + access_token + "&openid=" + openid;

        HttpsUtils.sendHttpRequest(getInfoUrl, new HttpsUtils.HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    JSONObject JSONObj = new JSONObject(response);
                    // The profile is only logged; it is neither stored nor posted.
                    Log.d("WXEntryActivity", "------获取到的个人信息------"+JSONObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("通过openid获取数据没有成功");
            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(WXEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
