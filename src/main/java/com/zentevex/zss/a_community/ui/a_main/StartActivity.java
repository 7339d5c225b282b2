/*
 * Runs the main screen. onCreate builds a pager over the MainFragments tabs and keeps it in step
 * with the radio group in both directions. onResume refreshes the project name and the Mine and
 * Advanced tabs. The header lists or creates a Project in the local database and opens it through
 * DatabaseManager, whose hasProject answer drives the Basic, Design and Advanced gates. The guided
 * tour lives in guideStep: showGuidePage sets it and moves the pager, the tabs' guides call
 * switchTab, selectTab or nextGuideStep to go on, and resetting it to -1 reopens the Tool and Mine
 * tabs.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The main screen: a header with the working project (choose one, add one, run the guide) and the
 * tabs Basic, Design, Advanced, Tool and Mine (MainFragments, in that order) in a pager. It also
 * runs the guided tour, one guide page per tab, which the tabs' guides hand on to each other.
 */
public class StartActivity extends AppCompatActivity {

    /** The created instance and the resumed one; the tabs and other screens reach the host here. */
    public static StartActivity instance;
    public static StartActivity current;

    LinearLayout startTopLayout;
    TextView startProjectTV;
    ImageView startAddProjectIV;
    LinearLayout startQuestionMarkGuide;
    ViewPager startViewPager;
    RadioGroup startRadioGroup;
    RadioButton startBasicRB;
    RadioButton startAdvancedRB;
    RadioButton startToolRB;
    RadioButton startMineRB;
    TextView startRunGuide;
    ImageView startQuestionMark;

    /**
     * Created by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /** Index of the tab whose guide page the tour shows, or -1 when no tour runs. */
    private int guideStep = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        unbinder = ButterKnife.bind(this);
        instance = this;

