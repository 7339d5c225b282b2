/*
 * Edits one intersection point of an alignment in a form and saves it through DesignDao. onCreate
 * binds the fields and then takes one of two paths. In mode 1 it fills them from the given point;
 * in mode 0 it checks the stored points to decide whether the curve fields apply. saveNode checks
 * the name and coordinates, copies the form into the point, numbers a new point after the last
 * stored one and saves it. If the alignment's upload state is not 0, it also marks the alignment 2
 * and saves it. It then readies the form for the next point or closes, and refreshes the alignment
 * screen and its plan fragment through their static instances. setAlignment, and in mode 1
 * setNode, must be called before the dialog is shown, because onCreate reads them.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.alignment.FlatFragment;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.List;

/**
 * Adds (mode 0) or edits (mode 1) one intersection point of an alignment entered by the
 * intersection method: name, X/Y and, after the first point, the curve at it (entry transition
 * length, radius, exit transition length and the start radii of partial transitions). Saving goes
 * through DesignDao.saveAlignmentXyNode, which rebuilds the plan elements from the points.
 */
public class FlatLineDialog extends BaseDialog2 {
    private final int mode;
    private Alignment alignment;
    private AlignmentXYNode node;
    /**
     * Created in onCreate, so nothing that reads stored points may run before the dialog is shown.
     */
    private DesignDao dataManager;
    /** The first point carries no curve: its curve fields are hidden and saved as 0. */
    private boolean lengthHidden;

    private TextView titleText;
    private EditText nameInput, xInput, yInput, firstLengthInput, radiusInput, secondLengthInput,
            firstRadiusInput, secondRadiusInput;

    public FlatLineDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setNode(AlignmentXYNode node) {
        this.node = node;
    }

