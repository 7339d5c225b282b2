/*
 * Lets the user tick which not-yet-uploaded loft survey files belong to the LoftMeasureTask passed
 * in the Intent, then stores the choice on the task and returns RESULT_OK. onCreate calls
 * initData, which loads the files from UploadPointStore and builds checkedStates, a flag list kept
 * index-aligned with loftFiles. LoftFileAdapter draws each row from both lists, and row or
 * checkbox clicks flip one flag and refresh the counter and select-all icon. The select-all layout
 * rewrites every flag, and submit joins the ticked uuids with commas, saves the task through
 * LoftDao and closes.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.api.LoftDao;

import java.util.ArrayList;
import java.util.List;

//选择资料
public class ChooseLoftFileActivity extends BaseActivity {

    //------------------全局变量----------------------

    @BindView(R.id.choose_loft_file_back_iv)
    ImageView chooseLoftFileBackIV;

    @BindView(R.id.choose_loft_file_number)
    TextView chooseLoftFileNumber;

    @BindView(R.id.choose_loft_file_all_layout)
    LinearLayout chooseLoftFileAllLayout;

    @BindView(R.id.choose_loft_file_all_iv)
    ImageView chooseLoftFileAllIV;

    @BindView(R.id.choose_loft_file_all_tv)
    TextView chooseLoftFileAllTV;

    @BindView(R.id.choose_loft_file_submit)
    Button chooseLoftFileSubmit;
    @BindView(R.id.choose_loft_file_lv)
    ListView chooseLoftFileLV;

    private boolean allSelected = false;
    private LoftFileAdapter adapter;
    private List<LoftSurveyFile> loftFiles; // 将要显示的数据
    /**
     * Entry i holds the ticked state of loftFiles entry i; both lists are built together in
     * initData and the adapter reads them by the same position.
     */
    private List<Boolean> checkedStates; // 记录每个 item 的选中状态

    private UploadPointStore uploadPointStore;

    /**
     * Read from the Intent extra "measureTask"; its loft file uuid string decides the initial
     * ticks and is overwritten on submit.
     */
    private LoftMeasureTask measureTask;

    /**
     * Counts ticked entries and tests whether every entry is ticked; the local allSelected shadows
     * the field and does not change it. For flags [true, false, true] the counter shows 2 and the
     * unselected icon; an empty list leaves allSelected true, so the selected icon shows with a
     * count of 0.
     */
    private void updateSelectionState() {
        int selectedCount = 0;
        boolean allSelected = true;
        for (boolean isChecked : checkedStates) {
            if (isChecked) {
                selectedCount++;
            } else {
                allSelected = false;
            }
        }

        // 更新已选点数文本
        chooseLoftFileNumber.setText("已选择点数：" + selectedCount);

        // 更新全选状态和图标
        if (allSelected) {
            chooseLoftFileAllIV.setImageResource(R.mipmap.icon_xuanzhong_true);
            chooseLoftFileAllTV.setTextColor(getResources().getColor(R.color.blue));
        } else {
            chooseLoftFileAllIV.setImageResource(R.mipmap.icon_xuanzhong_false);
            chooseLoftFileAllTV.setTextColor(getResources().getColor(R.color.font_color_1));
        }
    }

    /**
     * Collects the uuids of ticked files in list order, so flags [true, false, true] over files A,
     * B, C give "uuidA,uuidC"; with nothing ticked it returns without saving and the screen stays
     * open.
     */
    private void submit() {
        if (null == loftFiles) {
            return;
        }

        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < loftFiles.size(); i++) {
            if (checkedStates.get(i)) {
                uuids.add(loftFiles.get(i).getUuid());
            }
        }

        if (uuids.isEmpty()) {
            return;
        }

        String uuidStr = String.join(",", uuids);
        measureTask.setLoftFileUuid(uuidStr);

        // The task is saved before the result is set; the result Intent has no extras, so only the
        // result code tells the caller that the task changed.
        new LoftDao().saveLoftMeasureTask(measureTask);
        Intent intent = new Intent();
        // 设置结果码和 Intent
        setResult(Activity.RESULT_OK, intent);
        close();
    }

    private void initData() {
        measureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        // Without the task extra there is nothing to attach files to, so an error toast is shown
        // and the screen closes.
        if (null == measureTask) {
            ToastUtils.showError(getString(R.string.Parameter_transfer_exception));
            close();
            return;
        }

        if (null == uploadPointStore) {
            uploadPointStore = new UploadPointStore();
        }

        loftFiles = new ArrayList<>();
        // The store's result replaces the empty list just created and may be null.
        loftFiles = uploadPointStore.findUnuploadedLoftFiles();

        checkedStates = new ArrayList<>();
        // On null, no adapter is made and checkedStates stays empty, so selectAll and deselectAll
        // return before touching the adapter and submit returns at its null check.
        if (loftFiles == null) {
            return;
        }

        for (BaseTable table : loftFiles) {
            // A substring test on the stored comma-joined string: with "ab,cd" stored, a file
            // whose uuid is "cd" starts ticked.
            if (null != measureTask.getLoftFileUuid()
                    && measureTask.getLoftFileUuid().contains(table.getUuid())) {
                checkedStates.add(true);
            } else {
                checkedStates.add(false);
            }
        }

        // Created only after checkedStates is complete, because getView reads a flag for every
        // position it draws.
        adapter = new LoftFileAdapter(this);
        chooseLoftFileLV.setAdapter(adapter);

        adapter.onReload();
    }

    public void selectAll() {
        if (checkedStates == null || checkedStates.size() == 0) {
            return;
        }
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, true);
        }
        adapter.onReload();
    }

    public void deselectAll() {
        if (checkedStates == null || checkedStates.size() == 0) {
            return;
        }
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, false);
        }
        adapter.onReload();
    }

    @OnClick({R.id.choose_loft_file_back_iv, R.id.choose_loft_file_all_layout, R.id.choose_loft_file_submit})
    public void myClickListener(View v) {
        switch (v.getId()) {
            case R.id.choose_loft_file_back_iv:
                close();
                break;
            case R.id.choose_loft_file_all_layout:
                // allSelected flips after each call, so successive clicks alternate between
                // ticking and clearing all rows; per-row clicks never change it.
                if (allSelected) {
                    deselectAll();
                    allSelected = false;
                } else {
                    selectAll();
                    allSelected = true;
                }
                break;
            case R.id.choose_loft_file_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to the counter text and the list view, so these must be bound before it
        // runs.
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_loft_activity_choose_loft_file;
    }

    @Override
    public void initViews() {
    }

    //------------------------------Adapter----------------------------------------------------------------

    class LoftFileAdapter extends ListDataAdapter<LoftSurveyFile> {
        public LoftFileAdapter(Context context) {
            super(context);
        }

        /**
         * Reuses the row's ViewHolder through the view tag and re-attaches both click listeners on
         * every call, so a recycled row always acts on its current position i.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // items is filled from loftFiles by onReload, so position i here matches checkedStates
            // position i.
            final LoftSurveyFile file = items.get(i);
            final ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.a_loft_item_choose_loft_file, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.itemChooseLoftFileNameTV.setText(file.getFileName());
            holder.itemChooseLoftFileAllTV.setText("总点数:" + file.getLoftAllNum());

            //--------------------------设置选中状态---------------------------

            // 设置 CheckBox 的选中状态
            holder.itemChooseLoftFileCheckbox.setChecked(checkedStates.get(i));

            // 处理整个视图的点击事件
            view.setOnClickListener(new View.OnClickListener() {
                // A row click is routed through the checkbox so both paths share one toggle and
                // one counter update.
                @Override
                public void onClick(View v) {
                    // 切换 CheckBox 的状态
                    holder.itemChooseLoftFileCheckbox.performClick();
                }
            });

            // 处理 CheckBox 的点击事件
            holder.itemChooseLoftFileCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled its own display, so only the flag and the
                    // counter are updated; the list is not reloaded.
                    if (checkedStates.get(i)) {
                        checkedStates.set(i, false);
                    } else {
                        checkedStates.set(i, true);
                    }
                    updateSelectionState();
                }
            });

            return view;
        }

        /**
         * Refreshes the counter and icon first, then hands loftFiles to the adapter to redraw the
         * rows.
         */
        @Override
        public void onReload() {
            updateSelectionState();
            setItems(loftFiles);
        }
    }


    /**
     * Row views are filled by ButterKnife.bind from the constructor, which runs
     * ChooseLoftFileActivity$ViewHolder_ViewBinding for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.item_choose_loft_file_checkbox) //复选框
                CheckBox itemChooseLoftFileCheckbox;

        @BindView(R.id.item_choose_loft_file_name_tv)
        TextView itemChooseLoftFileNameTV;

        @BindView(R.id.item_choose_loft_file_all_tv)
        TextView itemChooseLoftFileAllTV;

        @BindView(R.id.item_choose_loft_file_yes_tv)
        TextView itemChooseLoftFileYesTV;

        @BindView(R.id.item_choose_loft_file_no_tv)
        TextView itemChooseLoftFileNoTV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
