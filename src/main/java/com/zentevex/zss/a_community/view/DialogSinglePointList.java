/*
 * Lets the user pick one entry from a list in a dialog and confirm it, returning the entry
 * together with a value of type T supplied by the caller. A row tap only moves selectedIndex and
 * redraws the rows, so the selected image moves to the tapped row. The confirm button dismisses
 * the dialog and hands data, the index and the entry text to the listener, while cancel just
 * dismisses. Lists longer than eight entries are limited to the height of eight rows.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.a_community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * context menu dialog
 * 用于展示单选的List列表
 *
 */
public class DialogSinglePointList<T> extends BaseDialog {
    /**
     * The constructor replaces this with the caller's own list, without copying it.
     */
    private List<String> items = new ArrayList<>();

    private TextView titleView;
    private ListView listView;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * 选中索引
     */
    private int selectedIndex = 0;

    /**
     * 标题
     */
    private String title;

    public DialogSinglePointList(Context context, List<String> items, String title) {
        super(context);
        this.items = items;
        this.title = title;
    }

    public interface OnMenuItemClick<T> {
        void onItemClick(T t, int position, String menuItem);
    }

    private OnMenuItemClick<T> listener;
    private T data;

    public void setOnMenuItemClickListener(OnMenuItemClick<T> listener) {
        this.listener = listener;
    }

    /**
     * Before the first show titleView is null and onCreate sets the title. onCreate does not run
     * again on later shows, so the title is set here instead. data is stored after show and read
     * only when confirm is tapped.
     */
    public void showWithData(T data) {
        if (titleView != null) {
            titleView.setText(title);
        }

        super.show();

        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_point_list);

        // 加载视图
        titleView = findViewById(R.id.dialog_single_title);
        listView = findViewById(R.id.dialog_single_list);
        cancelButton = findViewById(R.id.dialog_single_cancel);
        confirmButton = findViewById(R.id.dialog_single_confirm);

        // 绑定标题
        titleView.setText(title);

        // 设置当前的适配器
        final SinglePointAdapter adapter = new SinglePointAdapter();
        listView.setAdapter(adapter);

        // 测算
        if (items.size() > 8) {
            int height = 0;

            for (int i = 0; i < 8; i++) {
                View listItem = adapter.getView(i, null, listView);
                // Eight measured row heights plus seven dividers cap the list; for example, 50 px
                // rows with 2 px dividers give 8*50 + 7*2 = 414 px.
                listItem.measure(0, 0);
                height += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = height + listView.getDividerHeight() * 7;
            listView.setLayoutParams(params);
        }

        // 绑定取消事件
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // 绑定确认事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    // The listener receives the last tapped position. With no listener set, the
                    // choice is dropped.
                    listener.onItemClick(data, selectedIndex, items.get(selectedIndex));
                }
            }
        });

        // 绑定点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectedIndex = position;
                // notifyDataSetChanged makes the list call getView again for the visible rows, so
                // the old row loses its selected image and the tapped row gains it.
                adapter.notifyDataSetChanged();
            }
        });
    }

    class SinglePointAdapter extends BaseAdapter {

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 加载视图
            View view = convertView;

            // 初始化视图
            if (convertView == null) {
                // Rows are inflated without a parent, so the layout parameters of the row layout's
                // root are not applied. Since no holder is kept, the views are looked up again on
                // every call.
                view = inflater.inflate(R.layout.item_dialog_single_point, null);
            }

            // 加载组件
            TextView textView = view.findViewById(R.id.item_dialog_single_point_text);
            ImageView imageView = view.findViewById(R.id.item_dialog_single_point_image);

            // 显示文本
            textView.setText(getItem(position));

            // 显示图片
            if (position == selectedIndex) {
                // 选中的是当前图标
                imageView.setImageResource(R.mipmap.button_select);
            } else {
                // 未选中
                imageView.setImageResource(R.mipmap.button_no_select);
            }

            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
