/*
 * Keeps one Machine as JSON under the SpUtils key "DEFAULT_MACHINE": the setter serializes and
 * overwrites it, and the getter returns null when nothing is stored, otherwise a newly parsed
 * object.
 */
package com.zentevex.zss.a_community.utils;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.Machine;

public class DefaultMachineStore {

    public static Machine getDefaultMachine() {
        String defaultMachineStr = (String) SpUtils.get("DEFAULT_MACHINE", "");
        if (TextUtils.isEmpty(defaultMachineStr)){
            return null;
        }
        return JsonUtils.fromJson(defaultMachineStr, Machine.class);
    }

    public static void setDefaultMachine(Machine defaultMachine) {
        String defaultMachineStr = JsonUtils.toJson(defaultMachine);
        SpUtils.put("DEFAULT_MACHINE", defaultMachineStr);
    }

}
