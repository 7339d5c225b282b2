/*
 * Hosts four instrument lists as ViewPager pages with matching tabs, and handles the header's add
 * and back buttons in one click method. initViews publishes this activity through instance and the
 * station and level pages through MachineManageHelper, and onDestroy withdraws both. One position
 * drives the page, its tab title and the add screen chosen, so the pages, titles and screens
 * arrays must keep the same order. Every return to the screen reloads all four lists, not only the
 * one shown.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineFlatFragment;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageNewActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.b_level.DeviceLevelConnectActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.b_level.MachineLevelFragment;
import com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk.DeviceRtkConnectActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk.MachineRtkFragment;
import com.zentevex.zss.a_community.ui.b_machinemanage.remote.RemoteActivity;

/**
 * Instrument management: one tab each for the total stations, digital levels, GNSS receivers and
 * remote boxes stored in the project. "Add" opens the add screen of the tab shown (for total
 * stations "add common" picks the command type, "add newbie" picks brand and model); the lists
 * reload whenever the screen comes back.
 */
public class MachineListviwActivity extends BaseActivity {
    /**
     * Set in initViews and cleared in onDestroy only while it still points at this activity, so an
     * older activity closing never clears a newer one.
     */
    public static MachineListviwActivity instance;

    /**
     * The header and pager views, which initViews and myClickListener use without checks, so they
     * must be bound before initViews runs.
     */
    ImageView machinelsBackIV;
    TextView machineAddCommonIV;
    TextView machineAddNewbieIV;
    TabLayout machinelsTabLayout;
    ViewPager machinelsViewPager;
    LinearLayout machineAddCounts;

    /**
     * Created once with the activity and handed to the adapter as they are, so onResume and the
     * page listener reach them directly rather than through the fragment manager.
     */
    private final MachineFlatFragment flatFragment = new MachineFlatFragment();
    private final MachineLevelFragment levelFragment = new MachineLevelFragment();
    private final MachineRtkFragment rtkFragment = new MachineRtkFragment();
    private final RemoteFragment remoteFragment = new RemoteFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_machine_listviw;
    }

    @Override
    public void initViews() {
        instance = this;
        MachineManageHelper.setFragments(flatFragment, levelFragment);
        final Fragment[] pages = {flatFragment, levelFragment, rtkFragment, remoteFragment};
        final String[] titles = {getString(R.string.basic_machine_tab_station), getString(R.string.basic_machine_tab_level),
                getString(R.string.basic_machine_tab_rtk), getString(R.string.basic_machine_tab_remote)};
        // A limit equal to the page count keeps all four pages alive beside the current one, so
        // none is torn down when tabs change.
        machinelsViewPager.setOffscreenPageLimit(pages.length);
        machinelsViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        machinelsTabLayout.setupWithViewPager(machinelsViewPager);
        machinelsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only total stations are added either way; the other kinds have one add screen.
                machineAddNewbieIV.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Tells the station page whether it is now the page shown; leaving tab 0 passes
                // false.
                flatFragment.onVisibilityToggled(position == 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every list, since an add screen started from any tab comes back here.
        flatFragment.refreshAdapter();
        levelFragment.refreshAdapter();
        rtkFragment.refresh();
        remoteFragment.reloadDevices();
    }

    public void myClickListener(View v) {
        switch (v.getId()) {
            case R.id.activity_machines_back:
                finish();
                break;
            case R.id.activity_machines_add_commontop:
                // Indexed by the current page, so the order must match pages: page 2, for example,
                // opens DeviceRtkConnectActivity.
                Class<?>[] screens = {MachineManageActivity.class, DeviceLevelConnectActivity.class,
                        DeviceRtkConnectActivity.class, RemoteActivity.class};
                startActivity(new Intent(this, screens[machinelsViewPager.getCurrentItem()]));
                break;
            case R.id.activity_machines_add_newbiecom:
                startActivity(new Intent(this, MachineManageNewActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while this is still the published instance, so an older activity finishing
        // after a newer one started leaves the newer one's pages in place.
        if (instance == this) {
            instance = null;
            MachineManageHelper.setFragments(null, null);
        }
    }
}
