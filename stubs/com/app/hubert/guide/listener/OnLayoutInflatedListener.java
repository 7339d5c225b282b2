// Stand-in for NewbieGuide's listener.OnLayoutInflatedListener (no registry serves the library).
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
