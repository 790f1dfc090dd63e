/*
 * Extends BaseResult with getter and setter access. data holds a DataBean whose list holds
 * ListBean rows, each with score, truename and st_number as strings and id, sort_num and exam_id
 * as Integer.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class SubjectExamStudentListBean extends BaseResult {

  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {
    /**
     * Null until set, and getList hands back this same list, so changes made through it affect
     * this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
      return list;
    }

    public void setList(List<ListBean> list) {
      this.list = list;
    }

    public static class ListBean {

      /**
       * score is a string, so numeric comparison or summing needs parsing first.
       */
      private String score;
      private String truename;
      private String st_number;
      /**
       * These are boxed Integer values, so an absent value stays null, and unboxing it into an int
       * throws NullPointerException.
       */
      private Integer id;
      private Integer sort_num;
      private Integer exam_id;

      public String getScore() {
        return score;
      }

      public void setScore(String score) {
        this.score = score;
      }

      public String getTruename() {
        return truename;
      }

      public void setTruename(String truename) {
        this.truename = truename;
      }

      public String getSt_number() {
        return st_number;
      }

      public void setSt_number(String st_number) {
        this.st_number = st_number;
      }

      public Integer getId() {
        return id;
      }

      public void setId(Integer id) {
        this.id = id;
      }

      public Integer getSort_num() {
        return sort_num;
      }

      public void setSort_num(Integer sort_num) {
        this.sort_num = sort_num;
      }

      public Integer getExam_id() {
        return exam_id;
      }

      public void setExam_id(Integer exam_id) {
        this.exam_id = exam_id;
      }
    }
  }
}
