/*
 * Edits the stored lofting settings. It loads a SettingLoft from ProjectStore, shows its values in
 * text fields and choice rows, and hides the rows that do not apply to the mode passed in. On
 * submit it writes the numeric fields back, saves the setting and hands it to the listener. The
 * three choice rows each open a DialogList and write the picked value into the same setting object
 * at once, while the numeric fields are read only on submit; saveSettingLoft is called only from
 * submit.
 */
package com.zentevex.zss.b_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;

import java.util.ArrayList;
import java.util.List;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

/**
 * 放样参数设置
 */
public class DialogSettingLoft extends BaseDialog2 {

    /**
     * Row containers, used only to hide settings by mode.
     */
    @BindView(R.id.dialog_loft_again_layout)
    LinearLayout dialogSetLoftAgainLayout;
    @BindView(R.id.dialog_loft_flat_layout)
    LinearLayout dialogSetLoftFlatLayout;
    @BindView(R.id.dialog_loft_c_layout)
    LinearLayout dialogSetLoftCLayout;
    @BindView(R.id.dialog_loft_ds_layout)
    LinearLayout dialogSetLoftDsLayout;
    @BindView(R.id.dialog_loft_dh_layout)
    LinearLayout dialogSetLoftDhLayout;
    @BindView(R.id.dialog_loft_reserve_layout)
    LinearLayout dialogSetLoftReserveLayout;
    @BindView(R.id.dialog_loft_bigMileage_layout)
    LinearLayout dialogSetLoftBigMileageLayout;
    @BindView(R.id.dialog_loft_intercept_layout)
    LinearLayout dialogSetLoftInterceptLayout;
    @BindView(R.id.dialog_setLoft_again)
    TextView dialogSetLoftAgain;
    @BindView(R.id.dialog_setLoft_flat)
    EditText dialogSetLoftFlat;
    @BindView(R.id.dialog_setLoft_c)
    EditText dialogSetLoftC;
    @BindView(R.id.dialog_setLoft_ds)
    EditText dialogSetLoftDs;
    @BindView(R.id.dialog_setLoft_dh)
    EditText dialogSetLoftDh;
    @BindView(R.id.dialog_setLoft_reserve)
    EditText dialogSetLoftReserve;
    @BindView(R.id.dialog_setLoft_bigMileage)
    TextView dialogSetLoftBigMileage;
    @BindView(R.id.dialog_setLoft_intercept)
    TextView dialogSetLoftIntercept;
    @BindView(R.id.dialog_setLoft_submit)
    Button dialogSetLoftSubmit;
    @BindView(R.id.dialog_setLoft_over)
    Button dialogSetLoftOver;
    /**
     * Created in loadSettings and used again to save on submit.
     */
    private ProjectStore settingStore;
    /**
     * Shared by the choice callbacks and submit; it is null only when the store returns none, and
     * in that case the dialog dismisses.
     */
    private SettingLoft setting;
    private OnSettingLoftClick listener;
    /**
     * Chooses which rows loadSettings hides. Modes 1 to 4 each hide their own set, and any other
     * value shows every row.
     */
    private int mode = 0;