    public void showDialog() {
        super.show();
    }

    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_flat_node);
        titleText = findViewById(R.id.addFlatNodeTitle);
        nameInput = findViewById(R.id.addFlatNodePointName);
        xInput = findViewById(R.id.addFlatNodeX);
        yInput = findViewById(R.id.addFlatNodeY);
        firstLengthInput = findViewById(R.id.addFlatNodeFirstLength);
        radiusInput = findViewById(R.id.addFlatNodeRadius);
        secondLengthInput = findViewById(R.id.addFlatNodeSecondLength);
        firstRadiusInput = findViewById(R.id.addFlatNodeFirstRadius);
        secondRadiusInput = findViewById(R.id.addFlatNodeSecondRadius);
        findViewById(R.id.addFlatNodeBackIV).setOnClickListener(v -> dismissDialog());
        findViewById(R.id.addFlatNodeSubmitNext).setOnClickListener(v -> saveNode(0));
        findViewById(R.id.addFlatNodeSubmitOver).setOnClickListener(v -> saveNode(1));
        dataManager = new DesignDao();
        if (mode == 1) {
            titleText.setText("修改交点");
            // Editing offers only save-and-close, so the next-point button is hidden.
            findViewById(R.id.addFlatNodeSubmitNext).setVisibility(View.GONE);
            nameInput.setText(node.getIntersection_point());
            xInput.setText(NumberFormatUtils.toDecimalString(node.getCoordinate_x()));
            yInput.setText(NumberFormatUtils.toDecimalString(node.getCoordinate_y()));
            firstLengthInput.setText(NumberFormatUtils.toDecimalString(node.getFirst_curve_length()));
            radiusInput.setText(NumberFormatUtils.toDecimalString(node.getRadius()));
            secondLengthInput.setText(NumberFormatUtils.toDecimalString(node.getSecond_curve_length()));
            firstRadiusInput.setText(NumberFormatUtils.toDecimalString(node.getFirst_curve_radius()));
            secondRadiusInput.setText(NumberFormatUtils.toDecimalString(node.getSecond_curve_radius()));
            // The curve fields show for every point except the one with serial number 0, the first
            // point.
            showCurveInputs(node.getSerial_number() != 0);
        } else {
            showNextInputs();
        }
    }

    private void showNextInputs() {
        // Curve fields appear once the alignment has at least one stored point; with none, the new
        // point will be the first and gets no curve.
        List<AlignmentXYNode> nodes = dataManager.getAlignmentXyNodes(alignment.getUuid());
        showCurveInputs(nodes != null && !nodes.isEmpty());
    }

    private void showCurveInputs(boolean shown) {
        lengthHidden = !shown;
        int visibility = shown ? View.VISIBLE : View.GONE;
        findViewById(R.id.addFlatNodeLengthLayout).setVisibility(visibility);
        firstLengthInput.setVisibility(visibility);
        radiusInput.setVisibility(visibility);
        secondLengthInput.setVisibility(visibility);
        firstRadiusInput.setVisibility(visibility);
        secondRadiusInput.setVisibility(visibility);
    }

    /**
     * Unlike X and Y, curve values may be left blank or invalid; they then count as 0.0.
     */
    private static double parse(String text) {
        return NumberUtils.isNumber(text) ? NumberFormatUtils.parseToDefaultDecimals(text) : 0.0;
    }

    /** @param saveType 0 clears the form for the next point, otherwise closes */
    private void saveNode(int saveType) {
        String name = nameInput.getText().toString().trim();
        String x = xInput.getText().toString().trim();
        String y = yInput.getText().toString().trim();
        // Name, X and Y must be present and numeric; the curve values are optional.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(x) || TextUtils.isEmpty(y)
                || !NumberUtils.isNumber(x) || !NumberUtils.isNumber(y)) {
            ToastUtils.showError("请先完善线元数据信息");
            return;
        }
        AlignmentXYNode target = mode == 1 ? node : new AlignmentXYNode();
        if (mode == 0) {
            target.setAlignment_id(alignment.getUuid());
            List<AlignmentXYNode> nodes = dataManager.getAlignmentXyNodes(alignment.getUuid());
            // A new point takes the last stored point's serial number plus one, so stored serials
            // 0, 1, 2 give 3 and an empty alignment gives 0. This relies on getAlignmentXyNodes
            // returning the highest serial last; an edited point keeps its serial.
            target.setSerial_number(nodes == null || nodes.isEmpty() ? 0
                    : nodes.get(nodes.size() - 1).getSerial_number() + 1);
        }
        target.setIntersection_point(name);
        target.setCoordinate_x(NumberFormatUtils.parseToDefaultDecimals(x));
        target.setCoordinate_y(NumberFormatUtils.parseToDefaultDecimals(y));
        target.setFirst_curve_length(lengthHidden ? 0.0 : parse(firstLengthInput.getText().toString().trim()));
        target.setRadius(lengthHidden ? 0.0 : parse(radiusInput.getText().toString().trim()));
        target.setSecond_curve_length(lengthHidden ? 0.0 : parse(secondLengthInput.getText().toString().trim()));
        target.setFirst_curve_radius(lengthHidden ? 0.0 : parse(firstRadiusInput.getText().toString().trim()));
        target.setSecond_curve_radius(lengthHidden ? 0.0 : parse(secondRadiusInput.getText().toString().trim()));
        dataManager.saveAlignmentXyNode(alignment, target);
        ToastUtils.showSuccess(mode == 0 ? "添加成功" : "修改成功");
        // Upload state 0 is left as it is; any other becomes 2 and the alignment is saved again,
        // so adding or editing a point also changes the alignment's state.
        if (alignment.getUploadState() != 0) {
            alignment.setUploadState(2);
            dataManager.saveAlignment(alignment);
        }
        if (saveType == 0) {
            // For the next point the name is advanced with incrementSerial and the other fields
            // are emptied. showNextInputs then runs again, so once the first point is saved the
            // curve fields appear for the second.
            nameInput.setText(NumberFormatUtils.incrementSerial(name));
            xInput.setText("");
            yInput.setText("");
            firstLengthInput.setText("");
            radiusInput.setText("");
            secondLengthInput.setText("");
            firstRadiusInput.setText("");
            secondRadiusInput.setText("");
            showNextInputs();
        } else {
            dismissDialog();
        }
        // Both screens are refreshed after either outcome, through static instances that must be
        // set while this dialog is open.
        AlignmentActivity.instance.refreshFragments();
        FlatFragment.instance.refresh();
    }
}
