/*
 * Pairs a success flag with a payload, which is either a single object or a list. Each constructor
 * fills only one of the two, so the other getter returns null.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 计算结果标志及其值
 *
 * @ClassName Result
 */
public class Result implements Serializable {

    private boolean result;
    private Object value;
    private List<Object> values;

    /**
     * Leaves values null, so getValues() returns null for results built this way.
     */
    public Result(boolean result, Object value) {
        this.result = result;
        this.value = value;
    }

    public boolean getResult() {
        return this.result;
    }

    public Object getValue() {
        return this.value;
    }

    public List<Object> getValues() {
        return this.values;
    }

    /**
     * Leaves value null, so getValue() returns null for results built this way.
     */
    public Result(boolean result, List<Object> values) {
        this.result = result;
        this.values = values;
    }
}
