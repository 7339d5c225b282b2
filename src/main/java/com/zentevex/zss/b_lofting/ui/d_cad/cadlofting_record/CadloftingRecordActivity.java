/*
 * Shows the stored measurement results of one lofting task as a list, one row per point with its
 * design, actual and change values for X, Y and H. initViews reads the task from the launching
 * intent, titles the screen with its name, attaches the adapter and then loads its rows. The
 * adapter's reload queries LoftDao by the uuid of the shared measureTask field. The back icon
 * closes the screen.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

public class CadloftingRecordActivity extends BaseActivity {

    @BindView(R.id.record_back_iv)
    ImageView recordBackIV;
    @BindView(R.id.lofttask_name)
    TextView loftTaskName;
    @BindView(R.id.record_lv)
    ListView recordLV;

    /**
     * Set in initViews from the intent extra named measureTask; onReload reads its uuid, so it
     * must be assigned before the first reload.
     */
    private LoftMeasureTask measureTask;
    private PointRecordAdapter adapter;

    @Override
    public void initViews() {
        measureTask = (LoftMeasureTask) getIntent().getSerializableExtra("measureTask");
        loftTaskName.setText(measureTask.getTaskName() + "记录");
        adapter = new PointRecordAdapter(this);
        recordLV.setAdapter(adapter);
        // Runs only after measureTask is assigned and the adapter is attached to the list, since
        // the query needs the task uuid.
        adapter.onReload();
    }

    @OnClick(R.id.record_back_iv)
    public void myListener(View v) {
        // Returns early when ClickFilter.isFastClick reports true for this view id, so that tap is
        // ignored.
        if (ClickFilter.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.record_back_iv:
                close();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cadlofting_record;
    }

    class PointRecordAdapter extends ListDataAdapter<MeasurePointResult> {

        public PointRecordAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MeasurePointResult item = items.get(i);
            ViewHolder holder;
            // Recycled row views carry their holder in the tag, so only a newly inflated view runs
            // the ButterKnife lookups; later rows reuse that holder.
            if (view == null) {
                view = inflater.inflate(R.layout.item_cadlofting_record, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Every text is reset on each call because a recycled view still shows the previous
            // row; values are joined by string concatenation, so an actual X of 12.5 shows as
            // X:12.5, and the H values are labelled Z.
            holder.item_cadrecordPName.setText(item.getSpName());
            holder.item_cadrecordX.setText("X:" + item.getSpX());
            holder.item_cadrecordY.setText("Y:" + item.getSpY());
            holder.item_cadrecordH.setText("Z:" + item.getSpH());
            holder.item_cadrecordActualX.setText("X:" + item.getResultActualX());
            holder.item_cadrecordActualY.setText("Y:" + item.getResultActualY());
            holder.item_cadrecordActualH.setText("Z:" + item.getResultActualH());
            holder.item_cadrecordChangeX.setText("X:" + item.getChangeX());
            holder.item_cadrecordChangeY.setText("Y:" + item.getChangeY());
            holder.item_cadrecordChangeH.setText("Z:" + item.getChangeH());
            return view;
        }

        @Override
        public void onReload() {
            // Replaces the adapter's rows with the results stored for this task, fetched by its
            // uuid.
            setItems(new LoftDao().findTaskMeasurePointResults(measureTask.getUuid()));
        }

    }

    /**
     * Holds the ten text views of one row; the constructor fills them from the row view through
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_cadrecord_pname)
        TextView item_cadrecordPName;
        @BindView(R.id.item_cadrecord_x)
        TextView item_cadrecordX;
        @BindView(R.id.item_cadrecord_y)
        TextView item_cadrecordY;
        @BindView(R.id.item_cadrecord_h)
        TextView item_cadrecordH;
        @BindView(R.id.item_cadrecord_actualX)
        TextView item_cadrecordActualX;
        @BindView(R.id.item_cadrecord_actualY)
        TextView item_cadrecordActualY;
        @BindView(R.id.item_cadrecord_actualH)
        TextView item_cadrecordActualH;
        @BindView(R.id.item_cadrecord_changeX)
        TextView item_cadrecordChangeX;
        @BindView(R.id.item_cadrecord_changeY)
        TextView item_cadrecordChangeY;
        @BindView(R.id.item_cadrecord_changeH)
        TextView item_cadrecordChangeH;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
