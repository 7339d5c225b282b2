/*
 * Wraps a single list of valid_code strings, which is set and returned as the same list reference
 * and is null until set.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;
import java.util.List;

public class PermissionInfo implements Serializable {

    private List<String> valid_code;

    public List<String> getValid_code() {
        return valid_code;
    }

    public void setValid_code(List<String> valid_code) {
        this.valid_code = valid_code;
    }
}
