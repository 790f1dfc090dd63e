package com.belrivel.qzzj.base;

/**
 * EventBus event of the app: a message name and optional data, posted with
 * EventBus.getDefault().post. Kotlin callers without data use the factory in
 * DefaultEventFactory.kt.
 */
public class DefaultEvent<T> {

    private final String msg;
    private T data;

    public DefaultEvent(String msg) {
        this.msg = msg;
    }

    public DefaultEvent(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
