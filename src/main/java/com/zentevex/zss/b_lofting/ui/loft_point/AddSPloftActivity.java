/*
 * Lets the user enter one measurement point by name, X, Y, height and comment and saves it as a
 * NeedMeasurePoint. onCreate reads the intent and, unless justFlat is set, builds the horizontal
 * and vertical alignment curves that savePoint later uses to compute the point's three offsets.
 * savePoint checks the required fields, parses the numbers, fills the point, checks that the name
 * is unused in the intent's task, and saves it. It then either closes the screen or clears the
 * form, with the next serial name, for another entry.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.List;

/**
 * 添加新测点页面
 */
public class AddSPloftActivity extends BaseActivity {
    /**
     * Created in initCurves, which onCreate calls, so it is set before any click is handled.
     */
    private LoftDao dataManager;
    /**
     * Read from the intent and used only for the duplicate-name check in savePoint.
     */
    private String taskUuid;
    @BindView(R.id.addSPBackIV)
    ImageView addSPBackIV;
    @BindView(R.id.addSPName)
    EditText addSPName;// 测点名称
    @BindView(R.id.addSPX)
    EditText addSPX;// 测点x
    @BindView(R.id.addSPY)
    EditText addSPY;
    @BindView(R.id.addSPH)
    EditText addSPH;
    @BindView(R.id.advanced_front_back_iv)
    EditText addSPComment;// 注释
    @BindView(R.id.addSPSubmitNew)
    Button addSPSubmitNew; // 确定

