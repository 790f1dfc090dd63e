// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: a group with owner, admins, members and mutes.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private final String owner;
    private final int maxUsers;
    private final EMGroupManager.EMGroupStyle style;
    private final Set<String> members = new LinkedHashSet<>();
    private final Set<String> admins = new LinkedHashSet<>();
    /** Muted members and the time their mute ends (Long.MAX_VALUE: until lifted). */
    private final Map<String, Long> mutedUntil = new HashMap<>();
    private String groupName;
    private String announcement = "";
    private boolean allMembersMuted;

    EMGroup(String groupId, String groupName, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.maxUsers = options.maxUsers;
        this.style = options.style;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /** All members, the owner first. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    synchronized boolean isMember(String user) {
        return members.contains(user);
    }

    synchronized boolean isOwnerOrAdmin(String user) {
        return owner.equals(user) || admins.contains(user);
    }

    synchronized boolean membersCanInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    /** Owner and admins may always speak. */
    synchronized boolean isMuted(String user) {
        if (isOwnerOrAdmin(user)) {
            return false;
        }
        // Mutes here live only in this object and are checked against the device clock; in the
        // Easemob SDK the server keeps group mutes and rejects a muted member's message.
        Long until = mutedUntil.get(user);
        return allMembersMuted || (until != null && until > System.currentTimeMillis());
    }

    /** Adds users; false when that would pass the group's size limit. */
    synchronized boolean addMembers(String[] users) {
        Set<String> all = new LinkedHashSet<>(members);
        for (String user : users) {
            if (user != null && !user.isEmpty()) {
                all.add(user);
            }
        }
        if (all.size() > maxUsers) {
            return false;
        }
        members.addAll(all);
        return true;
    }

    synchronized void removeMember(String user) {
        members.remove(user);
        admins.remove(user);
        mutedUntil.remove(user);
    }

    synchronized void addAdmin(String user) {
        admins.add(user);
    }

    synchronized void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    synchronized String getAnnouncementText() {
        return announcement;
    }

    synchronized void setAnnouncement(String announcement) {
        this.announcement = announcement != null ? announcement : "";
    }

    synchronized void setAllMembersMuted(boolean muted) {
        allMembersMuted = muted;
    }

    synchronized void mute(List<String> users, long durationMillis) {
        long until = durationMillis < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + durationMillis;
        for (String user : users) {
            mutedUntil.put(user, until);
        }
    }

    synchronized void unmute(List<String> users) {
        for (String user : users) {
            mutedUntil.remove(user);
        }
    }
}
