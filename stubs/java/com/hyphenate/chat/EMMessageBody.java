// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
