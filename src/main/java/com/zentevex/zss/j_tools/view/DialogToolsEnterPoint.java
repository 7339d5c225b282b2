/*
 * Collects a point name and X, Y and H values in a dialog and hands a new ToolPoint to a
 * caller-supplied listener. The name field starts with the default name from the constructor. On
 * confirm, the four texts are trimmed, checked for being non-empty and then parsed as numbers; any
 * failure shows the same error toast and leaves the dialog open. Only a valid entry reaches the
 * listener, which then closes the dialog; setListener has to be called before the confirm button
 * is pressed.
 */
package com.zentevex.zss.j_tools.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.j_tools.entity.ToolPoint;

public class DialogToolsEnterPoint extends BaseDialog {
    @BindView(R.id.dialog_enterPoint_name)
    EditText dialog_enterPointName;
    @BindView(R.id.dialog_enterPoint_x)
    EditText dialog_enterPointX;
    @BindView(R.id.dialog_enterPoint_y)
    EditText dialog_enterPointY;
    @BindView(R.id.dialog_enterPoint_h)
    EditText dialog_enterPointH;

    @BindView(R.id.dialog_enterPoint_cancel)
    Button dialog_enterPointCancel;
    @BindView(R.id.dialog_enterPoint_determine)
    Button dialog_enterPointDetermine;

    /**
     * Initial text of the name field, set in onCreate; the constructor always replaces the empty
     * starting value.
     */
    private String defaultName = "";

    /**
     * Receives the finished point; it is called without a null check.
     */
    private OnEnterPointDetermineClick listener;

    public DialogToolsEnterPoint(Context context, String defaultName) {
        super(context);

        this.defaultName = defaultName;
    }

    /**
     * Must be called before the user confirms, because the confirm handler calls the listener
     * directly.
     */
    public void setListener(OnEnterPointDetermineClick listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tools_enterpoint);
        //点击空白处不能让他消失
        setCanceledOnTouchOutside(false);
        //绑定控件
        ButterKnife.bind(this);

        // Only the name gets a starting value; the X, Y and H fields start with whatever the
        // layout gives them.
        dialog_enterPointName.setText(defaultName);
        dialog_enterPointCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog_enterPointDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a field holding only spaces counts as empty and triggers
                // the error toast below.
                String name = dialog_enterPointName.getText().toString().trim();
                String x = dialog_enterPointX.getText().toString().trim();
                String y = dialog_enterPointY.getText().toString().trim();
                String h = dialog_enterPointH.getText().toString().trim();

                // Any one empty field stops the confirm; the dialog stays open so the user can
                // fill it in.
                if (name.isEmpty() || x.isEmpty() || y.isEmpty() || h.isEmpty()) {
                    ToastUtils.showError("请完善参数。");
                    return;
                }

                ToolPoint newPoint = new ToolPoint();
                newPoint.setPointName(name);
                // Only emptiness is checked first; text that is not a number is refused here.
                try {
                    // Double.parseDouble accepts forms like 1.5e2, which becomes 150.0, but
                    // rejects a comma decimal such as 12,5; if Y fails, X is already set but the
                    // point is dropped.
                    newPoint.setPointX(Double.parseDouble(x));
                    newPoint.setPointY(Double.parseDouble(y));
                    newPoint.setPointH(Double.parseDouble(h));
                } catch (NumberFormatException e) {
                    ToastUtils.showError("请完善参数。");
                    return;
                }

                // The listener runs before dismiss, so it receives the point while the dialog is
                // still showing.
                listener.onItemClick(newPoint);
                dismiss();
            }
        });
    }

    /**
     * Callback for a confirmed entry; each confirm creates a new ToolPoint.
     */
    public interface OnEnterPointDetermineClick {
        public void onItemClick(ToolPoint newPoint);
    }
}
