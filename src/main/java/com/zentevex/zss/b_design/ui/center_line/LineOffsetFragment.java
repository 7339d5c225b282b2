/*
 * Lists the centre-line offsets of the current alignment from DesignDao as one page of
 * AlignmentActivity. Each row shows the formatted stake and the offset value with its type. Its
 * menu opens CenterOffsetEditDialog in mode 1 or deletes the row after confirmation. The DAO comes
 * from onActivityCreated and the alignment from the host on every refresh, so loading happens only
 * through refresh.
 */
package com.zentevex.zss.b_design.ui.center_line;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.view.CenterOffsetEditDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * The centre-line offsets (tunnel centre moved sideways from a stake on) of the alignment that AlignmentActivity shows, by stake; a row's menu edits it
 * (CenterOffsetEditDialog) or deletes it.
 */
public class LineOffsetFragment extends Fragment {
    /**
     * Set on each onCreateView and never cleared, so it refers to the newest instance of this
     * page.
     */
    public static LineOffsetFragment instance;

    private DesignDao dao;
    private Alignment alignment;
    private ListDataAdapter<CenterLineOffset> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.design_list_fragment, container, false);
        instance = this;
        adapter = new ListDataAdapter<CenterLineOffset>(getContext()) {
            @Override
            public void onReload() {
                // Rows are the offsets stored for this alignment's uuid, in the query's order.
                setItems(dao.getOffsetsByAlignment(alignment.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // final, so the menu listener keeps this row's offset. An offsetType of 0 gets the
                // label 偏移突变; any other value gets 线性渐变.
                final CenterLineOffset row = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(
                        NumberFormatUtils.formatStation(row.getOffsetStake(), row.getStakeFlag()));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        NumberFormatUtils.toDecimalString(row.getOffsetValue()) + (row.getOffsetType() == 0 ? "  偏移突变" : "  线性渐变"));
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
                // Reassigned on each bind, so a reused row does not act on the offset it displayed
                // earlier.
                menu.setOnConfirmClickListener(value -> onMenu(value, row));
                return convertView;
            }
        };
        ((ListView) view.findViewById(R.id.design_fragment_list)).setAdapter(adapter);
        return view;
    }

    /**
     * Edit opens the dialog in mode 1 with the alignment and the row; delete waits for the
     * confirmation callback.
     */
    private void onMenu(String value, CenterLineOffset row) {
        if (value.equals(getString(R.string.edit))) {
            CenterOffsetEditDialog dialog = new CenterOffsetEditDialog(getContext(), 1);
            dialog.setAlignment(alignment);
            dialog.setOffset(row);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_confirm), getString(R.string.delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            // On success only this list reloads; the alignment's upload state is
                            // left as it was.
                            if (dao.deleteOrMarkCenterLineOffset(row)) {
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                refresh();
                            } else {
                                ToastUtils.showError(getString(R.string.delete_error));
                            }
                        }

                        @Override
                        public void onNo() {
                        }
                    });
        }
    }

    /**
     * The DAO can only be made once the host activity exists; the first load follows directly.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dao = new DesignDao();
        refresh();
    }

    public void refresh() {
        // No-op before onActivityCreated (dao null) or after detaching (no activity), so an
        // outside call through refreshFragments cannot fail here.
        if (dao == null || getActivity() == null) return;
        // Taken from the host each time, so an Alignment reloaded by refreshFragments is used.
        alignment = ((AlignmentActivity) getActivity()).getAlignment();
        adapter.onReload();
    }
}
