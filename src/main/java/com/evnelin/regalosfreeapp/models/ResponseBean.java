/*
 * Envelope with a code, a message and a UserBean payload; getBody returns the field named data.
 */
package com.evnelin.regalosfreeapp.models;

public class ResponseBean {

    private String code;
    private String msg;
    private UserBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserBean getBody() {
        return data;
    }

}
