/*
 * Builds a dialog that turns the reserve list given at construction into one text row per reserve
 * and shows them in a ListView, closing when the close button is tapped. The rows are built once
 * in onCreate, in the list's order, so the list is read when the dialog is first shown and not
 * re-read on later shows.
 */
package com.zentevex.zss.b_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminds the user of the tunnel reserves (pre-set openings, niches) near the stake being
 * measured: one row per reserve with its name, stake, reserve amount, distance and comment.
 */
public class TunnelReserveDialog extends BaseDialog {
    /**
     * Held by reference from the caller; null is allowed and gives an empty list.
     */
    private final List<TunnelReserve> reserves;

    public TunnelReserveDialog(Context context, List<TunnelReserve> reserves) {
        super(context);
        this.reserves = reserves;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tunnel_reserve);
        initWindow();
        // Plain strings feed the platform's single-text-line row layout, so all fields of a
        // reserve are joined into one line.
        List<String> rows = new ArrayList<>();
        if (reserves != null) {
            for (TunnelReserve reserve : reserves) {
                // Fields are separated by two spaces with labels for mileage, reserve amount and
                // distance, each number formatted the same way. A null comment adds nothing
                // instead of the text "null".
                rows.add(reserve.getReserveName()
                        + "  里程:" + NumberFormatUtils.formatDefaultDecimals(reserve.getReserveStake())
                        + "  预留:" + NumberFormatUtils.formatDefaultDecimals(reserve.getReserveSet())
                        + "  距离:" + NumberFormatUtils.formatDefaultDecimals(reserve.getDistance())
                        + (reserve.getComment() == null ? "" : "  " + reserve.getComment()));
            }
        }
        ((ListView) findViewById(R.id.tunnel_reserve_list)).setAdapter(
                new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.tunnel_reserve_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Calling show() is what triggers onCreate on the first showing, so the rows exist before the
     * dialog is visible.
     */
    public void showDialog() {
        show();
    }
}
