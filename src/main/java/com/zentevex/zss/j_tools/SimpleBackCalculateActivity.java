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
import com.zentevex.zss.j_tools.entity.ToolPoint;

/**
 * Screen that takes a station point and a back-sight point and shows the horizontal distance and
 * azimuth from the station to the back-sight point.
 */
public class SimpleBackCalculateActivity extends BaseActivity {
    @BindView(R.id.simple_back_back_x)
    EditText simpleBackBackX;
    @BindView(R.id.simple_back_station_choose_point)
    Button simpleBackStationChoosePoint;
    @BindView(R.id.simple_back_back_iv)
    ImageView simpleBackBackIV;

    /**
     * Set by the two choose-point buttons before the dialog opens; onActivityResult reads it to
     * decide which pair of fields receives the picked point, so it must be written before the
     * picker starts.
     */
    private boolean pickingStation=false;

    @BindView(R.id.simple_back_station_x)
    EditText simpleBackStationX;
    @BindView(R.id.simple_back_station_y)
    EditText simpleBackStationY;
    @BindView(R.id.simple_back_back_choose_point)
    Button simpleBackBackChoosePoint;
    @BindView(R.id.simple_back_back_y)
    EditText simpleBackBackY;
    @BindView(R.id.simple_back_hdtv)
    TextView simpleBackHDTV;
    @BindView(R.id.simple_back_azimuth_tv)
    TextView simpleBackAzimuthTV;
    @BindView(R.id.simple_back_compute_but)
    Button simpleBackComputeBut;
    @BindView(R.id.simple_back_clear_but)
    Button simpleBackClearBut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_back_calculate;
    }

    @OnClick({R.id.simple_back_station_choose_point, R.id.simple_back_back_choose_point,
            R.id.simple_back_compute_but, R.id.simple_back_clear_but, R.id.simple_back_back_iv})
    public void setMyListener(View v){
        switch (v.getId()){
            case R.id.simple_back_station_choose_point:
                //弹窗 选择点类型
                pickingStation = true;
                showPointTypeDialog();
                break;
            case R.id.simple_back_back_choose_point:
                //弹窗 选择点类型
                pickingStation = false;
                showPointTypeDialog();
                break;
            case R.id.simple_back_compute_but:
                calculate();
                break;
            case R.id.simple_back_clear_but:
                clearInputs();
                break;
            case R.id.simple_back_back_iv:
                goBack();
                break;

        }
    }
    // 弹窗区分点类型
    private void showPointTypeDialog(){
        String str[] =new String[]{"基点","测点","导线控制点"};
        DialogList<String> pointTypeDialog = new DialogList<>(this,str,"选择点类型");
        pointTypeDialog.setSelectedItem("");
        pointTypeDialog.setOnItemClickListener(new SimpleBackPointTypeListener(this));

    }

    //activity 回传 ToolPoint实体类，区分返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 555 with RESULT_OK is handled; any other result leaves the fields
        // untouched.
        if (resultCode==RESULT_OK && requestCode==555) {
            // A null ToolPoint extra is skipped below, so the fields keep their current text.
            ToolPoint toolPoint = (ToolPoint)data.getSerializableExtra("toolPoint");
            if (toolPoint!=null) {
                // True means the station fields receive the point, false means the back-sight
                // fields do.
                if (pickingStation){
                    simpleBackStationX.setText(String.valueOf(toolPoint.getPointX()));
                    simpleBackStationY.setText(String.valueOf(toolPoint.getPointY()));

                }else{
                    simpleBackBackX.setText(String.valueOf(toolPoint.getPointX()));
                    simpleBackBackY.setText(String.valueOf(toolPoint.getPointY()));
                }

            }
        }
    }

    private void clearInputs() {
          simpleBackStationX.setText("");
          simpleBackStationY.setText("");
          simpleBackBackX.setText("");
          simpleBackBackY.setText("");
          simpleBackHDTV.setText("");
          simpleBackAzimuthTV.setText("");


    }

    /**
     * Reads the four coordinates, stops with a toast if any is blank, then writes the rounded
     * distance and the azimuth in degree-minute-second form.
     */
    private void calculate() {
        String stationXStr=this.simpleBackStationX.getText().toString().trim();
        String stationYStr=this.simpleBackStationY.getText().toString().trim();
        String backXStr=this.simpleBackBackX.getText().toString().trim();
        String backYStr=this.simpleBackBackY.getText().toString().trim();

        // Text is trimmed first, so input of only spaces counts as empty here.
        if (TextUtils.isEmpty(stationXStr) || TextUtils.isEmpty(stationYStr)
                || TextUtils.isEmpty(backXStr) || TextUtils.isEmpty(backYStr)) {
            ToastUtil.showToast("请先完善输入数据");
            return;
        }
        double staX,staY,backX,backY,hd;
        String format="";
        // Non-blank text that is not a number makes parseDouble throw NumberFormatException; only
        // emptiness is checked above.
        staX=Double.parseDouble(stationXStr);
        staY=Double.parseDouble(stationYStr);
        backX=Double.parseDouble(backXStr);
        backY=Double.parseDouble(backYStr);
        // Station comes first in both calls, so the azimuth runs from the station toward the
        // back-sight point.
        hd= SurveyCalculator.horizontalDistance(staX,staY,backX,backY);
        hd= NumberFormatUtils.roundToDefaultDecimals(hd);
        format=SurveyCalculator.toDmsString(SurveyCalculator.azimuth(staX,staY,backX,backY));
        simpleBackHDTV.setText(String.valueOf(hd));
        simpleBackAzimuthTV.setText(format);

    }
}
