/*
 * Builds its whole layout in code: a title TextView above a vertical container of rows, and the
 * container starts hidden. Tapping the title toggles the container through setUnfoldType.
 * setDatalist rebuilds every row from the given list and wires each row's tap to the stored
 * listener. The listener is read at tap time, so it may be set before or after the data.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A group of settings: a title that folds and unfolds the group, and one row per setting with its
 * name and current value; tapping a row reports the row's position (to open its editor).
 */
public class ParameterSetingView extends LinearLayout {
    private final TextView titleView;
    private final LinearLayout rows;
    /**
     * Read only when a row is tapped, never while rows are built, so it can be set or replaced at
     * any time; while it is null, row taps do nothing.
     */
    private ViewOnItemClick onItemClick;

    public interface ViewOnItemClick {
        void onItemClick(int position);
    }

    /** One setting: its name and its value as shown. */
    public static class NamedValue {
        private final String name;
        private final String value;

        public NamedValue(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /** A number shown plainly (no exponent, no trailing zeros). */
        public NamedValue(String name, double value) {
            // BigDecimal.valueOf goes through Double.toString, so 2.50 shows as 2.5, 1.0E7 as
            // 10000000, and 100.0 as 100 rather than 1E+2; NaN or an infinite value makes
            // BigDecimal throw NumberFormatException.
            this(name, java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString());
        }

        public NamedValue(String name, int value) {
            this(name, String.valueOf(value));
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public ParameterSetingView(Context context) {
        this(context, null);
    }

    public ParameterSetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setPadding(dp(16), dp(12), dp(16), dp(12));
        addView(titleView);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        // Rows start hidden, so a new group shows only its title until it is unfolded.
        rows.setVisibility(GONE);
        addView(rows);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the rows: when they are not VISIBLE they unfold, otherwise they fold.
                setUnfoldType(rows.getVisibility() != VISIBLE);
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** true shows the rows, false folds them under the title. */
    public void setUnfoldType(boolean unfold) {
        rows.setVisibility(unfold ? VISIBLE : GONE);
    }

    public void setViewOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setDatalist(List<NamedValue> values) {
        // The old rows are removed first, so a second call replaces the list instead of appending
        // to it; an empty list leaves only the title.
        rows.removeAllViews();
        for (int i = 0; i < values.size(); i++) {
            // Each row's listener captures its own copy of the index, so it reports the same
            // position that indexes values.
            final int position = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            TextView name = new TextView(getContext());
            name.setText(values.get(i).getName());
            // Zero width with weight 1 gives the name all the space the value leaves, which pushes
            // the value to the right edge.
            row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView value = new TextView(getContext());
            value.setText(values.get(i).getValue());
            value.setGravity(Gravity.END);
            row.addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(position);
                    }
                }
            });
            rows.addView(row);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density and truncates the result, so 16 dp at
        // density 2.75 gives 44 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
