/*
 * A text view acting as a drop-down: clicking toggles a popup list above it, and picking an entry
 * shows that name as the text and passes it, with its index, to a callback. Each setItems method
 * turns an entity list into display names, one per entity and in order, so the reported position
 * is also the index in the list the caller passed. A null or empty input clears the names, so the
 * popup then opens with no rows. The container and adapter are rebuilt on every opening, so
 * changes to the names show at the next opening.
 */
package com.zentevex.zss.a_community.view.SpinnImage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.util.ArrayList;
import java.util.List;

public class SpinnerListView extends AppCompatTextView {
    /**
     * A non-null reference makes the next click dismiss; dismissPopup clears it.
     */
    private PopupWindow popupWindow=null;
    private List<String> items=new ArrayList<>();

    private onConfirmClickCallback confirmCallback;

    public interface onConfirmClickCallback {
        void onConfirm(String data,int position);
    }

    public SpinnerListView(Context context) {
        super(context);
        bindClick();
    }

    /**
     * 隐藏PopupWindow
     */
    private void dismissPopup() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
        popupWindow=null;
    }

    /**
     * 显示PopupWindow
     */
    private void showPopup() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listContainer = inflater.inflate(R.layout.layout_list_view, null, false);
        ListView listView = listContainer.findViewById(R.id.spinner_list_view);
        TextListAdapter adapter = new TextListAdapter(getContext(),items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
//				把选中的值显示在界面上；
                setSpinnerName(items.get(position));
                // Names are set before the callback runs, so getSpinnerName inside the callback
                // already returns the chosen entry.
                confirmCallback.onConfirm(items.get(position),position);
                dismissPopup();
            }
        });
        // Measures with unspecified specs to get the list's natural width and height for
        // placement.
        listContainer.measure(0, 0);
        int listWidth= listContainer.getMeasuredWidth();
        int listHeight = listContainer.getMeasuredHeight();
        popupWindow = new PopupWindow(listContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.popup_bg));
        popupWindow.setOutsideTouchable(true);
        // Same estimate as in IMspinnerListView: with listHeight 100 and 4 items, (100 - 40) * 4 +
        // 20 + h = 260 + h.
        int popHeight = (listHeight - 40) * items.size() + 20 + getMeasuredHeight();
        // The x offset lines up the popup's right edge with the view's right edge, and the y
        // offset -popHeight always places it above the view.
        popupWindow.showAsDropDown(SpinnerListView.this, getMeasuredWidth()-listWidth, 0-popHeight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 给按钮绑定点击弹出事件
     */
    public void bindClick(){
        // Called by every constructor; the click both opens and closes the popup depending on
        // whether a popup reference is held.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    showPopup();
                } else {
                    dismissPopup();
                }
            }
        });
    }

    /**
     * 获取绘测点的名字条目
     */
    public String getSpinnerName(){
        // Returns whatever text is shown, set either through setSpinnerName or by an item click.
        return getText().toString();
    }

    /**
     * 设置绘测点的名字条目
     */
    public void setSpinnerName(String names){
        setText(names);
    }

    /**
     * Every item setter clears first, so a null or empty input leaves an empty list instead of the
     * old names.
     */
    public void setItemsData(List<MeasurePointResult> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (MeasurePointResult data:itemsData) {
            items.add(data.getSpName());
        }
    }
    public void setItemsDataArea(List<ToolPoint> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (ToolPoint data:itemsData) {
            items.add(data.getPointName());
        }
    }
    public void setItemsDataShield(List<ShieldPoint> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (ShieldPoint data:itemsData) {
            items.add(data.getPointName());
        }
    }
    public void setItemsDataBridgePoint(List<MeasureBridgeResult> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (MeasureBridgeResult data:itemsData) {
            items.add(data.getSpName());
        }
    }
    public void setItemsDataBridgeType(List<BridgeModelType> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (BridgeModelType data:itemsData) {
            items.add(data.getBridgeTypeName());
        }
    }
    public void setItemsDataScan(List<ScanSection> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (ScanSection data:itemsData) {
            items.add(data.getScanWorkName());
        }
    }
    public void setItemsDataScanPoint(List<ScanManualPoint> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (ScanManualPoint data:itemsData) {
            items.add(data.getScanPointName());
        }
    }
    public void setItemsDataBridgePier(List<BridgeSetPier> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (BridgeSetPier data:itemsData) {
            items.add(data.getPierName());
        }
    }
    /**
     * Unlike the other setters, this one copies the given strings as they are.
     */
    public void setItemsDataString(List<String> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        items.addAll(itemsData);
    }

    public void setItemsLoftFileData(List<LoftSurveyFile> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (LoftSurveyFile data:itemsData) {
            items.add(data.getFileName());
        }
    }
    public void setItemsLoftPointData(List<LoftSurveyPoint> itemsData) {
        items.clear();
        if(itemsData==null || itemsData.isEmpty()){
            return ;
        }
        for (LoftSurveyPoint data:itemsData) {
            items.add(data.getSpName());
        }
    }

    public void setOnConfirmClickListener(onConfirmClickCallback callback) {
        this.confirmCallback = callback;
    }


    public SpinnerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindClick();
    }

    public SpinnerListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindClick();
    }
}
