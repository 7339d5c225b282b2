/*
 * Lists the base points that UploadPointStore reports as not yet uploaded, with a search bar that
 * filters them and a delete mode in which rows are selected and passed in bulk to
 * markBasePointsUploaded. The shared fields points and checkedFlags drive every redraw:
 * reloadPoints refills points from the store and resizes checkedFlags, and
 * BasePointAdapter.onReload pushes points into the adapter. Setup in onActivityCreated must run
 * initData, then setupAdapter, then setupListeners, because the adapter reads points and
 * reloadPoints does nothing until the adapter exists. Bulk marking runs as an xUtils background
 * task and reports back through handler, which shows a toast and reloads.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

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
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.x;

/**
 * View fields are injected by BPFragment_ViewBinding through ButterKnife.bind in onCreateView, so
 * they are null before that call.
 */
public class BPFragment extends Fragment {

    @BindView(R.id.BasePointLV)
    ListView BasePointLV;

    @BindView(R.id.pointImageBack)
    ImageView pointImageBack;

    @BindView(R.id.pointSearchLayout)
    LinearLayout pointSearchLayout;

    @BindView(R.id.pointSearchClose)
    ImageView pointSearchClose;

    @BindView(R.id.pointSearchED)
    EditText pointSearchED;

    @BindView(R.id.pointSearchOK)
    ImageView pointSearchOK;

    @BindView(R.id.pointDeleteLayout)
    LinearLayout pointDeleteLayout;

    @BindView(R.id.pointDeleteCheck)
    CheckBox pointDeleteCheck;

    @BindView(R.id.pointDeleteSubmit)
    TextView pointDeleteSubmit;

    @BindView(R.id.pointDeleteBack)
    TextView pointDeleteBack;

    private BasePointAdapter pointAdapter;
    /**
     * Current rows, replaced as a whole by reloadPoints and read by index in deleteSelected and
     * the adapter, so while deleteMode is true its size must match checkedFlags.
     */
    private List<BasePoint> points;
    private UploadPointStore pointDao;
    private String[] spinnerItems;
    /**
     * True only while the trimmed search text is non-empty; reloadPoints then queries
     * searchBasePoints instead of all unuploaded points.
     */
    private boolean searching = false;
    // one selection flag per entry of points, only allocated in delete mode
    private boolean[] checkedFlags;
    /**
     * While true the search bar is hidden, text changes are ignored, row spinners are disabled and
     * row clicks toggle selection.
     */
    private boolean deleteMode = false;
    // set to true around programmatic setChecked calls so OnCheckedChangeListener does not
    // re-fill every element of checkedFlags
    private boolean suppressCheckEvent = false;

    /**
     * Single dispatcher for the four clickable views; the binding class wraps each one in a
     * debouncing listener that forwards here.
     */
    @OnClick({R.id.pointDeleteBack, R.id.pointDeleteSubmit, R.id.pointSearchClose ,R.id.pointSearchOK})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.pointDeleteBack:
                toggleDeleteMode();
                break;
            case R.id.pointDeleteSubmit:
                deleteSelected();
                break;
            case R.id.pointSearchClose:
                clearSearch();
                break;
            case R.id.pointSearchOK:
                onSearchChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the outcome of deletePoints from the background task; any what other than 0 counts
     * as failure. The dialog is dismissed before the isAdded check, so it closes even if the
     * fragment was detached meanwhile, when getString would throw.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            if (!isAdded()) return;
            // 0: the store call succeeded
            if (msg.what == 0) {
                ToastUtils.showSuccess(BPFragment.this.getString(R.string.lbl_points) + BPFragment.this.getString(R.string.operate_success));
                // Reload from the store so the list reflects the points just marked.
                reloadPoints();
            } else {
                ToastUtils.showError(BPFragment.this.getString(R.string.lbl_points) + BPFragment.this.getString(R.string.operate_failed));
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.delete_list_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        setupAdapter();
        setupListeners();
    }

