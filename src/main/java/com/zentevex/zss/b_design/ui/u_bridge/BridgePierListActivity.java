/*
 * Lists the piers of one bridge configuration, which arrives as the serializable "bridgeSet"
 * intent extra, and lets the user add, edit or delete them. initData loads the alignment named by
 * the set. It builds a horizontal curve from the alignment's XY and broken models, and each row
 * uses that curve to show a calculated stake next to the entered stake. The inner adapter reloads
 * rows from BridgeDao by the set's uuid, on resume and after a delete. Adding and editing go
 * through BridgePierDialog, and leaving checks that the set has at least one saved pier.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_design.view.BridgePierDialog;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.List;

/**
 * 桥梁下 桥墩墩台列表/添加
 */
public class BridgePierListActivity extends BaseActivity {

	/**
	 * Filled by BridgePierListActivity_ViewBinding, which also sends clicks on the back and add
	 * views to myClickListener.
	 */
	@BindView(R.id.bridge_pier_back_iv)
	ImageView bridgePierBackIV;
	@BindView(R.id.bridge_pier_add_iv)
	TextView bridgePierAddIV;
	@BindView(R.id.bridge_pier_title)
	TextView bridgePierTitle;
	@BindView(R.id.bridge_pier_alignment)
	TextView bridgePierAlignment;
	@BindView(R.id.bridge_pier_lv)
	ListView bridgePierLV;

	private BridgeSet bridgeSet;
	/**
	 * Static handle set to the most recently created activity in onCreate; nothing here clears it.
	 */
	public static BridgePierListActivity instance;
	private PierListAdapter adapter;
	private List<BridgeSetPier> pierList;
	private BridgePierDialog dialog;
	/**
	 * Stays null when the alignment is not found or has no XY models, and rows then skip the
	 * calculated stake.
	 */
	private CurveH curve;
	/**
	 * Created in initData and again on demand in confirmExit; the adapter and the delete callback
	 * use it without a null check.
	 */
	private BridgeDao dao;

	/**
	 * The second constructor argument is 0 here and 1 in showEditDialog, which also passes the
	 * pier; each call replaces the dialog field.
	 */
	private void showAddDialog() {
		dialog = new BridgePierDialog(BridgePierListActivity.this,
				0);
		dialog.setBridgeSet(bridgeSet);
		dialog.setCanceledOnTouchOutside(false);
		dialog.showDialog();
	}

	private void showEditDialog(BridgeSetPier bridgePier) {
		dialog = new BridgePierDialog(BridgePierListActivity.this,
				1);
		dialog.setBridgeSet(bridgeSet);
		dialog.setBridgePier(bridgePier);
		dialog.setCanceledOnTouchOutside(false);
		dialog.showDialog();
	}

	/**
	 * Leaves at once when there is no bridge set or the set already has saved piers. Otherwise it
	 * asks first: No leaves, while Yes opens the add dialog and keeps the screen.
	 */
	private void confirmExit() {
		if (bridgeSet == null) {
			finish();
		} else {
			if(dao==null){
				dao = new BridgeDao();
			}
			if (dao.hasPiersForSet(bridgeSet.getUuid())) {
				finish();
			} else {
				String msg = "确认返回吗？当前桥梁配置还没有墩台配置信息，具体功能中无法使用当前桥梁配置哟。";
				NoticeUtil.showYesNoDialog(BridgePierListActivity.this, msg, "设计检查提示",
						new NoticeUtil.NoticeCallback() {
							@Override
							public void onNo() {
								finish();
							}

							@Override
							public void onYes() {
								showAddDialog();
							}
						});
			}
		}
	}

	private void initAdapter() {
		adapter = new PierListAdapter(this);
		bridgePierLV.setAdapter(adapter);
		adapter.onReload();
	}

	private void initData() {
		dao = new BridgeDao();
		// On a missing extra this closes and returns before the adapter is built, so adapter stays
		// null and the refreshList call from onResume does nothing.
		bridgeSet = (BridgeSet) getIntent().getSerializableExtra("bridgeSet");
		if (bridgeSet == null) {
			ToastUtils.showError("桥梁信息获取错误，请重试");
			close();
			return;
		}
		bridgePierTitle.setText(bridgeSet.getBridgeSetName());
		DesignDao designDao = new DesignDao();
		Alignment alignment = designDao.getAlignmentByUuid(bridgeSet
                .getAlignmentUuid());
		// Without an alignment the label keeps its layout text and curve stays null; with an
		// alignment but null XY models only an error toast is shown.
		if (alignment != null) {
			bridgePierAlignment.setText(alignment.getAlignment_name());
			List<XYmodel> xyModels = designDao.getXyModels(bridgeSet
                    .getAlignmentUuid());
			List<BrokenModel> brokenModels = designDao
					.getBrokenModels(bridgeSet.getAlignmentUuid());
			if (xyModels == null) {
				ToastUtils.showError("当前桥梁关联定线没有平曲线定线信息");
			} else {
				curve = new CurveH(xyModels, brokenModels);
			}
		}
		// Loads rows once here; onResume loads them again through refreshList.
		initAdapter();
	}

	public void refreshList() {
		if (adapter != null) {
			adapter.onReload();
		}
	}

