/*
 * Extends BaseResult with getter and setter access. data holds a Data object whose list holds rows
 * of the lowercase-named class bean. The row fields resemble ScoreHistoryListBean.histroyBean, but
 * rank_num, exam_time and pepole_count are ints here, so values cannot pass between the two row
 * types without conversion.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class TeacherTotalAllDetailListBean extends BaseResult {

  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public static class Data {
    /**
     * Null until setList is called or the object is populated, and getList returns that same list
     * rather than a copy.
     */
    private List<bean> list;

    public List<bean> getList() {
      return list;
    }

    public void setList(List<bean> list) {
      this.list = list;
    }

    public static class bean {

      private String title;
      private int team_exam_id;
      private String total_score;
      private int rank_num;
      /**
       * exam_time is an int here, while the similar histroyBean row stores it as a string. Being
       * primitive, it reads 0 when absent.
       */
      private int exam_time;
      private int pepole_count;

      public String getTitle() {
        return title;
      }

      public void setTitle(String title) {
        this.title = title;
      }

      public int getTeam_exam_id() {
        return team_exam_id;
      }

      public void setTeam_exam_id(int team_exam_id) {
        this.team_exam_id = team_exam_id;
      }

      public String getTotal_score() {
        return total_score;
      }

      public void setTotal_score(String total_score) {
        this.total_score = total_score;
      }

      public int getRank_num() {
        return rank_num;
      }

      public void setRank_num(int rank_num) {
        this.rank_num = rank_num;
      }

      public int getExam_time() {
        return exam_time;
      }

      public void setExam_time(int exam_time) {
        this.exam_time = exam_time;
      }

      public int getPepole_count() {
        return pepole_count;
      }

      public void setPepole_count(int pepole_count) {
        this.pepole_count = pepole_count;
      }
    }
  }
}
