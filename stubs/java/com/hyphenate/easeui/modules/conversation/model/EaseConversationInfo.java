// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: an item of the conversation list (wraps an EMConversation).
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    private Object info;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }
}