	@OnClick({ R.id.bridge_pier_back_iv, R.id.bridge_pier_add_iv })
	public void myClickListener(View v) {
		switch (v.getId()) {
		case R.id.bridge_pier_back_iv:
			confirmExit();
			break;
		case R.id.bridge_pier_add_iv:
			showAddDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void initViews() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_bridge_piers;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 重写系统方法
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmExit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() { // 重写系统方法
		super.onResume();
		refreshList();
	}

	/**
	 * items and inflater come from BaseListAdapter, and onReload fills them from the dao.
	 */
	class PierListAdapter extends BaseListAdapter<BridgeSetPier> {

		public PierListAdapter(Context context) {
			super(context);
		}

		@SuppressLint("SetTextI18n")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final BridgeSetPier pojo = items.get(position);
			PierRowHolder holder;
			// View-holder pattern: a new row is inflated and its views looked up once, and
			// recycled rows reuse them through the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.lv_bridge_pier_row,
						parent, false);
				holder = new PierRowHolder();
				holder.pierNameTV = convertView
						.findViewById(R.id.row_pier_name);
				holder.modelNameTV = convertView
						.findViewById(R.id.row_pier_mode_name);
				holder.stakeTV = convertView
						.findViewById(R.id.row_pier_stake);
				holder.calculatedTV = convertView
						.findViewById(R.id.row_pier_calculated);
				holder.angleTV = convertView
						.findViewById(R.id.row_pier_angle);
				holder.inputTypeTV = convertView
						.findViewById(R.id.row_pier_input_type);
				holder.offsetTV = convertView
						.findViewById(R.id.row_pier_offset);
				holder.heightTV = convertView
						.findViewById(R.id.row_pier_height);
				holder.structureTV = convertView
						.findViewById(R.id.row_pier_structure);
				holder.operationSpinner = convertView
						.findViewById(R.id.row_pier_spn);
				convertView.setTag(holder);
			} else {
				holder = (PierRowHolder) convertView.getTag();
			}
			// Views are only hidden, never shown again, which stays consistent because every row
			// shares the same bridgeSet.
			if (bridgeSet.getFlag() == 1) {//隐藏结构物信息以及墩台高
				holder.structureTV.setVisibility(View.GONE);
				holder.heightTV.setVisibility(View.GONE);
			}
			holder.pierNameTV.setText(pojo.getPierName());
			holder.modelNameTV.setText(pojo.getBridgeModelName());
			holder.stakeTV.setText(String.valueOf(pojo.getPierStake()));
			// calculatedTV is left untouched when there is no curve, so a recycled row can keep an
			// earlier value. With a curve, a brokenFlag of 1 asks getActualStake to use the
			// broken-chain form.
			if(curve!=null) {
				double result = StakeCalculator.getActualStake(curve,pojo.getPierStake(),pojo.getBrokenFlag()==1);
				holder.calculatedTV.setText(String.valueOf(result));
			}
			holder.offsetTV.setText(String.valueOf(pojo.getPierOffset()));
			holder.heightTV.setText(String.valueOf(pojo.getPierHeight()));
			// Input type 0 means offset before rotation; any other value is shown as rotation
			// before offset.
			if (pojo.getPierInputType() == 0) {
				holder.inputTypeTV.setText("先偏移后旋转");
			} else {
				holder.inputTypeTV.setText("先旋转后偏移");
			}
			holder.angleTV.setText(AngleUtil.formatDms(pojo.getPierAngle()));
			// Items and the confirm listener are reset on every bind so the callback holds this
			// row's pier, not one from an earlier use of the recycled view.
			holder.operationSpinner.setItemsData(new String[] {
					getString(R.string.label_edit),
					getString(R.string.label_delete) });
			holder.operationSpinner
					.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
						@Override
						public void onConfirm(String checkedContent) {
							// The choice is matched by its display text against the same string
							// resources used to build the items.
							if (checkedContent
									.equals(getString(R.string.label_edit))) {
								showEditDialog(pojo);
							} else if (checkedContent
									.equals(getString(R.string.label_delete))) {
								NoticeUtil.showDeleteDialog(BridgePierListActivity.this,
										getString(R.string.label_confirm2delete),
										getString(R.string.label_to_delete),
										new NoticeUtil.NoticeCallback() {
											@Override
											public void onNo() {
											}

											@Override
											public void onYes() {
												// After a successful delete, a set whose upload
												// state is not 0 is marked 2 and saved; state 0 is
												// left unchanged. The list then reloads.
												if (dao.deleteBridgeSetPier(pojo)) {
													if(bridgeSet.getUploadState()!=0){
														bridgeSet.setUploadState(2);
														dao.saveBridgeSet(bridgeSet);
													}
													ToastUtils.showSuccess(getString(R.string.label_delete_success));
													refreshList();
												} else {
													ToastUtils.showError(getString(R.string.label_delete_failed));
												}
											}
										});
							}
						}
					});
			return convertView;
		}

		class PierRowHolder {
			TextView pierNameTV;
			TextView modelNameTV;
			TextView stakeTV;
			TextView calculatedTV;
			TextView angleTV;
			TextView inputTypeTV;
			TextView offsetTV;
			TextView heightTV;
			TextView structureTV;
			IMspinnerListView operationSpinner;
		}

		@Override
		public void onReload() {
			// Keeps the loaded list in the activity's pierList field as well as handing it to the
			// adapter.
			pierList = dao.getBridgeSetPiers(bridgeSet.getUuid());
			this.setItems(pierList);
		}

	}
}
