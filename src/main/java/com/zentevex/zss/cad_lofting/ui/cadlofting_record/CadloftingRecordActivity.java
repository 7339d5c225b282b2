/*
 * Shows the measurement records of one lofting task. The task arrives as a serializable intent
 * extra, its name plus a suffix becomes the heading, and a list adapter supplies the rows.
 */
package com.zentevex.zss.cad_lofting.ui.cadlofting_record;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;

public class CadloftingRecordActivity extends BaseActivity {
    @BindView(R.id.recordBackIV)
    ImageView recordBackIV;
    @BindView(R.id.loftTaskName)
    TextView loftTaskName;
    @BindView(R.id.recordLV)
    ListView recordLV;
    private CadloftingRecordAdapter adapter;
    LoftMeasureTask measureTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cadlofting_record;
    }


    @Override
    public void initData() {
        // The extra must be present: with no measureTask the next line fails on a null task.
        measureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        loftTaskName.setText(measureTask.getTaskName() + "记录");
        adapter = new CadloftingRecordAdapter(this, this);
        recordLV.setAdapter(adapter);
        // Rows are loaded only after the adapter is set on the list, so the list is attached by
        // the time the adapter has data to show.
        adapter.onReload();
    }


    @OnClick({R.id.recordBackIV})
    public void myListener(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.recordBackIV:
                goBack();
                break;
        }
    }
}
