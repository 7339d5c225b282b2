// Stand-in for Aliyun Sophix (com.taobao.sophix), a hot-fix service that no registry serves: there
// is no patch server, so asking for a patch does nothing.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