    /**
     * Leaves delete mode whenever the fragment resumes, for example after returning from the edit
     * screen opened from a row, and restores the search bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deleteMode) {
            deleteMode = false;
            checkedFlags = null;
            pointSearchLayout.setVisibility(View.VISIBLE);
            pointDeleteLayout.setVisibility(View.GONE);
        }
    }

    public void dismissLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * Public entry for the host to re-query the store; the current search text still applies.
     */
    public void refresh() {
        reloadPoints();
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(getActivity());
    }

    /**
     * Creates the store once, then loads the spinner menu and the initial unfiltered points, which
     * setupAdapter needs.
     */
    private void initData() {
        if (pointDao == null) {
            pointDao = new UploadPointStore();
        }
        spinnerItems = getResources().getStringArray(R.array.PointMenu);
        points = pointDao.findUnuploadedBasePoints();
    }

    // reloads the list from the store, filtered by the search text while searching
    private void reloadPoints() {
        // Nothing to refresh until setupAdapter has run.
        if (pointAdapter == null) return;
        if (searching) {
            String s = pointSearchED.getText().toString().trim();
            // The text is checked again here because refresh and handler reach this method without
            // going through onSearchChanged.
            if (TextUtils.isEmpty(s)) {
                points = pointDao.findUnuploadedBasePoints();
            } else {
                points = pointDao.searchBasePoints(s);
            }
        } else {
            points = pointDao.findUnuploadedBasePoints();
        }
        // Flags are reallocated as all false for the new row count, so any selection is dropped:
        // five rows in delete mode give a fresh boolean[5], while no rows give null.
        if (deleteMode && points != null && !points.isEmpty()) {
            checkedFlags = new boolean[points.size()];
        } else {
            checkedFlags = null;
        }
        pointAdapter.onReload();
    }

    // called from text changes and the search button
    private void onSearchChanged() {
        // For example "  " trims to empty, so searching becomes false and the full list is shown.
        String s = pointSearchED.getText().toString().trim();
        searching = !TextUtils.isEmpty(s);
        reloadPoints();
    }

    /**
     * Binds an adapter created against the host activity, then shows either the initial points or
     * the empty image.
     */
    private void setupAdapter() {
        pointAdapter = new BasePointAdapter(getActivity());
        BasePointLV.setAdapter(pointAdapter);
        pointAdapter.onReload();
    }

