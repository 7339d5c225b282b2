/*
 * Shows the stored conical measurement results for one device type, lets the user tick records,
 * and deletes or exports the ticked ones. The list results is the shared state. initData loads it
 * from LoftDao and marks each record with the select-all flag. The adapter reads it on every
 * onReload, and the row check boxes write each record's chosen flag back into it. Delete and
 * export scan it for chosen records. Bulk delete reloads everything from the DAO through initData,
 * while the per-row delete removes only one record from results and reloads the adapter.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.export.excel.ExportUtil;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class LoftConicalResultActivity extends BaseActivity {

    @BindView(R.id.loft_a_result_back_IV)
    ImageView loftAResultBackIV; //返回
    @BindView(R.id.loft_a_result_image_back)
    ImageView loftAResultImageBack; //无记录时显示
    @BindView(R.id.loft_a_result_title)
    TextView loftAResultTitle;
    @BindView(R.id.loft_a_result_LV)
    ListView loftAResultLV;
    /**
     * Select-all toggle. Its left drawable is switched to show the allChosen state.
     */
    @BindView(R.id.loft_a_result_allChoose)
    TextView loftAResultAllChoose;
    @BindView(R.id.loft_a_result_deleteTV)
    Button loftAResultDeleteTV;
    @BindView(R.id.loft_a_result_exportTV)
    TextView loftAResultExportTV;
    /**
     * May be null if the DAO returns null. Every reader here checks for null and empty before use.
     */
    private List<MeasureConicalResult> results; //测量数据
    private ResultAdapter resultAdapter; //测量结果适配器
    /**
     * Starts true, so every loaded record begins ticked. initData reapplies it, so after a bulk
     * delete the reloaded records take whatever state the toggle is in.
     */
    private boolean allChosen = true;
    private int deviceType;  //设备类型
    /**
     * Created on first use in initData and then reused, since initData runs again after a bulk
     * delete.
     */
    private LoftDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to the title and list views, so those views must already be bound when
        // it runs.
        initData();
    }

    @Override
    public void initViews() {

    }

    private void initData() {
        // When the extra is absent, device type 0 is used as the query key.
        deviceType = getIntent().getIntExtra("deviceType", 0);
        loftAResultTitle.setText("测量记录");
        if (dao == null) {
            dao = new LoftDao();
        }
        // This replaces the list object on every call. The adapter only sees the new list because
        // setupAdapter calls onReload below.
        results = dao.findConicalResultsByDeviceType(deviceType);
        if (results != null && !results.isEmpty()) {
            for (MeasureConicalResult result : results) {
                result.setHadChoose(allChosen);
            }
        }
        setupAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_a_result;
    }

    @OnClick({R.id.loft_a_result_back_IV, R.id.loft_a_result_allChoose, R.id.loft_a_result_deleteTV,
            R.id.loft_a_result_exportTV})
    public void setMyListener(View view) {
        // Only the four listeners set up by the binding class call this method, so an unknown id
        // just falls through.
        switch (view.getId()) {
            case R.id.loft_a_result_back_IV:
                goBack();
                break;
            case R.id.loft_a_result_allChoose:
                toggleAllChoose();
                break;
            case R.id.loft_a_result_deleteTV:  //删除
                deleteSelected();
                break;
            case R.id.loft_a_result_exportTV: //导出
                exportSelected();
                break;
        }
    }

    /**
     * 切换全选状态
     */
    private void toggleAllChoose() {
        // Example: from the starting value true, the first tap sets it to false, shows the
        // unchecked icon and unticks every record.
        allChosen = !allChosen;
        if (allChosen) {
            loftAResultAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zfdialog_checked, 0, 0, 0);
        } else {
            loftAResultAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zfdialog_unchecked, 0, 0, 0);
        }
        if (results != null && !results.isEmpty()) {
            for (int i = 0; i < results.size(); i++) {
                results.get(i).setHadChoose(allChosen);
            }
        }
        if (resultAdapter != null) {
            // onReload hands the updated list to the adapter again, so the rows redraw with the
            // new tick states.
            resultAdapter.onReload();
        }
    }

    /**
     * 重新加载 ListView 适配器
     */
    private void setupAdapter() {
        // The adapter is built and attached only once. Later calls, such as the one after a bulk
        // delete, only reload it.
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter(LoftConicalResultActivity.this);
            loftAResultLV.setAdapter(resultAdapter);
        }
        resultAdapter.onReload();
    }

    /**
     * 导出选中项
     */
    private void exportSelected() {
        if (results != null && !results.isEmpty()) {
            // The chosen records are collected before the dialog opens and captured as final for
            // the confirm handler.
            final List<MeasureConicalResult> chosen = new ArrayList<>();
            for (MeasureConicalResult result : results) {
                if (result.isHadChoose()) {
                    chosen.add(result);
                }
            }
            if (chosen.isEmpty()) {
                ToastUtil.showText("请先选择需要导出的测量数据");
            } else {
                final View view = LayoutInflater.from(LoftConicalResultActivity.this).
                        inflate(R.layout.alert_dialog_trim_excel, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(view);
                final AlertDialog dialog = builder.create();
                dialog.show();

                final EditText excelName = view.findViewById(R.id.trim_dialog_et);
                Button cancelBtn = view.findViewById(R.id.trim_dialog_btn_cancel);
                Button yesBtn = view.findViewById(R.id.trim_dialog_btn_yes);
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty name only shows a prompt. The dialog closes in both cases, so
                        // the user has to tap export again to retry.
                        if (!excelName.getText().toString().equals("")) {
                            String mExcelname = excelName.getText().toString();
                            ExportUtil.exportToExcel(LoftConicalResultActivity.this, mExcelname, chosen, "zss11");
                        } else {
                            ToastUtil.showTextRes(R.string.input_excelname);
                        }
                        dialog.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            ToastUtil.showText("当前没有测量数据");
        }
    }

    /**
     * 删除选中项
     */
    private void deleteSelected() {
        if (results != null && !results.isEmpty()) {
            // Same scan as export: only records whose chosen flag is set are passed to the DAO.
            final List<MeasureConicalResult> chosen = new ArrayList<>();
            for (MeasureConicalResult result : results) {
                if (result.isHadChoose()) {
                    chosen.add(result);
                }
            }
            if (chosen.isEmpty()) {
                ToastUtil.showText("请先选择需要删除的测量数据");
            } else {
                NoticeUtil.showConfirmDialog(LoftConicalResultActivity.this,
                        "是否确定删除所选的测量记录？（不可恢复）",
                        getString(R.string.confirm_delete),
                        new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // Deletes the records from storage first. initData then reloads
                                // results from the DAO and re-marks them with allChosen, so the
                                // list matches storage again.
                                dao.deleteConicalResults(chosen);
                                initData();
                            }

                            @Override
                            public void onNo() {
                            }
                        });
            }
        } else {
            ToastUtil.showText("当前没有测量数据");
        }
    }

    /**
     * 测量结果适配器
     */
    class ResultAdapter extends BaseListAdapter<MeasureConicalResult> {
        public ResultAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are read from the adapter's dataList, which onReload fills from results.
            final MeasureConicalResult result = dataList.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a_loft_result, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The old listener must be detached first. A recycled row's listener still holds its
            // previous position, and setChecked would otherwise write this record's tick into that
            // other record.
            holder.itemAResultChooseCheck.setOnCheckedChangeListener(null);
            if (result.isHadChoose()) {
                holder.itemAResultChooseCheck.setChecked(true);
            } else {
                holder.itemAResultChooseCheck.setChecked(false);
            }
            holder.itemAResultChooseCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the tick straight into the shared results record, which delete and
                    // export scan later.
                    LoftConicalResultActivity.this.results.get(position).setHadChoose(isChecked);
                }
            });
            holder.itemAResultTitleC.setText("点名:");
            holder.itemAResultC.setText(result.getSpName());
            holder.itemAResultTime.setText(result.getCreateTime());
            // A cqw of exactly 0.0 clears the text, so a recycled row does not keep the previous
            // record's cqw text.
            if (result.getCqw() != 0.0) {
                // Example: cqw 0.12 with flag 1 shows 超(0.12), and flag 2 shows 正常(0.12). Any
                // other flag, including 0, shows 欠(0.12).
                if (result.getCqwFlg() == 2) {
                    holder.itemAResultCqw.setText("正常(" + result.getCqw() + ")");
                } else if (result.getCqwFlg() == 1) {
                    holder.itemAResultCqw.setText("超(" + result.getCqw() + ")");
                } else {
                    holder.itemAResultCqw.setText("欠(" + result.getCqw() + ")");
                }
            } else {
                holder.itemAResultCqw.setText("");
            }
            holder.itemAResultTypeTitle.setText("锥坡");
            holder.itemAResultType.setText(result.getConicalSetName());
            // Every numeric column goes through the same NumberFormatUtils default-decimals
            // formatting.
            holder.itemAResultX.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultX()));
            holder.itemAResultY.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultY()));
            holder.itemAResultH.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultH()));
            holder.itemAResultStake.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultStake()));
            holder.itemAResultDS.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultDS()));
            holder.itemAResultDH.setText(NumberFormatUtils.formatDefaultDecimals(result.getResultDH()));
            // Each bind resets the menu to a single delete item and replaces the previous confirm
            // callback, so a recycled row acts only on the record it is now showing.
            holder.itemAResultMoreWork.setItemsData(new String[]{getString(R.string.delete)});
            holder.itemAResultMoreWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selectString) {
                    if (selectString.equals(getString(R.string.delete))) {
                        NoticeUtil.showConfirmDialog(LoftConicalResultActivity.this,
                                getString(R.string.delete_record_alert),
                                getString(R.string.confirm_delete),
                                new NoticeUtil.NoticeCallback() {
                                    @Override
                                    public void onYes() {
                                        // Deletes only this record from storage and removes it
                                        // from the in-memory list without reloading from the DAO.
                                        // The remaining records keep their current ticks.
                                        dao.deleteConicalResults(result);
                                        results.remove(result);
                                        ToastUtil.showSuccess(getString(R.string.delete_record_success));
                                        resultAdapter.onReload();
                                    }

                                    @Override
                                    public void onNo() {
                                    }
                                });
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // The same results list is passed in each time. The empty-state image is shown when
            // there is nothing to list, including when results is null.
            setData(results);
            if (results != null && !results.isEmpty()) {
                loftAResultImageBack.setVisibility(View.GONE);
            } else {
                loftAResultImageBack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cache of the row's views, kept as the convertView tag. Its fields are filled in by the
     * binding class when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_a_result_layout)
        LinearLayout itemAResultLayout;
        @BindView(R.id.item_a_result_chooseCheck)
        CheckBox itemAResultChooseCheck; //是否勾选
        @BindView(R.id.item_a_result_titleC)
        TextView itemAResultTitleC;
        @BindView(R.id.item_a_result_C)
        TextView itemAResultC;
        @BindView(R.id.item_a_result_time)
        TextView itemAResultTime;
        @BindView(R.id.item_a_result_typeTitle)
        TextView itemAResultTypeTitle;
        @BindView(R.id.item_a_result_type)
        TextView itemAResultType;
        @BindView(R.id.item_a_result_cqw)
        TextView itemAResultCqw;
        @BindView(R.id.item_a_result_X)
        TextView itemAResultX;
        @BindView(R.id.item_a_result_Y)
        TextView itemAResultY;
        @BindView(R.id.item_a_result_H)
        TextView itemAResultH;
        @BindView(R.id.item_a_result_stake)
        TextView itemAResultStake;
        @BindView(R.id.item_a_result_DS)
        TextView itemAResultDS;
        @BindView(R.id.item_a_result_DH)
        TextView itemAResultDH;
        @BindView(R.id.item_a_result_moreWork)
        IMspinnerListView itemAResultMoreWork;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
