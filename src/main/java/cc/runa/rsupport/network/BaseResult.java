package cc.runa.rsupport.network;

import java.io.Serializable;

/**
 * The envelope every answer carries: code (200 ok, 201 a message to show, 202 login expired) and
 * msg. Subclasses add their own data. Serializable, so a bean can travel in an Intent extra.
 */
public class BaseResult implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
