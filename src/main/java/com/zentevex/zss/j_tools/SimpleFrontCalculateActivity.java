/*
 * Screen for a forward coordinate calculation. From a station's X and Y, an angle entered as
 * degrees, minutes and seconds, and a distance, it computes and shows the forward point's X and Y.
 * Clicks on its four controls arrive in setMyListener, which dispatches by view id to the
 * point-type dialog, the calculation, clearing, or going back. Station coordinates can also be
 * filled from a ToolPoint returned through onActivityResult. The @BindView fields are usable only
 * while the layout is bound.
 */
package com.zentevex.zss.j_tools;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.SurveyCalculator;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.j_tools.compute.ForwardCalculator;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import custom.e_root.b_entity.AngleDMS;

public class SimpleFrontCalculateActivity extends BaseActivity {
    /**
     * These fields must stay non-private and keep these types, since the binding class assigns
     * them directly and casts views to them.
     */
    @BindView(R.id.simple_front_backIV)
    ImageView simpleFrontBackIV;
    @BindView(R.id.simple_front_station_x)
    EditText simpleFrontStationX;
    @BindView(R.id.simple_front_station_y)
    EditText simpleFrontStationY;
    @BindView(R.id.simple_front_degree)
    EditText simpleFrontDegree;
    @BindView(R.id.simple_front_minute)
    EditText simpleFrontMinute;
    @BindView(R.id.simple_front_second)
    EditText simpleFrontSecond;
    @BindView(R.id.simple_front_distance)
    EditText simpleFrontDistance;
    @BindView(R.id.simple_front_front_x_tv)
    TextView simpleFrontFrontXTV;
    @BindView(R.id.simple_front_front_y_tv)
    TextView simpleFrontFrontYTV;
    @BindView(R.id.simple_front_choosePoint)
    Button simpleFrontChoosePoint;
    @BindView(R.id.simple_front_compute_but)
    Button simpleFrontComputeBut;
    @BindView(R.id.simple_front_clear_but)
    Button simpleFrontClearBut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_front_calculate;
    }
    @OnClick({R.id.simple_front_choosePoint,R.id.simple_front_compute_but,R.id.simple_front_clear_but,
            R.id.simple_front_backIV})
    public void setMyListener(View v){
        // Each of the four ids in the @OnClick list has its own case; any other id matches no case
        // and is ignored.
        switch (v.getId()){
            case R.id.simple_front_choosePoint:
                //弹窗 选择点类型
                showPointTypeDialog();
                break;
            case R.id.simple_front_compute_but:
                calculate();
                break;
            case R.id.simple_front_clear_but:
                clearInputs();
                break;
            case R.id.simple_front_backIV:
                goBack();
                break;

        }
    }
    // 弹窗区分点类型
    private void showPointTypeDialog(){
        // The item order here is the order shown in the dialog; the pick is passed to a
        // SimpleFrontPointTypeListener built with this activity.
        String pointTypes[] =new String[]{"基点","测点","导线控制点"};
        DialogList<String> pointTypeDialog = new DialogList<>(this,pointTypes,"选择点类型");
        pointTypeDialog.setSelectedItem("");
        pointTypeDialog.setOnItemClickListener(new SimpleFrontPointTypeListener(this));
        pointTypeDialog.show();

    }
    /**
     * Also blanks the two result views, so no old result stays beside the cleared inputs.
     */
    private void clearInputs() {
        this.simpleFrontStationX.setText("");
        this.simpleFrontStationY.setText("");
        this.simpleFrontDegree.setText("");
        this.simpleFrontMinute.setText("");
        this.simpleFrontSecond.setText("");
        this.simpleFrontDistance.setText("");
        this.simpleFrontFrontXTV.setText("");
        this.simpleFrontFrontYTV.setText("");

    }
    private void calculate() {
        String stationXStr = this.simpleFrontStationX.getText().toString().trim();
        String stationYStr = this.simpleFrontStationY.getText().toString().trim();
        // Angle parts are trimmed, so whitespace-only text counts as blank.
        String angleDegreeStr=this.simpleFrontDegree.getText().toString().trim();
        String angleMinuteStr=this.simpleFrontMinute.getText().toString().trim();
        String angleSecondStr=this.simpleFrontSecond.getText().toString().trim();
        String distance=this.simpleFrontDistance.getText().toString().trim();
        double[] arrayDou;
        AngleDMS angleStation;
        // Station X, station Y and distance are all required; the angle needs only one of its
        // three parts, which the next branch checks.
        if (TextUtils.isEmpty(stationXStr) || TextUtils.isEmpty(stationYStr)
                || TextUtils.isEmpty(distance)) {
            ToastUtil.showToast("请先完善输入数据");
            return;

        } else if (TextUtils.isEmpty(angleDegreeStr)&&TextUtils.isEmpty(angleMinuteStr)&&TextUtils.isEmpty(angleSecondStr)){
            ToastUtil.showToast("请先完善输入数据");
            return;
        }else {

            // Blank angle parts default to zero, so degree 30 with minute and second left blank
            // becomes 30, 0 and 0.
            if(TextUtils.isEmpty(angleDegreeStr)){
                angleDegreeStr="0";
            }if(TextUtils.isEmpty(angleMinuteStr)){
                angleMinuteStr="0";
            }if(TextUtils.isEmpty(angleSecondStr)){
                angleSecondStr="0";
            }
            angleStation=new AngleDMS();
            // Degrees and minutes use Integer.parseInt, so an entry such as 30.5 fails and shows
            // the prompt. Seconds use Double.parseDouble, so 12.5 is accepted.
            try {
                angleStation.setDegree(Integer.parseInt(angleDegreeStr));
                angleStation.setMinute(Integer.parseInt(angleMinuteStr));
                angleStation.setSecond(Double.parseDouble(angleSecondStr));
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请先完善输入数据");
                return;
            }
            double angle=SurveyCalculator.dmsToAngle(angleStation);
            // The arguments go in the order station X, station Y, distance, angle. The first
            // element of the result is shown as X and the second as Y.
            arrayDou = ForwardCalculator.forwardCoordinates(Double.parseDouble(stationXStr),Double.parseDouble(stationYStr),Double.parseDouble(distance),angle);
            // Results are displayed only when exactly two values come back; otherwise the result
            // views keep their previous text.
            if (arrayDou.length==2) {
                arrayDou[0]= NumberFormatUtils.roundToDefaultDecimals(arrayDou[0]);
                arrayDou[1]=NumberFormatUtils.roundToDefaultDecimals(arrayDou[1]);
                this.simpleFrontFrontXTV.setText(String.valueOf(arrayDou[0]));
                this.simpleFrontFrontYTV.setText(String.valueOf(arrayDou[1]));

            }

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 555 is read. Only the station fields are
        // updated; the angle and distance inputs are left unchanged.
        if (resultCode==RESULT_OK && requestCode==555) {
            ToolPoint toolPoint = (ToolPoint)data.getSerializableExtra("toolPoint");
            if (toolPoint!=null) {
                this.simpleFrontStationX.setText(String.valueOf(toolPoint.getPointX()));
                this.simpleFrontStationY.setText(String.valueOf(toolPoint.getPointY()));
            }
        }
    }
}
