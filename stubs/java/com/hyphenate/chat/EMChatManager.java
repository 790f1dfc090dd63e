// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: sends messages between the accounts of this process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** Conversations of every account that used this process, by user id and then conversation id. */
    private static final Map<String, Map<String, EMConversation>> CONVERSATIONS = new HashMap<>();

    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void loadAllConversations() {
        // everything is held in memory already
    }

    /** The current user's conversations (the live map; lock it while iterating). */
    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? new LinkedHashMap<>() : conversationsOf(user);
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return null;
        }
        Map<String, EMConversation> conversations = conversationsOf(user);
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /**
     * The deleteMessages flag is ignored here, and the call only drops the conversation from the
     * current user's map; the real SDK also deletes the conversation's locally stored messages
     * when the flag is true.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        Map<String, EMConversation> conversations = getAllConversations();
        synchronized (conversations) {
            return conversations.remove(id) != null;
        }
    }

    /** Stores a message in the current user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null) {
            conversationFor(user, message.conversationId(), message).insert(message);
        }
    }

    /**
     * Sends from the message's sender (the current user unless set): the sender keeps it, each receiver gets a
     * copy, and listeners hear about copies that reach the current user. A group needs the sender as an unmuted
     * member (error 507 when muted). The result goes to the message's status callback on the main thread.
     */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        String from = message.getFrom();
        if (from == null) {
            finish(message, EMError.USER_NOT_LOGIN);
            return;
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        boolean kept = message.getType() != EMMessage.Type.CMD; // commands are not stored
        if (kept) {
            conversationFor(from, message.getTo(), message).insert(message);
        }
        List<String> receivers = new ArrayList<>();
        int error = 0;
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else {
            EMGroup group = EMGroupManager.find(message.getTo());
            if (group == null) {
                error = EMError.GROUP_INVALID_ID;
            } else if (!group.isMember(from)) {
                error = EMError.GROUP_NOT_JOINED;
            } else if (group.isMuted(from)) {
                error = EMError.GROUP_MEMBERS_MUTED;
            } else {
                receivers.addAll(group.getMembers());
            }
        }
        if (error != 0) {
            finish(message, error);
            return;
        }
        String current = EMClient.getInstance().getCurrentUser();
        List<EMMessage> reachedMe = new ArrayList<>();
        for (String receiver : receivers) {
            if (receiver == null || receiver.equals(from)) {
                continue;
            }
            EMMessage copy = message.copyForReceiver();
            if (kept) {
                conversationFor(receiver, copy.conversationId(), copy).insert(copy);
            }
            if (receiver.equals(current)) {
                reachedMe.add(copy);
            }
        }
        finish(message, 0);
        if (!reachedMe.isEmpty()) {
            List<EMMessage> received = Collections.unmodifiableList(reachedMe);
            EMClient.post(() -> {
                for (EMMessageListener listener : listeners) {
                    if (kept) {
                        listener.onMessageReceived(received);
                    } else {
                        listener.onCmdMessageReceived(received);
                    }
                }
            });
        }
    }

    private static void finish(EMMessage message, int error) {
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            EMClient.post(() -> {
                if (error == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(error, EMClient.errorText(error));
                }
            });
        }
    }

    private static Map<String, EMConversation> conversationsOf(String user) {
        synchronized (CONVERSATIONS) {
            Map<String, EMConversation> conversations = CONVERSATIONS.get(user);
            if (conversations == null) {
                conversations = new LinkedHashMap<>();
                CONVERSATIONS.put(user, conversations);
            }
            return conversations;
        }
    }

    private static EMConversation conversationFor(String user, String id, EMMessage message) {
        Map<String, EMConversation> conversations = conversationsOf(user);
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, EMConversation.typeOf(message.getChatType()));
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }
}
