/*
 * Shows one adjusted point in a dialog: its name, an icon for its point type, the adjusted X, Y
 * and H values, and their errors. The PointResultData given to the constructor is read only in
 * onCreate. onCreate inflates the layout, looks up each view and fills it in one pass. Nothing
 * updates the views afterwards, and a tap outside the dialog closes it.
 */
package com.zentevex.zss.f_traverse.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_traverse.entity.PointResultData;

public class PointResultDialog extends BaseDialog {
    private PointResultData pointResult;

    private TextView pointNameText;
    private ImageView pointTypeIcon;
    private TextView adjustXText;
    private TextView adjustYText;
    private TextView adjustHText;
    private TextView errorXText;
    private TextView errorYText;
    private TextView errorHText;

    /**
     * pointResult must be non-null by the time the dialog is created, because onCreate reads it
     * without a check.
     */
    public PointResultDialog(Context context, PointResultData pointResult) {
        super(context);
        this.pointResult = pointResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_point_result);
        setCanceledOnTouchOutside(true);
        pointNameText = findViewById(R.id.point_name_text);
        pointTypeIcon = findViewById(R.id.point_type_icon);
        adjustXText = findViewById(R.id.adjustment_x_text);
        adjustYText = findViewById(R.id.adjustment_y_text);
        adjustHText = findViewById(R.id.adjustment_h_text);
        errorXText = findViewById(R.id.error_x_text);
        errorYText = findViewById(R.id.error_y_text);
        errorHText = findViewById(R.id.error_h_text);

        pointNameText.setText(pointResult.getPointName());
        // Only types 0, 1 and 2 set an icon. Any other value leaves whatever the layout defines
        // for point_type_icon.
        if (pointResult.getPointType() == 0) {
            pointTypeIcon.setImageResource(R.drawable.default_dot_point);
        } else if (pointResult.getPointType() == 1) {
            pointTypeIcon.setImageResource(R.drawable.default_circle_dot_point);
        } else if (pointResult.getPointType() == 2) {
            pointTypeIcon.setImageResource(R.drawable.default_line_point);
        }
        // Appending an empty string turns each value into its default string form, with no
        // rounding or unit.
        adjustXText.setText(pointResult.getAdjustmentX()+"");
        adjustYText.setText(pointResult.getAdjustmentY()+"");
        adjustHText.setText(pointResult.getAdjustmentH()+"");
        errorXText.setText(pointResult.getErrorX()+"");
        errorYText.setText(pointResult.getErrorY()+"");
        errorHText.setText(pointResult.getErrorH()+"");
    }
}
