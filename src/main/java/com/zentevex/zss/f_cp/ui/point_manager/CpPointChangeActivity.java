/*
 * Edits an existing control point that arrives as a serialized CpPoint under the traversePoint
 * extra. onCreate fills the form from that object. submitPoint checks that the fields are filled
 * and that no other point has the new name, then writes the parsed values into the same object and
 * saves it through CpDao. Without a point the activity closes at once.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpPoint;

/**
 * Edits a CPI/CPII/CPIII control point: name (unique among all control points), coordinates and
 * comment. Returns RESULT_OK after saving so the point list reloads.
 */
public class CpPointChangeActivity extends BaseActivity {
    /**
     * Deserialized copy from the intent; edits go into it, and savePoint stores it.
     */
    private CpPoint point;
    private EditText nameEdit, xEdit, yEdit, hEdit, commentEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tpoint_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameEdit = findViewById(R.id.t_point_change_name);
        xEdit = findViewById(R.id.t_point_change_x);
        yEdit = findViewById(R.id.t_point_change_y);
        hEdit = findViewById(R.id.t_point_change_h);
        commentEdit = findViewById(R.id.t_point_change_comment);
        findViewById(R.id.t_point_change_back_iv).setOnClickListener(v -> close());
        findViewById(R.id.t_point_change_submit_over).setOnClickListener(v -> submitPoint());
        point = (CpPoint) getIntent().getSerializableExtra("traversePoint");
        if (point == null) {
            ToastUtils.showError("点数据获取失败");
            close();
            // Without this return, the lines below would read a null point.
            return;
        }
        ((TextView) findViewById(R.id.t_point_change_title)).setText("修改控制点");
        nameEdit.setText(point.getPointName());
        xEdit.setText(NumberFormatUtils.toDecimalString(point.getPointX()));
        yEdit.setText(NumberFormatUtils.toDecimalString(point.getPointY()));
        hEdit.setText(NumberFormatUtils.toDecimalString(point.getPointH()));
        // A null comment shows as an empty field rather than the text null.
        commentEdit.setText(point.getPointComment() == null ? "" : point.getPointComment());
    }

    private void submitPoint() {
        String name = nameEdit.getText().toString().trim();
        String x = xEdit.getText().toString().trim();
        String y = yEdit.getText().toString().trim();
        String h = hEdit.getText().toString().trim();
        // The comment may stay empty, but the name and all three coordinates are required.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(h)) {
            ToastUtils.showError("请先完善控制点信息并确认填写正确");
            return;
        }
        CpDao dao = new CpDao();
        String oldName = point.getPointName();
        // The new name is set first because the DAO checks the point as it stands, excluding its
        // own record.
        point.setPointName(name);
        // true means another point already has the name
        if (dao.isPointNameAvailableExcludingSelf(point)) {
            // Restores the old name, so a rejected rename leaves the object as it was loaded.
            point.setPointName(oldName);
            ToastUtils.showError("该点名已存在，请更改点名");
            return;
        }
        // Coordinates are set only after the name is accepted, so a rejected submit changes
        // nothing else on the point.
        point.setPointX(NumberFormatUtils.parseToDefaultDecimals(x));
        point.setPointY(NumberFormatUtils.parseToDefaultDecimals(y));
        point.setPointH(NumberFormatUtils.parseToDefaultDecimals(h));
        point.setPointComment(commentEdit.getText().toString().trim());
        // After a failed save, the edited values stay in the object and the form, and the user can
        // submit again.
        if (!dao.savePoint(point)) {
            ToastUtils.showError("保存失败，请重试");
            return;
        }
        // Callers react only to RESULT_OK; the intent carries no data.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
