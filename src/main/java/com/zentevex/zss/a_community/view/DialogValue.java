/*
 * Mutable bean with no checks: value starts null and success starts false until the setters run,
 * so a line that was never set counts as a failure.
 */
package com.zentevex.zss.a_community.view;

/**
 * One line of LogDialog: the text and whether it reports a success (green) or a failure (red).
 */
public class DialogValue {
    private String value;
    private boolean success;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
