/*
 * Connects DialogSplitXJD's fifteen annotated view fields to the views in its layout, and can
 * later release them. ButterKnife.bind locates this class by name, the target class name plus
 * _ViewBinding, and builds it with the dialog and its root view. The constructor assigns every
 * field, and unbind reverses that once.
 */
package com.zentevex.zss.b_design.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DialogSplitXJD_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private DialogSplitXJD target;

    /**
     * Looks up each id under source and casts it to the field's type. findRequiredViewAsType
     * throws if a view is missing or has another type, naming the quoted field, so the layout must
     * contain all fifteen ids.
     */
    @UiThread
    public DialogSplitXJD_ViewBinding(DialogSplitXJD target, View source) {
        this.target = target;

        target.dialogSplitXJD_frontX = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_frontX, "field 'dialogSplitXJD_frontX'", EditText.class);
        target.dialogSplitXJD_frontY = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_frontY, "field 'dialogSplitXJD_frontY'", EditText.class);
        target.dialogSplitXJD_xuX = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_xuX, "field 'dialogSplitXJD_xuX'", EditText.class);
        target.dialogSplitXJD_xuY = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_xuY, "field 'dialogSplitXJD_xuY'", EditText.class);
        target.dialogSplitXJD_backX = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_backX, "field 'dialogSplitXJD_backX'", EditText.class);
        target.dialogSplitXJD_backY = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_backY, "field 'dialogSplitXJD_backY'", EditText.class);
        target.dialogSplitXJD_RG = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_RG, "field 'dialogSplitXJD_RG'", RadioGroup.class);
        target.dialogSplitXJDShowImage = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_showImage, "field 'dialogSplitXJDShowImage'", TextView.class);
        target.dialogSplitXJDBtClose = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_bt_close, "field 'dialogSplitXJDBtClose'", Button.class);
        target.dialogSplitXJDBtCalculate = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_bt_calculate, "field 'dialogSplitXJDBtCalculate'", Button.class);
        target.dialogSplitXJDBt = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_bt, "field 'dialogSplitXJDBt'", Button.class);
        target.dialogSplitXJD_OneX = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_Onex, "field 'dialogSplitXJD_OneX'", EditText.class);
        target.dialogSplitXJD_OneY = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_Oney, "field 'dialogSplitXJD_OneY'", EditText.class);
        target.dialogSplitXJD_twoX = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_twox, "field 'dialogSplitXJD_twoX'", EditText.class);
        target.dialogSplitXJD_twoY = Utils.findRequiredViewAsType(source, R.id.dialog_splitxjd_twoy, "field 'dialogSplitXJD_twoY'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DialogSplitXJD target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogSplitXJD_frontX = null;
        target.dialogSplitXJD_frontY = null;
        target.dialogSplitXJD_xuX = null;
        target.dialogSplitXJD_xuY = null;
        target.dialogSplitXJD_backX = null;
        target.dialogSplitXJD_backY = null;
        target.dialogSplitXJD_RG = null;
        target.dialogSplitXJDShowImage = null;
        target.dialogSplitXJDBtClose = null;
        target.dialogSplitXJDBtCalculate = null;
        target.dialogSplitXJDBt = null;
        target.dialogSplitXJD_OneX = null;
        target.dialogSplitXJD_OneY = null;
        target.dialogSplitXJD_twoX = null;
        target.dialogSplitXJD_twoY = null;
    }
}
