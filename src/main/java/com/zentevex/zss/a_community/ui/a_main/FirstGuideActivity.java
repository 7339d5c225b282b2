/*
 * Offers two app modes on a full-screen first-run screen. Either button stores the choice under
 * app_model_use, sets show_model_choose to false, opens StartActivity and finishes this screen.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.SpUtils;

public class FirstGuideActivity extends BaseActivity {
    @BindView(R.id.app_model_internet)
    Button appModelInternet;
    @BindView(R.id.app_model_alone)
    Button appModelAlone;

    /**
     * Both keys are written before StartActivity starts. finish() means Back from there does not
     * return to this screen.
     */
    private void saveModeAndEnter(boolean modeUse) {
        SpUtils.put("app_model_use", modeUse);
        SpUtils.put("show_model_choose", Boolean.FALSE);
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_guide;
    }

    @OnClick({R.id.app_model_internet, R.id.app_model_alone})
    public void setMyListener(View view) {
        // The internet button stores true and the alone button stores false.
        switch (view.getId()) {
            case R.id.app_model_internet:
                saveModeAndEnter(true);
                break;
            case R.id.app_model_alone:
                saveModeAndEnter(false);
                break;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cutout mode exists only from API 28 (P). Short-edges lets the full-screen window extend
        // into a display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }
}
