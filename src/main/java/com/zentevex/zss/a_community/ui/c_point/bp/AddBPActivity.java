/*
 * Screen for creating a base point, or for editing one passed in through the Intent. In onCreate,
 * initData closes the screen when DatabaseManager reports no project, loads all points for the
 * copy dialog, and reads operateType (0 new, 1 edit) and the BasePoint extra named bp, filling the
 * form in edit mode. Clicks go through myOnClickListener to close the screen, open the copy
 * dialog, or run savePoint. In new mode the screen stays open after each save and prepares the
 * next entry; in edit mode it closes after a successful save.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogSinglePointList;

import java.util.ArrayList;
import java.util.List;

public class AddBPActivity extends BaseActivity {

    @BindView(R.id.add_bp_back_iv)
    ImageView addBPBackIV;
    @BindView(R.id.add_bp_operate_type)
    TextView addBPoperateType;
    @BindView(R.id.add_bp_name)
    EditText addBPName;
    @BindView(R.id.add_bp_x)
    EditText addBPX;
    @BindView(R.id.add_bp_y)
    EditText addBPY;
    @BindView(R.id.add_bp_h)
    EditText addBPH;
    @BindView(R.id.add_bp_comment)
    EditText addBPComment;
    @BindView(R.id.add_bp_copy_point)
    Button addBPCopyPoint;
    @BindView(R.id.add_bp_submit_new)
    Button addBPSubmitNew;


    /**
     * Set only from the bp extra. In edit mode its id, uuid, create time and measure state are
     * copied into the point being saved.
     */
    private BasePoint editingPoint;//正在编辑基准点实体类
    /**
     * 0 creates and 1 edits; any other value from the Intent makes savePoint show an error without
     * saving.
     */
    private int operateType = 0;// 默认是新建
    /**
     * The name last chosen in the copy dialog, handed back to the dialog each time it is shown.
     */
    private String selectedPointName = "";// 被选择的点的名称
    private PointDao pointDao;
    /**
     * The copy dialog's position is used as an index into this list, so the names shown are built
     * from it in the same order.
     */
    private List<Point> copyablePoints; // 可复制的点列表

    @OnClick({R.id.add_bp_back_iv, R.id.add_bp_copy_point, R.id.add_bp_submit_new})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_bp_back_iv:
                close();
                break;
            case R.id.add_bp_copy_point:
                showCopyPointDialog();
                break;
            case R.id.add_bp_submit_new:
                savePoint();
                break;
        }
    }

    private void savePoint() {
        String name = addBPName.getText().toString().trim();
        String x = addBPX.getText().toString().trim();
        String y = addBPY.getText().toString().trim();
        String h = addBPH.getText().toString().trim();
        String comment = addBPComment.getText().toString().trim();


        // Name and all three coordinates are required, but the comment may be empty. The values
        // are trimmed first, so spaces alone count as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(h)) {
            ToastUtils.showError(R.string.tips_blank_input);
            return;
        }

        BasePoint point = new BasePoint();
        // A new BasePoint is built on every save, so in edit mode the stored identity and state
        // fields are carried over from editingPoint to keep them on the saved record.
        if (operateType == 1 && editingPoint != null) {//编辑模式
            point.setId(editingPoint.getId());
            point.setUuid(editingPoint.getUuid());
            point.setCreateTime(editingPoint.getCreateTime());
            point.setMeasureState(editingPoint.getMeasureState());
        }
        point.setBpName(name);
        point.setBpX(NumberFormatUtils.parseToDefaultDecimals(x));
        point.setBpY(NumberFormatUtils.parseToDefaultDecimals(y));
        point.setBpH(NumberFormatUtils.parseToDefaultDecimals(h));
        point.setComment(comment);

        if (pointDao == null) {
            pointDao = new PointDao();
        }

        if (operateType == 0) {//新增
            //查询保存
            BasePoint basePoint = pointDao.findBasePointByName(name);
            if (basePoint != null) {
                point.setId(basePoint.getId());
                point.setUuid(basePoint.getUuid());
            }
            point.setUploadState(0);
            // Upload and measure state both start at 0 for a new save, even when an existing
            // point's id was reused.
            point.setMeasureState(0);
            if (pointDao.saveBasePoint(point)) {
                ToastUtils.showSuccess(getString(R.string.tips_point)+name+getString(R.string.save_done));
                // The name advances through NumberFormatUtils.incrementSerial and the point list
                // is reloaded, so the next entry and the copy dialog both see the point just
                // saved. The comment field is kept.
                addBPName.setText(NumberFormatUtils.incrementSerial(name));
                copyablePoints = pointDao.getAllPoints();
                clearCoordinateInputs();
            } else {
                ToastUtils.showError(R.string.tips_bp_save_failed);
            }
        } else if (operateType == 1) {//编辑更改
            // An edit keeps the measure state copied from editingPoint but resets the upload state
            // to 0.
            point.setUploadState(0);
            if (pointDao.saveBasePoint(point)) {
                ToastUtils.showSuccess(getString(R.string.tips_point)+name+getString(R.string.have_edit_done));
                close();
            } else {
                ToastUtils.showError(R.string.tips_bp_edit_failed);
            }
        } else {
            ToastUtils.showError(R.string.tips_bp_error_type);
        }
    }

    private void showCopyPointDialog() {
        if (copyablePoints == null || copyablePoints.isEmpty()) {
            ToastUtils.showError(R.string.tips_cp_empty);
            return;
        }
        List<String> names = new ArrayList<>();
        for (Point p : copyablePoints) {
            names.add(p.getPointName());
        }
        DialogSinglePointList dialog = new DialogSinglePointList<>(this, names, getString(R.string.title_select_cp));
        dialog.showWithData(selectedPointName);
        dialog.setOnMenuItemClickListener(new DialogSinglePointList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int postion, String extra) {
                // postion indexes copyablePoints directly. This lines up because names was built
                // from that list in the same order, and the list is replaced only after a save.
                Point point = copyablePoints.get(postion);
                selectedPointName = point.getPointName();
                // Only the coordinates are copied; the typed name and comment stay as they are.
                addBPX.setText(String.valueOf(point.getPointX()));
                addBPY.setText(String.valueOf(point.getPointY()));
                addBPH.setText(String.valueOf(point.getPointH()));
            }
        });
    }

    private void clearCoordinateInputs() {
        addBPX.setText("");
        addBPY.setText("");
        addBPH.setText("");
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    //初始化数据
    private void initData() {
        pointDao = new PointDao();

        // Without an open project, the screen closes before any point is loaded or field filled.
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.tips_review_0);
            close();
            return;
        }

        copyablePoints = pointDao.getAllPoints();
        operateType = getIntent().getIntExtra("operateType", 0);
        editingPoint = (BasePoint) getIntent().getSerializableExtra("bp");
        //operateType=0表示新建，operateType = 1表示编辑更改
        if (operateType == 1 && editingPoint != null) {
            // Coordinates are shown in Java's default double-to-string form, so a stored 100
            // appears as 100.0.
            addBPName.setText(editingPoint.getBpName());
            addBPX.setText(editingPoint.getBpX() + "");
            addBPY.setText(editingPoint.getBpY() + "");
            addBPH.setText(editingPoint.getBpH() + "");
            addBPComment.setText(editingPoint.getComment());

            addBPSubmitNew.setText(getString(R.string.title_bp_edit));
            addBPoperateType.setText(R.string.edit_bp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bp;
    }

}
