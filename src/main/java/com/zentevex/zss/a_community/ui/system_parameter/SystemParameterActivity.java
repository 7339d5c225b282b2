/*
 * Shows an editor for measurement settings split into four foldable groups (main, lofting, section
 * and traverse) and writes each edit back to storage. initViews loads one ZmosItem from
 * ProjectStore, fills in defaults for unset values, wires the group click handlers and calls
 * refreshData. A row click is routed by its position to a list, angle, value or distance dialog.
 * Confirming writes into currentItem, or into SpUtils preferences for a few main settings, saves
 * the item and calls refreshData again. refreshData rebuilds all four row lists from currentItem
 * and the preferences, so row positions in initData must match the position checks in the click
 * handlers.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ParameterSetingView;
import custom.e_root.b_entity.AngleDMS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one ZmosItem as the shared editing state; every dialog mutates it and then redraws all
 * four groups from it.
 */
public class SystemParameterActivity extends BaseActivity {

    @BindView(R.id.settingBackIV)
    ImageView settingBackIV;
    @BindView(R.id.settingMainSetView)
    ParameterSetingView settingMainSetView;
    @BindView(R.id.settinglofingSetView)
    ParameterSetingView settinglofingSetView;
    @BindView(R.id.settingSectionSetView)
    ParameterSetingView settingSectionSetView;
    @BindView(R.id.settingTraverseSetView)
    ParameterSetingView settingTraverseSetView;

    private List<ParameterSetingView.NamedValue> mainDataList;//主要设置的数据集

    private List<ParameterSetingView.NamedValue> loftingDataList;//放样设置的数据集

    private List<ParameterSetingView.NamedValue> sectionDataList;//断面设置的数据集

    private List<ParameterSetingView.NamedValue> traverseDataList;//导线设置的数据集

    /**
     * Reused by every single-choice dialog; each show method replaces it with a new instance
     * before attaching its own listener.
     */
    private DialogList<String> dialogList;
    /**
     * The item being edited, loaded once in initViews; initData and every confirm handler
     * dereference it, so it must be non-null once setup passes the null check.
     */
    private ZmosItem currentItem;
    /**
     * Degree/minute/second views of the stored angles, recomputed by initData on each refresh and
     * passed on when the angle dialog opens.
     */
    private AngleDMS currentHAngleDMS;
    private AngleDMS currentVAngleDMS;

    /**
     * Kept as fields so the confirm and cancel listeners created in showAngleDialog can read the
     * inputs and dismiss the same dialog instance.
     */
    private AlertDialog angleDialog;
    private EditText degreeEditText;//度
    private EditText minuteEditText;//分
    private EditText secondEditText;//秒

