/*
 * Collects a stake value, dS, dH and a checkbox flag, builds a LoftPointC from them and hands it
 * to the listener given at construction. In onCreate the layout is set first, then ButterKnife
 * binds the views. The confirm button checks, parses and rounds the three numbers before it calls
 * the listener and closes the dialog.
 */
package com.zentevex.zss.b_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.b_lofting.entity.LoftPointC;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

/**
 * 输入放样点的CSD
 */
public class DialogEnterPointCSD extends BaseDialog2 {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null until then.
     */
    @BindView(R.id.dialog_point_c)
    EditText dialogPointC;
    @BindView(R.id.dialog_point_dS)
    EditText dialogPointDS;
    @BindView(R.id.dialog_point_dH)
    EditText dialogPointDH;
    @BindView(R.id.dialog_point_broken)
    CheckBox dialogPointBroken;
    @BindView(R.id.dialog_enterPoint_cancel)
    Button dialog_enterPointCancel;
    @BindView(R.id.dialog_enterPoint_determine)
    Button dialog_enterPointDetermine;
    /**
     * Receives the finished entity on confirm, before the dialog is dismissed.
     */
    private OnEnterPointDetermineClick listener;

    public DialogEnterPointCSD(Context context, OnEnterPointDetermineClick listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter_point_csd);
        // Touching outside does not close the dialog, so only the two buttons end it.
        setCanceledOnTouchOutside(false);
        initWindow();
        // Must follow setContentView, since the bound views are looked up in the inflated layout.
        ButterKnife.bind(this);
        dialog_enterPointCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog_enterPointDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String c = dialogPointC.getText().toString().trim();
                String dS = dialogPointDS.getText().toString().trim();
                String dH = dialogPointDH.getText().toString().trim();
                // All three fields are required. Whether they are numeric is checked when they are
                // parsed below.
                if (c.isEmpty() || dS.isEmpty() || dH.isEmpty()) {
                    ToastUtil.showMessage("请完善参数。");
                    return;
                }

                // Each value is parsed, then rounded by roundToDefaultDecimals, so trimmed input "
                // 12.5 " becomes 12.5. A parse failure keeps the dialog open, shows the same
                // message as missing input, and never calls the listener.
                LoftPointC entity = new LoftPointC();
                try {
                    entity.setInputStake(NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(c)));
                    entity.setInputDs(NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(dS)));
                    entity.setInputDh(NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(dH)));
                } catch (NumberFormatException e) {
                    ToastUtil.showMessage("请完善参数。");
                    return;
                }
                // The checkbox state is stored through setLong.
                entity.setLong(dialogPointBroken.isChecked());
                // The listener receives a fully filled entity before the dialog is dismissed.
                listener.onItemClick(entity);
                dismiss();
            }
        });
    }

    /**
     * Callback that receives the entered point.
     */
    public interface OnEnterPointDetermineClick {
        void onItemClick(LoftPointC inputC);
    }
}
