/*
 * Form for adding or editing one AlignmentXYNode, which holds a name, X/Y coordinates, a radius
 * and curve lengths and radii, for an alignment passed in through the intent. onCreate calls
 * initData, which reads the mode, the alignment and, when editing, the node. It then creates the
 * DesignDao and calls fillInputs to fill the fields and decide whether the curve section is shown.
 * Both submit buttons lead to saveNode, which validates and parses the fields, stores the node,
 * updates the alignment's upload state, and then either prepares the form for the next node or
 * closes. fillInputs and saveNode share lengthHidden: while the section is hidden, every curve
 * value is saved as 0.0.
 */
package com.zentevex.zss.b_design.ui.alignment;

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
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.List;

public class AddFlatNodeActivity extends BaseActivity {
    @BindView(R.id.addFlatNodeBackIV)
    ImageView addFlatNodeBackIV;
    @BindView(R.id.addFlatNodeTitle)
    TextView addFlatNodeTitle;
    @BindView(R.id.addFlatNodePointName)
    EditText addFlatNodePointName;
    @BindView(R.id.addFlatNodeX)
    EditText addFlatNodeX;
    @BindView(R.id.addFlatNodeY)
    EditText addFlatNodeY;
    @BindView(R.id.addFlatNodeLengthLayout)
    LinearLayout addFlatNodeLengthLayout;
    @BindView(R.id.addFlatNodeFirstLength)
    EditText addFlatNodeFirstLength;
    @BindView(R.id.addFlatNodeRadius)
    EditText addFlatNodeRadius;
    @BindView(R.id.addFlatNodeSecondLength)
    EditText addFlatNodeSecondLength;
    @BindView(R.id.addFlatNodeFirstRadius)
    EditText addFlatNodeFirstRadius;
    @BindView(R.id.addFlatNodeSecondRadius)
    EditText addFlatNodeSecondRadius;
    @BindView(R.id.addFlatNodeSubmitNext)
    Button addFlatNodeSubmitNext;
    @BindView(R.id.addFlatNodeSubmitOver)
    Button addFlatNodeSubmitOver;

    /**
     * Created in initData only after the intent checks pass; fillInputs and saveNode both read and
     * write nodes through it.
     */
    private DesignDao dataManager;