    @BindView(R.id.addSPSubmitNext)
//    保存继续
            Button addSPSubmitNext;
    // 定线计算参数
    private CurveH horizontalCurve;
    /**
     * Null when justFlat is set or when loading the alignment stopped early.
     */
    private CurveV verticalCurve;
    /**
     * 1 once initCurves has tried to load curves, 0 in flat mode; savePoint branches on this flag
     * rather than on the curves themselves.
     */
    private int curveMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alignment is loaded once per screen, so every save, including repeated "save and
        // continue" entries, reuses the same curves.
        initCurves();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_s_ploft;
    }

    @Override
    public void initView() {
    }


    private void initCurves() {
        dataManager = new LoftDao();
        taskUuid = getIntent().getStringExtra("taskUuid");
        // justFlat skips loading the alignment, so the saved point keeps no offsets and
        // displayState stays 0.
        boolean justFlat = getIntent().getBooleanExtra("justFlat", false);
        if (justFlat) {
            curveMode = 0;
        } else {
            // Set before any model is loaded, so savePoint still requires both curves even if a
            // load below fails.
            curveMode = 1;
            String tunnelDesignUuid = getIntent().getStringExtra("tunnelDesignUuid");
            List<XYmodel> xyModels = dataManager.loadXYModelsByDesign(tunnelDesignUuid);
            // Broken-chain models are not checked for null; they are passed to both curves as
            // loaded.
            List<BrokenModel> brokenModels = dataManager.findBrokenModelsByDesign(tunnelDesignUuid);

            if (xyModels != null) {
                horizontalCurve = new CurveH(xyModels, brokenModels);
            } else {
                ToastUtil.showText("当前隧道设计没有平曲线定线信息");
                // Returning here leaves verticalCurve null, and savePoint then shows an alignment
                // failure instead of saving.
                return;
            }

            // Loaded only after the horizontal curve was built.
            List<Hmodel> hModels = dataManager.loadHModelsByDesign(tunnelDesignUuid);
            if (hModels != null) {
                verticalCurve = new CurveV(hModels, brokenModels);
            } else {
                ToastUtil.showText("当前隧道设计没有竖曲线定线信息");
                // Here horizontalCurve is already built but verticalCurve stays null.
                return;
            }
        }
    }

    /**
     * Both submit buttons go through savePoint and differ only in continueNew.
     */
    @OnClick({R.id.addSPBackIV, R.id.addSPSubmitNew, R.id.addSPSubmitNext})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.addSPBackIV:
                closeActivity();
                break;
            case R.id.addSPSubmitNew: // 保存添加
                savePoint(false);
                break;
            case R.id.addSPSubmitNext: // 添加后继续添加
                savePoint(true);
                break;
        }
    }

    /**
     * continueNew decides what follows a successful save: true keeps the screen open for another
     * point, false closes it.
     */
    private void savePoint(boolean continueNew) {
        String pointName = addSPName.getText().toString().trim();
        String sPX = addSPX.getText().toString().trim();
        String sPY = addSPY.getText().toString().trim();
        String sPH = addSPH.getText().toString().trim();
        String pointComment = addSPComment.getText().toString().trim();

        // All four fields are required; the comment may stay empty.
        if (TextUtils.isEmpty(pointName) || TextUtils.isEmpty(sPX)
                || TextUtils.isEmpty(sPY) || TextUtils.isEmpty(sPH)) {
            ToastUtil.showTip(R.string.point_info_need);
            return;
        }

        // Numeric checks are left to NumberFormatUtils; the conversion is not validated here.
        double sPXD = NumberFormatUtils.parseToDefaultDecimals(sPX);
        double sPYD = NumberFormatUtils.parseToDefaultDecimals(sPY);
        double sPHD = NumberFormatUtils.parseToDefaultDecimals(sPH);

        NeedMeasurePoint calculatePointSqlDto = new NeedMeasurePoint();
        calculatePointSqlDto.setPointName(pointName);
        calculatePointSqlDto.setPointX(sPXD);
        calculatePointSqlDto.setPointY(sPYD);
        calculatePointSqlDto.setPointH(sPHD);
        calculatePointSqlDto.setComment(pointComment);
        // Points added by hand are stored with type 1 and are chosen by default.
        calculatePointSqlDto.setPointType(1);
        calculatePointSqlDto.setChooseStatus(1);

        if (curveMode==1) {
            if (horizontalCurve != null && verticalCurve != null) {
                try {
                    double[] result = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve,
                            sPXD, sPYD, sPHD);
                    // A null result ends the save without a message, and the point is not stored.
                    if (result == null) {
                        return;
                    } else {
                        // result is read by position: index 0 goes to spC, 1 to spDS and 2 to
                        // spDH.
                        calculatePointSqlDto.setSpC(result[0]);
                        calculatePointSqlDto.setSpDS(result[1]);
                        calculatePointSqlDto.setSpDH(result[2]);
                    }
                } catch (Exception e) {
                    // Any exception from the calculation stops the save and shows its message.
                    ToastUtil.showText("计算失败:" + e.getMessage());
                    e.printStackTrace();
                    return;
                }

                // displayState 1 is given only when the offsets were computed; flat mode sets 0.
                calculatePointSqlDto.setDisplayState(1);
            } else {
                // Reached when curveMode is 1 but either curve failed to load in initCurves.
                ToastUtil.showText("定线获取失败，请重试");
                return;
            }
        }else{
            calculatePointSqlDto.setDisplayState(0);
        }
        // 校验名称不能重复
        if (dataManager.isPointUnused(taskUuid, pointName)) {// 名称未重复
            // On a failed save the form keeps its text so the user can retry.
            if (dataManager.saveNeedMeasurePoint(calculatePointSqlDto)) {
                ToastUtil.showMessage(R.string.point_save_success);
                // The result is set on every successful save, so the caller refreshes even when
                // the user stays to add more.
                setResult(RESULT_OK, new Intent());
                if (continueNew) {// 后续继续新建点
                    // The next name comes from NumberFormatUtils.incrementSerial; the coordinates are cleared
                    // for the next point.
                    addSPName.setText(NumberFormatUtils.incrementSerial(pointName));
                    // The comment box is cleared too, so nothing but the new name carries over to
                    // the next entry.
                    addSPX.setText("");
                    addSPY.setText("");
                    addSPH.setText("");
                    addSPComment.setText("");
                } else {
                    // setResult has already run, so the caller receives RESULT_OK when this screen
                    // closes.
                    closeActivity();
                }
            } else {
                ToastUtil.showTip(R.string.point_save_fail);
            }
        } else {// 名称重复
            // The point is not stored and the form stays as typed, so only the name needs
            // changing.
            ToastUtil.showTip(R.string.point_name_only);
        }
    }

    @Override
    protected void onDestroy() {
        // Only defers to BaseActivity; this screen releases nothing of its own here.
        super.onDestroy();
    }

}
