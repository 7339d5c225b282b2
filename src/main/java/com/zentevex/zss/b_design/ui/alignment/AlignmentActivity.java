/*
 * Hosts the pages of one alignment passed in the "alignment" extra. Pages come from
 * FragmentRegistry in a ViewPager, and a RadioGroup of tabs is kept in step with the pager in both
 * directions. The add button opens the editor dialog that matches the page on screen and passes
 * the current Alignment to it. Editors and pages reach back through the static instance and call
 * refreshFragments, which reloads the alignment from DesignDao and has every page with a view
 * reload its list. initViews must run before getAlignment or refreshFragments, since it sets
 * alignment, pager and instance.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.ui.center_line.LineLiftFragment;
import com.zentevex.zss.b_design.ui.center_line.LineOffsetFragment;
import com.zentevex.zss.b_design.view.AlignmentElementDialog;
import com.zentevex.zss.b_design.view.AlignmentPointDialog;
import com.zentevex.zss.b_design.view.BrokenChainEditDialog;
import com.zentevex.zss.b_design.view.CenterLiftEditDialog;
import com.zentevex.zss.b_design.view.CenterOffsetEditDialog;
import com.zentevex.zss.b_design.view.FlatLineDialog;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.d.alignment.FragmentRegistry;

/**
 * One alignment (extra "alignment"): its pages from FragmentRegistry (plan, profile, chain breaks,
 * offsets, lifts). Add opens the editor of the page on screen; the editors refresh the pages
 * through instance.
 */
public class AlignmentActivity extends BaseActivity {
    /**
     * Set in initViews and never cleared here, so it points at the latest AlignmentActivity
     * created.
     */
    public static AlignmentActivity instance;

    /**
     * Tab ids in page order: index i must match the page FragmentRegistry returns at position i.
     * The array needs at least FragmentRegistry.count() entries, or onPageSelected throws.
     */
    private static final int[] TABS = {R.id.alignment_tab_plan, R.id.alignment_tab_profile,
            R.id.alignment_tab_chain, R.id.alignment_tab_offset, R.id.alignment_tab_lift};

    private Alignment alignment;
    private ViewPager pager;
    private RadioGroup tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alignment;
    }

    @Override
    public void initViews() {
        instance = this;
        // The caller must set this extra; without it alignment is null and the title line below
        // throws.
        alignment = (Alignment) getIntent().getSerializableExtra("alignment");
        ((TextView) findViewById(R.id.alignment_title)).setText(alignment.getAlignment_name());
        findViewById(R.id.alignment_back).setOnClickListener(v -> close());
        findViewById(R.id.alignment_add).setOnClickListener(v -> addToPage(pager.getCurrentItem()));
        tabs = findViewById(R.id.alignment_tabs);
        pager = findViewById(R.id.alignment_pager);
        // Keeps every other page alive. With five pages the limit is 4, so all pages keep their
        // views and refreshFragments can reach them from any tab.
        pager.setOffscreenPageLimit(FragmentRegistry.count() - 1);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the
        // others stay created but paused.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a page only when the fragment manager does not already hold
                // one for that position, so the registry's fragment instances are used as they
                // are.
                return FragmentRegistry.getFragments().get(position);
            }

            @Override
            public int getCount() {
                return FragmentRegistry.count();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.check(TABS[position]);
            }
        });
        // Checked before the listener is attached, so the first selection does not call
        // setCurrentItem.
        tabs.check(TABS[0]);
        // A tab click moves the pager. The pager's onPageSelected then checks the same tab again,
        // which calls setCurrentItem with the page already shown.
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) pager.setCurrentItem(i);
            }
        });
    }

    public Alignment getAlignment() {
        return alignment;
    }

    /** Opens the add editor of a page: the plan takes nodes (intersection method) or elements. */
    void addToPage(int page) {
        switch (page) {
            case 0:
                // Type 1 gets the node dialog (FlatLineDialog); any other type value gets the
                // element dialog.
                if (alignment.getAlignment_type() == 1) {
                    FlatLineDialog nodeDialog = new FlatLineDialog(this, 0);
                    nodeDialog.setAlignment(alignment);
                    nodeDialog.setCanceledOnTouchOutside(false);
                    nodeDialog.showDialog();
                } else {
                    AlignmentElementDialog elementDialog = new AlignmentElementDialog(this, 0);
                    elementDialog.setAlignment(alignment);
                    elementDialog.setCanceledOnTouchOutside(false);
                    elementDialog.showDialog();
                }
                break;
            case 1:
                AlignmentPointDialog pointDialog = new AlignmentPointDialog(this, 0);
                pointDialog.setAlignment(alignment);
                pointDialog.setCanceledOnTouchOutside(false);
                pointDialog.showDialog();
                break;
            case 2:
                BrokenChainEditDialog chainDialog = new BrokenChainEditDialog(this, 0);
                chainDialog.setAlignment(alignment);
                chainDialog.setCanceledOnTouchOutside(false);
                chainDialog.showDialog();
                break;
            case 3:
                CenterOffsetEditDialog offsetDialog = new CenterOffsetEditDialog(this, 0);
                offsetDialog.setAlignment(alignment);
                offsetDialog.setCanceledOnTouchOutside(false);
                offsetDialog.showDialog();
                break;
            // Covers page 4 and any higher index, so any extra registry page would also open the
            // lift editor.
            default:
                CenterLiftEditDialog liftDialog = new CenterLiftEditDialog(this, 0);
                liftDialog.setAlignment(alignment);
                liftDialog.setCanceledOnTouchOutside(false);
                liftDialog.showDialog();
                break;
        }
    }

    /**
     * Reads the alignment again (an editor may have changed its upload state or start stake) and
     * reloads the pages that are on screen.
     */
    public void refreshFragments() {
        // If the uuid no longer resolves, the old object is kept, so the pages still have an
        // alignment to read.
        Alignment stored = new DesignDao().getAlignmentByUuid(alignment.getUuid());
        if (stored != null) {
            alignment = stored;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Skips fragments without a view, such as ones not yet created or already destroyed.
            // Only pages whose views exist are reloaded.
            if (fragment.getView() == null) continue;
            // Each page type has its own reload method, and BrokenChainFragment's is named
            // refreshList. A new page class must be added to this chain, or it will not update
            // after an edit.
            if (fragment instanceof FlatFragment) ((FlatFragment) fragment).refresh();
            else if (fragment instanceof VerticalFragment) ((VerticalFragment) fragment).refresh();
            else if (fragment instanceof BrokenChainFragment) ((BrokenChainFragment) fragment).refreshList();
            else if (fragment instanceof LineOffsetFragment) ((LineOffsetFragment) fragment).refresh();
            else if (fragment instanceof LineLiftFragment) ((LineLiftFragment) fragment).refresh();
        }
    }
}
