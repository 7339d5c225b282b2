/*
 * Shows a modal dialog that lists label and value rows for one of two sources: a bridge pier with
 * its layout model and one point, or one slope lofting measurement result. The constructor that is
 * called fixes the mode. onCreate loads the layout, sets the title, fills the items list for that
 * mode and then attaches an adapter. The adapter turns each item into a row with two text fields.
 * The items list is rebuilt on each onCreate and read directly by the inner adapter, and the close
 * button dismisses the dialog.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;

import java.util.ArrayList;
import java.util.List;

public class InfoDialog extends BaseDialog {
    private Context context;
    private BridgeSetPier pier;
    private BridgeModel model;
    private BridgeModelPoint point;
    private MeasureSlopeResult slopeResult;

    private TextView titleView;
    private ImageView closeButton;
    private ListView listView;

    /**
     * Built inside onCreate before setupList runs. InfoAdapter reads this list live, so it must be
     * non-null before the adapter is attached.
     */
    private List<InfoItem> items;

    // 0: pier info, 1: slope sample point data
    private int mode = 0;

    /**
     * Pier mode. Any of pier, model or point may be null, and the rows for a null source are
     * simply left out.
     */
    public InfoDialog(Context context, BridgeSetPier pier, BridgeModel model, BridgeModelPoint point) {
        super(context);
        this.context = context;
        this.pier = pier;
        this.model = model;
        this.point = point;
        this.mode = 0;
    }


    /**
     * Slope mode. A null result leaves the list empty, so the dialog shows only its title.
     */
    public InfoDialog(Context context, MeasureSlopeResult slopeResult) {
        super(context);
        this.context = context;
        this.slopeResult = slopeResult;
        this.mode = 1;
    }


    public void close() {
        super.dismiss();
    }

    public void display() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_info);

        titleView = findViewById(R.id.info_title);
        closeButton = findViewById(R.id.info_close_button);
        listView = findViewById(R.id.listview);

        // Both constructors set mode to 0 or 1, so one of these branches always fills items before
        // setupList reads it.
        if (mode == 0) {
            titleView.setText("墩台信息");
            buildPierItems();
        } else if (mode == 1) {
            titleView.setText("边坡放样点数据");
            buildSlopeItems();
        }

        setupList();
        bindListeners();
    }

    private void buildPierItems() {
        items = new ArrayList<>();
        if (pier != null) {
            items.add(new InfoItem("桩号", NumberFormatUtils.toDecimalString(pier.getPierStake())));
            items.add(new InfoItem("夹角", AngleUtil.formatDms(pier.getPierAngle())));
            items.add(new InfoItem("轴线偏移", NumberFormatUtils.toDecimalString(pier.getPierOffset()) + "m"));
            items.add(new InfoItem("高程", NumberFormatUtils.toDecimalString(pier.getPierHeight()) + "m"));
            // 计算方法: 0: 先偏移后旋转  1: 先旋转后偏移
            items.add(new InfoItem("计算方法", pier.getPierInputType() == 0 ? "先偏移后旋转" : "先旋转后偏移"));
        }
        if (model != null) {
            // 布置方法: text taken from the resource array, indexed by the model type
            String modeText = context.getResources().getStringArray(R.array.bridge_model_mode)[model.getBridgeModelType()];
            items.add(new InfoItem("布置方法", modeText));
        }
        if (point != null) {
            // 点输入类型: 0: 圆柱  1: 角点
            if (point.getPointInputType() == 0) {
                items.add(new InfoItem("类型", "圆柱"));
                items.add(new InfoItem("桩直径", NumberFormatUtils.toDecimalString(point.getPointInputDiameter())));
            } else {
                items.add(new InfoItem("类型", "角点"));
            }
            items.add(new InfoItem("纵向坐标", NumberFormatUtils.toDecimalString(point.getPointInputX())));
            items.add(new InfoItem("横向坐标", NumberFormatUtils.toDecimalString(point.getPointInputY())));
        }

    }

    private  void buildSlopeItems(){
        items = new ArrayList<>();
        if(slopeResult==null)
            return;

        // Only a value of exactly 1 reads as facing the larger mileage. Any other value, including
        // 0 or -1, shows the smaller-mileage text.
        if(slopeResult.getBigMileage()==1){
            items.add(new InfoItem("断面朝向","朝大里程"));
        }else{
            items.add(new InfoItem("断面朝向","朝小里程"));
        }


        if(slopeResult.getSlopeModelType()==0){
            items.add(new InfoItem("断面类型", "填方断面"));
            items.add(new InfoItem("断面模板", slopeResult.getSlopeModelFillName()));
        }
        else
        {
            items.add(new InfoItem("断面类型", "挖方断面"));
            items.add(new InfoItem("断面模板", slopeResult.getSlopeModelGrubName()));
        }
        items.add(new InfoItem("设计标高", NumberFormatUtils.toDecimalString(slopeResult.getResultDesignH())));
        items.add(new InfoItem("桩号", slopeResult.getSpName()));
        items.add(new InfoItem("里程", NumberFormatUtils.toDecimalString(slopeResult.getResultActualC())));
        items.add(new InfoItem("偏距",NumberFormatUtils.toDecimalString(slopeResult.getResultActualDS()) ));
        items.add(new InfoItem("垂距", NumberFormatUtils.toDecimalString(slopeResult.getResultActualDH())));
        items.add(new InfoItem("测量X",NumberFormatUtils.toDecimalString(slopeResult.getResultActualX())));
        items.add(new InfoItem("测量Y",NumberFormatUtils.toDecimalString(slopeResult.getResultActualY())));
        items.add(new InfoItem("测量H", NumberFormatUtils.toDecimalString(slopeResult.getResultActualH())));

        // A value of 99999 is shown as the out-of-range label instead of a number. Otherwise
        // cqwFlg 0 gives an under-excavation row, 1 an over-excavation row, and any other flag a
        // fixed "0".
        if(slopeResult.getCqw()!= 99999){
            if(slopeResult.getCqwFlg()==0)
                items.add(new InfoItem("欠挖",NumberFormatUtils.toDecimalString(slopeResult.getCqw())));
            else if(slopeResult.getCqwFlg()==1)
                items.add(new InfoItem("超挖", NumberFormatUtils.toDecimalString(slopeResult.getCqw())));
            else
                items.add(new InfoItem("超欠挖", "0"));
        }else{
            items.add(new InfoItem("超欠挖","超界"));
        }


        // 99999 again marks out of range here, and the row then carries no distance.
        if(slopeResult.getLeftOrRight()!= 99999){
            // The side depends on the sign of the offset multiplied by the facing value, so
            // reversing the facing flips left and right. For example, an offset of -0.5 with
            // facing 1 gives -0.5, which is negative, so the row reads "to the right 0.5". Only
            // the absolute value is printed.
            if(slopeResult.getLeftOrRight() * slopeResult.getBigMileage()<0)
            {
                items.add(new InfoItem("到坡面向右",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getLeftOrRight()))));
            }
            else
            {
                items.add(new InfoItem("到坡面向左",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getLeftOrRight()))));
            }
        }else{
            items.add(new InfoItem("到坡面左右","超界"));
        }


        // The same 99999 check applies, and the direction comes from the sign alone.
        if(slopeResult.getUpOrDown()!= 99999){
            // A negative value means up. Zero or a positive value means down, and the absolute
            // value is printed.
            if(slopeResult.getUpOrDown()<0)
            {
                items.add(new InfoItem("到坡面向上",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getUpOrDown()))));
            }
            else
            {
                items.add(new InfoItem("到坡面向下",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getUpOrDown()))));
            }
        }else{
            items.add(new InfoItem("到坡面上下","超界"));
        }



        // Uses the same sign rule as the slope offset above, but with no 99999 check, so this row
        // always shows a number.
        if(slopeResult.getLeftOrRightToP() * slopeResult.getBigMileage()<0)
        {
            items.add(new InfoItem("到特征点向右",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getLeftOrRightToP()))));
        }
        else
        {
            items.add(new InfoItem("到特征点向左",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getLeftOrRightToP()))));
        }


        // A negative value means up and any other value means down, as with the slope row.
        if(slopeResult.getUpOrDownToP()<0)
        {
            items.add(new InfoItem("到特征点向上",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getUpOrDownToP()))));
        }
        else
        {
            items.add(new InfoItem("到特征点向下",NumberFormatUtils.toDecimalString(Math.abs(slopeResult.getUpOrDownToP()))));
        }
    }
    /**
     * The adapter holds no copy of the data and reads items on every call, so it reflects the list
     * as it stands when the list view asks for rows.
     */
    private void setupList() {
        InfoAdapter adapter = new InfoAdapter();
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    class InfoItem {
        public String title;
        public String value;

        public InfoItem(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }

    /**
     * Caches the two text views of a recycled row, so findViewById runs only when a row is first
     * inflated.
     */
    static class ViewHolder {
        TextView titleView;
        TextView valueView;
    }

    class InfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public InfoItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no separate key, so the position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            InfoItem item = items.get(position);
            ViewHolder holder;
            // A null convertView means no recycled row is available. A new row is inflated and its
            // holder is stored as the tag, which the else branch reads back on later reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dialog_info, parent, false);

                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.item_title);
                holder.valueView = convertView.findViewById(R.id.item_value);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both texts are set on every call, so a recycled row never keeps values from the item
            // it showed before.
            holder.titleView.setText(item.title);
            holder.valueView.setText(item.value);

            return convertView;

        }
    }
}
