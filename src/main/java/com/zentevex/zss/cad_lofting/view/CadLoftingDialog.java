/*
 * A bottom sheet dialog for one measured point that shows the point's X and Y. Its buttons report
 * an operation code, together with the current point, to a listener the caller sets. updateData
 * can replace the point later and also fills the actual and change lines. The listener always
 * receives whichever point was set last.
 */
package com.zentevex.zss.cad_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

public class CadLoftingDialog extends BaseDialog {
    @BindView(R.id.TurnToBT)
    Button TurnToBT;
    @BindView(R.id.MeasureBut)
    Button MeasureBut;
    @BindView(R.id.RecordBut)
    Button RecordBut;
    @BindView(R.id.dialog_lofting_X)
    TextView dialog_lofting_X;
    @BindView(R.id.dialog_lofting_Y)
    TextView dialog_lofting_Y;
    @BindView(R.id.dialog_lofting_Z)
    TextView dialog_lofting_Z;
    @BindView(R.id.resultActualX)
    TextView resultActualX;
    @BindView(R.id.resultActualY)
    TextView resultActualY;
    @BindView(R.id.resultActualZ)
    TextView resultActualZ;
    @BindView(R.id.changeX)
    TextView changeX;
    @BindView(R.id.changeY)
    TextView changeY;
    @BindView(R.id.changeZ)
    TextView changeZ;
    private Context context;
    /**
     * Replaced by updateData; onButton reads it at click time, not at creation.
     */
    MeasurePointResult measurePoint;

    /**
     * May stay null, in which case the buttons do nothing.
     */
    OnButItemClick itemClickListener;

    public CadLoftingDialog(Context context, MeasurePointResult measurePoint) {
        super(context);
        this.context = context;
        this.measurePoint = measurePoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cad_lofting);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // This dimAmount is written after setDimAmount(0.5f) and setAttributes applies it, so
            // the window ends up with no dimming behind it.
            layoutParams.dimAmount = 0.0f;
            dialogWindow.setAttributes(layoutParams);
        }

        // Only the X and Y lines are filled at creation. The actual and change lines keep their
        // layout text until updateData runs.
        dialog_lofting_X.setText("X:" + measurePoint.getSpX());
        dialog_lofting_Y.setText("Y:" + measurePoint.getSpY());

        // The operation codes of the presenter: 0 turns to the point, 1 measures, 3 records it.
        TurnToBT.setOnClickListener(v -> onButton(0));
        MeasureBut.setOnClickListener(v -> onButton(1));
        RecordBut.setOnClickListener(v -> onButton(3));

    }

    /**
     * Call only after the dialog has been created, because the text views are bound in onCreate
     * and are null before that.
     */
    public void updateData(MeasurePointResult newPoint) {
        this.measurePoint = newPoint;
        dialog_lofting_X.setText("X:" + measurePoint.getSpX());
        dialog_lofting_Y.setText("Y:" + measurePoint.getSpY());
        resultActualX.setText("X:" + measurePoint.getResultActualX());
        resultActualY.setText("Y:" + measurePoint.getResultActualY());
        changeX.setText("X:" + measurePoint.getChangeX());
        changeY.setText("Y:" + measurePoint.getChangeY());
    }


    private void onButton(int type) {
        if (itemClickListener != null) {
            itemClickListener.onTtemClick(type, measurePoint);
        }
    }

    public void setItemClickListener(OnButItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnButItemClick {
        void onTtemClick(int type, MeasurePointResult result);
    }
}
