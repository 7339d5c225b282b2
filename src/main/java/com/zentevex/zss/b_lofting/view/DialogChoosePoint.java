/*
 * Shows a dialog listing the lofting points of one survey file, lets the user filter them by name,
 * switch the sort order and pick one, then hands the picked point to a registered listener.
 * onCreate runs loadData, which queries UploadPointStore into the shared points list and attaches
 * PointAdapter, whose onReload just pushes that list into the adapter. Every search, clear or sort
 * action goes through reloadPoints, which re-queries, drops the current selection and refreshes
 * the list. Tapping a row stores it in selectedPoint and redraws, so confirm can pass it to
 * chooseListener.
 */
package com.zentevex.zss.b_lofting.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

import java.util.List;

/**
 * 放样选点模块的Dialog
 */
public class DialogChoosePoint extends BaseDialog2 {

    private Button cancelButton;
    private Button confirmButton;
    private ImageView clearButton;
    private EditText searchInput;
    private ImageView searchButton;
    private TextView sortLabel;
    private ListView listView;
    private PointAdapter adapter;

    /**
     * Receives the chosen point on confirm; it is set through setChooseListener and must be set
     * before the user confirms a selection.
     */
    private OnChooseClickClick chooseListener;

    /* 查询到的点数据 */
    private List<LoftSurveyPoint> points;
    /**
     * Source of the uuid used by every query; when it is null the dialog closes during loadData.
     */
    private LoftSurveyFile surveyFile;
    /**
     * Row the user last tapped. Every reloadPoints resets it to null, so a selection never
     * outlives a re-query, and rows compare against it by uuid when drawn.
     */
    private LoftSurveyPoint selectedPoint;

    /**
     * Created in loadData; stays null when there is no survey file, which the adapter null check
     * in reloadPoints covers.
     */
    private UploadPointStore pointDao;
    /**
     * True only while the trimmed search text is non-empty; set by onSearchChanged and reset by
     * the clear icon.
     */
    private boolean filtering = false;
    /**
     * Starts true and is passed as the third argument of every findLoftPoints call.
     */
    private boolean sortByName = true;

    public DialogChoosePoint(Context context, LoftSurveyFile surveyFile) {
        super(context);
        this.surveyFile = surveyFile;
    }

    /**
     * 切换排序方式。
     */
    private void toggleSort() {
        // The flag and the label change in the same step: with sortByName now true the label reads
        // 时间排序, with false it reads 点名排序. The list is then re-queried so it follows the new order.
        if (sortByName) {
            sortByName = false;
            sortLabel.setText("点名排序");
        } else {
            sortByName = true;
            sortLabel.setText("时间排序");
        }
        reloadPoints();
    }

    /**
     * Re-runs the search after every edit, so typing filters the list live without pressing the
     * search button.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onSearchChanged();
        }
    };

    private void loadData() {
        // With no survey file the dialog closes and returns early, leaving pointDao and adapter
        // null.
        BaseTable file = this.surveyFile;
        if (file == null) {
            close();
            return;
        }
        pointDao = new UploadPointStore();
        // The first query is unfiltered (name null) and uses the current sort flag.
        points = pointDao.findLoftPoints(file.getUuid(), null, sortByName);
        adapter = new PointAdapter(context);
        listView.setAdapter(adapter);
        // Copies the freshly queried points into the adapter.
        adapter.onReload();
    }

    private void bindViews() {
        // Must run after setContentView, since findViewById searches the dialog's inflated layout.
        // clearButton is the icon in the search bar, separate from cancelButton at the bottom.
        clearButton = findViewById(R.id.choose_point_views_point_cancel);
        searchInput = findViewById(R.id.choose_point_views_point_search);
        searchButton = findViewById(R.id.choose_point_views_point_searchBtn);
        sortLabel = findViewById(R.id.choose_point_views_point_chooseTitle);
        listView = findViewById(R.id.choose_point_views_point_ListView);
        cancelButton = findViewById(R.id.choose_point_btn_cancel);
        confirmButton = findViewById(R.id.choose_point_btn_ok);
    }

    private void reloadPoints() {
        // Cleared first because the tapped point may not be in the new result.
        selectedPoint = null;
        // Skipped when loadData returned early, so pointDao is never reached while null.
        if (adapter != null) {
            // The name filter is used only while filtering and the trimmed text has content; every
            // other path queries with a null name. For example, "  A1 " queries with "A1", while "
            // " queries all points.
            if (filtering) {
                String name = searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    points = pointDao.findLoftPoints(surveyFile.getUuid(), null, sortByName);
                } else {
                    points = pointDao.findLoftPoints(surveyFile.getUuid(), name, sortByName);
                }
            } else {
                points = pointDao.findLoftPoints(surveyFile.getUuid(), null, sortByName);
            }
            adapter.onReload();
        }
    }

    private void onSearchChanged() {
        // Whitespace-only input counts as no search because the text is trimmed first.
        this.filtering = !TextUtils.isEmpty(searchInput.getText().toString().trim());
        reloadPoints();
    }

    private void bindListeners() {
        sortLabel.setOnClickListener(v -> toggleSort());
        clearButton.setOnClickListener(v -> {
            // Does nothing when no search is active. Emptying the field also fires searchWatcher,
            // which runs onSearchChanged.
            if (!filtering) {
                return;
            }
            searchInput.setText("");
            filtering = false;
            reloadPoints();
        });
        searchButton.setOnClickListener(v -> onSearchChanged());
        searchInput.addTextChangedListener(searchWatcher);
        cancelButton.setOnClickListener(v -> close());
        // Needs a tapped row first. It passes selectedPoint to chooseListener and does not close
        // the dialog.
        confirmButton.setOnClickListener(v -> {
            if (selectedPoint == null) {
                ToastUtil.show("请先点击列表Item选择放样点");
                return;
            }
            chooseListener.onItemClick(selectedPoint);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: layout, window setup, view lookup, data load, then listeners. The text
        // watcher is attached only after the list is filled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_share_dialogchoosepoint);
        initWindow();
        bindViews();
        loadData();
        bindListeners();
    }

    public void close() {
        super.dismiss();
    }

    /**
     * Adapter over the outer points field; it reads the outer selectedPoint for highlighting and
     * writes it when a row is tapped.
     */
    class PointAdapter extends BaseListAdapter<LoftSurveyPoint> {

