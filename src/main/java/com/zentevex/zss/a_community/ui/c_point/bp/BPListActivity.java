/*
 * Shows base points in a ListView through a BPListAdapter that loads on creation and reloads on
 * every resume, so the list is refilled each time the screen comes back. The back icon closes the
 * screen and the title text view starts AddBPActivity. Both clicks go through one switch on the
 * view id.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.data.BasePointDataManager;
import com.zentevex.zss.a_community.entity.BasePoint;

import java.util.ArrayList;
import java.util.List;

public class BPListActivity extends BaseActivity {

	BasePointDataManager dataManager;

	List<BasePoint> basePoints;
	BPListAdapter adapter;

	String[] typeNames;

	@BindView(R.id.point_item_list_LV)
	ListView BasePointLV;


	@BindView(R.id.bp_list_back_IV)
	ImageView bpListBackIV;
	@BindView(R.id.bp_list_title_SR)
	TextView bpListAddPointTV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setupList uses the bound BasePointLV, so it is called only after super.onCreate.
		setupList();
		typeNames = getResources().getStringArray(R.array.point_type);
	}

	private void setupList(){
		// The data manager is created lazily, and refreshList repeats the same null check, so
		// either path leaves it set.
		if (dataManager == null) {
			dataManager = new BasePointDataManager();
		}

		basePoints = new ArrayList<BasePoint>();
		adapter = new BPListAdapter(this, this);
		BasePointLV.setAdapter(adapter);
		// The adapter receives this activity twice in its constructor and fills itself here. On
		// the first start onResume reloads it a second time.
		adapter.onReload();
	}


	public void refreshList() {
		if (dataManager == null) {
			dataManager = new BasePointDataManager();
		}
		// Skips the reload if setupList has not yet created the adapter.
		if (adapter != null) {
			adapter.onReload();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshList();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_b_p_list;
	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.bp_list_back_IV, R.id.bp_list_title_SR})
	public void myListener(View view) {
		Intent intent = null;
		switch (view.getId()) {
			case R.id.bp_list_back_IV:
				closeActivity();
				break;
			case R.id.bp_list_title_SR:
				intent = new Intent(this, AddBPActivity.class);
				startActivity(intent);
				break;
		}
	}

	@OnItemClick(R.id.point_item_list_LV)
	public void onItemClick(int position) {
	}
}
