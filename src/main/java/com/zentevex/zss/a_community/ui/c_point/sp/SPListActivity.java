/*
 * Lists survey points in a ListView through SPListAdapter. It reuses the base-point list layout
 * and its view ids, with the heading set to a point-type string. The adapter loads in onCreate and
 * again on each resume. The back icon closes the screen and the title text view opens
 * AddSPActivity.
 */
package com.zentevex.zss.a_community.ui.c_point.sp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.data.SurveyPointDataManager;
import com.zentevex.zss.a_community.entity.SurveyPoint;

import java.util.ArrayList;
import java.util.List;

public class SPListActivity extends BaseActivity {

	SurveyPointDataManager dataManager;
	List<SurveyPoint> surveyPoints;
	SPListAdapter adapter;

	String[] typeNames;

	@BindView(R.id.point_item_list_LV)
	ListView SurveyPointLV;

	@BindView(R.id.bp_list_back_IV)
	ImageView bpListBackIV;
	@BindView(R.id.bp_list_title_SR)
	TextView bpListAddPointTV;
	@BindView(R.id.sp_list_title)
	TextView spListTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupList();
		typeNames = getResources().getStringArray(R.array.point_type);
	}

	private void setupList(){
		// Sets the heading in code because the layout is shared with the base-point list.
		spListTitle.setText(getString(R.string.point_type_2));

		surveyPoints = new ArrayList<SurveyPoint>();
		adapter = new SPListAdapter(this, this);
		SurveyPointLV.setAdapter(adapter);
		adapter.onReload();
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
		switch (view.getId()) {
		case R.id.bp_list_back_IV:
			closeActivity();
			break;
		case R.id.bp_list_title_SR:
			Intent intent = new Intent(this, AddSPActivity.class);
			startActivity(intent);
			break;
		// Other ids do nothing; only the two bound views route to this method.
		default:
			break;
		}
	}

	public void refreshList() {
		// The adapter is null until setupList has run.
		if (adapter != null) {
			adapter.onReload();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every return to the screen, including the first start, after setupList has
		// already loaded once.
		refreshList();
	}
}
