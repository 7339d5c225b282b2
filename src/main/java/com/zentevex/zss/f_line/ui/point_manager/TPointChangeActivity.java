/*
 * Edits one traverse point passed in through the launching Intent under the key traversePoint,
 * then saves it back through TraverseDao. onCreate calls initData, which reads the point and fills
 * the form; for type 2 points it also hides the coordinate inputs. myOnClickListener sends the
 * back icon to close and the submit button to submitPoint. submitPoint validates the form and
 * checks the new name against the store. It then writes the edited values into the same point
 * object and returns RESULT_OK with an empty Intent before finishing.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.content.Intent;
import android.os.Bundle;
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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.store.TraverseDao;

public class TPointChangeActivity extends BaseActivity {

    @BindView(R.id.t_point_change_back_iv)
    ImageView tPointChangeBackIV;
    @BindView(R.id.t_point_change_title)
    TextView tPointChangeTitle;
    @BindView(R.id.t_point_change_coordinate_layout)
    LinearLayout tPointChangeCoordinateLayout;
    @BindView(R.id.t_point_change_name)
    EditText tPointChangeName;
    @BindView(R.id.t_point_change_x)
    EditText tPointChangeX;
    @BindView(R.id.t_point_change_y)
    EditText tPointChangeY;
    @BindView(R.id.t_point_change_h)
    EditText tPointChangeH;
    @BindView(R.id.t_point_change_comment)
    EditText tPointChangeComment;
    @BindView(R.id.t_point_change_submit_over)
    Button tPointChangeSubmitOver;

    /**
     * The point being edited. initData sets it from the Intent extra, and submitPoint changes it
     * in place before saving; submitPoint assumes it is non-null.
     */
    private TPoint point;
    /**
     * Created in initData only for point types 1 and 2, and both branches of submitPoint call it.
     */
    private TraverseDao pointRepository;

    /**
     * Left empty; all setup happens in initData, which onCreate calls.
     */
    @Override
    public void initViews() {

    }

    /**
     * One handler serves both bound clicks and picks the action by view id.
     */
    @OnClick({R.id.t_point_change_back_iv, R.id.t_point_change_submit_over})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.t_point_change_back_iv:
                close();
                break;
            case R.id.t_point_change_submit_over:
                submitPoint();
                break;
        }
    }

    /**
     * Rejects an empty name, and for type 1 points any empty X, Y or H, each with an error toast
     * and no save. Every check runs before the point is touched, so a rejected submit leaves the
     * point unchanged.
     */
    private void submitPoint() {
        String pointName = tPointChangeName.getText().toString().trim();
        if (TextUtils.isEmpty(pointName)) {
            ToastUtils.showError("请输入点名");
            return;
        }
        String pointComment = tPointChangeComment.getText().toString().trim() + "";
        // Type 1 checks the name with isPointNameTaken, and every other type uses
        // isTaskPointNameTaken with the point's task uuid. A type 2 point, for example, skips the
        // coordinate fields entirely and keeps its stored X, Y and H.
        if (point.getPointType() == 1) {
            String x = tPointChangeX.getText().toString().trim();
            String y = tPointChangeY.getText().toString().trim();
            String h = tPointChangeH.getText().toString().trim();
            if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(h)) {
                ToastUtils.showError("请先完善控制点信息并确认填写正确");
                return;
            }
            //判断新的名字是否唯一
            if (pointRepository.isPointNameTaken(point.getUuid(), pointName)) {
                ToastUtils.showError("该点已存在于全局基点或控制点中，请更改点名");
                return;
            }
            // Coordinates are parsed only after both the empty-field check and the name check have
            // passed.
            point.setPointX(NumberFormatUtils.parseToDefaultDecimals(x));
            point.setPointY(NumberFormatUtils.parseToDefaultDecimals(y));
            point.setPointH(NumberFormatUtils.parseToDefaultDecimals(h));
        } else {
            //判断新的名字是否唯一
            if (pointRepository.isTaskPointNameTaken(point.getUuid(), point.getTaskUuid(), pointName)) {
                ToastUtils.showError("该点已存在于全局基点或未知点中，请更改点名");
                return;
            }
        }
        point.setPointName(pointName);
        point.setPointComment(pointComment);
        pointRepository.savePoint(point);
        // The edited point is saved to the store but not placed in the result Intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tpoint_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData writes to the bound view fields, so it is called only after super.onCreate.
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        point = (TPoint) getIntent().getSerializableExtra("traversePoint");
        // When the extra is missing, an error toast shows and the screen closes; the return keeps
        // the type checks below from dereferencing null.
        if (point == null) {
            ToastUtils.showError("点数据获取失败");
            close();
            return;
        }
        // Type 1 shows every field, with coordinates formatted by toDecimalString. Type 2 hides
        // the coordinate layout, so only the name and comment can be edited.
        if (point.getPointType() == 1) {
            tPointChangeTitle.setText("修改控制点");
            pointRepository = new TraverseDao();
            tPointChangeName.setText(point.getPointName());
            tPointChangeX.setText(NumberFormatUtils.toDecimalString(point.getPointX()));
            tPointChangeY.setText(NumberFormatUtils.toDecimalString(point.getPointY()));
            tPointChangeH.setText(NumberFormatUtils.toDecimalString(point.getPointH()));
            tPointChangeComment.setText(point.getPointComment() + "");
        } else if (point.getPointType() == 2) {
            tPointChangeTitle.setText("修改未知点");
            pointRepository = new TraverseDao();
            tPointChangeName.setText(point.getPointName());
            tPointChangeCoordinateLayout.setVisibility(View.GONE);
            tPointChangeComment.setText(point.getPointComment() + "");
        }
    }

}