    /**
     * Builds and shows an angle entry dialog; type 0 edits the horizontal angle limit and any
     * other type edits the vertical one. On confirm the three fields are combined into an
     * AngleDMS, converted by AngleUtil.dmsToRadians, range-checked, stored on currentItem, saved,
     * and the screen is refreshed.
     */
    private void showAngleDialog(final Context context, final int type, final AngleDMS angleDMS, String title) {
        final View view = LayoutInflater.from(context).inflate(R.layout.content_angle, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        angleDialog = builder.create();
        angleDialog.show();
        TextView textView = view.findViewById(R.id.ca_title);
        textView.setText(title);
        degreeEditText = view.findViewById(R.id.degree_editText);
        minuteEditText = view.findViewById(R.id.minute_editText);
        secondEditText = view.findViewById(R.id.second_editText);
        Button cancle = view.findViewById(R.id.ca_cancle);
        Button confirm = view.findViewById(R.id.ca_confirm);
        //确认按钮点击
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String d = degreeEditText.getText().toString();
                String m = minuteEditText.getText().toString();
                String s = secondEditText.getText().toString();

                // At least one field must hold text; a fully blank dialog stays open with an error
                // instead of saving an angle of zero.
                if (d.isEmpty() && m.isEmpty() && s.isEmpty()) {
                    ToastUtils.showError(getString(R.string.tip_dialog_angle_empty));
                    return;
                }
                // Blank fields default to zero, so entering only "30" in minutes is read as 0
                // degrees 30 minutes 0 seconds.
                if (d.isEmpty()) {
                    d = "0";
                }
                if (m.isEmpty()) {
                    m = "0";
                }
                if (s.isEmpty()) {
                    s = "0";
                }
                // Degrees and minutes are parsed as integers and seconds as a double, so only the
                // seconds field can carry a fraction.
                // Text that does not parse, such as a lone ".", is refused like an empty entry.
                AngleDMS dms = new AngleDMS();
                try {
                    dms.setDegree(Integer.parseInt(d));
                    dms.setMinute(Integer.parseInt(m));
                    dms.setSecond(Double.valueOf(s));
                } catch (NumberFormatException e) {
                    ToastUtils.showError(getString(R.string.tip_dialog_angle_empty));
                    return;
                }

                // The bounds below are compared directly against this converted value.
                double x = AngleUtil.dmsToRadians(dms);

                // The horizontal limit accepts values from 0.03491 to 6.28318357 inclusive; a
                // result outside that range shows an error and the dialog stays open.
                if (type == 0) {
                    if (x > 6.28318357 || x < 0.03491) {
                        ToastUtils.showError(getString(R.string.tip_hz_angle));
                        return;
                    }
                    currentItem.setCurrentHAngle(x);
                } else {
                    // The vertical limit has a much narrower upper bound, so a converted value of
                    // 0.9 is refused here but would pass the horizontal check.
                    if (x > 0.8727 || x < 0.03491) {
                        ToastUtils.showError(getString(R.string.tip_v_angle));
                        return;
                    }
                    currentItem.setCurrentVAngle(x);
                }
                // Persist before refreshing, because refreshData rebuilds the rows from
                // currentItem and the store is what a later visit reloads.
                itemStore.saveZmosItem(currentItem);
                angleDialog.dismiss();
                refreshData();
            }
        });
        //取消按钮点击
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                angleDialog.dismiss();
            }
        });
    }

    /**
     * Shared by showValueDialog and showDistanceDialog; opening either one replaces both
     * references.
     */
    private AlertDialog valueDialog;
    private EditText valueEditText;

    /**
     * Edits one numeric setting chosen by type. Lofting rows 1 to 4 pass their position as the
     * type, main rows 5 and 6 pass 5 and 6, and section rows pass position + 5, so section row 3
     * (height difference) becomes type 8 and row 10 (underexcavation) becomes type 15.
     */
    private void showValueDialog(final int type, String title) {
        View view = LayoutInflater.from(SystemParameterActivity.this).inflate(R.layout.content_value_edit, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        AlertDialog.Builder builder = new AlertDialog.Builder(SystemParameterActivity.this);
        builder.setView(view);
        valueDialog = builder.create();
        valueDialog.show();

        TextView tv_title = view.findViewById(R.id.dia_title);
        tv_title.setText(title);

        valueEditText = view.findViewById(R.id.value_editText);

        // Only the height difference (8) and distance lower limit (10) may be negative; every
        // other type gets an unsigned decimal keyboard.
        if (type == 8 || type == 10) {
            valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);//允许输入负数
        } else {
            valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//设置编辑框类型，数字+小数点
        }

        Button cancle = view.findViewById(R.id.dia_cancle);
        Button confirm = view.findViewById(R.id.dia_confirm);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = valueEditText.getText().toString();
                // The text must pass NumberUtils.isNumber before any parsing; otherwise an error
                // is shown and the dialog remains open.
                if (!NumberUtils.isNumber(value)) {
                    ToastUtils.showError(getString(R.string.tip_f_edit_empty));
                    return;
                }
                //按类型保存对应参数
                double sValue;
                // Each branch parses the text as a double and writes it to the one ZmosItem field
                // that belongs to its type.
                if (type == 1) {
                    sValue = Double.parseDouble(value);
                    currentItem.setCurrentFlatLimit(sValue);
                } else if (type == 2) {
                    sValue = Double.parseDouble(value);
                    currentItem.setCurrentCLimit(sValue);
                } else if (type == 3) {
                    sValue = Double.parseDouble(value);
                    currentItem.setCurrentDsLimit(sValue);
                } else if (type == 4) {
                    sValue = Double.parseDouble(value);
                    currentItem.setCurrentDhLimit(sValue);
                } else if (type == 7) {
                    sValue = Double.parseDouble(value);
                    currentItem.setCurrentPointSpacing(sValue);
                } else if (type == 8) {
                    sValue = Double.parseDouble(value);
                    currentItem.setCurrentHeightDfference(sValue);
                } else if (type == 9) {
                    sValue = Double.parseDouble(value);
                    currentItem.setScanHeightUpper(sValue);
                } else if (type == 10) {
                    sValue = Double.parseDouble(value);
                    currentItem.setScanDSLower(sValue);
                } else if (type == 11) {
                    sValue = Double.parseDouble(value);
                    currentItem.setScanDSUpper(sValue);
                } else if (type == 13) {
                    sValue = Double.parseDouble(value);
                    currentItem.setScanMileageLimit(sValue);
                } else if (type == 14) {
                    sValue = Double.parseDouble(value);
                    currentItem.setScanOverLimit(sValue);
                } else if (type == 15) {
                    sValue = Double.parseDouble(value);
                    currentItem.setScanUnderLimit(sValue);
                } else if (type == 5) {
                    float fValue = (float) Double.parseDouble(value);
                    SpUtils.put("exceeded_value", fValue);
                } else if (type == 6) {
                    float fValue = (float) Double.parseDouble(value);
                    SpUtils.put("flat_value", fValue);
                }
                // The item is saved for every type, including 5 and 6, where it is unchanged; a
                // type with no branch also just saves and refreshes.
                itemStore.saveZmosItem(currentItem);
                valueDialog.dismiss();
                refreshData();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueDialog.dismiss();
            }
        });
    }


    /**
     * Same value dialog layout used for the traverse group; only type 1, the distance limit row,
     * writes a field, and the input is always unsigned.
     */
    private void showDistanceDialog(final int type, String title) {
        View view = LayoutInflater.from(SystemParameterActivity.this).inflate(R.layout.content_value_edit, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        AlertDialog.Builder builder = new AlertDialog.Builder(SystemParameterActivity.this);
        builder.setView(view);
        valueDialog = builder.create();
        valueDialog.show();

        TextView tv_title = view.findViewById(R.id.dia_title);
        tv_title.setText(title);

        valueEditText = view.findViewById(R.id.value_editText);
        valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//设置编辑框类型，数字+小数点

        Button cancle = view.findViewById(R.id.dia_cancle);
        Button confirm = view.findViewById(R.id.dia_confirm);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = valueEditText.getText().toString();
                if (!NumberUtils.isNumber(value)) {
                    ToastUtils.showError(getString(R.string.tip_f_edit_empty));
                    return;
                }
                // Traverse row 1 is the only position routed here, because row 0 opens the
                // survey-times list instead.
                if (type == 1) {
                    double sValue = Double.parseDouble(value);
                    currentItem.settDistanceLimit(sValue);
                }
                itemStore.saveZmosItem(currentItem);
                valueDialog.dismiss();
                refreshData();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueDialog.dismiss();
            }
        });
    }

    /**
     * Offers two connection modes. Choosing the entry whose text equals the currently shown value
     * does nothing; otherwise position 0 stores true and position 1 stores false under
     * "app_model_use".
     */
    private void showNetworkModeDialog(final String selectedValue) {
        List<String> list = new ArrayList<>();
        list.add("联网模式");
        list.add("单机模式");
        dialogList = new DialogList<>(this, list, getString(R.string.dia_text_conn_mode));
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // Only the preference changes here; nothing is written to currentItem or the
                // store.
                if (selectedValue.equals(value)) {
                    return;
                }
                // initData reads this boolean back, defaulting to true when it has never been set.
                SpUtils.put("app_model_use", position == 0);
                refreshData();
            }
        });
    }

    /**
     * Offers 1 to 5 decimal places and stores the count under "default_decimal".
     */
    private void showDecimalDialog(final String selectedValue) {
        List<String> list = new ArrayList<>();
        list.add("1位");
        list.add("2位");
        list.add("3位");
        list.add("4位");
        list.add("5位");
        dialogList = new DialogList<>(this, list, getString(R.string.dia_text_left_seat));
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // The index is zero-based, so picking "3位" at position 2 stores 3; initData shows
                // 5 when nothing has been stored.
                SpUtils.put("default_decimal", position + 1);
                refreshData();
            }
        });
    }

    /**
     * Offers 1 to 10 measurements for the lofting group.
     */
    private void showMeasureTimesDialog(final String selectedValue) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add("" + i);
        }
        dialogList = new DialogList<>(this, list, getString(R.string.dia_text_measure_count));
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // Option text is a bare number, so parsing the chosen value gives the count
                // directly, for example "4" becomes 4.
                int num = Integer.valueOf(value);
                currentItem.setCurrentMeasureTimes(num);
                itemStore.saveZmosItem(currentItem);
                refreshData();
            }
        });
    }

    /**
     * Offers three timeout choices and stores the numeric part as seconds.
     */
    private void showOutTimeDialog(final String selectedValue) {
        List<String> list = new ArrayList<>();
        list.add("10秒");
        list.add("20秒");
        list.add("30秒");
        dialogList = new DialogList<>(this, list, getString(R.string.dia_text_out_time));
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // Keeps the first two characters, which works because every option has a two-digit
                // number before the unit, for example "20秒" becomes 20.
                int num = Integer.parseInt(value.substring(0, 2));
                currentItem.setCurrentOutTime(num);
                itemStore.saveZmosItem(currentItem);
                refreshData();
            }
        });
    }

    /**
     * Offers 1 to 10 repeat measurements for section row 7 and saves the choice as the retry
     * count.
     */
    private void showRetryCountDialog(final String selectedValue) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add("" + i);
        }
        dialogList = new DialogList<>(this, list, getString(R.string.dia_text_measure_count));
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                int num = Integer.valueOf(value);
                currentItem.setCurrentRetryCount(num);
                itemStore.saveZmosItem(currentItem);
                refreshData();
            }
        });
    }

    /**
     * Single-choice dialog for the first two section rows; kind matches the row position, 0 for
     * section cutting and 1 for aiming point.
     */
    private void showSectionDialog(String title, final String selectedValue, final int kind) {
        List<String> list = new ArrayList<>();
        // The options come from string array resources, and the chosen index is what gets stored,
        // not the text.
        if (kind == 0) {
            list = Arrays.asList(getResources().getStringArray(R.array.section_cutting));
        } else if (kind == 1) {
            list = Arrays.asList(getResources().getStringArray(R.array.aiming_point_options));
        }
        dialogList = new DialogList<>(this, list, title);
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // initData later uses the stored index to look up the label in the same array, so
                // the index has to stay within that array's length.
                if (kind == 0) {
                    currentItem.setCurrentSectionCutting(position);
                } else if (kind == 1) {
                    currentItem.setCurrentAimingPoint(position);
                }
                itemStore.saveZmosItem(currentItem);
                refreshData();
            }
        });
    }

    /**
     * Layout that the base class inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_system_parameter;
    }

    /**
     * Offers 1 to 10 traverse survey passes for traverse row 0.
     */
    private void showTraverseTimesDialog(final String selectedValue) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add("" + i);
        }
        dialogList = new DialogList<>(this, list, getString(R.string.text_top_level));
        dialogList.showWithSelected(selectedValue);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // As in the other count lists, the option text is the number itself.
                int num = Integer.valueOf(value);
                currentItem.setTraverseSurveyTimes(num);
                itemStore.saveZmosItem(currentItem);
                refreshData();
            }
        });
    }

    /**
     * Created in initViews and used by every confirm handler to load and save the shared item.
     */
    private ProjectStore itemStore;

    /**
     * Sets titles and routes row clicks of each group to its dispatcher. The main group is
     * unfolded here every time, in addition to whichever group initViews unfolded from the intent
     * extra.
     */
    private void setupSettingViews() {
        //设置各功能的标题和点击事件
        settingMainSetView.setUnfoldType(true);
        settingMainSetView.setTitleText(getString(R.string.text_main_eq));//标题
        settingMainSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int postion) {
                onMainItemClick(postion);
            }
        });

        settinglofingSetView.setTitleText(getString(R.string.text_loft_eq));//标题
        settinglofingSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int postion) {
                onLoftingItemClick(postion);
            }
        });

        settingSectionSetView.setTitleText(getString(R.string.text_fm_eq));//标题
        settingSectionSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int postion) {
                onSectionItemClick(postion);
            }
        });

        settingTraverseSetView.setTitleText(getString(R.string.text_traverse_eq));//标题
        settingTraverseSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int postion) {
                onTraverseItemClick(postion);
            }
        });
    }

    /**
     * Rebuilds the four row lists from currentItem and preferences. The order of the add calls
     * defines the row positions that the click dispatchers switch on.
     */
    private void initData() {
        //初始化各功能的数据集
        mainDataList.clear();
        loftingDataList.clear();
        sectionDataList.clear();
        traverseDataList.clear();
        //主要设置数据
        mainDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_out_time),
                currentItem.getCurrentOutTime() + getString(R.string.text_second)));//超时时间

        // The stored angles are converted to degree/minute/second form; seconds are shown rounded
        // to two decimals, while whole degrees and minutes are shown as they are.
        currentHAngleDMS = AngleUtil.radiansToDms(currentItem.getCurrentHAngle());
        currentVAngleDMS = AngleUtil.radiansToDms(currentItem.getCurrentVAngle());

        mainDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_vertical_angle),
                (currentVAngleDMS.getDegree() + getString(R.string.text_degree) + currentVAngleDMS.getMinute() + getString(R.string.text_minute)
                        + NumberFormatUtils.roundToTwoDecimals(currentVAngleDMS.getSecond()) + getString(R.string.text_second))));//竖直角对比限差

        mainDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_horizontal_angle),
                (currentHAngleDMS.getDegree() + getString(R.string.text_degree) + currentHAngleDMS.getMinute() + getString(R.string.text_minute) + NumberFormatUtils.roundToTwoDecimals(currentHAngleDMS.getSecond())
                        + getString(R.string.text_second))));//水平角对比限差

        // The casts match the types the dialogs write: an int for the decimal count, a boolean for
        // the mode and floats for the two flatness values.
        int defaultDecimal = (int) SpUtils.get("default_decimal", 5);
        mainDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_left_seat),
                (defaultDecimal + getString(R.string.text_bit))));//小数位数

        // Shows "网络模式" when true and "单机模式" when false.
        boolean use = (boolean) SpUtils.get("app_model_use", true);
        mainDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_conn_mode),
                use ? "网络模式" : "单机模式"));//联网模式、单机模式

        // When unset, both values fall back to AppConstants defaults, and units are appended only
        // for display.
        float exceeded_value = (float) SpUtils.get("exceeded_value", AppConstants.defaultRadius);
        float flat_value = (float) SpUtils.get("flat_value", AppConstants.dimAlpha);

        mainDataList.add(new ParameterSetingView.NamedValue("平面平整度超限值", (exceeded_value + "mm")));
        mainDataList.add(new ParameterSetingView.NamedValue("平面点剔除距离值", (flat_value + "m")));


        //放样设置数据
        loftingDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_measure_count),
                currentItem.getCurrentMeasureTimes() + "次"));//测量次数

        loftingDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_flat_limit),
                currentItem.getCurrentFlatLimit() + getString(R.string.text_meter)));//平面限差

        loftingDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_height_limit),
                currentItem.getCurrentCLimit() + getString(R.string.text_meter)));//高差限差

        loftingDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_horizontal_distance),
                currentItem.getCurrentDsLimit() + getString(R.string.text_meter)));//平面距离值

        loftingDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_vertical_distance),
                currentItem.getCurrentDhLimit() + getString(R.string.text_meter)));//高程值

        //断面设置数据
        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_top_level),
                getResources().getStringArray(R.array.section_cutting)[currentItem.getCurrentSectionCutting()]));//断面切分

        // Section rows 0 and 1 show labels looked up by the stored index in the same arrays that
        // showSectionDialog lists.
        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_left_point),
                getResources().getStringArray(R.array.aiming_point_options)[currentItem.getCurrentAimingPoint()]));//瞄准基准点
        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_dot_interval),
                currentItem.getCurrentPointSpacing() + getString(R.string.text_meter)));//点间距

        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_height_limit_1),
                currentItem.getCurrentHeightDfference() + getString(R.string.text_meter)));//高差限制

        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_height_upper_limit),
                currentItem.getScanHeightUpper() + getString(R.string.text_meter)));//高差上限值

        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_distance_lower_limit),
                currentItem.getScanDSLower() + getString(R.string.text_meter)));//平距下限值
        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_distance_upper_limit),
                currentItem.getScanDSUpper() + getString(R.string.text_meter)));//平距上限值

        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_retry_count),
                currentItem.getCurrentRetryCount() + "次"));//重测次数
        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_mileage_interval),
                currentItem.getScanMileageLimit() + "m"));//里程间距

        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_overbreak),
                currentItem.getScanOverLimit() + getString(R.string.text_meter)));//超挖：
        sectionDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_underexcavation),
                currentItem.getScanUnderLimit() + getString(R.string.text_meter)));//欠挖：

        //导线设置数据
        traverseDataList.add(new ParameterSetingView.NamedValue(getString(R.string.text_top_level),
                currentItem.getTraverseSurveyTimes() + "次"));//导线测量次数

        // Traverse row 1 is the distance limit edited through showDistanceDialog.
        traverseDataList.add(new ParameterSetingView.NamedValue(getString(R.string.dia_text_start_pos),
                currentItem.gettDistanceLimit() + getString(R.string.text_meter)));//距离限差

    }

    @Override
    public void initViews() {
        // The intent extra picks which group is unfolded on entry: 0 main, 1 lofting, 2 section, 3
        // traverse. Other values unfold none here.
        int operateType = getIntent().getIntExtra("operateType", 0);// 获取打开的哪一个设置，默认为0
        if (operateType == 0) {
            settingMainSetView.setUnfoldType(true);//设置展开
        } else if (operateType == 1) {
            settinglofingSetView.setUnfoldType(true);//设置展开
        } else if (operateType == 2) {
            settingSectionSetView.setUnfoldType(true);//设置展开
        } else if (operateType == 3) {
            settingTraverseSetView.setUnfoldType(true);//设置展开
        }
        // The lists are created before the null check, so they exist even when the screen closes
        // straight away.
        itemStore = new ProjectStore();
        currentItem = itemStore.getZmosItem();
        mainDataList = new ArrayList<>();
        loftingDataList = new ArrayList<>();
        sectionDataList = new ArrayList<>();
        traverseDataList = new ArrayList<>();

        // Without an item nothing can be shown or saved, so the screen shows an error, closes and
        // skips the view setup.
        if (currentItem == null) {
            ToastUtils.showErrorRes(R.string.tip_param_error);
            close();
            return;
        }

        // Each unset or non-positive value gets a default. The defaults live only in memory until
        // a dialog next calls saveZmosItem.
        if (currentItem.getCurrentOutTime() <= 0) {
            currentItem.setCurrentOutTime(20);//超时时间
        }
        if (currentItem.getCurrentMeasureTimes() <= 0) {
            currentItem.setCurrentMeasureTimes(3);//测量次数
        }
        // The negated comparison also replaces NaN, which a plain <= 0 check would let through.
        if (!(currentItem.getCurrentFlatLimit() > 0)) {
            currentItem.setCurrentFlatLimit(0.01);//平面限差
        }
        if (!(currentItem.getCurrentCLimit() > 0)) {
            currentItem.setCurrentCLimit(0.1);//高差限差
        }
        if (!(currentItem.getCurrentDsLimit() > 0)) {
            currentItem.setCurrentDsLimit(0.01);//平面距离值
        }
        if (!(currentItem.getCurrentDhLimit() > 0)) {
            currentItem.setCurrentDhLimit(0.01);//高程值
        }
        // A default of 0.03492 for either angle lies just above the lower bound of 0.03491 that
        // the angle dialog enforces, so the default itself would pass the dialog's check.
        if (!(currentItem.getCurrentHAngle() > 0)) {
            currentItem.setCurrentHAngle(0.03492);
        }
        if (!(currentItem.getCurrentVAngle() > 0)) {
            currentItem.setCurrentVAngle(0.03492);
        }
        if (currentItem.getCurrentPointSpacing() <= 0) {
            currentItem.setCurrentPointSpacing(0.1);//点间距
        }
        if (currentItem.getCurrentRetryCount() <= 0) {//方向测量重复测量次数
            currentItem.setCurrentRetryCount(3);
        }
        if (currentItem.getScanDsLimit() <= 0) {
            currentItem.setScanDsLimit(2);
        }
        if (currentItem.getScanDhLimit() <= 0) {
            currentItem.setScanDhLimit(2);
        }
        // Handlers are attached before the first refresh so the rows are clickable once they are
        // drawn.
        setupSettingViews();
        refreshData();
    }

    /**
     * 放样项点击
     */
    public void onLoftingItemClick(int postion) {
        // ClickFilter.isFastClick is keyed by the row position; when it reports a fast click the
        // tap is ignored.
        if (ClickFilter.isFastClick(postion)) {
            return;
        }
        // Row 0 is the count list; rows 1 to 4 go to showValueDialog with the position as type,
        // for example row 2 edits the height difference limit.
        if (postion == 0) {
            showMeasureTimesDialog(String.valueOf(loftingDataList.get(postion).getValue()));//测量次数
        } else
            showValueDialog(postion, loftingDataList.get(postion).getName());
    }

    /**
     * 主要设置项 postion 0开始
     */
    public void onMainItemClick(int postion) {
        // Rows of the main group are filtered the same way as the other groups before dispatch.
        if (ClickFilter.isFastClick(postion)) {
            return;
        }
        //主要设置项点击
        switch (postion) {
            // The current row text, such as "20秒", is passed so the list dialog can mark the
            // current choice.
            case 0://超时时长
                showOutTimeDialog(String.valueOf(mainDataList.get(postion).getValue()));
                break;
            case 1://竖直角对比限差
                showAngleDialog(this, 1, currentVAngleDMS, mainDataList.get(postion).getName());
                break;
            case 2://水平角对比限差
                showAngleDialog(this, 0, currentHAngleDMS, mainDataList.get(postion).getName());
                break;
            case 3://小数位数
                showDecimalDialog(String.valueOf(mainDataList.get(postion).getValue()));
                break;
            case 4://联网模式、单机模式
                showNetworkModeDialog(String.valueOf(mainDataList.get(postion).getValue()));
                break;
            case 5://平面平整度超限值
                showValueDialog(postion, "平面平整度超限值");
                break;
            case 6://平面点剔除距离值
                showValueDialog(postion, "平面点剔除距离值");
                break;
        }
    }

    /**
     * 断面项点击
     */
    public void onSectionItemClick(int postion) {
        // Ignores a tap that ClickFilter reports as a fast click on the same position.
        if (ClickFilter.isFastClick(postion)) {
            return;
        }
        // Rows 0 and 1 pass their position as the kind, so the row index also selects which string
        // array is listed.
        if (postion < 2) {
            showSectionDialog(sectionDataList.get(postion).getName(), String.valueOf(sectionDataList.get(postion).getValue()), postion);//断面切分、瞄准基准点
        } else if (postion == 7) {
            showRetryCountDialog(String.valueOf(sectionDataList.get(postion).getValue()));
        } else {
            // The +5 offset keeps section types apart from the lofting types 1 to 4 and the main
            // types 5 and 6, so row 2 becomes type 7 (point spacing).
            showValueDialog(postion + 5, sectionDataList.get(postion).getName());
        }
    }

    /**
     * 导线项点击
     */
    public void onTraverseItemClick(int postion) {
        if (ClickFilter.isFastClick(postion)) {
            return;
        }
        // Row 0 opens the survey-times list; row 1 opens the distance dialog with type 1.
        if (postion == 0) {
            showTraverseTimesDialog(String.valueOf(traverseDataList.get(postion).getValue()));//导线测量次数
        } else {
            showDistanceDialog(postion, traverseDataList.get(postion).getName());//距离限差
        }
    }


    /**
     * Called after every save; it rebuilds the lists and then hands each group view its list.
     */
    public void refreshData() {
        initData();
        settinglofingSetView.setDatalist(loftingDataList);//加载数据
        settingMainSetView.setDatalist(mainDataList);
        settingSectionSetView.setDatalist(sectionDataList);
        settingTraverseSetView.setDatalist(traverseDataList);
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound by ButterKnife to the back button id, and protected by the same fast-click check as
     * the rows.
     */
    @OnClick({R.id.setting_back_iv})
    public void setMyListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Only the back button is handled; it closes the screen without saving anything, since
        // edits are already saved by each dialog.
        switch (view.getId()) {
            case R.id.setting_back_iv://返回
                close();
                break;
        }
    }
}
