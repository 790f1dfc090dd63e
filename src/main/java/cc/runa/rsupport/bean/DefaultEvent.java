package cc.runa.rsupport.bean;

/**
 * EventBus event named by its action, with optional data. Sent with EventBusUtils.sendEvent.
 * Kotlin callers that give no data and no type argument use the factory in DefaultEventFactory.kt.
 */
public class DefaultEvent<T> {

    private final String action;
    private T data;

    public DefaultEvent(String action) {
        this.action = action;
    }

    public DefaultEvent(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
