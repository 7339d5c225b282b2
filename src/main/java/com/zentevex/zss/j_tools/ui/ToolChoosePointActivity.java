/*
 * Shows the points found by a name search in a list and returns the tapped one to the caller.
 * initViews reads the point kind from the intent, wires the back button, list and search box, then
 * loads once. Every edit of the search text calls loadPoints again, which refills the points list
 * and the adapter in the same order, so a tapped row's position indexes its point. The result
 * leaves with RESULT_OK and the screen finishes.
 */
package com.zentevex.zss.j_tools.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools' point picker: lists the project's known points (chooseType 0, and the other entries
 * of the tools' menus) or its measured points (chooseType 1), filtered by name, and hands the
 * tapped one back to the tool as the "toolPoint" extra.
 */
public class ToolChoosePointActivity extends BaseActivity {
    /**
     * 1 searches survey points; any other value, including the default 0 when the extra is absent,
     * searches base points.
     */
    private int chooseType;
    /**
     * Runs in step with the adapter's rows: row i shows points.get(i).
     */
    private final List<ToolPoint> points = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tool_choose_point;
    }

    @Override
    public void initViews() {
        chooseType = getIntent().getIntExtra("chooseType", 0);
        emptyView = findViewById(R.id.toolChoosePointEmpty);
        findViewById(R.id.toolChoosePointBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        ListView list = findViewById(R.id.toolChoosePointList);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // putExtra accepts the ToolPoint only because it is Serializable or Parcelable;
                // the caller reads it back under the key toolPoint.
                setResult(RESULT_OK, new Intent().putExtra("toolPoint", points.get(position)));
                finish();
            }
        });
        EditText search = findViewById(R.id.toolChoosePointSearch);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading or trailing spaces do not change the search; each edit runs
                // a fresh store query.
                loadPoints(s.toString().trim());
            }
        });
        loadPoints("");
    }

    private void loadPoints(String filter) {
        points.clear();
        UploadPointStore store = new UploadPointStore();
        if (chooseType == 1) {
            List<SurveyPoint> found = store.searchSurveyPoints(filter);
            // A null result from the store counts as no matches.
            if (found != null) {
                for (SurveyPoint p : found) {
                    points.add(toolPoint(p.getSpName(), p.getSpX(), p.getSpY(), p.getSpH()));
                }
            }
        } else {
            List<BasePoint> found = store.searchBasePoints(filter);
            if (found != null) {
                for (BasePoint p : found) {
                    points.add(toolPoint(p.getBpName(), p.getBpX(), p.getBpY(), p.getBpH()));
                }
            }
        }
        adapter.clear();
        for (ToolPoint p : points) {
            // A point A1 at X 100.5, Y 200.0, H 12.3 shows as "A1  X=100.5  Y=200.0  H=12.3".
            adapter.add(p.getPointName() + "  X=" + p.getPointX() + "  Y=" + p.getPointY() + "  H=" + p.getPointH());
        }
        // The empty view shows only when the search returned nothing.
        emptyView.setVisibility(points.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static ToolPoint toolPoint(String name, double x, double y, double h) {
        ToolPoint point = new ToolPoint();
        point.setPointName(name);
        point.setPointX(x);
        point.setPointY(y);
        point.setPointH(h);
        return point;
    }
}
