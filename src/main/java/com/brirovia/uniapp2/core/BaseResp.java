/*
 * Generic envelope with no setters or constructor, so its fields are filled only reflectively.
 */
package com.brirovia.uniapp2.core;

/**
 * 接口返回的统一外层：code、message、data
 */
public class BaseResp<T> {

    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
