/*
 * Extends BaseResult with private fields behind getter and setter pairs. data wraps a Data object,
 * and its list holds histroyBean rows. Each row keeps pepole_count, rank_num, exam_time and
 * total_score as strings and only team_exam_id as an int, so numeric use of the other values needs
 * parsing first.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class ScoreHistoryListBean extends BaseResult {

  /**
   * Null until setData is called or the object is populated, and getData returns it as stored, so
   * callers must check for null.
   */
  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public static class Data {
    private List<histroyBean> list;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public List<histroyBean> getList() {
      return list;
    }

    public void setList(List<histroyBean> list) {
      this.list = list;
    }

    public static class histroyBean {

      private String pepole_count;
      private String rank_num;
      private String exam_time;
      private String title;
      /**
       * This is the only primitive field in the row, so it reads 0 when absent, while the string
       * fields stay null.
       */
      private int team_exam_id;
      private String total_score;

      public String getPepole_count() {
        return pepole_count;
      }

      public void setPepole_count(String pepole_count) {
        this.pepole_count = pepole_count;
      }

      public String getRank_num() {
        return rank_num;
      }

      public void setRank_num(String rank_num) {
        this.rank_num = rank_num;
      }

      public String getExam_time() {
        return exam_time;
      }

      public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
      }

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
    }
  }
}
