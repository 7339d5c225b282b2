/*
 * Lists the centre-line lifts of the current alignment from DesignDao as one page of
 * AlignmentActivity. Each row shows the formatted start stake and the lift value with its type.
 * Its menu opens CenterLiftEditDialog in mode 1 or asks before deleting. dao is made in
 * onActivityCreated and the alignment is taken from the host in refresh, so the adapter's onReload
 * must only run through refresh.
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
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.view.CenterLiftEditDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * The centre-line lifts (tunnel centre raised or lowered from a stake on) of the alignment that AlignmentActivity shows, by stake; a row's menu edits it
 * (CenterLiftEditDialog) or deletes it.
 */
public class LineLiftFragment extends Fragment {
    /**
     * Set on each onCreateView and never cleared.
     */
    public static LineLiftFragment instance;

    private DesignDao dao;
    private Alignment alignment;
    private ListDataAdapter<CenterLineLift> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.design_list_fragment, container, false);
        instance = this;
        adapter = new ListDataAdapter<CenterLineLift>(getContext()) {
            @Override
            public void onReload() {
                // Queries by the alignment's uuid; rows keep the order the query returns.
                setItems(dao.getCenterLineLiftsByAlignment(alignment.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // final, so the menu listener captures this row's lift. A liftType of 0 is
                // labelled 升降突变 and any other value 线性渐变.
                final CenterLineLift row = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(
                        NumberFormatUtils.formatStation(row.getLiftStake(), row.getStakeFlag()));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        NumberFormatUtils.toDecimalString(row.getLiftValue()) + (row.getLiftType() == 0 ? "  升降突变" : "  线性渐变"));
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
                // Replaced on every bind, so a recycled row acts on the lift it now shows.
                menu.setOnConfirmClickListener(value -> onMenu(value, row));
                return convertView;
            }
        };
        ((ListView) view.findViewById(R.id.design_fragment_list)).setAdapter(adapter);
        return view;
    }

    /**
     * Edit passes both the alignment and the row to the dialog in mode 1; delete runs only after
     * confirmation.
     */
    private void onMenu(String value, CenterLineLift row) {
        if (value.equals(getString(R.string.edit))) {
            CenterLiftEditDialog dialog = new CenterLiftEditDialog(getContext(), 1);
            dialog.setAlignment(alignment);
            dialog.setLift(row);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_confirm), getString(R.string.delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            // Only this page reloads on success. Unlike a chain-break delete, the
                            // alignment's upload state is not touched here.
                            if (dao.deleteOrMarkCenterLineLift(row)) {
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
     * Creates the DAO once the host exists, then loads the list.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dao = new DesignDao();
        refresh();
    }

    public void refresh() {
        // Returns early until onActivityCreated has made dao, or when the fragment is detached.
        // This lets refreshFragments call it for any page that has a view.
        if (dao == null || getActivity() == null) return;
        // Read again, so an Alignment the host has reloaded is the one queried.
        alignment = ((AlignmentActivity) getActivity()).getAlignment();
        adapter.onReload();
    }
}
