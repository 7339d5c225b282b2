/*
 * Pairs a list of VipInfo entries, held in the field named VIP, with a list of valid_code strings.
 * Both lists are stored and returned unchanged.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;
import java.util.List;

public class VipResult implements Serializable {

    private List<VipInfo> VIP;

    private List<String> valid_code;

    public List<VipInfo> getVIP() {
        return VIP;
    }

    public List<String> getValid_code() {
        return valid_code;
    }

    public void setVIP(List<VipInfo> VIP) {
        this.VIP = VIP;
    }

    public void setValid_code(List<String> valid_code) {
        this.valid_code = valid_code;
    }
}
