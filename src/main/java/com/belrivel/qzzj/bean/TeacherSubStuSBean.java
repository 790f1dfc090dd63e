/*
 * Extends BaseResult with getter and setter access. data holds a Data object whose single
 * exam_score entry carries score, is_pass, sort_num and make-up values. Its fields match
 * StudentSubDeatilBean.ExamScore, but the two are separate types and cannot be assigned to each
 * other.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

public class TeacherSubStuSBean extends BaseResult {

  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public static class Data {
    private ExamScore exam_score;

    public ExamScore getExam_score() {
      return exam_score;
    }

    public void setExam_score(ExamScore exam_score) {
      this.exam_score = exam_score;
    }

    public static class ExamScore {
      private String score;
      /**
       * is_pass and sort_num are primitive ints, so a missing value reads as 0 rather than null.
       */
      private int is_pass;
      private int sort_num;
      private String make_up_time;
      /**
       * Declared as Object, so callers must check its runtime type before treating it as a number
       * or a string.
       */
      private Object make_up_score;

      public String getScore() {
        return score;
      }

      public void setScore(String score) {
        this.score = score;
      }

      public int getIs_pass() {
        return is_pass;
      }

      public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
      }

      public int getSort_num() {
        return sort_num;
      }

      public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
      }

      public String getMake_up_time() {
        return make_up_time;
      }

      public void setMake_up_time(String make_up_time) {
        this.make_up_time = make_up_time;
      }

      public Object getMake_up_score() {
        return make_up_score;
      }

      public void setMake_up_score(Object make_up_score) {
        this.make_up_score = make_up_score;
      }
    }
  }
}
