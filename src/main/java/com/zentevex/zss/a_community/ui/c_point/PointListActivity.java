/*
 * Shows base points and survey points as two tabbed pages and lets the user add a point or import
 * a point file into the page now selected. The current tab is kept in selectedTab, which the add
 * button, the import menu and both import paths read to pick base-point or survey-point handling.
 * An import runs from the import menu to FileChooser, then onActivityResult, then importFromFile
 * or importFromUri, then UploadPointStore, and ends with refreshPoints reloading both pages. Pages
 * are also reloaded on every resume, so points created in the add screens appear on return.
 */
package com.zentevex.zss.a_community.ui.c_point;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.ui.c_point.bp.AddBPActivity;
import com.zentevex.zss.a_community.ui.c_point.bp.BPFragment;
import com.zentevex.zss.a_community.ui.c_point.sp.AddSPActivity;
import com.zentevex.zss.a_community.ui.c_point.sp.SPFragment;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.config.UploadPointStore;

import java.io.File;
import java.util.List;

public class PointListActivity extends BaseActivity {
	@BindView(R.id.point_manage_back_iv)
	ImageView pointManageBackIV;
	@BindView(R.id.point_manage_add_iv)
	TextView pointManageAddIV;
	@BindView(R.id.point_manage_input_iv)
	TextView pointManageInputIV;
	@BindView(R.id.point_manage_tab_layout)
	TabLayout pointManageTabLayout;
	@BindView(R.id.point_manage_view_pager)
	ViewPager pointManageViewPager;
    /**
     * Page titles from a string array resource; PointPagerAdapter indexes it by page position, so
     * it needs at least as many entries as the registry has fragments.
     */
    private String[] tabTitles;
	private PointPagerAdapter pagerAdapter;
	// 0 = base points tab, 1 = survey points tab
	private int selectedTab = 0;
	private DialogList<String> menuDialog;
	/**
	 * Created per activity instance; its fragment order, base points then survey points, sets the
	 * page positions that selectedTab values 0 and 1 map to.
	 */
	private final FragmentRegistry fragmentRegistry = new FragmentRegistry();

	/**
	 * Parses the content the chooser returned as a Uri, using the parser for the current tab; a
	 * null or empty list stops with an error toast and skips both saving and the refresh.
	 */
	private void importFromUri(Uri uri) {
		if (selectedTab == 0) {
			List<BasePoint> basePointList = PointFileParser.parseBasePointsFromUri(uri, this);
			if (basePointList == null || basePointList.isEmpty()) {
				ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
				return;
			}
			UploadPointStore store = new UploadPointStore();
			// A false result shows no toast, and the refresh below still runs whether or not
			// saving reported success.
			if (store.saveBasePoints(basePointList)) {
				ToastUtils.showSuccess("基点导入成功");
			}
		} else {
			List<SurveyPoint> surveyPointList = PointFileParser.parseSurveyPointsFromUri(uri, this);
			if (surveyPointList == null || surveyPointList.isEmpty()) {
				ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
				return;
			}
			UploadPointStore store = new UploadPointStore();
			if (store.saveSurveyPoints(surveyPointList)) {
				ToastUtils.showSuccess("测点导入成功");
			}
		}
		refreshPoints();
	}

	/**
	 * Same flow as importFromUri, but for a File, using the file-based parsers.
	 */
	private void importFromFile(File file) {
		if (selectedTab == 0) {
			List<BasePoint> basePointList = PointFileParser.parseBasePointsFromFile(file);
			if (basePointList == null || basePointList.isEmpty()) {
				ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
				return;
			}
			UploadPointStore store = new UploadPointStore();
			if (store.saveBasePoints(basePointList)) {
				ToastUtils.showSuccess("基点导入成功");
			}
		} else {
			List<SurveyPoint> surveyPointList = PointFileParser.parseSurveyPointsFromFile(file);
			if (surveyPointList == null || surveyPointList.isEmpty()) {
				ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
				return;
			}
			UploadPointStore store = new UploadPointStore();
			if (store.saveSurveyPoints(surveyPointList)) {
				ToastUtils.showSuccess("测点导入成功");
			}
		}
		refreshPoints();
	}

	private void showImportMenu() {
		String topTitle = selectedTab == 1 ? "导入测点" : "导入基点";
		// The title follows selectedTab, and any value other than 1 reads as base points; the
		// dialog offers three fixed source choices.
		menuDialog = new DialogList<>(this, new String[]{"微信接收文件", "QQ接收文件", "任意文件夹"}, topTitle, getString(R.string.cancel));
		menuDialog.showWithSelected("");
		// Items are matched by their label text, so these labels must stay identical to the array
		// above; each choice opens FileChooser with a different first argument and the same second
		// argument, the 1 that onActivityResult also passes to handleResult.
		menuDialog.setOnMenuItemClickListener((title, position, item) -> {
			if (item.equals("微信接收文件")) {
				FileChooser.openChooser(0, 1, this);
			} else if (item.equals("QQ接收文件")) {
				FileChooser.openChooser(1, 1, this);
			} else if (item.equals("任意文件夹")) {
				FileChooser.openChooser(2, 1, this);
			}
		});
	}

