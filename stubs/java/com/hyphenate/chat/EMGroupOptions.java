// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: options for a new group.
package com.hyphenate.chat;

public class EMGroupOptions {
    public int maxUsers = 200;
    /** Held only: invitations in the stand-in are accepted at once. */
    public boolean inviteNeedConfirm = true;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}
