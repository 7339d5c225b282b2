/*
 * Shows one scanned point as a dialog. The constructor stores the point and three caller-supplied
 * click listeners. onCreate inflates the layout, wires the clear, turn and measure buttons to
 * those listeners and the close button to dismiss, then fills the text from the stored point.
 * update may be called before or after the dialog is created: the text is redrawn at once only
 * when the views exist, and otherwise onCreate shows the latest point.
 */
package com.zentevex.zss.e_section_scan.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.e_section_scan.entity.other.OnePointAllInfo;

/**
 * One scanned point of a section: its design and measured stake, offset, height and coordinates,
 * the stake difference and its over/under-break, with the actions on it: clear its measurement,
 * turn the instrument to it, measure it again.
 */
public class OnePointDialog extends BaseDialog {
    /**
     * Not final, because update replaces it and onCreate must show the newest point.
     */
    private OnePointAllInfo info;
    private final View.OnClickListener clearListener;
    private final View.OnClickListener turnListener;
    private final View.OnClickListener measureListener;
    private TextView titleTV;
    private TextView infoTV;

    public OnePointDialog(Context context, OnePointAllInfo info, View.OnClickListener clearListener,
                          View.OnClickListener turnListener, View.OnClickListener measureListener) {
        super(context);
        this.info = info;
        this.clearListener = clearListener;
        this.turnListener = turnListener;
        this.measureListener = measureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_one_point);
        initWindow();
        titleTV = findViewById(R.id.scan_one_point_title);
        infoTV = findViewById(R.id.scan_one_point_info);
        findViewById(R.id.scan_one_point_clear).setOnClickListener(clearListener);
        findViewById(R.id.scan_one_point_turn).setOnClickListener(turnListener);
        findViewById(R.id.scan_one_point_measure).setOnClickListener(measureListener);
        findViewById(R.id.scan_one_point_close).setOnClickListener(v -> dismiss());
        show(info);
    }

    public void update(OnePointAllInfo info) {
        this.info = info;
        // infoTV is null until onCreate has run; before that the new info is only stored.
        if (infoTV != null) {
            show(info);
        }
    }

    public void showDialog() {
        show();
    }

    private void show(OnePointAllInfo info) {
        // A null point leaves the title and text as they were.
        if (info == null) {
            return;
        }
        titleTV.setText(info.getScanPointName());
        // Flag 1 reads as over-break, 0 as under-break, and every other value as within limits.
        String flag = info.getOver_underbreak_flg() == 1 ? context.getString(R.string.scan_flag_over)
                : info.getOver_underbreak_flg() == 0 ? context.getString(R.string.scan_flag_under)
                : context.getString(R.string.scan_flag_within);
        // The fifteen values fill the placeholders of scan_one_point_info in this order, so the
        // order here must match that string resource.
        infoTV.setText(context.getString(R.string.scan_one_point_info,
                formatDecimal(info.getDesignMileage()), formatDecimal(info.getMeasureMileage()), formatDecimal(info.getMileageError()),
                formatDecimal(info.getDesignAngleOffset()), formatDecimal(info.getMeasureOffset()),
                formatDecimal(info.getDesignHeightDiff()), formatDecimal(info.getMeasureHeightDiff()),
                formatDecimal(info.getDesignX()), formatDecimal(info.getDesignY()), formatDecimal(info.getDesignH()),
                formatDecimal(info.getMeasureX()), formatDecimal(info.getMeasureY()), formatDecimal(info.getMeasureH()),
                formatDecimal(info.getDelta()), flag));
    }

    private static String formatDecimal(double value) {
        return NumberFormatUtils.toDecimalString(value);
    }
}