        // With 5 tabs the limit is 4, so every page stays attached whichever tab is shown and the
        // pager never tears one down.
        startViewPager.setOffscreenPageLimit(MainFragments.getFragmentCount() - 1);
        // Only the visible tab is taken to the resumed state; the other tabs stay started.
        startViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Hands the pager the shared instances from MainFragments, the same objects that
                // onResume and guidePageOf call into directly.
                return MainFragments.getFragments().get(position);
            }

            @Override
            public int getCount() {
                return MainFragments.getFragmentCount();
            }
        });
        startViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes tabButtonIds, so a swipe checks the button at the same
                // place in that array.
                startRadioGroup.check(tabButtonIds()[position]);
            }
        });
        // A check selects the page at the button's index. The currentItem test skips the move when
        // the pager is already there, which is the case when the check came from onPageSelected.
        startRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int[] ids = tabButtonIds();
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == checkedId && startViewPager.getCurrentItem() != i) {
                    startViewPager.setCurrentItem(i, false);
                }
            }
        });
        // Starts on Basic. The listener fires, but page 0 is already current, so the pager does
        // not move.
        startRadioGroup.check(R.id.start_basic_RB);
    }

    /** Radio buttons in page order: Basic, Design, Advanced, Tool, Mine. */
    private int[] tabButtonIds() {
        // A new array on every call. The array index is the page index, so a new tab needs its
        // button at the same position here.
        return new int[]{R.id.start_basic_RB, R.id.design_radio_button, R.id.start_advanced_RB,
                R.id.start_tool_RB, R.id.start_mine_RB};
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so it points at the instance the user last brought to the front.
        current = this;
        showProjectName();
        // Refreshes the account and the Advanced buttons on return from other screens such as
        // sign-in, which may have changed the user or the open project.
        MainFragments.getMineFragment().refreshUserInfo();
        MainFragments.getAdvancedFragment().refreshButtons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears each static only while it still points at this activity, so a newer instance that
        // has already taken it keeps its reference.
        if (instance == this) {
            instance = null;
        }
        if (current == this) {
            current = null;
        }
        unbinder.unbind();
    }

    /**
     * Click target for the header views; any other id is ignored. Running the guide always starts
     * the tour at tab 0.
     */
    public void setMyListener(View v) {
        switch (v.getId()) {
            case R.id.start_project_TV:
                chooseProject();
                break;
            case R.id.start_add_project_IV:
                addProject();
                break;
            case R.id.start_run_guide:
                showGuidePage(0);
                break;
        }
    }

    private void showProjectName() {
        Project project = currentProject();
        // With no open project, or none matching the stored key, the header shows the "no
        // selection" text instead.
        startProjectTV.setText(project == null ? getString(R.string.app_data_no_select) : project.getProjectName());
    }

    /** The open project, found by the name@@uuid key DatabaseManager keeps. */
    private Project currentProject() {
        if (!DatabaseManager.hasProject()) {
            return null;
        }
        // For example, a project named Site with uuid 1234 matches only the key "Site@@1234", so
        // two projects with the same name are told apart by their uuid.
        String key = (String) SpUtils.get("PROJECT_NAME", "");
        for (Project project : projects()) {
            if (key.equals(project.getProjectName() + "@@" + project.getUuid())) {
                return project;
            }
        }
        return null;
    }

    private List<Project> projects() {
        List<Project> projects = null;
        try {
            // Both a null from findAll and a failed query become an empty list, so callers can
            // always iterate.
            projects = DatabaseManager.getZssDb().selector(Project.class).findAll();
        } catch (DbException e) {
            ToastUtils.showError(e.getMessage());
        }
        return projects == null ? new ArrayList<>() : projects;
    }

    private void chooseProject() {
        final List<Project> projects = projects();
        // With no projects there is nothing to choose from, so the add dialog opens straight away.
        if (projects.isEmpty()) {
            addProject();
            return;
        }
        // The names keep the list's order, so the clicked index "which" picks the matching entry
        // of the captured list.
        String[] names = new String[projects.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = projects.get(i).getProjectName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_project)
                .setItems(names, (dialog, which) -> openProject(projects.get(which)))
                .show();
    }

    private void addProject() {
        final EditText nameInput = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_project)
                .setView(nameInput)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // The name is trimmed, so an all-space name counts as empty. The button has
                    // already closed the dialog, so the user must open it again to retry.
                    String name = nameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showError(getString(R.string.project_name_empty));
                        return;
                    }
                    Project project = new Project();
                    // A random UUID keeps the name@@uuid key unique even when two projects share a
                    // name.
                    project.setUuid(UUID.randomUUID().toString());
                    project.setProjectName(name);
                    User user = new ProjectStore().getUser();
                    // Stores the signed-in user's phone, or an empty string when nobody is signed
                    // in.
                    project.setUserName(user == null ? "" : user.getPhone());
                    try {
                        DatabaseManager.getZssDb().save(project);
                    } catch (DbException e) {
                        ToastUtils.showError(e.getMessage());
                        // When the save fails, the project is not opened.
                        return;
                    }
                    openProject(project);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Opens the project and keeps it as the current one in the settings row, as sign-in does. */
    private void openProject(Project project) {
        ProjectStore projectStore = new ProjectStore();
        ZmosItem zmosItem = projectStore.getZmosItem();
        // Without a settings row, only the database selection below is made.
        if (zmosItem != null) {
            zmosItem.setCurrentProjectName(project.getProjectName());
            zmosItem.setCurrentProjectCode(project.getUuid());
            projectStore.saveZmosItem(zmosItem);
        }
        // Selecting the project changes what hasProject answers, so the header and the Advanced
        // buttons are refreshed after it.
        DatabaseManager.selectProject(project);
        showProjectName();
        MainFragments.getAdvancedFragment().refreshButtons();
    }

    /** Basic tab gate: its screens work on the open project. */
    public boolean isReady() {
        return DatabaseManager.hasProject();
    }

    /**
     * The shared message for the three project gates. Each of them answers only whether a project
     * is open.
     */
    public void onNotReady() {
        ToastUtils.showError(getString(R.string.app_data_no_select));
    }

    /** Advanced tab gate: its tasks are kept in the open project. */
    public boolean isUnlocked() {
        return DatabaseManager.hasProject();
    }

    public void showUnlockHint() {
        onNotReady();
    }

    /** Design tab gate: designs are kept in the open project. */
    public boolean canOpenModule() {
        return DatabaseManager.hasProject();
    }

    public void showModuleUnavailable() {
        onNotReady();
    }

    /** Tool and Mine tab gate: nothing opens while the guided tour is on screen. */
    public boolean canOperate() {
        return guideStep < 0;
    }

    public void onCannotOperate() {
        ToastUtils.showError(getString(R.string.guide_in_progress));
    }

    /** Shows the tab at index and, when it has one, the guide page of that tab. */
    public void showGuidePage(int index) {
        // guideStep is set before anything is shown, so canOperate is already false while the page
        // appears. The pager moves even when the tab has no guide page.
        guideStep = index;
        startViewPager.setCurrentItem(index, false);
        GuidePage page = guidePageOf(index);
        if (page == null) {
            return;
        }
        // Each tab's page gets its own label, and alwaysShow(true) lets the library show it again
        // on every run instead of only the first time.
        NewbieGuide.with(this).setLabel("start_guide_" + index).alwaysShow(true).addGuidePage(page)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    // If a hand-on call has already moved guideStep to another tab, the check
                    // below fails and the tour keeps running.
                    @Override
                    public void onRemoved(Controller controller) {
                        if (guideStep == index) { // closed without handing on: the tour ends
                            guideStep = -1;
                        }
                    }
                }).show();
    }

    private GuidePage guidePageOf(int index) {
        // The cases follow the same order as the pager and tabButtonIds; indexes past 4 give null,
        // and showGuidePage then shows no page.
        switch (index) {
            case 0:
                return MainFragments.getBasicFragment().getGuideBuilder();
            case 1:
                return MainFragments.getDesignFragment().getGuidePage();
            case 2:
                return MainFragments.getAdvancedFragment().getGuideBuilder();
            case 3:
                return MainFragments.getToolFragment().getGuide();
            case 4:
                return MainFragments.getMineFragment().getGuide();
            default:
                return null;
        }
    }

    /** The guides of the tabs hand the tour on with these. */
    public void switchTab(int index) {
        showGuidePage(index);
    }

    public void selectTab(int index) {
        showGuidePage(index);
    }

    /** Goes on with the tour after a screen it passed through (the instrument list). */
    public void nextGuideStep() {
        // For example, with guideStep at 1 (Design) this shows tab 2 (Advanced) and its guide
        // page.
        showGuidePage(guideStep + 1);
    }

    /**
     * Ends the tour and jumps back to Basic without showing a guide page.
     */
    public void finishGuide() {
        guideStep = -1;
        startViewPager.setCurrentItem(0, false);
    }

    /** The data download's own guide was closed: the tour, if any, ends there. */
    public void onGuideClosed() {
        guideStep = -1;
    }

    /** After a log-out: show the signed-out state. */
    public void proceed() {
        // Re-reads the project and the user state after the session changed; it does not move the
        // pager.
        showProjectName();
        MainFragments.getMineFragment().refreshUserInfo();
        MainFragments.getAdvancedFragment().refreshButtons();
    }

    /** After the account was deleted: back to the first tab, signed out. */
    public void resetToStart() {
        // The tour is ended first, so the Tool and Mine gates open again on the reset screen.
        guideStep = -1;
        startViewPager.setCurrentItem(0, false);
        proceed();
    }
}
