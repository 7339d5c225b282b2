/*
 * Lists the piers and abutments of the bridge passed in the intent as "bridgeSet", and opens the
 * add, edit and detail screens. initData reads the bridge, builds curveH from its alignment's
 * curve data, then creates NbPierAdapter. The adapter's onReload queries that bridge's piers by
 * uuid through the shared pierDao, and onResume calls refreshPierList so the list is read again
 * whenever the screen returns. When horizontal curve data exists, each row shows a value computed
 * from curveH and the pier's stake. Each row's menu can edit or delete its pier. The back icon and
 * the back key both go through confirmExit, which asks for confirmation while the bridge has no
 * pier yet.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.logic.calc.CalculationService;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.logic.dao.BridgeDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge_new.NbSetPier;

import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.List;

public class NbPierListActivity extends BaseActivity {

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

    /**
     * Created in setupAdapter and reloaded through refreshPierList.
     */
    private NbPierAdapter pierAdapter;

    /**
     * Read from the intent in initData; null only when the extra is missing, and the screen then
     * closes.
     */
    private BridgeSet bridgeSet;

    /**
     * Last result of queryPiers, written on every onReload.
     */
    private List<NbSetPier> pierList;

    /**
     * Shared by initData, confirmExit, onReload and the delete action.
     */
    private BridgeDao pierDao;
    Alignment alignment;
    /**
     * Built from the alignment's XYmodel and BrokenModel lists. Stays null when no alignment is
     * found or it has no XY data, and rows then skip the computed value.
     */
    private CurveH curveH;

    /**
     * workType 0 opens NbPierAddActivity in add mode with only the bridge. startEditPierActivity
     * uses 1 and also passes the pier as changeBridgePier.
     */
    private void startAddPierActivity() {
        Intent intent = new Intent(this, NbPierAddActivity.class);
        intent.putExtra("workType", 0);
        intent.putExtra("bridgeSet", bridgeSet);
        startActivity(intent);
    }
    /**
     * 修改墩台的方法
     */
    private void startEditPierActivity(NbSetPier pier) {
        Intent intent = new Intent(this, NbPierAddActivity.class);
        intent.putExtra("workType", 1);
        intent.putExtra("bridgeSet", bridgeSet);
        intent.putExtra("changeBridgePier", pier);
        startActivity(intent);
    }

    /**
     * Both ids are routed here, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.bridge_pier_back_iv, R.id.bridge_pier_add_iv})
    public void myClickListener(View view) {
        switch (view.getId()) {
            //返回
            case R.id.bridge_pier_back_iv:
                confirmExit();
                break;
            //添加
            case R.id.bridge_pier_add_iv:
                startAddPierActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_pier_list_new;
    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to bridgePierTitle and the list view, so it runs only after
        // super.onCreate.
        initData();
    }

    /**
     * 返回前确认：当前桥梁没有墩台信息时弹窗提示
     */
    private void confirmExit() {
        // With no bridge there is nothing to check, so the screen just closes.
        if (bridgeSet == null) {
            finish();
        } else {
            // Makes sure pierDao exists before the lookup.
            if (pierDao == null) {
                pierDao = new BridgeDao();
            }
            //当前桥梁已有墩台信息
            if (pierDao.hasPier(bridgeSet.getUuid())) {
                finish();
            } else {
                // onNo leaves anyway and onYes opens the add screen. The list is not finished on
                // yes, so a pier added there appears through onResume on return.
                NoticeUtil.showConfirmDialog(NbPierListActivity.this, "确认返回吗？当前桥梁还没有墩台配置信息，具体功能中无法使用当前桥梁哟。", "设计检查提示", new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onNo() {
                        //退出
                        finish();
                    }

                    @Override
                    public void onYes() {
                        //我要添加
                        startAddPierActivity();
                    }
                });
            }
        }
    }

    private void initData() {
        //1.初始化sql操作Dao（pierDao)
        pierDao = new BridgeDao();
        //2.获取桥梁对象
        bridgeSet = (BridgeSet) getIntent().getSerializableExtra("bridgeSet");
        //3.如果桥梁对象为空Toast提示桥梁信息获取错误
        if (bridgeSet == null) {
            ToastUtil.showWarning("桥梁信息获取错误，请重试");
            // Returning here skips setupAdapter, so pierAdapter stays null and later
            // refreshPierList calls do nothing.
            closeActivity();
            return;
        }
        bridgePierTitle.setText(bridgeSet
                .getBridgeSetName());
        LoftDao alignmentDao = new LoftDao();
        alignment = alignmentDao.findAlignmentByUuid(bridgeSet.getAlignmentUuid());
        // When no alignment matches, the alignment label stays unset and curveH stays null, but
        // the list still loads.
        if (alignment != null) {
            bridgePierAlignment.setText(alignment.getAlignment_name());
            List<XYmodel> xYmodels = alignmentDao.loadXYModelsByAlignment(bridgeSet.getAlignmentUuid());
            List<BrokenModel> brokenModels = alignmentDao.loadBrokenModelsByAlignment(bridgeSet.getAlignmentUuid());
            // Only the XY list is checked; brokenModels goes to CurveH exactly as returned.
            if (xYmodels == null) {
                ToastUtil.showWarning("当前桥梁关联线路设计信息没有平曲线");
            } else {
                curveH = new CurveH(xYmodels, brokenModels);
            }
            List<Hmodel> vModelList = alignmentDao.loadHModelsByAlignment(alignment.getUuid());
            // Missing vertical data only shows a warning. The list is still set up and loaded.
            if (vModelList == null) {
                ToastUtil.showWarning(getString(R.string.alignment_no_h_data));
            } else {
                new CurveV(vModelList, brokenModels);
            }
        }
        setupAdapter();
    }
    /**
     * onReload runs right away so the list has data when first shown; onResume loads it again
     * afterwards.
     */
    private void setupAdapter() {
        pierAdapter = new NbPierAdapter(this);
        bridgePierLV.setAdapter(pierAdapter);
        pierAdapter.onReload();
    }
    //外部刷新ListView数据
    public void refreshPierList() {
        // Does nothing until setupAdapter has run, which keeps onResume harmless after initData
        // bailed out.
        if (pierAdapter != null) {
            pierAdapter.onReload();
        }
    }

    /**
     * Each row shows one NbSetPier from dataList, which onReload fills through setData.
     */
    class NbPierAdapter extends BaseListAdapter<NbSetPier> {

        public NbPierAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final NbSetPier pier = dataList.get(position);
            PierViewHolder viewHolder = null;
            // Rows are recycled: a view is inflated and its children are cached in a
            // PierViewHolder tag only when convertView is null; otherwise the cached holder is
            // reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listview_bridge_spinn_item_copy, parent, false);
                viewHolder = new PierViewHolder();
                viewHolder.nameTv = convertView.findViewById(R.id.list_bridge_pier_name);
                viewHolder.stakeTv = convertView.findViewById(R.id.list_bridge_pier_stake);
                viewHolder.coordTv = convertView.findViewById(R.id.list_bridge_pier_ne_x_y);
                viewHolder.typeTv = convertView.findViewById(R.id.list_bridge_pier_type);
                viewHolder.inputTypeTv = convertView.findViewById(R.id.list_bridge_pier_input_type);
                TextView extraTv = convertView.findViewById(R.id.extraTv);

                viewHolder.offsetTv = convertView.findViewById(R.id.list_bridge_pier_offset);
                viewHolder.hEccTv = convertView.findViewById(R.id.list_bridge_pier_h_ecc);
                viewHolder.vEccTv = convertView.findViewById(R.id.list_bridge_pier_v_ecc);

                viewHolder.arrowSpinner = convertView.findViewById(R.id.li_arrow);
                viewHolder.topLayout = convertView.findViewById(R.id.li_top);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PierViewHolder) convertView.getTag();
            }
            viewHolder.nameTv.setText(pier.getPierName());
            viewHolder.stakeTv.setText(String.valueOf(pier.getPierStake()));
            if (curveH!=null) {
                // The flag passed to calcStake is true only when getStakeFlag() is 1; for example,
                // 0 or 2 both pass false. Without curveH the coordinate view is left untouched.
                double pier_ne_x_y = CalculationService.calcStake(curveH,pier.getPierStake(), pier.getStakeFlag()==1?true:false);
                viewHolder.coordTv.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(pier_ne_x_y)));
            }
            // Only type 0 is shown as a pier; every other value is shown as an abutment (桥台).
            if (pier.getPierType() == 0) {
                //桥墩
                viewHolder.typeTv.setText("桥墩");
            } else {
                //桥台
                viewHolder.typeTv.setText("桥台");
            }
            // Only input type 0 is shown as offset-then-rotate; any other value is shown as
            // rotate-then-offset.
            if (pier.getPierInputType() == 0) {
                //先偏移后旋转
                viewHolder.inputTypeTv.setText("先偏移后旋转");
            } else {
                //先旋转后偏移
                viewHolder.inputTypeTv.setText("先旋转后偏移");

            }
            viewHolder.offsetTv.setText(String.valueOf(pier.getPierOffset()));
            viewHolder.hEccTv.setText(String.valueOf(pier.getHorizontalEcc()));
            viewHolder.vEccTv.setText(String.valueOf(pier.getVerticalEcc()));

            // Menu items and listeners are set on every getView call, not only on inflation,
            // because a recycled row must act on the pier at its new position.
            viewHolder.arrowSpinner.setItemsData(new String[]{getString(R.string.edit_str), getString(R.string.delete_str)});
            viewHolder.arrowSpinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String confirmString) {
                    if (confirmString.equals("查看")) {
                        Intent intent = new Intent(NbPierListActivity.this, NbPierSetActivity.class);
                        intent.putExtra("BridgeSetPier", pier);
                        startActivity(intent);
                    } else if (confirmString.equals(getString(R.string.edit_str))) {
                        startEditPierActivity(pier);
                    } else if (confirmString.equals(getString(R.string.delete_str))) {
                        // The pier is deleted only after the user confirms; onNo does nothing.
                        NoticeUtil.showWarningDialog(NbPierListActivity.this, getString(R.string.delete_bridge_alignment_next_hint), getString(R.string.check_dialog_title), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                if (pierDao.deletePier(pier)) {
                                    //桥梁上传状态不为0时，改为2并保存
                                    if (bridgeSet.getUploadState() != 0) {
                                        bridgeSet.setUploadState(2);
                                        pierDao.updateBridgeSet(bridgeSet);
                                    }
                                    ToastUtil.showSuccess(getString(R.string.delete_success_hint));
                                    // refreshPierList queries the database again, so the deleted
                                    // row disappears. On failure the list stays as it was.
                                    refreshPierList();
                                } else {
                                    ToastUtil.showWarning(getString(R.string.delete_fail_hint));
                                }
                            }

                            @Override
                            public void onNo() {
                            }
                        });
                    }
                }
            });
            // Tapping the row's top area opens NbPierSetActivity with the pier under the key
            // BridgeSetPier.
            viewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NbPierListActivity.this, NbPierSetActivity.class);
                    intent.putExtra("BridgeSetPier", pier);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // bridgeSet is non-null here because the adapter is only created after initData has
            // checked it.
            pierList = pierDao.queryPiers(NbPierListActivity.this.bridgeSet.getUuid());
            setData(pierList);
        }

        /**
         * Cached child views of one row, stored as the row's tag so recycled rows skip
         * findViewById.
         */
        class PierViewHolder {
            TextView nameTv;
            TextView stakeTv;
            TextView coordTv;
            TextView typeTv;
            TextView inputTypeTv;
            TextView offsetTv;
            TextView hEccTv;
            TextView vEccTv;
            IMspinnerListView arrowSpinner;
            LinearLayout topLayout;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to confirmExit instead of super.onKeyDown, so the screen closes only
        // when confirmExit calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows piers that were added or edited in NbPierAddActivity once the user
        // returns.
        refreshPierList();
    }
}
