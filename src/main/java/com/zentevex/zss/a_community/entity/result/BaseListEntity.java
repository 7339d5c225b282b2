/*
 * The list counterpart of BaseEntity. For paged downloads the caller asks for one pageNumber at a
 * time and can stop after totalPage pages. totalPage has no getter, so it is read directly from
 * the public field.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * A web service answer whose data is a list (one page of it when paged: totalPage pages in
 * all): code 0 on success, else msg says why.
 */
public class BaseListEntity<T> implements Serializable {
    public int code;
    public String msg;
    public List<T> data;
    public int totalPage;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
