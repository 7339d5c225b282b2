/*
 * A bottom-anchored dialog that lists named layers, each with a check mark, and flips a layer's
 * 0/1 flag when its row is tapped. Row names are taken once from the map's keys at construction,
 * while the checked state is read from the map on every redraw. A tap writes the new flag back
 * into that same map and then passes the name and flag to the listener. With more than four
 * layers, the list is capped at the height of four rows.
 */
package com.zentevex.zss.cad_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 底部向上弹出菜单
 */
public class DialogLayerList<T> extends BaseDialog {

    /**
     * Row order is the map's key iteration order at construction. Keys added to the map later
     * never get a row.
     */
    List<String> items = new ArrayList<String>();
    /**
     * Held by reference, not copied, so each toggle also changes the caller's map.
     */
    Map<String, Integer> itemMap;
    private String title;

    private RelativeLayout titleLayout;
    private TextView titleView;
    private ListView listView;
    OnMenuItemClick<T> itemClickListener;


    public DialogLayerList(Context context, Map<String, Integer> itemmap,String title) {
        super(context);
        Iterator<String> it = itemmap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            items.add(key);
        }
        this.itemMap = itemmap;
        this.title = title;
    }

    public void setItemClickListener(OnMenuItemClick<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layer_list);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setDimAmount(0.5f);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.dimAmount = 0f;
            dialogWindow.setAttributes(layoutParams);
        }

        titleLayout = findViewById(R.id.list_item_title_layout);
        titleView = findViewById(R.id.list_item_title);
        listView = findViewById(R.id.dialog_lv);

        //是否显示标题
        if (title == null) titleLayout.setVisibility(View.GONE);
        else titleLayout.setVisibility(View.VISIBLE);

        titleView.setText(title);

        final LayerListAdapter adapter = new LayerListAdapter(this);
        listView.setAdapter(adapter);
        //设置只静态显示4的高度
        int totalHeight = 0;
        if (itemMap.size() > 4) {
            for (int i = 0; i < 4; i++) {
                View listItem = adapter.getView(i, null, listView);
                // measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
                // height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Four rows have three dividers between them. With 48-pixel rows and 2-pixel dividers,
            // the list is 4×48 + 3×2 = 198 pixels high.
            params.height = totalHeight + (listView.getDividerHeight() * 3);
            listView.setLayoutParams(params);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // A tap shows a hidden layer (1) or hides a shown one (0) and tells the listener.
            String name = items.get(position);
            // Only a value of exactly 1 counts as shown. Any other stored value, such as 2,
            // becomes 1 on the tap.
            int value = itemMap.get(name) == 1 ? 0 : 1;
            itemMap.put(name, value);
            // The redraw reads the updated map, so the tick matches the new value before the
            // listener runs.
            adapter.notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(name, value);
            }
        });
    }

    /**
     * Before the first show, titleView is still null, so the title is set here only on later
     * shows; the first onCreate sets it itself.
     */
    public void showWithTitle() {
        if (titleView != null) {
            titleView.setText(title);
        }
        super.show();
    }

    /** One row a layer: its name, ticked while the layer is shown. */
    private class LayerListAdapter extends BaseAdapter {
        LayerListAdapter(DialogLayerList<T> dialog) {
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
            row.setText(items.get(position));
            row.setChecked(itemMap.get(items.get(position)) == 1);
            return row;
        }
    }

    public interface OnMenuItemClick<T> {
        void onItemClick(String name, int value);
    }
}
