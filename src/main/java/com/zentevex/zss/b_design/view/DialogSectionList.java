/*
 * Lets the user pick either a tunnel section model (type 1) or a tunnel design (type 2),
 * optionally filtered by process. `filterIndex` -1 means all; 0 to 3 selects a process, and each
 * change reloads the list through `loadData`. Tapping a row passes the chosen entity to
 * `IOnItemClicked` and closes the dialog. `initView` must run before `initData`, since `loadData`
 * writes `filterText`.
 */
package com.zentevex.zss.b_design.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;

import java.util.ArrayList;
import java.util.List;

public class DialogSectionList extends BaseDialog {
    private TextView titleText, filterText;
    private ListView listView;

    private int type = 1;
    // -1 表示全部
    private int filterIndex = -1;
    /**
     * Option k maps to `filterIndex` k-1. For example, "二衬" at index 3 gives filter 2, and "全部" at
     * index 0 gives -1.
     */
    private String[] filterOptions = {"全部", "开挖", "初支", "二衬", "其它"};

    private DesignDao dataSource;
    private SectionAdapter adapter;
    private List<String> names;
    private List<SectionModel> sectionModels;
    private List<TunnelDesign> tunnelDesigns;
    /**
     * Called on every row tap without a null check, so a listener must be supplied.
     */
    private IOnItemClicked listener;

    public DialogSectionList(Context context, int type, IOnItemClicked listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    private void showFilterDialog() {
        DialogList<String> listDialog = new DialogList<>(getContext(), filterOptions, "工序筛选");
        // Marks the option whose label the filter view currently shows.
        listDialog.setSelectedItem(filterText.getText().toString());
        listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int index, String code) {
                // Shifts past the "全部" entry. Picking index 1 ("开挖") gives 0, which `loadData`
                // passes as the section type.
                filterIndex = index - 1;
                loadData();
            }
        });
    }

    private void initData() {
        dataSource = new DesignDao();
        if (type == 1) {
            titleText.setText("隧道断面模板");
        } else if (type == 2) {
            titleText.setText("隧道断面匹配");
        }
        adapter = new SectionAdapter(getContext());
        listView.setAdapter(adapter);
        loadData();
    }

    private void initView() {
        titleText = findViewById(R.id.section_title_textview);
        listView = findViewById(R.id.section_list_view);
        filterText = findViewById(R.id.filter_textview);
    }

    /**
     * Rebuilds `names` from scratch for the current type and filter, then refreshes the adapter.
     * An empty or null result shows a toast and leaves the list blank. A type other than 1 or 2
     * only updates the filter label and shows nothing.
     */
    private void loadData() {
        // `filterIndex`+1 turns the filter back into its option index, so -1 shows "全部".
        filterText.setText(filterOptions[filterIndex + 1]);
        names = new ArrayList<>();
        if (type == 1) {
            if (filterIndex == -1) {
                sectionModels = dataSource.getSectionModels();
            } else {
                sectionModels = dataSource.getSectionModelsBySectionType(filterIndex);
            }
            if (sectionModels != null && !sectionModels.isEmpty()) {
                for (SectionModel sectionModel : sectionModels) {
                    names.add(sectionModel.getSection_name());
                }
            } else {
                ToastUtil.show("请先新建断面模板");
            }
        } else if (type == 2) {
            if (filterIndex == -1) {
                // Tunnel designs are always queried with type 0, both unfiltered and filtered by
                // section type.
                tunnelDesigns = dataSource.getTunnelDesignsByType(0);
            } else {
                tunnelDesigns = dataSource.getTunnelDesignsBySectionType(0, filterIndex);
            }
            if (tunnelDesigns != null && !tunnelDesigns.isEmpty()) {
                for (TunnelDesign tunnelDesign : tunnelDesigns) {
                    names.add(tunnelDesign.getTunnelDesignName());
                }
            } else {
                ToastUtil.show("请先新建隧道匹配");
            }
        }
        adapter.onReload();
    }

    private void initListener() {
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });
    }

    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_section_list);

        initWindow();
        initView();
        initData();
        initListener();
    }

    public void showDialog() {
        super.show();
    }

    class SectionAdapter extends BaseListAdapter<String> {

        public SectionAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String data = dataList.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.view_list_action, parent, false);
                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.text_textview);
                holder.actionView = convertView.findViewById(R.id.action_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleView.setText(data);

            // The action view is hidden, and the whole row acts as the pick target instead.
            holder.actionView.setVisibility(View.GONE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any type other than 1 is treated as tunnel designs. `position` indexes the
                    // list `loadData` last filled, in the same order as `names`.
                    if (type == 1) {
                        listener.onItemClick(sectionModels.get(position), null);
                    } else {
                        listener.onItemClick(null, tunnelDesigns.get(position));
                    }
                    dismissDialog();
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            setData(names);
        }
    }

    static class ViewHolder {
        TextView titleView, actionView;
    }

    /**
     * Exactly one argument is non-null: the section model for type 1, otherwise the tunnel design.
     */
    public interface IOnItemClicked {
        void onItemClick(SectionModel sectionModel, TunnelDesign tunnelDesign);
    }
}
