/*
 * Lists the stored RTK IP configs and lets the user pick one, add a new one or delete a deletable
 * entry. The configs list is shared by the dialog and its adapter. reload fetches it again from
 * ProjectStore and notifies the adapter, and it runs after the add dialog saves and after a
 * successful delete. Choosing a row closes the dialog and passes its position and config to the
 * listener, if one was given.
 */
package com.zentevex.zss.s_rtk.station_config;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.s_rtk.entity.RTKIpConfig;

import java.util.ArrayList;
import java.util.List;

public class DialogRtkIPList extends BaseDialog {

	private OnMenuItemClick listener;
	private Context context;

	public DialogRtkIPList(Context context, OnMenuItemClick listener) {
		super(context);
		this.context = context;
		// Loaded in the constructor, before onCreate, so the row count is known when onCreate
		// sizes the list.
		configs = new ProjectStore().getRtkIpConfigs();
		this.listener = listener;
		protocols = context.getResources().getStringArray(R.array.protocol);
		// If getRtkIpConfigs returns null, an empty list is used so that onCreate does not fail
		// at configs.size().
		if (configs == null) {
			ToastUtil.show("服务地址获取错误。");
			configs = new ArrayList<RTKIpConfig>();
			dismiss();
		}
	}

	/** 初始化视图 */
	private TextView addButton;
	private ListView listView;

	/** 内部变量 */
	private String[] protocols;

	/** 初始化数据 */
	private IpListAdapter adapter;
	private List<RTKIpConfig> configs;

	/** 创建IP */
	public void showAddDialog() {
		// The add dialog calls back only after a successful save, and reload then makes the new
		// entry appear.
		new DialogRtkIPAdd(context, new DialogRtkIPAdd.OnMenuItemClick() {
			@Override
			public void onItemClick() {
				reload();
			}
		}).show();
	}

	public void reload() {
		configs = new ProjectStore().getRtkIpConfigs();
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rtk_ip_list);
		initWindow();

		addButton = findViewById(R.id.dialog_rtk_ip_list_add);
		listView = findViewById(R.id.dialog_rtk_ip_list_listView);

		adapter = new IpListAdapter();
		listView.setAdapter(adapter);

		// With more than 8 entries, the list height is fixed to the first 8 rows plus the 7
		// dividers between them, so the rest scroll. For example, rows of 100 px with 2 px
		// dividers give 8*100 + 7*2 = 814 px. measure(0, 0) lets each row report its natural
		// height. With 8 or fewer entries the layout height is left unchanged, and this is
		// computed only once, not on reload.
		if (configs.size() > 8) {
			int height = 0;
			for (int i = 0; i < 8; i++) {
				View listItem = adapter.getView(i, null, listView);
				listItem.measure(0, 0);
				height += listItem.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = height + listView.getDividerHeight() * 7;
			listView.setLayoutParams(params);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The dialog closes before the callback, and with a null listener a tap only
				// closes it.
				dismiss();
				if (listener != null) {
					listener.onItemClick(position, configs.get(position));
				}
			}
		});

		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showAddDialog();
			}
		});
	}

	static class ViewHolder {
		TextView nameView;
		TextView protocolView;
		TextView ipView;
		TextView portView;
		TextView deleteButton;
	}

	class IpListAdapter extends BaseAdapter {

		@Override
		public String getItem(int position) {
			// Returns only the entry's name; the click handler reads the full config from configs
			// instead.
			return configs.get(position).getName();
		}

		@Override
		public int getCount() {
			return configs.size();
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Each bind reads the current configs entry, and the ViewHolder saves repeating the
			// findViewById lookups on recycled rows.
			final RTKIpConfig config = configs.get(position);
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.dialog_rtk_ip_list_listview_item, parent,
						false);
				holder = new ViewHolder();
				holder.nameView = convertView
						.findViewById(R.id.dialog_rtk_ip_list_listview_item_name);
				holder.protocolView = convertView
						.findViewById(R.id.dialog_rtk_ip_list_listview_item_protocol);
				holder.ipView = convertView
						.findViewById(R.id.dialog_rtk_ip_list_listview_item_ip);
				holder.portView = convertView
						.findViewById(R.id.dialog_rtk_ip_list_listview_item_port);
				holder.deleteButton = convertView
						.findViewById(R.id.dialog_rtk_ip_list_listview_item_delete);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.nameView.setText(config.getName());
			// A datalink type outside the protocols range shows empty text instead of indexing
			// past the array.
			holder.protocolView
					.setText(config.getDatalinkType() < 0
							|| config.getDatalinkType() >= protocols.length ? ""
							: protocols[config.getDatalinkType()]);
			holder.ipView.setText(config.getDiffIP());
			holder.portView.setText(String.valueOf(config.getDiffPort()));
			// Only systemOrUserType 0 shows the delete button. Both branches set visibility
			// because a recycled row may still carry the other state.
			if (config.getSystemOrUserType() == 0) {
				holder.deleteButton.setVisibility(View.VISIBLE);
			} else {
				holder.deleteButton.setVisibility(View.GONE);
			}

			// The listener is set again on every bind, so a recycled row deletes the config it
			// currently shows, which is captured as a final local.
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean result = new ProjectStore().deleteRtkIpConfig(config);
					if (result) {
						reload();
					} else
						ToastUtil.show("删除失败");
				}
			});

			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	public static interface OnMenuItemClick {
		void onItemClick(int position, RTKIpConfig config);
	}
}
