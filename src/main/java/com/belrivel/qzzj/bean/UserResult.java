/*
 * Extends BaseResult with a data field typed as UserInfoBean.DataBean, not as the DataBean
 * declared in this class. The nested DataBean and its UserShowBean form a separate Serializable
 * pair with public fields plus getter and setter pairs. Their user_show field in turn points at
 * UserInfoBean's UserShowBean. Field types differ from UserInfoBean's in places: yes_cash is a
 * string here and balance is an int.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;
import java.util.List;

public class UserResult extends BaseResult {


    /**
     * Because this field is UserInfoBean.DataBean, code reading data gets UserInfoBean's user_show
     * shape. That shape includes balance as a string and fields such as finishNum that this file's
     * UserShowBean lacks.
     */
    public UserInfoBean.DataBean data;

    /**
     * Implements Serializable like UserInfoBean.DataBean, though UserResult itself does not add
     * Serializable to its declaration.
     */
    public static class DataBean implements Serializable{

        /**
         * Typed as UserInfoBean's UserShowBean, so the getters and setters declared below never
         * apply to the value held in this field.
         */
        public UserInfoBean.DataBean.UserShowBean user_show;

        public static class UserShowBean implements Serializable{

            public String id;
            public String st_number;
            public String mobile;
            public String username;
            /**
             * school and class_id are ints, while school_name and class_name carry the matching
             * names as strings.
             */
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
            /**
             * yes_cash is a String here while no_cash stays an int, whereas UserInfoBean declares
             * both as ints.
             */
            public String yes_cash;
            public String person_info;
            public String instructor;
            public String avatar;
            /**
             * if_receive is an int that reads 0 when absent.
             */
            public int if_receive;
            public String wx_openid;
            public String wx_name;
            /**
             * balance is an int here but a String in UserInfoBean's UserShowBean, so values do not
             * copy across without conversion.
             */
            public int balance;
            public List<String> label_text;


            /**
             * Each accessor only reads or writes its matching public field, so direct field access
             * and the getters always agree.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getSchool() {
                return school;
            }

            public void setSchool(int school) {
                this.school = school;
            }

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public String getSos_contact() {
                return sos_contact;
            }

            public void setSos_contact(String sos_contact) {
                this.sos_contact = sos_contact;
            }

            public String getSos_mobile() {
                return sos_mobile;
            }

            public void setSos_mobile(String sos_mobile) {
                this.sos_mobile = sos_mobile;
            }

            public String getSos_two_contact() {
                return sos_two_contact;
            }

            public void setSos_two_contact(String sos_two_contact) {
                this.sos_two_contact = sos_two_contact;
            }

            public String getSos_two_mobile() {
                return sos_two_mobile;
            }

            public void setSos_two_mobile(String sos_two_mobile) {
                this.sos_two_mobile = sos_two_mobile;
            }

            public String getSt_number() {
                return st_number;
            }

            public void setSt_number(String st_number) {
                this.st_number = st_number;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getInstructor() {
                return instructor;
            }

            public void setInstructor(String instructor) {
                this.instructor = instructor;
            }

            public int getProfit_price() {
                return profit_price;
            }

            public void setProfit_price(int profit_price) {
                this.profit_price = profit_price;
            }

            /**
             * Returns a String, so a caller moving from getNo_cash to this getter must handle the
             * different type.
             */
            public String getYes_cash() {
                return yes_cash;
            }

            public void setYes_cash(String yes_cash) {
                this.yes_cash = yes_cash;
            }

            public int getNo_cash() {
                return no_cash;
            }

            public void setNo_cash(int no_cash) {
                this.no_cash = no_cash;
            }

            public int getIf_receive() {
                return if_receive;
            }

            public void setIf_receive(int if_receive) {
                this.if_receive = if_receive;
            }

            /**
             * Returns the stored list itself, not a copy, so edits made through it change this
             * object.
             */
            public List<String> getLabel_text() {
                return label_text;
            }

            public void setLabel_text(List<String> label_text) {
                this.label_text = label_text;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getWx_openid() {
                return wx_openid;
            }

            public void setWx_openid(String wx_openid) {
                this.wx_openid = wx_openid;
            }

            public String getWx_name() {
                return wx_name;
            }

            public void setWx_name(String wx_name) {
                this.wx_name = wx_name;
            }

            /**
             * Returns the int balance, and a missing value reads as 0, which cannot be told apart
             * from a real zero.
             */
            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public String getPerson_info() {
                return person_info;
            }

            /**
             * Like every setter here, this stores the value as given, with no null or format
             * check.
             */
            public void setPerson_info(String person_info) {
                this.person_info = person_info;
            }
        }
    }
}
