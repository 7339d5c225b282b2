/*
 * Maps feature switches to boolean resources so that callers can ask whether a feature is enabled.
 */
package com.cyroto.gnssserver.app;

import android.content.res.Resources;

import com.cyroto.gnssserver.gnss.R;
import com.cyroto.gnssserver.util.FeatureFlags;

public enum EmFuncCfg {
    EN_FEATURES_HCC(R.bool.en_feature_hcc),;

    int id;

    EmFuncCfg(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        try {
            return FeatureFlags.resources.getBoolean(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing resource counts as enabled rather than failing the caller.
            return true;
        }
    }
}
