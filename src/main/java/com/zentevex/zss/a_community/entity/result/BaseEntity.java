/*
 * The type parameter T is the class parsed into data, so each NetService call states what it
 * expects. For example, sign-in declares BaseEntity<MyToken>.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;

/**
 * A web service answer: code 0 on success, else msg says why; data is the answer's object.
 */
public class BaseEntity<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
