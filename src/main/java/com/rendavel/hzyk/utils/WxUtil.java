/*
 * Wraps the WeChat open SDK for sign-in, payment and sharing. initWxUtils creates or reuses the
 * single shared instance, unregisters any earlier API handle and registers a new one with the
 * given Context. Payment and login build SDK requests from caller data and app constants. Each
 * public share method wraps its content in an SDK media object, and the share overloads fill in
 * title, description and a JPEG thumbnail before sending. ConnectWechat runs sign-in through
 * IDiffDevOAuth on a background thread: it fetches an access token, then a ticket, then signs the
 * parameters and passes them to the SDK.
 */
package com.rendavel.hzyk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yp.common.Constants;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

import org.json.JSONObject;

public class WxUtil {

    private static final String TAG = "WxUtil";
    /**
     * The lowest value of getWXAppSupportAPI that isSupportWX accepts.
     */
    private final static int TIMELINE_SUPPORTED_VERSION = 0x27000D00;
    private static final String id = "xxxxxx";  //小程序原始ID
    private static final String pageUrl = "xxxxxx"; //小程序自定义路径
    public static WxUtil weChatShareUtils;
    private Context context;

    private IWXAPI api;

    /**
     * Returns null until initWxUtils has run.
     */
    public static WxUtil getInstance() {
        return weChatShareUtils;
    }

    public static void initWxUtils(Context context) {
        // Calling this again re-registers with the new context. The old handle is unregistered
        // first, so only the latest registration remains.
        if (weChatShareUtils == null) {
            weChatShareUtils = new WxUtil();
        }
        if (weChatShareUtils.api != null) {
            weChatShareUtils.api.unregisterApp();
        }
        weChatShareUtils.context = context;
        weChatShareUtils.regToWx();
    }

