/*
 * Serializable data holder for a user record, made only of public fields covering account, score,
 * WeChat binding and invite details. Its only logic is hasToken.
 */
package com.belrivel.qzzj.wxapi;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public String  id;
    public String  phone;
    public String  name;
    public String  sex;
    public String headImg;
    public String trueScore;
    public String virtualScore;
    public String scoreImpose;
    public String birthday;
    public int isDel;
    public int memberLevelId;
    public String status;
    public String createTime;
    public String updateTime;
    public String openIdOn;
    public String wxNo;
    public String openId;
    public String payPwd;
    public String isTrade;
    public int isSetPayPwd;
    public String hasPassword;
    public int flg;
    public String password;
    public String email;
    public String userName;
    /**
     * hasToken depends on this field: null or empty means the user has no token.
     */
    public String token;
    public String wxUserName;
    public String wxUserNameX;

    public int isInsert;
    public String inviterCode;
    public String inviter;
    public String quanImg;
    public String wxName;
    public String wxUserImg;
    public String wxBindStatus;
    public String qrcode;



    public String address;

    /**
     * Returns true for any non-empty token, including whitespace-only ones, because
     * TextUtils.isEmpty treats null and a zero-length string alike.
     */
    public boolean hasToken(){
        return !TextUtils.isEmpty(token);
    }
}
