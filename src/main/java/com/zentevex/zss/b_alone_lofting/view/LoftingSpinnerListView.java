/*
 * Text view that works as a spinner: tapping it opens or closes a popup list showing the names
 * given to setItemsData, plus one extra prism-coordinates entry. Picking a row writes its label
 * into this view and reports the label and position through the confirm callback. Picking the
 * extra entry writes a fixed string and calls the prism callback instead. A non-null popupWindow
 * marks the popup as open, and dismissPopup resets it to null.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.ArrayList;
import java.util.List;

public class LoftingSpinnerListView extends AppCompatTextView {

    /**
     * Null whenever this view shows no popup; the tap handler uses that to choose between opening
     * and closing.
     */
    private PopupWindow popupWindow = null;
    private List<String> items = new ArrayList<>();
    /**
     * Label that gets the check mark in the list. It is set from itemsTag when a row is picked,
     * not from that row's own label.
     */
    private String selectedItem = "";
    private String itemsTag = "";

    private onConfirmClickCallback confirmClickCallback;

    private onPrismCoordinatesClickCallback prismCoordinatesClickCallback;

    public LoftingSpinnerListView(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one layout inflation calls, wires the tap handler. A view made
     * with either of the other two constructors needs initClickListener called before taps open
     * the list.
     */
    public LoftingSpinnerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public LoftingSpinnerListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void dismissPopup() {
        if (popupWindow == null) return;
        popupWindow.dismiss();
        popupWindow = null;
    }

    private void showPopup() {
        // A new popup view and adapter are built on every open, so the rows reflect items as they
        // are at that moment.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.lofting_spinner_list_popup, null, false);
        final ListView popUpList = popupView.findViewById(R.id.lofting_spinner_list_listView);
        TextView LjNumber = popupView.findViewById(R.id.lofting_spinner_ljNumber);
        // The prism callback is called without a null check, so it must be set before this entry
        // is tapped. It runs before the text changes and before the popup closes.
        LjNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击棱镜坐标的按钮
                prismCoordinatesClickCallback.onConfirm();
                setSpinnerName("LJZB");
                dismissPopup();
            }
        });
        final SpinnerAdapter adapter = new SpinnerAdapter();
        popUpList.setAdapter(adapter);
        popUpList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The confirm callback must also be set. It receives the label and its index in
                // items, which equals the list position because rows map one to one onto items.
                setSpinnerName(items.get(position));
                // From here on, the next popup puts the check mark on the row whose label equals
                // itemsTag.
                selectedItem = itemsTag;
                confirmClickCallback.onConfirm(items.get(position), position);
                dismissPopup();
            }
        });

        // Zero specs mean an unspecified size, so the heights read below are natural sizes, used
        // only to place the popup.
        popupView.measure(0, 0);
        int poWidth = popupView.getMeasuredWidth();
        int poHeight = popupView.getMeasuredHeight();
        int listViewHeight = popUpList.getMeasuredHeight();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_spinner_popup));
        // Together with the background, this lets a touch outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        // shift the popup upwards so it opens above the view
        int listHeight = listViewHeight * (items.size() - 1) + poHeight + 0 + getMeasuredHeight();
        // An x offset of this view's width minus the popup's width lines up the right edges. For
        // instance, a view 300 wide and a popup 200 wide give an offset of 100, with the popup
        // drawn 308 pixels up.
        popupWindow.showAsDropDown(this, getMeasuredWidth() - poWidth, 0 - listHeight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
            }
        });
    }

    /**
     * Returns the text currently shown: a picked label, the fixed prism string, or whatever
     * setSpinnerName last set.
     */
    public String getSpinnerName() {
        return getText().toString();
    }

    public void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the popup: a null popupWindow means nothing is open, so a tap opens the
                // list; otherwise it closes it.
                if (popupWindow == null) {
                    showPopup();
                }else {
                    dismissPopup();
                }
            }
        });
    }

    /**
     * Null or empty input keeps the old list. Otherwise items is replaced by each result's spName
     * in order, and the next popup shows the new list.
     */
    public void setItemsData(List<MeasurePointResult> newData) {
        if (newData!=null && !newData.isEmpty()){
            items.clear();
            for (MeasurePointResult p : newData) {
                items.add(p.getSpName());
            }
        }
    }

    /**
     * The tag must not be null, because equals is called on it; an equal tag leaves the field as
     * it was.
     */
    public void setItemsmTag(String tag) {
        if (!tag.equals(itemsTag)) itemsTag = tag;
    }

    public void setOnConfirmClickListener(onConfirmClickCallback callback) {
        confirmClickCallback = callback;
    }

    public void setOnPrismCoordinatesClickListener(onPrismCoordinatesClickCallback callback) {
        prismCoordinatesClickCallback = callback;
    }

    public void setSpinnerName(String name) {
        setText(name);
    }

    static class ItemViewHolder {
        TextView label;
        TextView checkMark;
    }

    public interface onConfirmClickCallback {
        void onConfirm(String pCode, int pPosition);
    }

    public interface onPrismCoordinatesClickCallback {
        void onConfirm();

    }

    /**
     * Reads items and selectedItem live from the enclosing view, so it keeps no data of its own.
     */
    class SpinnerAdapter extends BaseAdapter {

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is its position.
            return position;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder viewHolder;
            String itemLabel = items.get(position);

            // Recycled rows carry their holder in the tag, so findViewById runs only when a row is
            // first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.lofting_spinner_item, parent,false);
                viewHolder = new ItemViewHolder();
                viewHolder.label = convertView.findViewById(R.id.survey_spinner_item_label);
                viewHolder.checkMark = convertView.findViewById(R.id.survey_spinner_item_check_mark);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) convertView.getTag();
            }

            viewHolder.label.setText(itemLabel);

            // INVISIBLE rather than GONE keeps the mark's space, so labels stay aligned whether or
            // not a row is marked. An empty selectedItem marks no row.
            if (TextUtils.isEmpty(selectedItem) || !itemLabel.equals(selectedItem)) {
                viewHolder.checkMark.setVisibility(INVISIBLE);
            } else {
                viewHolder.checkMark.setVisibility(VISIBLE);
            }
            return convertView;
        }
    }

}
