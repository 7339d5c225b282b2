/*
 * Lists the survey points that the store reports as not yet uploaded. It offers keyword search, a
 * per-row menu to edit or remove one point, and a delete mode for removing several points at once.
 * onCreateView binds the views; onActivityCreated then loads surveyPoints, attaches the adapter
 * and wires the listeners. Search, exiting search and every removal end in refreshData, which
 * re-queries the store and reloads the adapter. State is shared: surveyPoints is the adapter's
 * data, checkedStates holds one selection flag per index of it, and deleteMode and searching
 * choose which bar shows and which query runs.
 */
package com.zentevex.zss.a_community.ui.c_point.sp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.x;

public class SPFragment extends Fragment {

    @BindView(R.id.SurveyPointLV)
    ListView SurveyPointLV;
    @BindView(R.id.point_search_layout)
    LinearLayout pointSearchLayout;
    @BindView(R.id.point_search_close)
    ImageView pointSearchClose;
    @BindView(R.id.point_search_ED)
    EditText pointSearchED;
    @BindView(R.id.point_search_OK)
    ImageView pointSearchOK;
    @BindView(R.id.point_delete_layout)
    LinearLayout pointDeleteLayout;
    @BindView(R.id.point_delete_check)
    CheckBox pointDeleteCheck;
    @BindView(R.id.point_delete_submit)
    TextView pointDeleteSubmit;
    @BindView(R.id.point_delete_back)
    TextView pointDeleteBack;

    /**
     * Current rows shown by the adapter; replaced wholesale on every refresh, so an index into it
     * is valid only until the next refreshData.
     */
    private List<SurveyPoint> surveyPoints;
    /**
     * Created once in initData and reused for every query and removal in this fragment.
     */
    private UploadPointStore surveyPointDao;
    /**
     * Null until initAdapter runs; refreshData checks it so a refresh before setup does nothing.
     */
    private SurveyPointAdapter surveyAdapter;
    /**
     * Menu labels from the operate_list array, handed to every row's spinner.
     */
    private String[] operateItems;

    /**
     * True only while the search box holds non-blank text; it makes refreshData call
     * searchSurveyPoints instead of loading the full list.
     */
    private boolean searching = false;
    private boolean deleteMode = false;
    /**
     * One selection flag per position of surveyPoints. Null outside delete mode or when the list
     * is empty, and reallocated all false whenever the list is reloaded in delete mode.
     */
    private boolean[] checkedStates;
    /**
     * Raised while a row click syncs the select-all box, so the box's listener does not overwrite
     * every row's flag.
     */
    private boolean ignoreCheckChange = false;

    /**
     * Backs the select-all box. It does nothing without a non-empty flag array, so ticking the box
     * outside delete mode has no effect; otherwise it sets every flag and redraws the rows.
     */
    private void setAllChecked(boolean check) {
        if (checkedStates == null || checkedStates.length == 0) return;
        Arrays.fill(checkedStates, check);
        if (surveyAdapter != null) {
            surveyAdapter.onReload();
        }
    }

