// Stand-in for the JPush SDK (not served here): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
    public String msg;
}
