// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: told when the chat login starts or ends.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