    // 批量删除结果：0 成功，其他失败
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loading dialog is dismissed before the isAdded check, so it closes even when the
            // fragment was detached while the task ran.
            hideLoading();
            if (!isAdded()) return;
            if (msg.what == 0) {
                ToastUtils.showSuccess(getString(R.string.upload_success));
                // On success the list is re-queried, which also clears any selection.
                refreshData();
            } else {
                ToastUtils.showError(getString(R.string.upload_fail));
            }
        }
    };
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        // Each edit re-runs the search live, except in delete mode, where replacing the list would
        // discard the selection.
        @Override
        public void afterTextChanged(Editable s) {
            if (deleteMode) return;
            onSearchTextChanged();
        }
    };

    /**
     * deleteMode is cleared before the text is reset, so the text watcher is not suppressed;
     * searching and the list are then reset explicitly as well.
     */
    private void exitSearch() {
        if (deleteMode) {
            pointSearchED.setEnabled(true);
            pointSearchOK.setImageResource(R.mipmap.icon_ok);
            deleteMode = false;
            checkedStates = null;
        }
        pointSearchED.setText("");
        searching = false;
        refreshData();
    }

    private void deleteSelected() {
        // The length check ties the flags to the current list: if the list was reloaded with a
        // different size, the call returns silently.
        if (!deleteMode || checkedStates == null || checkedStates.length != surveyPoints.size()) {
            return;
        }
        // Collects the points whose flags are set. Example: for points A, B, C with flags false,
        // true, true, B and C are collected.
        List<SurveyPoint> selected = new ArrayList<>();
        for (int i = 0; i < surveyPoints.size(); i++) {
            if (checkedStates[i]) selected.add(surveyPoints.get(i));
        }
        if (selected.isEmpty()) {
            ToastUtils.showError(getString(R.string.please_choose_first));
            return;
        }
        // Removal happens only after the user confirms; choosing cancel leaves the selection as it
        // is.
        NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_selected_notice), getString(R.string.base_cancel), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                deletePoints(selected);
            }
            @Override
            public void onNo() {}
        });
    }

    // ===== 切换删除模式 =====
    private void toggleDeleteMode() {
        if (deleteMode) {
            deleteMode = false;
            checkedStates = null;
            pointSearchLayout.setVisibility(View.VISIBLE);
            pointDeleteLayout.setVisibility(View.GONE);
        } else {
            // The box is unchecked before deleteMode and the array are set, so its listener sees a
            // null array and setAllChecked does nothing.
            pointDeleteCheck.setChecked(false);
            deleteMode = true;
            // Fresh array sized to the current list, with every row unselected.
            checkedStates = new boolean[surveyPoints.size()];
            pointSearchLayout.setVisibility(View.GONE);
            pointDeleteLayout.setVisibility(View.VISIBLE);
        }
        // Rows are redrawn so their spinners and outlines follow the new mode.
        if (surveyAdapter != null) surveyAdapter.onReload();
    }

    // ===== 初始化数据 =====
    private void initData() {
        if (surveyPointDao == null) {
            surveyPointDao = new UploadPointStore();
        }

        operateItems = getResources().getStringArray(R.array.operate_list);

        surveyPoints = surveyPointDao.findUnuploadedSurveyPoints();
    }

    /**
     * Chooses the query from searching and the trimmed keyword, falling back to the full list when
     * the keyword is blank. The flags are then reset because the old indices no longer match the
     * new list.
     */
    private void refreshData() {
        if (surveyAdapter == null) return;
        if (searching) {
            String kwd = pointSearchED.getText().toString().trim();
            if (TextUtils.isEmpty(kwd)) {
                surveyPoints = surveyPointDao.findUnuploadedSurveyPoints();
            } else {
                surveyPoints = surveyPointDao.searchSurveyPoints(kwd);
            }
        } else {
            surveyPoints = surveyPointDao.findUnuploadedSurveyPoints();
        }
        // 数据变化后更新checkedStates
        if (!deleteMode || surveyPoints == null || surveyPoints.isEmpty()) {
            // In delete mode with an empty list the array is null, so deleteSelected returns
            // without a message.
            checkedStates = null;
        } else {
            checkedStates = new boolean[surveyPoints.size()];
        }
        surveyAdapter.onReload();
    }

    // ===== 搜索 =====
    private void onSearchTextChanged() {
        // The text is trimmed, so a keyword of only spaces counts as no search.
        String kwd = pointSearchED.getText().toString().trim();
        searching = !TextUtils.isEmpty(kwd);
        refreshData();
    }

    // ===== 初始化Adapter =====
    private void initAdapter() {
        // initData must already have run, since onReload hands surveyPoints to the adapter.
        surveyAdapter = new SurveyPointAdapter(getActivity());
        SurveyPointLV.setAdapter(surveyAdapter);
        surveyAdapter.onReload();
    }

    // ===== 初始化监听 =====
    private void initListeners() {
        pointSearchED.addTextChangedListener(searchWatcher);

        pointDeleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the change when a row click set the box itself; only a direct tap on the
                // box selects or clears every row.
                if (ignoreCheckChange) return;
                setAllChecked(isChecked);
            }
        });
    }

    // ===== 批量删除 =====
    private void deletePoints(List<SurveyPoint> points) {
        showLoading();
        // x.task().run executes the store call off the main thread. The outcome reaches the UI
        // only as message 0 (true) or 1 (false) through resultHandler.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // A single boolean for the whole list decides the message; no per-point result is
                // reported.
                boolean result = surveyPointDao.markSurveyPointsUploaded(points);
                if (result) {
                    resultHandler.sendEmptyMessage(0);
                } else {
                    resultHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.point_search_close, R.id.point_search_OK, R.id.point_delete_submit, R.id.point_delete_back})
    public void myOnClickListener(View view) {
        // The four ids match the @OnClick list; the OK icon only re-runs the search with the
        // current text.
        switch (view.getId()) {
            case R.id.point_search_close:
                exitSearch();
                break;
            case R.id.point_search_OK:
                onSearchTextChanged();
                break;
            case R.id.point_delete_back:
                toggleDeleteMode();
                break;
            case R.id.point_delete_submit:
                deleteSelected();
                break;
        }
    }

    // ===== 适配器 =====
    class SurveyPointAdapter extends ListDataAdapter<SurveyPoint> {

        public SurveyPointAdapter(Context context) {
            super(context);
        }

        /**
         * Builds a row from items, reusing convertView and its ViewHolder. Listeners are
         * reattached on every call so that they capture this row's position and point.
         */
        @Override
        @SuppressLint("SetTextI18n")
        public View getView(final int position, View convertView, ViewGroup parent) {
            final SurveyPoint point = items.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fragment_sp_list_item, parent, false);
                holder = new ViewHolder();

                holder.layout = convertView.findViewById(R.id.sp_list_layout);
                holder.spinner = convertView.findViewById(R.id.sp_list_spinner);
                holder.icon = convertView.findViewById(R.id.sp_list_icon);
                holder.nameText = convertView.findViewById(R.id.sp_list_name);
                holder.createTimeText = convertView.findViewById(R.id.sp_list_createTime);
                holder.xText = convertView.findViewById(R.id.sp_list_x);
                holder.yText = convertView.findViewById(R.id.sp_list_y);
                holder.heightText = convertView.findViewById(R.id.sp_list_h);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Alternating stripes: position 0 gets record_background_2 and position 1 gets
            // record_background_1.
            if (position % 2 == 1) {
                convertView.setBackgroundColor(getResources().getColor(R.color.record_background_1));
            } else {
                convertView.setBackgroundColor(getResources().getColor(R.color.record_background_2));
            }
            holder.nameText.setText(point.getSpName());
            holder.createTimeText.setText(point.getCreateTime());
            holder.xText.setText(getString(R.string.sp_x) + point.getSpX());
            holder.yText.setText(getString(R.string.sp_y) + point.getSpY());
            holder.heightText.setText(getString(R.string.sp_height) + point.getSpH());
            holder.icon.setImageResource(R.mipmap.icon_point);
            holder.spinner.setItemsData(operateItems);

            // 删除模式：禁用spinner
            if (deleteMode) {
                // In delete mode the spinner is disabled and the inner layout is outlined when
                // this row's flag is set; this reads checkedStates at this position.
                holder.spinner.setEnabled(false);
                if (checkedStates[position]) {
                    holder.layout.setBackground(context.getDrawable(R.drawable.stroke_yellow));
                } else {
                    holder.layout.setBackgroundColor(context.getColor(R.color.white));
                }
            } else {
                holder.layout.setBackgroundColor(context.getColor(R.color.white));
                holder.spinner.setEnabled(true);
            }

            // 长按点击
            holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Outside delete mode a long press enters it and returns false, leaving the
                    // event unconsumed; in delete mode the press is consumed with no other effect.
                    if (!deleteMode) {
                        toggleDeleteMode();
                        onReload();
                        return false;
                    }
                    return true;
                }
            });

            // 点击切换选中状态
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the flag and this row's outline in place instead of reloading the
                    // whole list.
                    if (!deleteMode || checkedStates == null) return;
                    if (checkedStates[position]) {
                        checkedStates[position] = false;
                        holder.layout.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        checkedStates[position] = true;
                        holder.layout.setBackground(getResources().getDrawable(R.drawable.stroke_yellow));
                    }
                    // Example: with three rows of which two are selected, selecting the third
                    // makes allChecked true and ticks the select-all box.
                    boolean allChecked = true;
                    for (boolean b : checkedStates) {
                        if (!b) {
                            allChecked = false;
                            break;
                        }
                    }
                    // The flag is raised around setChecked so the box's listener does not refill
                    // every flag.
                    ignoreCheckChange = true;
                    pointDeleteCheck.setChecked(allChecked);
                    ignoreCheckChange = false;
                }
            });

            holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String item) {
                    // Any label other than the alter string is treated as removal.
                    if (item.equals(getString(R.string.alter))) {
                        Intent intent = new Intent(getActivity(), AddSPActivity.class);
                        // operateType 1 and the point itself go to AddSPActivity as extras.
                        intent.putExtra("operateType", 1);
                        intent.putExtra("sp", point);
                        startActivity(intent);
                    } else {
                        NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_point_notice), getString(R.string.base_cancel), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // Unlike the batch path, this store call runs directly in the
                                // dialog callback on the UI thread. A result of 1 shows success
                                // and refreshes the list, 0 and 2 show error toasts, and any other
                                // value shows nothing.
                                int result = surveyPointDao.markSurveyPointUploaded(point);
                                if (result == 1) {
                                    ToastUtils.showSuccess(getString(R.string.item_f) + point.getSpName() + getString(R.string.deleted));
                                    refreshData();
                                } else if (result == 0) {
                                    ToastUtils.showError(getString(R.string.item_f) + point.getSpName() + getString(R.string.remote_delete_fail));
                                } else if (result == 2) {
                                    ToastUtils.showError(getString(R.string.item_f) + point.getSpName() + getString(R.string.notUpload));
                                }
                            }
                            @Override
                            public void onNo() {}
                        });
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // Hands the fragment's current surveyPoints to the adapter; every reload in this file
            // goes through here.
            setItems(surveyPoints);
        }
    }

    /**
     * Caches a row's child views in the row's tag, so getView skips findViewById on recycled rows.
     */
    static class ViewHolder {
        LinearLayout layout;
        IMspinnerListView spinner;
        ImageView icon;
        TextView nameText;
        TextView createTimeText;
        TextView xText;
        TextView yText;
        TextView heightText;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: data must load before the adapter, because the adapter's first reload
        // reads surveyPoints.
        initData();
        initAdapter();
        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sp_list, container, false);
        // Fills the @BindView fields and wires myOnClickListener; the views are non-null from here
        // until unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen drops delete mode and the selection and shows the search bar;
        // the adapter is not reloaded here and the select-all box keeps its state.
        if (deleteMode) {
            deleteMode = false;
            checkedStates = null;
            pointSearchLayout.setVisibility(View.VISIBLE);
            pointDeleteLayout.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * Public hook for callers outside the fragment to re-query the list.
     */
    public void refresh() {
        refreshData();
    }

    /**
     * Shows the shared progress dialog over the host activity; resultHandler closes it through
     * hideLoading.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(getActivity());
    }
}