    public DialogSettingLoft(Context context, int mode, OnSettingLoftClick listener) {
        super(context);
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * Offers the strings 1 to 10 with the current text preselected. The picked title is parsed
     * back to an int, so "7" sets a retry count of 7.
     */
    private void showRetryDialog() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add(i + "");
        }
        DialogList<String> dialog = new DialogList<>(getContext(), list, getContext().getString(R.string.setting_retry));
        dialog.setSelectedItem(dialogSetLoftAgain.getText().toString());
        dialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String object, int index, String title) {
                dialogSetLoftAgain.setText(title);
                int i = Integer.parseInt(title);
                setting.setLoftRetryCount(i);
            }
        });
    }

    /**
     * Index 0 stores 1 and index 1 stores -1. loadSettings maps 1 back to 朝大里程 and any other value
     * to 朝小里程.
     */
    private void showMileageDialog() {
        List<String> list = new ArrayList<>();
        list.add("朝大里程");
        list.add("朝小里程");
        DialogList<String> dialog = new DialogList<>(getContext(), list, "里程朝向");
        dialog.setSelectedItem(dialogSetLoftBigMileage.getText().toString());
        dialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String object, int index, String title) {
                dialogSetLoftBigMileage.setText(title);
                setting.setBigMileage(index == 0 ? 1 : -1);
            }
        });
    }

    /**
     * The picked index, 0 or 1, is stored directly as the intercept type; loadSettings shows the
     * first label only for 0.
     */
    private void showInterceptDialog() {
        List<String> list = new ArrayList<>();
        list.add("垂直向下(不校正)");
        list.add("垂直竖曲线(校正)");
        DialogList<String> dialog = new DialogList<>(getContext(), list, "大纵坡校正");
        dialog.setSelectedItem(dialogSetLoftIntercept.getText().toString());
        dialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String object, int index, String title) {
                dialogSetLoftIntercept.setText(title);
                setting.setInterceptType(index);
            }
        });
    }

    private void loadSettings() {
        settingStore = new ProjectStore();
        setting = settingStore.getSettingLoft();
        // With no stored setting the dialog shows a message and dismisses instead of filling the
        // views.
        if (setting == null) {
            ToastUtil.show("配置参数获取失败，请重试");
            dismiss();
            return;
        }
        // Numeric fields show String.valueOf of the stored values, and submit parses that same
        // text back.
        dialogSetLoftAgain.setText(String.valueOf(setting.getLoftRetryCount()));
        dialogSetLoftFlat.setText(String.valueOf(setting.getLoftFlatLimit()));
        dialogSetLoftC.setText(String.valueOf(setting.getLoftCLimit()));
        dialogSetLoftDs.setText(String.valueOf(setting.getLoftDsLimit()));
        dialogSetLoftDh.setText(String.valueOf(setting.getLoftDhLimit()));
        dialogSetLoftReserve.setText(String.valueOf(setting.getLoftTunnelReserve()));
        dialogSetLoftBigMileage.setText(setting.getBigMileage() == 1 ? "朝大里程" : "朝小里程");
        dialogSetLoftIntercept.setText(setting.getInterceptType() == 0 ? "垂直向下(不校正)" : "垂直竖曲线(校正)");

        //按模式隐藏不需要的设置项
        if (mode == 1) {
            // Mode 1 keeps only the retry and flat rows. Hidden rows keep the text loaded above,
            // so submit writes those values back after rounding.
            dialogSetLoftCLayout.setVisibility(View.GONE);
            dialogSetLoftDsLayout.setVisibility(View.GONE);
            dialogSetLoftDhLayout.setVisibility(View.GONE);
            dialogSetLoftReserveLayout.setVisibility(View.GONE);
            dialogSetLoftBigMileageLayout.setVisibility(View.GONE);
            dialogSetLoftInterceptLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
            // Mode 2 hides only the mileage and intercept rows.
            dialogSetLoftBigMileageLayout.setVisibility(View.GONE);
            dialogSetLoftInterceptLayout.setVisibility(View.GONE);
        } else if (mode == 3) {
            // Mode 3 keeps the reserve, mileage and intercept rows.
            dialogSetLoftAgainLayout.setVisibility(View.GONE);
            dialogSetLoftFlatLayout.setVisibility(View.GONE);
            dialogSetLoftCLayout.setVisibility(View.GONE);
            dialogSetLoftDsLayout.setVisibility(View.GONE);
            dialogSetLoftDhLayout.setVisibility(View.GONE);
        }else if (mode == 4) {
            // Mode 4 keeps only the mileage row.
            dialogSetLoftAgainLayout.setVisibility(View.GONE);
            dialogSetLoftFlatLayout.setVisibility(View.GONE);
            dialogSetLoftCLayout.setVisibility(View.GONE);
            dialogSetLoftDsLayout.setVisibility(View.GONE);
            dialogSetLoftDhLayout.setVisibility(View.GONE);
            dialogSetLoftReserveLayout.setVisibility(View.GONE);
            dialogSetLoftInterceptLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The choice rows open pickers, and the over button dismisses without calling saveSettingLoft.
     */
    private void bindListeners() {
        dialogSetLoftAgain.setOnClickListener(v -> showRetryDialog());
        dialogSetLoftBigMileage.setOnClickListener(v -> showMileageDialog());
        dialogSetLoftIntercept.setOnClickListener(v -> showInterceptDialog());
        dialogSetLoftOver.setOnClickListener(v -> dismiss());

        dialogSetLoftSubmit.setOnClickListener(v -> {
            // Text is read untrimmed; a value changes only when isNumber accepts its text.
            String flatStr = dialogSetLoftFlat.getText().toString();
            String cStr = dialogSetLoftC.getText().toString();
            String dsStr = dialogSetLoftDs.getText().toString();
            String dhStr = dialogSetLoftDh.getText().toString();
            String reserveStr = dialogSetLoftReserve.getText().toString();

            // Defaults for non-numeric input are 0.1 for the four limits and 0 for the reserve. An
            // emptied flat field therefore saves 0.1, not its previous value.
            double flatLimit = 0.1;
            double cLimit = 0.1;
            double dsLimit = 0.1;
            double dhLimit = 0.1;
            double tunnelReserve = 0;

            if (NumberFormatUtils.isNumber(flatStr)) {
                flatLimit = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(flatStr));
            }

            if (NumberFormatUtils.isNumber(cStr)) {
                cLimit = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(cStr));
            }

            if (NumberFormatUtils.isNumber(dsStr)) {
                dsLimit = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(dsStr));
            }
            if (NumberFormatUtils.isNumber(dhStr)) {
                dhLimit = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(dhStr));
            }

            if (NumberFormatUtils.isNumber(reserveStr)) {
                tunnelReserve = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(reserveStr));
            }

            // Retry count, mileage direction and intercept type were already set by the choice
            // callbacks, so only these five values are written here.
            setting.setLoftFlatLimit(flatLimit);
            setting.setLoftCLimit(cLimit);
            setting.setLoftDsLimit(dsLimit);
            setting.setLoftDhLimit(dhLimit);
            setting.setLoftTunnelReserve(tunnelReserve);
            // Saved before the listener is notified and before the dialog closes.
            settingStore.saveSettingLoft(setting);
            listener.onItemClick(setting);
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds, and loadSettings runs before
        // bindListeners so that setting is loaded first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settings_loft);
        setCanceledOnTouchOutside(false);
        initWindow();
        ButterKnife.bind(this);
        loadSettings();
        bindListeners();
    }

    /**
     * Callback that receives the saved setting.
     */
    public interface OnSettingLoftClick {
        void onItemClick(SettingLoft loft);
    }
}