	private void setupTabListeners() {
		// The page listener moves the tab selection when the user swipes, which fires
		// TabSelectListener and so keeps selectedTab in step with the visible page.
		pointManageViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(pointManageTabLayout));
		pointManageTabLayout.setOnTabSelectedListener(new TabSelectListener());
	}

	private void setupViewPager() {
		pagerAdapter = new PointPagerAdapter(getSupportFragmentManager());
		pointManageViewPager.setAdapter(pagerAdapter);
		// With two pages, a limit of 1 keeps both fragments in the fragment manager, so
		// refreshPoints finds both.
		pointManageViewPager.setOffscreenPageLimit(1);
		pointManageViewPager.setCurrentItem(0);
		pointManageTabLayout.setupWithViewPager(pointManageViewPager);
		pointManageTabLayout.setTabsFromPagerAdapter(pagerAdapter);
	}

	private void setupTabs() {
		pointManageTabLayout.setTabMode(TabLayout.MODE_FIXED);
		for (String mTabTitle : tabTitles) {
			pointManageTabLayout.addTab(pointManageTabLayout.newTab().setText(mTabTitle));
		}
	}

	@Override
	public void initViews() {
		// tabTitles must be loaded first, because setupTabs and the pager adapter both read it.
		tabTitles = getResources().getStringArray(R.array.point_manage_fragment_titles);
		setupTabs();
		setupViewPager();
		setupTabListeners();
	}

	/**
	 * Both tabs are refreshed whatever the current selection, so an import or an add shows up on
	 * either page. The pages are taken from the fragment manager, which after a recreate holds the
	 * restored fragments rather than the ones in fragmentRegistry.
	 */
	public void refreshPoints() {
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment instanceof BPFragment) {
				((BPFragment) fragment).refresh();
			}
			if (fragment instanceof SPFragment) {
				((SPFragment) fragment).refresh();
			}
		}
	}

	@OnClick({R.id.point_manage_back_iv, R.id.point_manage_add_iv, R.id.point_manage_input_iv})
	public void myClickListener(View v) {
		// ignore repeated clicks on the same view
		if(ClickFilter.isFastClick(v.getId())) return;
		switch (v.getId()) {
		case R.id.point_manage_back_iv:
			close();
			break;
		case R.id.point_manage_add_iv:
			// Any selectedTab other than 0 or 1 starts nothing.
			if (selectedTab == 0) {
				startActivity(new Intent(this, AddBPActivity.class));
			} else if( selectedTab == 1) {
				startActivity(new Intent(this, AddSPActivity.class));
			}
			break;
		case R.id.point_manage_input_iv:
			showImportMenu();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled or failed results are ignored without a message.
		if (resultCode == RESULT_OK) {
			// 123: chooser returned a File, 234: chooser returned a Uri string, 456: folder picker result
			if (requestCode == FileChooser.FILE_REQUEST) {
				if (data == null) {
					ToastUtils.showError("文件获取失败，请重试");
					return;
				}
				// This result carries a serialized File under the file_path key; a missing extra
				// gives null and an error toast.
				File file = (File) data.getSerializableExtra("file_path");
				if (file != null) {
					importFromFile(file);
				} else {
					ToastUtils.showError("文件为空，请重试");
					return;
				}
			} else if (requestCode == FileChooser.URI_REQUEST) {
				if (data == null) {
					ToastUtils.showError("文件获取失败，请重试");
					return;
				}
				// Here the same key holds a string that is parsed into a Uri; null and empty
				// strings are both rejected.
				String path = data.getStringExtra("file_path");
				if (path != null && !path.isEmpty()) {
					Uri fileUri = Uri.parse(path);
					importFromUri(fileUri);
				} else {
					ToastUtils.showError("文件为空，请重试");
					return;
				}
			} else if (requestCode == FileChooser.TREE_REQUEST) {
				// The folder-picker result is handed back to FileChooser rather than imported
				// here.
				FileChooser.handleResult(data, 1, this);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads both pages each time the activity comes back, for example after returning from
		// AddBPActivity or AddSPActivity.
		refreshPoints();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_point_list;
	}

	/**
	 * Serves fragments from fragmentRegistry by position, 0 for base points and 1 for survey
	 * points. FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
	 * position yet, which is why refreshPoints does not rely on the registry's instances.
	 */
	private class PointPagerAdapter extends FragmentPagerAdapter {

		public PointPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public int getCount() {
			return fragmentRegistry.getCount();
		}
		@Override
		public Fragment getItem(int position) {
			return fragmentRegistry.getFragments().get(position);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// Returns the title for the same position as getItem, for example position 1 gives the
			// second entry of the resource array.
			return tabTitles[position];
		}
	}

	/**
	 * Moves the pager to the tapped tab and records the position in selectedTab; unselect and
	 * reselect need no action.
	 */
	private class TabSelectListener implements TabLayout.OnTabSelectedListener {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			int position = tab.getPosition();
			pointManageViewPager.setCurrentItem(position);
			selectedTab = position;
		}
		@Override
		public void onTabUnselected(TabLayout.Tab tab) {

		}
		@Override
		public void onTabReselected(TabLayout.Tab tab) {

		}
	}
}
