/*
 * Static helpers for sharing to WeChat through the OpenSDK. shareWeb first checks that WeChat is
 * installed, then uses shareType to choose the message: a mini-program card sent to a chat, or an
 * image with a scaled thumbnail sent to the timeline or a chat. getBitmapByte encodes a bitmap as
 * JPEG bytes.
 */
package com.belrivel.qzzj.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.belrivel.qzzj.util.SPUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WxShareUtils {
    /**
     * Edge length in pixels of the square thumbnail; bitmaps are scaled to 150 x 150 whatever
     * their aspect ratio.
     */
    public static final int THUMB_SIZE = 150;

    /**
     * Creates a new IWXAPI from appId on each call. shareType must not be null, and wx_type must
     * not be null when shareType is "1". url is used only as the id in mini-program paths, and the
     * image branches ignore url, title and desc.
     */
    public static void shareWeb(Context context, String appId, String url, String title, String desc, Bitmap bmp, String wx_type, String shareType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        // shareType 1 小程序，2 朋友圈，其他 会话
        if (shareType.equals("1")) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "gh_xxxxxxxxxxxx";     // 小程序原始id
            // wx_type picks the page. For example, wx_type "1" with url "42" gives the path
            // /pages/proex/proex?id=42, and any value other than "1" or "3" opens the index page.
            if (wx_type.equals("1")) {
                miniProgramObj.path = "/pages/proex/proex?id=" + url;
            } else if (wx_type.equals("3")) {
                miniProgramObj.path = "/pages/pinshang/pinshang?id=" + url;
            } else {
                miniProgramObj.path = "/pages/index/index";//小程序页面路径
            }
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = title;                    // 小程序消息title
            msg.description = desc;               // 小程序消息desc
            // The card thumbnail gets the bitmap as given, while the image branches scale a copy
            // first.
            msg.setThumbImage(bmp);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
            api.sendReq(req);
        } else if (shareType.equals("2")) {
            // The full bitmap goes into the image object; only the thumbnail is scaled to
            // THUMB_SIZE and converted to bytes.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            // Reads the openId that WXEntryActivity saves after login, with an empty default when
            // none is saved.
            req.openId = SPUtil.getString(context, "openId", "");
            api.sendReq(req);

        } else {
            // Any shareType other than "1" or "2" sends the image to a chat; this matches the
            // timeline branch except for the scene.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);

            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.openId = SPUtil.getString(context, "openId", "");
            api.sendReq(req);
        }
    }

    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 requests the least JPEG compression, and any transparency is lost because
        // JPEG has no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still returns
        // the encoded data afterward.
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
