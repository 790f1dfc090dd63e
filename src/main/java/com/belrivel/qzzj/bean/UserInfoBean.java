/*
 * Extends BaseResult with a data field that wraps a single user_show record of profile, contact,
 * class and balance fields. UserInfoBean and each of its nested types implement Serializable, so
 * the whole graph can go through Java serialization.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean extends BaseResult implements Serializable {

  public DataBean data;

  public static class DataBean implements Serializable{

    public UserShowBean user_show;

    public static class UserShowBean implements Serializable{
      public String id;
      public String st_number;
      public String mobile;
      public String username;
      public int school;
      public int class_id;
      public String school_name;
      public String class_name;
      public String sos_contact;
      public String sos_mobile;
      public String sos_two_contact;
      public String sos_two_mobile;
      public int type;
      public int profit_price;
      public int no_cash;
      public int yes_cash;
      public String person_info;
      public String instructor;
      public String avatar;
      public int if_receive;
      public String wx_openid;
      public String wx_name;
      /**
       * web_exchange_rate, balance and balance_yuan are strings, so any arithmetic on them needs
       * parsing first.
       */
      public String web_exchange_rate;
      public String balance;
      /**
       * finishNum, progressNum and unDoNum are camelCase ints, unlike the snake_case names around
       * them, and each reads 0 when absent.
       */
      public int finishNum;
      public int progressNum;
      public int unDoNum;

      public List<String> label_text;

      public String balance_yuan;
      public String truename;
      public String dormitory_id;
      public String building;
    }
  }
}
