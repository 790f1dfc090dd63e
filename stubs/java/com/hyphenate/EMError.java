// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: error codes the stand-in reports.
package com.hyphenate;

public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_PARAM = 2;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    /** A message into a group where the sender is muted. */
    public static final int GROUP_MEMBERS_MUTED = 507;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_NOT_JOINED = 601;
    public static final int GROUP_MEMBERS_FULL = 602;
    public static final int GROUP_PERMISSION_DENIED = 603;
}
