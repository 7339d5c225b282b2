/*
 * Presents TunnelDesign items in a list and opens TunnelDesignActivity for the row that is
 * clicked. onCreateView inflates the layout and binds the ListView. onActivityCreated sets up and
 * loads the adapter, and every onResume reloads it. A click picks the design from the fragment's
 * designs list by position and hands it over as an intent extra. ViewHolder groups the views of
 * one row.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.data.DataStore;
import com.zentevex.zss.b_design.entity.TunnelDesign;

import java.util.ArrayList;
import java.util.List;

public class TunnelDesignFragment extends Fragment {

	@BindView(R.id.fragment_tunnel_design_lv) ListView tunnelDesignLV;

	DataStore dataStore;
	TunnelDesignAdapter adapter;
	/**
	 * onItemClick reads from this list by row position. setupAdapter swaps in a fresh, empty list.
	 */
	List<TunnelDesign> designs;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_tunnel_design, container, false);
		// tunnelDesignLV is filled here, before onActivityCreated calls setupAdapter, which uses
		// it.
		ButterKnife.bind(this, layout);
		return layout;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupAdapter();
	}

	@OnItemClick(R.id.fragment_tunnel_design_lv)
	public void onItemClick(int position) {
		Intent intent = new Intent(getActivity(), TunnelDesignActivity.class);
		// The design at the clicked position in designs is sent, so that list must line up with
		// the adapter's rows. TunnelDesign must be Serializable or Parcelable for this putExtra to
		// compile. TunnelDesignActivity reads it under "tunnelDesign".
		intent.putExtra("tunnelDesign", designs.get(position));
		startActivity(intent);
	}

	private void setupAdapter() {
		if (dataStore == null) {
			dataStore = new DataStore();
		}
		designs = new ArrayList<>();
		adapter = new TunnelDesignAdapter(this, getActivity());
		tunnelDesignLV.setAdapter(adapter);
		adapter.onReload();
	}

	/**
	 * Callable at any time because of the null check. Before setupAdapter has run, it only creates
	 * the store and skips the reload.
	 */
	public void reloadData() {
		if (dataStore == null) {
			dataStore = new DataStore();
		}
		if (adapter != null) {
			adapter.onReload();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		reloadData();
	}

	static class ViewHolder {
		@BindView(R.id.item_alignment_list) LinearLayout itemAlignmentList;
		@BindView(R.id.item_alignment_list_name_tv) TextView itemAlignmentListNameTV;
		@BindView(R.id.item_alignment_list_time_tv) TextView itemAlignmentListTimeTV;
		@BindView(R.id.item_alignment_list_sliv) IMspinnerListView itemAlignmentListSLIV;
		@BindView(R.id.item_alignment_list_iv) ImageView itemAlignmentListIV;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