        public PointAdapter(Context context) {
            super(context);
        }

        @SuppressLint({"SetTextI18n", "MissingPermission"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final LoftSurveyPoint point = items.get(position);
            ViewHolder vh = null;
            // Inflates and caches row views only when no recycled view is offered; recycled rows
            // reuse the holder kept in their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.view_surveyfiledetailadapterbase, parent, false);
                vh = new ViewHolder();
                vh.container = convertView.findViewById(R.id.surveyFile_detail_item);
                vh.spinner = convertView.findViewById(R.id.surveyFile_detail_spinnerImg);
                vh.icon = convertView.findViewById(R.id.surveyFile_detail_icon);
                vh.nameText = convertView.findViewById(R.id.surveyFile_detail_nameText);
                vh.timeText = convertView.findViewById(R.id.surveyFile_detail_timeText);
                vh.xText = convertView.findViewById(R.id.surveyFile_detail_xText);
                vh.yText = convertView.findViewById(R.id.surveyFile_detail_yText);
                vh.heightText = convertView.findViewById(R.id.surveyFile_detail_heightText);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // The tapped row gets colorPrimary1 and every other row white. The else branch is
            // needed because a recycled row may still carry an old highlight.
            if (selectedPoint != null
                    && selectedPoint.getUuid().equals(point.getUuid())) {
                vh.container.setBackgroundColor(DialogChoosePoint.this.context.getColor(R.color.colorPrimary1));
            } else {
                vh.container.setBackgroundColor(DialogChoosePoint.this.context.getColor(R.color.white));
            }
            // Icon and spinner belong to the shared row layout and are hidden on every bind.
            vh.icon.setVisibility(View.GONE);
            vh.spinner.setVisibility(View.GONE);
            vh.nameText.setText(point.getSpName());
            vh.timeText.setText(point.getCreateTime());
            // Each coordinate shows the localized label followed by the raw value, for example the
            // x label then 12.5.
            vh.xText.setText(DialogChoosePoint.this.context.getString(R.string.name_x) + point.getSpX());
            vh.yText.setText(DialogChoosePoint.this.context.getString(R.string.name_y) + point.getSpY());
            vh.heightText.setText(DialogChoosePoint.this.context.getString(R.string.name_height) + point.getSpH());
            // Stores this row's point and reloads the whole list, so the old highlight is cleared
            // and the new one drawn.
            vh.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPoint = point;
                    adapter.onReload();
                }
            });
            return convertView;
        }

        class ViewHolder {
            LinearLayout container;
            IMspinnerListView spinner;
            ImageView icon;
            TextView nameText;
            TextView timeText;
            TextView xText;
            TextView yText;
            TextView heightText;
        }

        @Override
        public void onReload() {
            setData(points);
        }
    }

    public void setChooseListener(OnChooseClickClick chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Callback that receives the point the user confirmed.
     */
    public interface OnChooseClickClick {
        void onItemClick(LoftSurveyPoint choosePoint);
    }
}
