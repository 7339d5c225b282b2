// Stand-in for NewbieGuide's listener.OnGuideChangedListener (no registry serves the library).
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
