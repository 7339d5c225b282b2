/*
 * Shows a form for adding a line element to a side slope template, or editing one, and saves it
 * through RoadSlopeDao. initData reads the work type from the intent. In edit mode it fills the
 * form from the passed SlopeModelLine; otherwise it reads the add type and template uuid and shows
 * either the single-line fields, for a slope face or platform, or the three side-ditch fields.
 * saveSlopeModelLine validates the input and stores one line, or turns a ditch's top width,
 * platform width and height into three consecutive lines saved together.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.ArrayList;
import java.util.List;

public class SideSlopeModeAddLineActivity extends BaseActivity {
    @BindView(R.id.addSSMLinBackIV)
    ImageView addSSMLinBackIV;//关闭
    @BindView(R.id.addSSMLinTitle)
    TextView addSSMLinTitle;//新建线元名称
    @BindView(R.id.addSSMLinNameTitle)
    TextView addSSMLinNameTitle;//线元名称
    @BindView(R.id.addSSMLinName)
    EditText addSSMLinName;//线元名称输入
    @BindView(R.id.addSSMLinLengthTitle)
    TextView addSSMLinLengthTitle;//长度
    @BindView(R.id.addSSMLinLength)
    EditText addSSMLinLength;//长度输入
    @BindView(R.id.addSSMLinRatioTitle)
    TextView addSSMLinRatioTitle;//坡比
    @BindView(R.id.addSSMLinRatio)
    EditText addSSMLinRatio;//坡比输入
    @BindView(R.id.addSSMLinOneLayout)
    LinearLayout addSSMLinOneLayout;//单线元参数
    @BindView(R.id.addSSMLinSideDitchLayout)
    LinearLayout addSSMLinSideDitchLayout;//边沟创建
    @BindView(R.id.addSSMLinSideDitchTop)
    EditText addSSMLinSideDitchTop;//边沟上口宽度
    @BindView(R.id.addSSMLinSideDitchEnd)
    EditText addSSMLinSideDitchEnd;//边沟平台宽度
    @BindView(R.id.addSSMLinSideDitchH)
    EditText addSSMLinSideDitchH;//边沟坡高
    @BindView(R.id.addSSMLinSubmit)
    Button addSSMLinSubmit;//保存

    /**
     * Created in initData; it reads the template's existing lines to number new ones and performs
     * every save.
     */
    private RoadSlopeDao dataManager;

    /**
     * In edit mode this is the line passed in and is updated directly; in create mode it is
     * rebuilt on each save attempt, and for a ditch only its serial number is used.
     */
    private SlopeModelLine slopeModelLine;
    //工作类型（0-新建；1-修改）
    private int workType = 0;
    //新增线元类型（0-坡面；1-平台；2-边沟）
    private int addType = 0;

    /**
     * The uuid of the template the line belongs to, taken from the edited line or from the
     * "modelUuid" extra and copied onto every new line.
     */
    private String modelUuid;

    @Override
    public void initViews() {

    }

    @OnClick({R.id.addSSMLinBackIV, R.id.addSSMLinSubmit})
    public void myClickListener(View view) {
        int id = view.getId();
        if (id == R.id.addSSMLinBackIV) {
            close();
        } else if (id == R.id.addSSMLinSubmit) {
            saveSlopeModelLine();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_side_slope_mode_add_line;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        dataManager = new RoadSlopeDao();

        // Without a "workType" extra the form opens in create mode.
        workType = getIntent().getIntExtra("workType", 0);
        //修改边坡线元
        if (workType == 1) {
            slopeModelLine = (SlopeModelLine) getIntent().getSerializableExtra("changeSideSlopeModelLine");
            if (slopeModelLine == null) {
                ToastUtils.showError("线元信息获取错误，请重试");
                close();
                return;
            }

            modelUuid = slopeModelLine.getSideSlopeModelUuid();

            addSSMLinTitle.setText("修改边坡线元");
            // Editing always works on a single line, so the ditch fields stay hidden even when the
            // line belongs to a ditch.
            addSSMLinSideDitchLayout.setVisibility(View.GONE);

            int type = slopeModelLine.getLineType();
            int cType = slopeModelLine.getCalculateType();

            // Line types 2, 3 and 4, written by the ditch branch of saveSlopeModelLine, all fall
            // into the ditch name label.
            if (type == 0) {
                addSSMLinNameTitle.setText("坡面名称:");
            } else if (type == 1) {
                addSSMLinNameTitle.setText("平台名称:");
            } else {
                addSSMLinNameTitle.setText("边沟名称:");
            }

            // The labels follow the calculate type, not the line type: type 0 asks for a height
            // and a 1:N ratio, any other value for a width and a cross slope in percent, so a
            // ditch platform line edits as width and cross slope.
            if (cType == 0) {
                addSSMLinLengthTitle.setText("坡高:");
                addSSMLinRatioTitle.setText("坡比(1:N):");
            } else {
                addSSMLinLengthTitle.setText("宽度:");
                addSSMLinRatioTitle.setText("横坡(%):");
                // The signed decimal input type lets a cross slope be entered as a negative
                // percentage.
                addSSMLinRatio.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }

            //设置值
            addSSMLinName.setText(slopeModelLine.getLineName());
            addSSMLinLength.setText(slopeModelLine.getLength() + "");
            // Values are shown through double-to-string concatenation, so a length of 3 appears as
            // "3.0".
            addSSMLinRatio.setText(slopeModelLine.getRatio() + "");
        } else {
            // addType defaults to 0, a slope face; 2 selects the ditch fields and hides the
            // single-line block.
            addType = getIntent().getIntExtra("addType", 0);
            modelUuid = getIntent().getStringExtra("modelUuid");
            if (addType == 2) {
                //边沟
                addSSMLinSideDitchLayout.setVisibility(View.VISIBLE);
                addSSMLinOneLayout.setVisibility(View.GONE);
                addSSMLinNameTitle.setText("边沟名称:");
            } else {
                addSSMLinSideDitchLayout.setVisibility(View.GONE);
                if (addType == 0) {
                    addSSMLinNameTitle.setText("坡面名称:");
                    addSSMLinLengthTitle.setText("坡高:");
                    addSSMLinRatioTitle.setText("坡比(1:N):");
                } else {
                    addSSMLinNameTitle.setText("平台名称:");
                    addSSMLinLengthTitle.setText("宽度:");
                    addSSMLinRatioTitle.setText("横坡(%):");
                    addSSMLinRatio.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            }
        }
    }

    /**
     * 保存线元
     */
    private void saveSlopeModelLine() {
        //判断数据是否填写完整
        String name = addSSMLinName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入边坡线元名称");
            return;
        }

        //名称可重复
        if (workType == 0) {
            // Line names may repeat, so unlike the template form there is no duplicate-name check
            // here.
            slopeModelLine = new SlopeModelLine();
            slopeModelLine.setLineName(name);
            slopeModelLine.setSideSlopeModelUuid(modelUuid);

            // The new serial number is one past that of the last line returned for the template,
            // or 0 when it has none; with a last serial of 4 a single new line gets 5.
            List<SlopeModelLine> modelLines = dataManager.getSlopeModelLines(modelUuid);
            if (modelLines == null || modelLines.size() < 1) {
                slopeModelLine.setSerialNumber(0);
            } else {
                slopeModelLine.setSerialNumber(modelLines.get(modelLines.size() - 1).getSerialNumber() + 1);
            }

            String strName;
            String strLength;
            String strRatio;

            if (addType == 2) {
                //边沟
                //上口
                strName = addSSMLinSideDitchTop.getText().toString().trim();
                //平台
                String strPTName = addSSMLinSideDitchEnd.getText().toString().trim();
                //坡高
                strRatio = addSSMLinSideDitchH.getText().toString().trim();

                // Emptiness is checked first; text that is not a number is rejected when parsed.
                if (TextUtils.isEmpty(strName) || TextUtils.isEmpty(strPTName) || TextUtils.isEmpty(strRatio)) {
                    ToastUtils.showError("请先输入参数");
                    return;
                }

                double topW;
                double pTW;
                double h;
                try {
                    topW = Double.parseDouble(strName);
                    pTW = Double.parseDouble(strPTName);
                    h = Double.parseDouble(strRatio);
                } catch (NumberFormatException e) {
                    ToastUtils.showError("请先输入参数");
                    return;
                }

                //内坡
                SlopeModelLine inSlope = new SlopeModelLine();
                inSlope.setLineName(name);
                inSlope.setSideSlopeModelUuid(modelUuid);
                inSlope.setSerialNumber(slopeModelLine.getSerialNumber());
                //坡高
                inSlope.setLength(h);
                //坡比
                double b = ((pTW - topW) / 2.0) / h;
                inSlope.setRatio(b);
                // Line types 2, 3 and 4 mark the ditch's inner slope, platform and outer slope;
                // the slopes use calculate type 0 and the platform type 1, matching the
                // height-and-ratio and width-and-cross-slope labels.
                inSlope.setCalculateType(0);
                inSlope.setLineType(2);

                //平台
                SlopeModelLine pTLine = new SlopeModelLine();
                pTLine.setLineName(name);
                pTLine.setSideSlopeModelUuid(modelUuid);
                pTLine.setSerialNumber(inSlope.getSerialNumber() + 1);
                pTLine.setLength(pTW);
                // The ditch platform is stored flat, with a cross slope of 0 and the entered
                // platform width as its length.
                pTLine.setRatio(0.0);
                pTLine.setCalculateType(1);
                pTLine.setLineType(3);

                //外坡
                SlopeModelLine outSlope = new SlopeModelLine();
                outSlope.setLineName(name);
                outSlope.setSideSlopeModelUuid(modelUuid);
                outSlope.setSerialNumber(pTLine.getSerialNumber() + 1);
                //坡高
                outSlope.setLength(h);
                //坡比
                outSlope.setRatio(b);
                outSlope.setCalculateType(0);
                outSlope.setLineType(4);

                List<SlopeModelLine> slopeModelLines = new ArrayList<>();
                slopeModelLines.add(inSlope);
                slopeModelLines.add(pTLine);
                slopeModelLines.add(outSlope);

                // All three lines go to the DAO in a single call rather than three calls to
                // saveSlopeModelLine.
                if (dataManager.saveSlopeModelLinesAndRecalc(slopeModelLines)) {
                    ToastUtils.showSuccess("数据保存成功");
                    close();
                } else {
                    ToastUtils.showError("数据保存失败，请重试");
                }
            } else {
                strLength = addSSMLinLength.getText().toString().trim();
                strRatio = addSSMLinRatio.getText().toString().trim();

                // Unlike the ditch branch, these fields are checked with NumberUtils.isNumber
                // before parsing, and the parse below depends on that check having passed.
                if (!NumberUtils.isNumber(strLength) || !NumberUtils.isNumber(strRatio)) {
                    ToastUtils.showError("请先输入参数");
                    return;
                }

                double length = Double.parseDouble(strLength);
                double ratio = Double.parseDouble(strRatio);

                slopeModelLine.setLength(length);
                slopeModelLine.setRatio(ratio);
                // addType 0 stores a slope face with calculate type 0 and 1 a platform with
                // calculate type 1; any other value sets neither field here.
                if (addType == 0) {
                    slopeModelLine.setCalculateType(0);
                    slopeModelLine.setLineType(0);
                } else if (addType == 1) {
                    slopeModelLine.setCalculateType(1);
                    slopeModelLine.setLineType(1);
                }

                if (dataManager.saveSlopeModelLine(slopeModelLine)) {
                    ToastUtils.showSuccess("数据保存成功");
                    close();
                } else {
                    ToastUtils.showError("数据保存失败，请重试");
                }
            }
        } else {
            // Editing changes only the name, length and ratio; line type, calculate type, serial
            // number and template uuid stay as passed in.
            String strLength = addSSMLinLength.getText().toString().trim();
            String strRatio = addSSMLinRatio.getText().toString().trim();

            if (!NumberUtils.isNumber(strLength) || !NumberUtils.isNumber(strRatio)) {
                ToastUtils.showError("请先输入参数");
                return;
            }

            slopeModelLine.setLineName(name);
            slopeModelLine.setLength(Double.parseDouble(strLength));
            slopeModelLine.setRatio(Double.parseDouble(strRatio));

            if (dataManager.saveSlopeModelLine(slopeModelLine)) {
                ToastUtils.showSuccess("边坡线元修改成功");
                close();
            } else {
                ToastUtils.showError("边坡线元修改失败，请重试");
            }
        }
    }
}