    //向微信app注册
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, Constants.WEIXIN_APP_ID, true);
        api.registerApp(Constants.WEIXIN_APP_ID);
    }

    // 微信支付
    public void wxPay(WxPayBean.KeyValuesDTO bean) {
        // Every field is copied from the bean unchanged, including the signature, so the bean must
        // already hold the prepared and signed order data. packageValue is read from getPackageX.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    // 微信登录
    public void longinWx() {
        // If the client is not installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = Constants.WEIXIN_SCOPE;
        req.state = Constants.WEIXIN_STATE;
        api.sendReq(req);
    }

    /**
     * 微信分享文本
     *
     * @param text 分享的文本
     * @param scene SendMessageToWX.Req.WXSceneSession代表分享好友
     *              SendMessageToWX.Req.WXSceneTimeline代表分享朋友圈
     */
    public boolean shareText(String text, int scene) {
        // The three-argument share puts its string into the description slot, so the text becomes
        // the message description, not the title.
        WXTextObject obj = new WXTextObject();
        obj.text = text;
        return share(obj, text, scene);
    }

    /**
     * 微信分享图片
     * @param bitmap 分享的图片
     * @param scene 分享场景
     */
    public boolean sharePic(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject();
        // The scaled 300 by 300 copy becomes the thumbnail. The caller's bitmap is recycled and
        // must not be used after this call.
        Bitmap bitmap1_ = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
        bitmap.recycle();
        return share(imageObject, bitmap1_, scene);
    }

    /**
     * 微信分享链接
     */
    public boolean shareUrl(String url, String title, Bitmap thumbImage, String
            description, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        // The thumbnail is scaled to 150 by 150, and the caller's bitmap is recycled.
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbImage, 150, 150, true);
        thumbImage.recycle();
        return share(webpageObject, title, bitmap, description, scene);
    }

    /**
     * 微信小程序分享参数设置
     * 小程序跳转可调用参数
     * MINIPROGRAM_TYPE_PREVIEW 体验版
     * MINIPROGRAM_TYPE_RELEASE 正式版
     * MINIPROGRAM_TYPE_TEST 开发版
     */
    public boolean shareMiniProgram(String path, String title, Bitmap thumbImage, String description, int scene) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // The page URL, type and mini program id are fixed; only the path, title, thumbnail and
        // description change from call to call.
        miniProgram.webpageUrl = pageUrl;//兼容低版本
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        miniProgram.userName = id;//小程序原始ID
        miniProgram.path = path;//小程序页面路径
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbImage, 300, 300, true);
        thumbImage.recycle();
        return share(miniProgram, title, bitmap, description, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject iMediaObject, Bitmap bitmap, int scene) {
        return share(iMediaObject, null, bitmap, null, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject iMediaObject, String title, int scene) {
        return share(iMediaObject, null, null, title, scene);
    }

    /**
     * A null title, description or thumbnail leaves that field unset. The thumbnail is encoded by
     * bmpToByteArray, which recycles it. The transaction id is the current millisecond time as a
     * string, and the result is whatever sendReq reports.
     */
    private boolean share(WXMediaMessage.IMediaObject iMediaObject, String title,
                        Bitmap thumbImage, String description, int scene) {
        WXMediaMessage wxMediaMessage = new WXMediaMessage(iMediaObject);
        if (title != null) {
            wxMediaMessage.title = title;
        }
        if (description != null) {
            wxMediaMessage.description = description;
        }
        if (thumbImage != null) {
            wxMediaMessage.thumbData = bmpToByteArray(thumbImage, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        // 指定好友或朋友圈分享
        req.scene = scene;
        return api.sendReq(req);
    }

    /**
     * 判断是否支持微信api
     */
    public boolean isSupportWX() {
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= TIMELINE_SUPPORTED_VERSION) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 生成压缩图片
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    private byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int width, height;
        // Crops a square from the top-left corner, using the shorter side as its edge; for
        // example, 300 by 200 becomes 200 by 200. The 300 and 150 square thumbnails pass through
        // whole.
        if(bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        }else{
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        // RGB_565 has no alpha channel, which matches the JPEG output.
        Bitmap mCanvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(mCanvasBitmap);
        mCanvas.drawBitmap(bmp,
                new Rect(0, 0, width, height),
                new Rect(0, 0, width, height),
                null);
        if (needRecycle) {
            bmp.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // At quality 100, any size reduction comes from the crop and the earlier scaling, not from
        // the encoding.
        mCanvasBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);//进行压缩
        mCanvasBitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            // ignored
        }
        return result;
    }

    /**
     * ConnectWechat
     *
     * @param diffDevOAuth
     * @param mOAuthListener
     */
    private void ConnectWechat(IDiffDevOAuth diffDevOAuth, OAuthListener mOAuthListener) {
        // The network calls run off the calling thread. Any failure, such as a missing JSON key,
        // is only printed, and auth is not called.
        new Thread(new Runnable() {
            String timeStamp;
            String noncestr;
            String sha;

            @Override
            public void run() {
                try {
                    //url1 获取token
                    String url_1_public = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential" + "&appid=" + Constants.WEIXIN_APP_ID;
                    String url_1 = url_1_public + "&secret=" + Constants.WEIXIN_AppSecret;
                    Log.e(TAG, "url_1: " + url_1_public);
                    final String str1 = HttpsUtils.submitGetData(url_1, null);

                    //根据第一个url返回的结果，获取access_token，构造url2
                    String url_2_public = "https://api.weixin.qq.com/cgi-bin/ticket/getticket?type=2";
                    // The token response must contain access_token, which is used to build the
                    // ticket request; the ticket response must contain ticket.
                    String url_2 = "https://api.weixin.qq.com/cgi-bin/ticket/getticket?access_token=" + new JSONObject(str1).getString("access_token") + "&type=2";
                    Log.e(TAG, "url_2: " + url_2_public);
                    final String str2 = HttpsUtils.submitGetData(url_2, null);

                    String ticket = new JSONObject(str2).getString("ticket");

                    //获取8位随机数字串
                    StringBuilder a = new StringBuilder();
                    SecureRandom r = new SecureRandom();
                    // Eight decimal digits from SecureRandom form the nonce, for example 04718263.
                    // Leading zeros are kept because the digits are appended as text.
                    for (int i = 0; i < 8; i++) {
                        a.append(r.nextInt(10));
                    }
                    noncestr = a.toString();
                    //获取10位时间戳
                    String tStamp = Long.toString(System.currentTimeMillis());
                    // The first 10 characters of a 13-digit millisecond count are the whole
                    // seconds.
                    timeStamp = tStamp.substring(0, 10);
                    //sha加密参数：appid、noncestr、sdk_ticket、timestamp
                    String encry = "appid=%s&noncestr=%s&sdk_ticket=%s&timestamp=%s";
                    // The four fields are joined in the fixed order shown. The SHA of that string
                    // goes to auth together with the same nonce and timestamp.
                    String wx_str = String.format(encry, Constants.WEIXIN_APP_ID, noncestr, ticket, timeStamp);
                    //需要对这串字符串进行SHA加密
                    sha = EncryptUtils.getSHA(wx_str);
                    Log.e(TAG, "二维码验证方式" + sha);
                    diffDevOAuth.auth(Constants.WEIXIN_APP_ID, "snsapi_userinfo", noncestr, timeStamp, sha, mOAuthListener);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

}
