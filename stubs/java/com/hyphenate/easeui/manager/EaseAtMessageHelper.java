// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: tells whether a group message mentions the current user.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;

public class EaseAtMessageHelper {
    /** Message attribute: "ALL" or the mentioned user ids, comma separated. */
    private static final String AT_LIST = "em_at_list";
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public boolean isAtMeMsg(EMMessage message) {
        String list = message.getStringAttribute(AT_LIST, "");
        String me = EMClient.getInstance().getCurrentUser();
        return message.getChatType() == EMMessage.ChatType.GroupChat
                && ("ALL".equalsIgnoreCase(list) || (me != null && Arrays.asList(list.split(",")).contains(me)));
    }

    public void removeAtMeGroup(String groupId) {
        // the stand-in keeps no list of groups with unread mentions
    }
}
