// Stand-in for the JPush SDK (not served here): result of a tag/alias/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {

    @Override
    public String toString() {
        return "JPushMessage{}";
    }
}
