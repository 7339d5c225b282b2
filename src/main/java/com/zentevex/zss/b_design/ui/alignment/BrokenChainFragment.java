/*
 * Shows the chain breaks (AlignmentBC) of the current alignment as one list page inside
 * AlignmentActivity. The adapter is built in onCreateView, but dao is created in
 * onActivityCreated, and the alignment is taken from the host on each refreshList. Reloading
 * therefore only works after both steps. Edits go through BrokenChainEditDialog in mode 1. A
 * confirmed delete removes the break, flags the alignment's upload state, and refreshes every page
 * through AlignmentActivity.instance.
 */
package com.zentevex.zss.b_design.ui.alignment;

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
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.view.BrokenChainEditDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * The chain breaks of the alignment that AlignmentActivity shows, by mileage; a row's menu edits
 * it (BrokenChainEditDialog) or deletes it, which recomputes the stakes behind it.
 */
public class BrokenChainFragment extends Fragment {
    /**
     * Set on each onCreateView and never cleared, so it names the newest view of this page.
     */
    public static BrokenChainFragment instance;

    private DesignDao dao;
    private Alignment alignment;
    private ListDataAdapter<AlignmentBC> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.design_list_fragment, container, false);
        instance = this;
        // The adapter reads dao and alignment only when onReload runs; calling it before
        // refreshList has set them would throw.
        adapter = new ListDataAdapter<AlignmentBC>(getContext()) {
            @Override
            public void onReload() {
                // Rows come from getAlignmentBcsDesc for the alignment's uuid, in the order that
                // query returns them.
                setItems(dao.getAlignmentBcsDesc(alignment.getUuid()));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // final, so the menu listener below captures the break shown in this row.
                final AlignmentBC bc = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(
                        bc.getMileage_prefix() + NumberFormatUtils.toDecimalString(bc.getMileage()) + " = "
                                + bc.getBroken_mileage_prefix() + NumberFormatUtils.toDecimalString(bc.getBroken_mileage()));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        NumberFormatUtils.toDecimalString(bc.getBroken_chain_length()));
                // The listener is replaced on every bind, so a recycled row acts on the break it
                // now shows.
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, bc));
                return convertView;
            }
        };
        ((ListView) view.findViewById(R.id.design_fragment_list)).setAdapter(adapter);
        return view;
    }

    private void onMenu(String value, AlignmentBC bc) {
        if (value.equals(getString(R.string.edit))) {
            BrokenChainEditDialog dialog = new BrokenChainEditDialog(getContext(), 1);
            dialog.setAlignment(alignment);
            dialog.setBrokenChain(bc);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            // Confirmation uses showLogoutDialog with the delete texts; onYes runs only when the
            // user confirms.
            NoticeUtil.showLogoutDialog(getActivity(), getString(R.string.delete_confirm), getString(R.string.delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (dao.removeAlignmentBC(alignment, bc)) {
                                // An upload state of 0 is left alone. Any other value, for example
                                // 1, becomes 2 and is saved.
                                if (alignment.getUploadState() != 0) {
                                    alignment.setUploadState(2);
                                    dao.saveAlignment(alignment);
                                }
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                // Every page reloads, not only this list, because removing a break
                                // recomputes stakes that other pages show. refreshFragments also
                                // re-reads the alignment, so its new upload state is picked up.
                                AlignmentActivity.instance.refreshFragments();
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
     * The DAO is created here, once the host exists, and the first load follows at once.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dao = new DesignDao();
        refreshList();
    }

    public void refreshList() {
        // Returns early before onActivityCreated (dao is still null) or once the fragment is
        // detached (no activity), so refreshFragments can call this at any time.
        if (dao == null || getActivity() == null) return;
        // Read again on each refresh, so an Alignment replaced by refreshFragments is the one used
        // here.
        alignment = ((AlignmentActivity) getActivity()).getAlignment();
        adapter.onReload();
    }
}
