/*
 * Edits an existing traverse point passed in as the serializable "traversePoint" extra. initData
 * fills the name, X, Y, H and comment inputs from it. saveChanges validates the inputs, writes
 * them back onto the same object and saves it through the repository. Back and cancel both close
 * without saving, and a successful save returns RESULT_OK and finishes the screen.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.app.Activity;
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
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.traverse.db.TraverseRepository;

/**
 * description：点位信息修改Activity
 */
public class TChangePointActivity extends BaseActivity {

    @BindView(R.id.t_change_point_back)
    ImageView tChangePointBackIV;
    @BindView(R.id.t_change_point_cancel)
    Button tChangePointCancel;
    @BindView(R.id.t_change_point_submit)
    Button tChangePointSubmit;
    @BindView(R.id.t_change_point_name)
    EditText tChangePointName;
    @BindView(R.id.t_change_point_x)
    EditText tChangePointX;
    @BindView(R.id.t_change_point_y)
    EditText tChangePointY;
    @BindView(R.id.t_change_point_h)
    EditText tChangePointH;
    @BindView(R.id.t_change_point_comment)
    EditText tChangePointComment;

    private TraverseRepository repository;

    /**
     * The same object that was read from the Intent; saveChanges changes it in place before
     * saving.
     */
    private TraversePoint point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.f_activity_t_change_point;
    }

    /**
     * There is no default branch, so a click from any other id does nothing.
     */
    @OnClick(value = {R.id.t_change_point_back, R.id.t_change_point_cancel, R.id.t_change_point_submit})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.t_change_point_back:
                close();
                break;
            case R.id.t_change_point_cancel:
                close();
                break;
            case R.id.t_change_point_submit:
                saveChanges();
                break;
        }
    }

    /**
     * Name, X, Y and H must all be non-empty, while the comment may be empty; unlike the add
     * screen, there is no mode that omits coordinates.
     */
    private void saveChanges() {
        String name = tChangePointName.getText().toString().trim();
        String xStr = tChangePointX.getText().toString().trim();
        String yStr = tChangePointY.getText().toString().trim();
        String hStr = tChangePointH.getText().toString().trim();
        String comment = "" + tChangePointComment.getText().toString().trim();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(xStr) || TextUtils.isEmpty(yStr) || TextUtils.isEmpty(hStr)) {
            ToastUtils.showError("请先完善点信息");
            return;
        }

        // The fields are set on point before the save result is known, so a failed save leaves the
        // in-memory object changed while the screen stays open for a retry.
        point.setPointName(name);
        point.setPointX(NumberFormatUtils.parseToDefaultDecimals(xStr));
        point.setPointY(NumberFormatUtils.parseToDefaultDecimals(yStr));
        point.setPointH(NumberFormatUtils.parseToDefaultDecimals(hStr));
        point.setPointComment(comment);
        if (repository.savePoint(point)) {
            ToastUtils.showSuccess("点信息修改成功！");
            // The result Intent carries no extras; the caller learns only that the edit was saved.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showError("点信息修改失败，请重试！");
        }
    }

    private void initData() {
        // A missing extra yields null and closes the screen before repository is created or any
        // input is filled.
        TraversePoint traversePoint = (TraversePoint) getIntent().getSerializableExtra("traversePoint");
        point = traversePoint;
        if (traversePoint == null) {
            ToastUtils.showError("待修改点获取失败，请重试");
            close();
            return;
        }
        repository = new TraverseRepository();

        tChangePointName.setText(traversePoint.getPointName());
        // Coordinates are shown as String.valueOf text of their stored values and are parsed again
        // on save.
        tChangePointX.setText(String.valueOf(point.getPointX()));
        tChangePointY.setText(String.valueOf(point.getPointY()));
        tChangePointH.setText(String.valueOf(point.getPointH()));
        tChangePointComment.setText(point.getPointComment());

    }

}
