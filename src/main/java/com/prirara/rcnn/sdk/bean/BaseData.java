/*
 * Holds a command string with an ok flag and checks the checksum at the end of the command.
 */
package com.prirara.rcnn.sdk.bean;

import android.text.TextUtils;

import util.Checksum;
import util.NumberUtil;

public class BaseData {
    private boolean ok;
    private String command;

    public String getCommand() {
        return command;
    }

    public boolean isOk() {
        return ok;
    }

    /**
     * Checksums the bytes between the first character and the last '*', then compares the hex
     * result case-sensitively with the text after it. For example, "$ABC*1F" checks "ABC" against
     * "1F". Returns false on empty text, or when '*' is missing or first.
     */
    public boolean orCheck() {
        if (TextUtils.isEmpty(command)) {
            return false;
        }
        int xorIndex = command.lastIndexOf("*");
        if (xorIndex <= 0 || command.length() + 1 == xorIndex) {
            return false;
        }
        String nema = command.substring(1, xorIndex);
        String xor = command.substring(xorIndex + 1);

        return TextUtils.equals(String.valueOf(NumberUtil.toHexString(Checksum.calculate(nema.getBytes()), false)), xor);

    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
