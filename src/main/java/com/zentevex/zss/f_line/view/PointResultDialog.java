/*
 * Shows one point's adjusted X, Y and H values and their errors, together with the point's name
 * and a type icon, in a dialog that closes when the user touches outside it. The result passed to
 * the constructor is read once in onCreate. It must be non-null by then, and changes made to it
 * afterwards are not shown.
 */
package com.zentevex.zss.f_line.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_line.entity.TResultData;

/**
 * <pre>
 *     Description: 单点结果查看对话框
 * </pre>
 */
public class PointResultDialog extends BaseDialog {

    private TextView nameText;
    private ImageView typeIcon;

    private TextView adjustXText;
    private TextView adjustYText;
    private TextView adjustHText;
    private TextView errorXText;
    private TextView errorYText;
    private TextView errorHText;

    private TResultData result;

    public PointResultDialog(Context context, TResultData result) {
        super(context);
        this.result = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_point_result);
        setCanceledOnTouchOutside(true);

        nameText = findViewById(R.id.tv_name);
        typeIcon = findViewById(R.id.iv_icon);

        adjustXText = findViewById(R.id.tv_x);
        adjustYText = findViewById(R.id.tv_y);
        adjustHText = findViewById(R.id.tv_h);
        errorXText = findViewById(R.id.tv_error_x);
        errorYText = findViewById(R.id.tv_error_y);
        errorHText = findViewById(R.id.tv_error_h);

        nameText.setText(result.getPointName());
        // Point types 0, 1 and 2 select three different map icons; any other type leaves the image
        // defined in the layout.
        if (result.getPointType() == 0) {
            typeIcon.setImageResource(R.mipmap.icon_a_map_point);
        } else if (result.getPointType() == 1) {
            typeIcon.setImageResource(R.mipmap.icon_a_map_keypoint);
        } else if (result.getPointType() == 2) {
            typeIcon.setImageResource(R.mipmap.icon_a_map_mrt);
        }
        // Appending an empty string turns each value into its default string form, with no
        // rounding and no fixed number of decimal places.
        adjustXText.setText(result.getAdjustmentX() + "");
        adjustYText.setText(result.getAdjustmentY() + "");
        adjustHText.setText(result.getAdjustmentH() + "");
        errorXText.setText(result.getErrorX() + "");
        errorYText.setText(result.getErrorY() + "");
        errorHText.setText(result.getErrorH() + "");
    }
}