    /**
     * 1 means edit the node passed in the intent; 0, the default, means add a new node. fillInputs
     * tests for 1 while saveNode tests for 0.
     */
    private int workType = 0;
    /**
     * Set only in edit mode; saveNode overwrites its fields and saves the same object, so its
     * serial number and alignment id stay as they were.
     */
    private AlignmentXYNode alignmentXYNode;
    private Alignment alignment;
    /**
     * Set by fillInputs; when true, saveNode ignores the five curve fields and stores 0.0 for each
     * of them.
     */
    private boolean lengthHidden = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_flat_node;
    }

    @Override
    public void initViews() {

    }

    /**
     * saveType 0 keeps the screen open for another node; 1 closes it after the save.
     */
    @OnClick({R.id.addFlatNodeBackIV, R.id.addFlatNodeSubmitNext, R.id.addFlatNodeSubmitOver})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.addFlatNodeBackIV://返回
                close();
                break;
            case R.id.addFlatNodeSubmitNext://继续新增
                saveNode(0);
                break;
            case R.id.addFlatNodeSubmitOver://完成新增
                saveNode(1);
                break;
        }
    }

    /**
     * 清空输入内容
     */
    private void clearInputs() {
        // The point name field is left alone, so the incremented name that saveNode writes just
        // before calling this survives.
        addFlatNodeX.setText("");
        addFlatNodeY.setText("");
        addFlatNodeFirstLength.setText("");
        addFlatNodeRadius.setText("");
        addFlatNodeSecondLength.setText("");
        addFlatNodeFirstRadius.setText("");
        addFlatNodeSecondRadius.setText("");
    }

    /**
     * 填充输入内容
     */
    private void fillInputs() {
        // Edit mode copies every stored value back into the fields; a node with serial number 0 is
        // the first one and gets its curve section hidden.
        if (workType == 1) {
            addFlatNodePointName.setText(alignmentXYNode.getIntersection_point());
            addFlatNodeX.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getCoordinate_x()));
            addFlatNodeY.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getCoordinate_y()));
            addFlatNodeFirstLength.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getFirst_curve_length()));
            addFlatNodeRadius.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getRadius()));
            addFlatNodeSecondLength.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getSecond_curve_length()));
            addFlatNodeFirstRadius.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getFirst_curve_radius()));
            addFlatNodeSecondRadius.setText(NumberFormatUtils.toDecimalString(alignmentXYNode.getSecond_curve_radius()));
            if (alignmentXYNode.getSerial_number() == 0) {
                addFlatNodeLengthLayout.setVisibility(View.GONE);
                lengthHidden = true;
            } else {
                addFlatNodeLengthLayout.setVisibility(View.VISIBLE);
                lengthHidden = false;
            }
        } else {
            // Add mode uses the same empty-list test as saveNode's serial numbering: no nodes yet
            // means the new one will get serial 0, so its curve section is hidden as well.
            List<AlignmentXYNode> nodeList = dataManager.getAlignmentXyNodes(alignment.getUuid());
            if (nodeList == null || nodeList.isEmpty()) {//第一个节点不显示输入第一段待选线元长度
                addFlatNodeLengthLayout.setVisibility(View.GONE);
                lengthHidden = true;
            } else {
                addFlatNodeLengthLayout.setVisibility(View.VISIBLE);
                lengthHidden = false;
            }
        }
    }

    /**
     * 保存线元
     */
    private void saveNode(int saveType) {
        String name = addFlatNodePointName.getText().toString().trim();
        String x = addFlatNodeX.getText().toString().trim();
        String y = addFlatNodeY.getText().toString().trim();
        String firstLength = addFlatNodeFirstLength.getText().toString().trim();
        String radius = addFlatNodeRadius.getText().toString().trim();
        String secondLength = addFlatNodeSecondLength.getText().toString().trim();
        String firstRadius = addFlatNodeFirstRadius.getText().toString().trim();
        String secondRadius = addFlatNodeSecondRadius.getText().toString().trim();

        // Only name, X and Y are required; every field was trimmed, so input made only of
        // whitespace counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            ToastUtils.showError("请先完善线元数据信息");
            return;
        }

        double x_ = NumberFormatUtils.parseToDefaultDecimals(x);
        double y_ = NumberFormatUtils.parseToDefaultDecimals(y);
        double firstLength_ = 0.0, radius_ = 0.0, secondLength_ = 0.0, firstRadius_ = 0.0, secondRadius_ = 0.0;
        if (!lengthHidden) {
            // Each optional field that fails isNumber, an empty one included, becomes 0.0; the two
            // lengths and the main radius go through parseToDefaultDecimals, while the two curve
            // radii use Double.parseDouble.
            firstLength_ = NumberUtils.isNumber(firstLength) ? NumberFormatUtils.parseToDefaultDecimals(firstLength) : 0.0;
            radius_ = NumberUtils.isNumber(radius) ? NumberFormatUtils.parseToDefaultDecimals(radius) : 0.0;
            secondLength_ = NumberUtils.isNumber(secondLength) ? NumberFormatUtils.parseToDefaultDecimals(secondLength) : 0.0;
            firstRadius_ = NumberUtils.isNumber(firstRadius) ? Double.parseDouble(firstRadius) : 0.0;
            secondRadius_ = NumberUtils.isNumber(secondRadius) ? Double.parseDouble(secondRadius) : 0.0;
        }

        if (workType == 0) {
            AlignmentXYNode alignmentXYNode_ = new AlignmentXYNode();
            alignmentXYNode_.setAlignment_id(alignment.getUuid());
            alignmentXYNode_.setIntersection_point(name);
            alignmentXYNode_.setCoordinate_x(x_);
            alignmentXYNode_.setCoordinate_y(y_);
            alignmentXYNode_.setFirst_curve_length(firstLength_);
            alignmentXYNode_.setRadius(radius_);
            alignmentXYNode_.setSecond_curve_length(secondLength_);
            alignmentXYNode_.setFirst_curve_radius(firstRadius_);
            alignmentXYNode_.setSecond_curve_radius(secondRadius_);
            // The serial number follows the last node in the returned list: if that node has
            // serial 4, the new one gets 5; a null or empty list gives 0.
            List<AlignmentXYNode> nodeList = dataManager.getAlignmentXyNodes(alignment.getUuid());
            if (nodeList == null || nodeList.isEmpty()) {
                alignmentXYNode_.setSerial_number(0);
            } else {
                alignmentXYNode_.setSerial_number(nodeList.get(nodeList.size() - 1).getSerial_number() + 1);
            }
            dataManager.saveAlignmentXyNode(alignment, alignmentXYNode_);
            ToastUtils.showSuccess("添加成功");
        } else {
            // Edit mode updates the node from the intent in place and saves it again; its
            // alignment id and serial number are not touched.
            alignmentXYNode.setIntersection_point(name);
            alignmentXYNode.setCoordinate_x(x_);
            alignmentXYNode.setCoordinate_y(y_);
            alignmentXYNode.setFirst_curve_length(firstLength_);
            alignmentXYNode.setRadius(radius_);
            alignmentXYNode.setSecond_curve_length(secondLength_);
            alignmentXYNode.setFirst_curve_radius(firstRadius_);
            alignmentXYNode.setSecond_curve_radius(secondRadius_);
            dataManager.saveAlignmentXyNode(alignment, alignmentXYNode);
            ToastUtils.showSuccess("修改成功");
        }

        // After either kind of save, an alignment whose upload state is non-zero is set to state 2
        // and stored again; state 0 is left as it is.
        if (alignment.getUploadState() != 0) {
            alignment.setUploadState(2);
            dataManager.saveAlignment(alignment);
        }

        if (saveType == 0) {//保存成功，继续新增
            // The next name is derived from the one just saved by incrementSerial. fillInputs then
            // runs again, so after the first node is added the curve section becomes visible for
            // the second.
            addFlatNodePointName.setText(NumberFormatUtils.incrementSerial(name));
            clearInputs();
            fillInputs();
        } else {//保存成功，完成新增，关闭界面
            close();
        }
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        // Defaults to 0, the add mode, when the extra is absent.
        workType = getIntent().getIntExtra("workType", 0);

        alignment = (Alignment) getIntent().getSerializableExtra("alignment");
        // Without an alignment there is nothing to attach nodes to, so the activity ends before
        // dataManager is created.
        if (alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            finish();
            return;
        }

        if (workType == 1) {
            alignmentXYNode = (AlignmentXYNode) getIntent().getSerializableExtra("alignmentXYNode");
            if (alignmentXYNode == null) {
                ToastUtils.showError("平曲线信息获取错误，请重试");
                finish();
                return;
            }
            // Edit mode hides the continue button, so saveNode(1) is the only save reachable here
            // and the screen closes after it.
            addFlatNodeTitle.setText("修改平曲线线元");
            addFlatNodeSubmitNext.setVisibility(View.GONE);
        }

        // Must exist before fillInputs, whose add branch lists the alignment's nodes through it.
        dataManager = new DesignDao();
        fillInputs();
    }
}
