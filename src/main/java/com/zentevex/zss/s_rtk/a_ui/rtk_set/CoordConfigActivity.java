/*
 * Screen for creating or editing a coordinate-system configuration split across six tab pages.
 * initViews first loads or builds the CoordConfigModel, then adds the tabs and a ViewPager whose
 * pages come from a FragmentFactory, and the pages read and write that model through getModel. The
 * operateType intent extra decides between fresh defaults (0) and a model passed in, and 3 hides
 * the save button. On save, each page writes its fields into the model in a fixed order, stopping
 * at the first page that reports bad input; the name is then checked and the model stored through
 * ProjectStore.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;

import custom.c_calculation.coordinate_system_algorithm.Ellipsoid;

public class CoordConfigActivity extends BaseActivity {
    @BindView(R.id.coordConfigBackIV)
    ImageView coordConfigBackIV;
    @BindView(R.id.coordConfigTabLayout)
    TabLayout coordConfigTabLayout;
    @BindView(R.id.coordConfigViewPager)
    ViewPager coordConfigViewPager;
    @BindView(R.id.coordConfigName)
    EditText coordConfigName;
    @BindView(R.id.coordConfigSolvingBT)
    Button coordConfigSolvingBT;
    @BindView(R.id.coordConfigSaveBT)
    Button coordConfigSaveBT;

    /**
     * getPageTitle indexes this array by page position, so it needs at least
     * fragmentFactory.getCount() entries.
     */
    private String[] tabTitles = new String[]{"椭球", "投影","基准转换", "平面转换", "高程拟合", "校正参数"};
    private CoordConfigPagerAdapter pagerAdapter;
    private CoordConfigModel model;
    private int currentTab;
    /**
     * Static, so every initData replaces the factory that any instance of this activity and its
     * adapter read.
     */
    private static FragmentFactory fragmentFactory;
    /**
     * Read from the intent with 0 as default; 0 builds a new default model, 3 hides the save
     * button.
     */
    private int operateType = 0;

    private class CoordConfigPagerAdapter extends FragmentPagerAdapter {
        public CoordConfigPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentFactory.getCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are the factory's fragments in list order, so list order must match tabTitles.
            return fragmentFactory.getFragments().get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

    /**
     * 添加tab
     */
    private void addTabs() {
        coordConfigTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = coordConfigTabLayout.newTab().setText(tabTitle);
            coordConfigTabLayout.addTab(tab);
        }
    }

    /**
     * 使viewPager和tab绑定在一起
     */
    private void bindTabListeners() {

        // Pager swipes move the selected tab, and the tab listener below moves the pager, keeping
        // both on the same position.
        coordConfigViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(coordConfigTabLayout));
        coordConfigTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                coordConfigViewPager.setCurrentItem(position);
                currentTab = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    private void setupViewPager() {
        pagerAdapter = new CoordConfigPagerAdapter(getSupportFragmentManager());


        coordConfigViewPager.setAdapter(pagerAdapter);
        // With six pages and a limit of six, every page keeps its views, so saveConfig can read
        // fields on pages the user never opened or has left.
        coordConfigViewPager.setOffscreenPageLimit(6);
        coordConfigViewPager.setCurrentItem(0);

        // setupWithViewPager fills the tabs from the adapter's page titles, which come from
        // tabTitles.
        coordConfigTabLayout.setupWithViewPager(coordConfigViewPager);
        coordConfigTabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    private void initData() {
        // A new factory is made before the pager exists, so the adapter's first getCount sees this
        // instance.
        fragmentFactory = new FragmentFactory();
        // Read for every operateType, but for operateType 0 it is replaced by the new model below.
        model = (CoordConfigModel) getIntent().getSerializableExtra("nowModel");
        operateType = getIntent().getIntExtra("operateType",0);
        if(operateType == 0){
            model = new CoordConfigModel();
            model.setEllipsoidType(1);
            // The ellipsoid type stored in the model and the index read from Ellipsoid.values()
            // match: 1 for the target here, 0 for the source below.
            Ellipsoid ref = Ellipsoid.values()[1];
            model.setA(ref.getA());
            model.setFF(ref.getFF());
            model.setEllipsoidName("CGCS2000");
            model.setModelName("CGCS2000系");

            model.setEllipsoidTypeSource(0);
            Ellipsoid source = Ellipsoid.values()[0];
            model.setaSource(source.getA());
            model.setFfSource(source.getFF());
            model.setEllipsoidNameSource("WGS84");

            model.setProjectionType(0);
            // Stored in radians: 105 degrees is about 1.8326 rad.
            model.setMeridian(Math.toRadians(105));
            model.setOriginB(0);
            model.setLengthRatio(1);
            model.setTy(500000.0);

            model.setPlaneType(0);
            model.setPCScale(1);

            model.setBenchmarkType(0);
            // The benchmark scale starts at 0 with benchmark type 0.
            model.setBCScale(0);

            model.setHFitType(0);
        }else {
            if(model==null){
                ToastUtil.show("坐标配置模版获取错误");
                // Returns with a null model, but initViews still builds the pages, which then
                // read getModel().
                return;
            }
        }
        coordConfigName.setText(model.getModelName());
        //操作类型为3时隐藏保存按钮
        if(operateType==3){
            coordConfigSaveBT.setVisibility(View.INVISIBLE);
        }else {
            coordConfigSaveBT.setVisibility(View.VISIBLE);
        }
    }

    public CoordConfigModel getModel() {
        return model;
    }

    @Override
    public void initViews() {
        initData();
        addTabs();
        setupViewPager();
        bindTabListeners();
    }

    @OnClick({R.id.coordConfigBackIV,R.id.coordConfigSolvingBT,R.id.coordConfigSaveBT})
    public void myClickListener(View v){
        // ClickFilter drops a repeat click on the same view id that comes too soon after the last
        // one.
        if (ClickFilter.isFastClick(v.getId())){
            return;
        }
        switch (v.getId()){
            case R.id.coordConfigBackIV:
                closePage();
                break;
            case R.id.coordConfigSaveBT:
                saveConfig();
                break;
            default:
                break;

        }
    }
    /**
     * Runs the pages' save methods in tab order; a page is skipped when the factory returns null
     * for it.
     */
    private void saveConfig(){
        EllipsoidFragment efrag = fragmentFactory.getEllipsoidFragment();
        ProjectionFragment pfrag = fragmentFactory.getProjectionFragment();
        PlanekFragment planekFragment = fragmentFactory.getPlaneFragment();
        BenchmarkFragment benchmarkFragment = fragmentFactory.getBenchmarkFragment();
        AltitudeFitFragment altitudeFitFragment = fragmentFactory.getAltitudeFitFragment();
        DeltaFragment deltaFragment = fragmentFactory.getDeltaFragment();
        // A false result stops the save, and the pages before the failing one have already been
        // asked to write into the model.
        if(efrag!=null&&!efrag.saveToModel(model)){
            return;
        }
        if(pfrag!=null&&!pfrag.saveProjectionConfig(model)){
            return;
        }
        if(planekFragment!=null&&!planekFragment.savePlaneConfig(model)){
            return;
        }
        if(benchmarkFragment!=null&&!benchmarkFragment.collectFields(model)){
            return;
        }
        if(altitudeFitFragment!=null&&!altitudeFitFragment.saveFitModel(model)){
            return;
        }
        if(deltaFragment!=null&&!deltaFragment.saveToModel(model)){
            return;
        }
        // The model is null only when an existing model was expected and none came with the
        // intent.
        if(model!=null){
            String name = coordConfigName.getText().toString();
            // An empty name stops the save without storing, though the pages have already written
            // into the model.
            if(TextUtils.isEmpty(name)){
                ToastUtil.show("请输入坐标系统名称");
                return;
            }
            model.setModelName(name);
            ProjectStore store = new ProjectStore();
            // The page closes only when the store reports success; on failure it stays open with a
            // message.
            if(!store.saveModel(model)){
                ToastUtil.show("保存失败");
            }else{
                closePage();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coord_config;
    }
}
