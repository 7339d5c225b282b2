/*
 * Shows one section's computed over/under-break figures in a dialog whose text comes from a single
 * formatted string resource. The caller builds it with a result and the column width, then calls
 * showReport. showReport checks that a computed section exists before show leads to onCreate.
 * onCreate reads the section without checking it, so it relies on showReport running first.
 */
package com.zentevex.zss.e_section_scan.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.e_section_scan.entity.DataSection;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;

/**
 * The over/under-break report of one section: design and measured area, over- and under-break
 * area, the points over and under the design with their mean and largest distance, and the point
 * spacing the section was scanned with.
 */
public class ScanReportDialog extends BaseDialog {
    /**
     * Holds the computed section. It may be null, in which case showReport shows an error toast
     * instead of the dialog.
     */
    private final ResultDataCQW result;
    /**
     * Point spacing, shown as the last figure of the report and formatted like the other decimals.
     */
    private final double columnWidth;

    public ScanReportDialog(Context context, ResultDataCQW result, double columnWidth) {
        super(context);
        this.result = result;
        this.columnWidth = columnWidth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_report);
        initWindow();
        // The twelve arguments fill the placeholders of scan_report_text in order: four areas,
        // three point counts, mean and largest over-break distance, mean and largest under-break
        // distance, then the column width. Reordering them here needs the same change in the
        // string resource.
        DataSection s = result.getDataSection();
        ((TextView) findViewById(R.id.scan_report_text)).setText(context.getString(R.string.scan_report_text,
                formatDecimal(s.getDesigned_area()), formatDecimal(s.getMeasured_area()), formatDecimal(s.getOverbreak_area()), formatDecimal(s.getUnderbreak_area()),
                s.getPoint_count(), s.getOverbreak_point_count(), s.getUnderbreak_point_count(),
                formatDecimal(s.getAvg_overbreak_dist()), formatDecimal(s.getMax_overbreak_dist()),
                formatDecimal(s.getAvg_underbreak_dist()), formatDecimal(s.getMax_underbreak_dist()), formatDecimal(columnWidth)));
        // Closing only dismisses, so the dialog keeps its result and can be shown again.
        findViewById(R.id.scan_report_close).setOnClickListener(v -> dismiss());
    }

    /** Shows the report; without a computed result it says so instead. */
    public void showReport() {
        if (result == null || result.getDataSection() == null) {
            ToastUtils.showError(context.getString(R.string.scan_report_none));
            return;
        }
        show();
    }

    /**
     * Every decimal in the report goes through NumberFormatUtils.toDecimalString, so a change of
     * precision there changes the whole report at once.
     */
    private static String formatDecimal(double value) {
        return NumberFormatUtils.toDecimalString(value);
    }
}
