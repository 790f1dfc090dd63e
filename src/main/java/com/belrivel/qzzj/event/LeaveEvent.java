/*
 * Plain event object carrying a leave record's id and its status code.
 */
package com.belrivel.qzzj.event;

public class LeaveEvent {
    public  int status;
    public int  leaveId;

    public LeaveEvent(int status, int leaveId) {
        this.status = status;
        this.leaveId = leaveId;
    }
}