    private void setupListeners() {
        pointSearchED.addTextChangedListener(searchTextChangeListener);

        // A user toggle of the select-all box fills every flag through selectAll.
        pointDeleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // skip if we're the ones calling setChecked programmatically
                if (BPFragment.this.suppressCheckEvent) {
                    return;
                }
                selectAll(isChecked);
            }
        });
    }

    /**
     * Sets every selection flag to select and redraws the rows. Does nothing outside delete mode,
     * where checkedFlags is null, or when there are no rows.
     */
    private void selectAll(boolean select) {
        if (checkedFlags == null || checkedFlags.length == 0) return;
        Arrays.fill(checkedFlags, select);
        if (pointAdapter != null) pointAdapter.onReload();
    }

    // re-runs the search whenever the text changes
    private final TextWatcher searchTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // ignore text changes while in delete mode
            if (deleteMode) {
                return;
            }
            onSearchChanged();
        }
    };

    /**
     * Outside delete mode the empty text also triggers the watcher; searching is reset here as
     * well, so the full list loads in either case.
     */
    private void clearSearch() {
        pointSearchED.setText("");
        searching = false;
        reloadPoints();
    }

    /**
     * Collects the rows whose flag is set, asks for confirmation, then hands them to deletePoints.
     * The length check keeps indices of checkedFlags and points aligned, and nothing happens when
     * they differ. For example flags [true, false, true] over three points select the first and
     * third.
     */
    private void deleteSelected() {
        if (!deleteMode) return;
        if (checkedFlags == null || checkedFlags.length != points.size()) return;

        final List<BasePoint> selectedPoints = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (checkedFlags[i]) selectedPoints.add(points.get(i));
        }

        if (selectedPoints.isEmpty()) {
            ToastUtils.showError(getString(R.string.please_select_a_bp));
            return;
        }

        // Only Yes proceeds. selectedPoints is final, so the callback uses this selection even if
        // the flags change before the answer.
        NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_bp),
                getString(R.string.confirm_deletion), new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        deletePoints(selectedPoints);
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    /**
     * Switches between the search and delete layouts and redraws the rows so spinners and
     * selection backgrounds follow the mode. Entering requires points to be non-null, since a flag
     * array of its size is allocated.
     */
    private void toggleDeleteMode() {
        if (!deleteMode) {
            // uncheck select-all before filling flags, avoid stale state from previous selection
            pointDeleteCheck.setChecked(false);
            // Outside delete mode checkedFlags is null, so the listener fired by the uncheck above
            // reaches selectAll and returns early.
            deleteMode = true;
            checkedFlags = new boolean[points.size()];
            pointSearchLayout.setVisibility(View.GONE);
            pointDeleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteMode = false;
            checkedFlags = null;
            pointSearchLayout.setVisibility(View.VISIBLE);
            pointDeleteLayout.setVisibility(View.GONE);
        }
        if (pointAdapter != null) pointAdapter.onReload();
    }

    /**
     * Shows the loading dialog and runs markBasePointsUploaded off the UI thread through the
     * xUtils task manager; the boolean result becomes message 0 or 1 for handler, which dismisses
     * the dialog.
     */
    private void deletePoints(List<BasePoint> tobeDelete) {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                if (pointDao.markBasePointsUploaded(tobeDelete)) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Reads the fragment's deleteMode and checkedFlags directly, so rows must be redrawn through
     * onReload whenever either changes.
     */
    class BasePointAdapter extends ListDataAdapter<BasePoint> {


        public BasePointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final BasePoint point = this.items.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.base_point_item, parent, false);
                holder = new ViewHolder();
                holder.layout = convertView.findViewById(R.id.BasePointListItemLayout);
                holder.spinner = convertView.findViewById(R.id.BasePointListItemSpinner);
                holder.nameText = convertView.findViewById(R.id.BasePointListItemCPN);
                holder.timeText = convertView.findViewById(R.id.BasePointListItemTime);
                holder.xText = convertView.findViewById(R.id.BasePointListItemCPX);
                holder.yText = convertView.findViewById(R.id.BasePointListItemCPY);
                holder.heightText = convertView.findViewById(R.id.BasePointListItemCPH);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Stripes rows by parity: position 3 gets trans_blue, position 4 gets trans_bright.
            if (position % 2 == 1) {
                convertView.setBackgroundColor(this.context.getColor(R.color.trans_blue));
            } else {
                convertView.setBackgroundColor(this.context.getColor(R.color.trans_bright));
            }
            holder.nameText.setText(point.getBpName());
            holder.timeText.setText(point.getCreateTime());
            holder.xText.setText(BPFragment.this.getString(R.string.x_coor) + point.getBpX());
            holder.yText.setText(BPFragment.this.getString(R.string.y_coor) + point.getBpY());
            holder.heightText.setText(BPFragment.this.getString(R.string.height) + point.getBpH());
            holder.spinner.setItemsData(BPFragment.this.spinnerItems);
            // In delete mode a selected row shows the deletelistshape drawable; checkedFlags must
            // then have an entry for position.
            if (deleteMode) {
                holder.spinner.setEnabled(false);
                if (checkedFlags[position]) {
                    holder.layout.setBackground(this.context.getDrawable(R.drawable.deletelistshape));
                } else {
                    holder.layout.setBackgroundColor(this.context.getColor(R.color.ZSS_grey));
                }
            } else {
                holder.layout.setBackgroundColor(this.context.getColor(R.color.ZSS_grey));
                holder.spinner.setEnabled(true);
            }

            // Entering delete mode by long press returns false, which leaves the event unconsumed.
            // In delete mode the press is consumed and does nothing else.
            holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                // long click on a list item = enter delete mode directly
                public boolean onLongClick(View v) {
                    if (!deleteMode) {
                        toggleDeleteMode();
                        BasePointAdapter.this.onReload();
                        return false;
                    } else {
                        return true;
                    }
                }
            });


            final ViewHolder finalHolder = holder;
            holder.layout.setOnClickListener(new View.OnClickListener() {
                // single click only toggles selection in delete mode, otherwise nothing happens
                @Override
                public void onClick(View v) {
                    // Toggles this row's flag and repaints only this row instead of redrawing the
                    // whole list.
                    if (!BPFragment.this.deleteMode || checkedFlags == null) return;

                    if (checkedFlags[position]) {
                        checkedFlags[position] = false;
                        finalHolder.layout.setBackgroundColor(BasePointAdapter.this.context.getColor(R.color.ZSS_grey));
                    } else {
                        checkedFlags[position] = true;
                        finalHolder.layout.setBackground(BasePointAdapter.this.context.getDrawable(R.drawable.deletelistshape));
                    }
                    // select-all stays checked only while every item is selected
                    boolean allChecked = true;
                    for (boolean b : checkedFlags) {
                        if (!b) {
                            allChecked = false;
                            break;
                        }
                    }
                    // For example, with three rows and two selected, selecting the third makes
                    // allChecked true and ticks the box without refilling the flags.
                    suppressCheckEvent = true;
                    pointDeleteCheck.setChecked(allChecked);
                    suppressCheckEvent = false;
                }
            });


            // The edit entry opens AddBPActivity with operateType 1 and this point under "bp". Any
            // other entry asks for confirmation, then marks only this point, synchronously inside
            // the dialog callback.
            holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String item) {
                    if (item.equals(BPFragment.this.getString(R.string.menu_item_edit))) {
                        Intent intent = new Intent(BPFragment.this.getActivity(), AddBPActivity.class);
                        intent.putExtra("operateType", 1);
                        intent.putExtra("bp", point);
                        BPFragment.this.startActivity(intent);
                    } else {
                        NoticeUtil.showLogoutDialog(BPFragment.this.getActivity(), BPFragment.this.getString(R.string.upload_current_bp), BPFragment.this.getString(R.string.confirm_deletion), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // Result 1 succeeds and reloads, 0 failed, 2 rejected; any other
                                // value shows no message.
                                int result = new UploadPointStore().markBasePointUploaded(point);
                                if (result == 1) {
                                    ToastUtils.showSuccess(BPFragment.this.getString(R.string.LogPrint_bp) + point.getBpName()  + BPFragment.this.getString(R.string.operate_success));
                                    reloadPoints();
                                } else if (result == 0) {
                                    ToastUtils.showError(BPFragment.this.getString(R.string.LogPrint_bp) + point.getBpName() + BPFragment.this.getString(R.string.operate_failed));
                                } else if (result == 2) {
                                    ToastUtils.showError(BPFragment.this.getString(R.string.LogPrint_bp) + point.getBpName() + BPFragment.this.getString(R.string.operate_rejected));
                                }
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

        /**
         * Pushes the fragment's current points into the adapter and shows pointImageBack when
         * there are none.
         */
        @Override
        public void onReload() {
            setItems(points);
            if (points == null || points.isEmpty()) {
                pointImageBack.setVisibility(View.VISIBLE);
            } else {
                pointImageBack.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Holds one row's views; getView stores it as the row view's tag.
     */
    static class ViewHolder {
        LinearLayout layout;
        IMspinnerListView spinner;
        TextView nameText;
        TextView xText;
        TextView heightText;
        TextView timeText;
        TextView yText;
    }
}
