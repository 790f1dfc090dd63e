// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: groups of this process, kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {
    public enum EMGroupStyle { EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite }

    private static final Map<String, EMGroup> GROUPS = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Group ids are numeric, as the app expects; groups the app makes here get a range apart from the server's. */
    private static final AtomicLong NEXT_GROUP_ID = new AtomicLong(200000000000001L);

    EMGroupManager() {
    }

    static EMGroup find(String groupId) {
        return groupId == null ? null : GROUPS.get(groupId);
    }

    /**
     * The chat server's own side, which the app's server (here the server stand-in) uses as it would Easemob's
     * REST API: makes a group the app's server knows (the owner first among the members), or adds new members.
     */
    public static void serverGroup(String groupId, String groupName, String owner, List<String> members,
                                   boolean allMembersMuted, String announcement) {
        synchronized (GROUPS) {
            EMGroup group = GROUPS.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId, groupName, owner, new EMGroupOptions());
                group.setAllMembersMuted(allMembersMuted);
                group.setAnnouncement(announcement);
                GROUPS.put(groupId, group);
            }
            group.addMembers(members.toArray(new String[0]));
        }
    }

    /** The chat server's side again: removes members the app's server took out of a group. */
    public static void serverRemoveMembers(String groupId, List<String> members) {
        EMGroup group = find(groupId);
        if (group != null) {
            for (String member : members) {
                group.removeMember(member);
            }
        }
    }

    public void loadAllGroups() {
        // everything is held in memory already
    }

    /** A group the current user belongs to, else null. */
    public EMGroup getGroup(String groupId) {
        EMGroup group = find(groupId);
        return group != null && group.isMember(me()) ? group : null;
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        String owner = me();
        if (owner == null) {
            reply(callback, EMError.USER_NOT_LOGIN, null);
            return;
        }
        EMGroup group = new EMGroup(String.valueOf(NEXT_GROUP_ID.getAndIncrement()), groupName, owner,
                option != null ? option : new EMGroupOptions());
        if (!group.addMembers(allMembers != null ? allMembers : new String[0])) {
            reply(callback, EMError.GROUP_MEMBERS_FULL, null);
            return;
        }
        GROUPS.put(group.getGroupId(), group);
        reply(callback, 0, group);
    }

    /** Any existing group, as the server would answer. */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        EMGroup group = find(groupId);
        reply(callback, group == null ? EMError.GROUP_INVALID_ID : 0, group);
    }

    public void asyncFetchGroupAnnouncement(String groupId, EMValueCallBack<String> callback) {
        EMGroup group = find(groupId);
        int error = check(group, false);
        reply(callback, error, error == 0 ? group.getAnnouncementText() : null);
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        if (error == 0) {
            group.setAnnouncement(announcement);
        }
        reply(callback, error);
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        if (error == 0) {
            group.setGroupName(changedGroupName);
        }
        reply(callback, error);
    }

    /** Only the owner names admins. */
    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        EMGroup group = find(groupId);
        int error = check(group, false);
        if (error == 0 && !group.getOwner().equals(me())) {
            error = EMError.GROUP_PERMISSION_DENIED;
        } else if (error == 0 && !group.isMember(admin)) {
            error = EMError.USER_NOT_FOUND;
        }
        if (error == 0 && !group.getOwner().equals(admin)) {
            group.addAdmin(admin);
        }
        reply(callback, error, group);
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        if (error == 0 && !group.addMembers(newMembers)) {
            error = EMError.GROUP_MEMBERS_FULL;
        }
        reply(callback, error);
    }

    /** Invitations are accepted at once; members may invite when the group's style allows it. */
    public void asyncInviteUser(String groupId, String[] beInvited, String reason, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, false);
        if (error == 0 && !group.membersCanInvite() && !group.isOwnerOrAdmin(me())) {
            error = EMError.GROUP_PERMISSION_DENIED;
        }
        if (error == 0 && !group.addMembers(beInvited)) {
            error = EMError.GROUP_MEMBERS_FULL;
        }
        reply(callback, error);
    }

    /** Removes the members, or none when one is no member or is the owner (who cannot be removed). */
    public void asyncRemoveUsersFromGroup(String groupId, List<String> members, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        for (String username : members) {
            if (error == 0 && (!group.isMember(username) || group.getOwner().equals(username))) {
                error = EMError.USER_NOT_FOUND;
            }
        }
        if (error == 0) {
            members.forEach(group::removeMember);
        }
        reply(callback, error);
    }

    /** The owner cannot leave; the owner destroys the group instead. */
    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, false);
        if (error == 0 && group.getOwner().equals(me())) {
            error = EMError.GROUP_PERMISSION_DENIED;
        }
        if (error == 0) {
            group.removeMember(me());
        }
        reply(callback, error);
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        EMGroup group = find(groupId);
        int error = check(group, false);
        if (error == 0 && !group.getOwner().equals(me())) {
            error = EMError.GROUP_PERMISSION_DENIED;
        }
        if (error == 0) {
            GROUPS.remove(groupId);
        }
        reply(callback, error);
    }

    public void muteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        setAllMuted(groupId, true, callback);
    }

    public void unmuteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        setAllMuted(groupId, false, callback);
    }

    /** A negative duration mutes until lifted. */
    public void aysncMuteGroupMembers(String groupId, List<String> members, long duration,
                                      EMValueCallBack<EMGroup> callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        if (error == 0) {
            group.mute(members, duration);
        }
        reply(callback, error, group);
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        if (error == 0) {
            group.unmute(members);
        }
        reply(callback, error, group);
    }

    private void setAllMuted(String groupId, boolean muted, EMValueCallBack<EMGroup> callback) {
        EMGroup group = find(groupId);
        int error = check(group, true);
        if (error == 0) {
            group.setAllMembersMuted(muted);
        }
        reply(callback, error, group);
    }

    private static String me() {
        return EMClient.getInstance().getCurrentUser();
    }

    /** 0 when the current user may act on the group (as owner or admin when asked). */
    private static int check(EMGroup group, boolean ownerOrAdmin) {
        String user = me();
        if (user == null) {
            return EMError.USER_NOT_LOGIN;
        }
        if (group == null) {
            return EMError.GROUP_INVALID_ID;
        }
        if (!group.isMember(user)) {
            return EMError.GROUP_NOT_JOINED;
        }
        if (ownerOrAdmin && !group.isOwnerOrAdmin(user)) {
            return EMError.GROUP_PERMISSION_DENIED;
        }
        return 0;
    }

    private static <T> void reply(EMValueCallBack<T> callback, int error, T value) {
        EMClient.post(() -> {
            if (error == 0) {
                callback.onSuccess(value);
            } else {
                callback.onError(error, EMClient.errorText(error));
            }
        });
    }

    private static void reply(EMCallBack callback, int error) {
        EMClient.post(() -> {
            if (error == 0) {
                callback.onSuccess();
            } else {
                callback.onError(error, EMClient.errorText(error));
            }
        });
    }
}
