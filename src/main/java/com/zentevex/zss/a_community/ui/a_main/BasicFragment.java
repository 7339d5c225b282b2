/*
 * Shows the basic menu of the main screen: a banner of events fetched from a server, plus entries
 * that each start another activity. After the view is inflated and bound, onActivityCreated
 * prepares the permission checker and host activity, then configures the banner, requests the
 * events and builds the onboarding guide page. A successful response stores the event list, which
 * both the banner images and the banner click handler read. Clicks go through setMyListener. It
 * drops repeats, defers to the host when the host is not ready, checks a per-function permission
 * id and then starts the matching activity. onResume shows or hides the upload and download
 * entries according to a stored preference.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.result.BaseListEntity;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineListviwActivity;
import com.zentevex.zss.a_community.ui.c_loft_point.LoftPointManagerActivity;
import com.zentevex.zss.a_community.ui.c_point.PointListActivity;
import com.zentevex.zss.a_community.ui.download_data.DownloadActivity;
import com.zentevex.zss.a_community.ui.memory_measure.MemoryMeasureActivity;
import com.zentevex.zss.a_community.ui.system_parameter.SystemParameterActivity;
import com.zentevex.zss.a_community.ui.target_type.TargetTypeActivity;
import com.zentevex.zss.a_community.ui.upload_data.UploadActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.GlideImageLoader;
import com.zentevex.zss.a_community.web.WebBrowserActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public class BasicFragment extends Fragment {

    @BindView(R.id.basic_set_setting)
    TextView basic_set_setting;//设置模块

    @BindView(R.id.basic_target_type)
    TextView basic_target_type;//目标类型

    @BindView(R.id.basic_set_bluetooth)
    LinearLayout basic_set_bluetooth;//控制器连接

    @BindView(R.id.basic_knownpoint)
    TextView basic_knownpoint;//已知点管理

    @BindView(R.id.basic_loft_point)
    TextView basic_loft_point;//放样点列表

    @BindView(R.id.basic_station)
    LinearLayout basic_station;//测站模块

    @BindView(R.id.basic_measure_results)
    TextView basic_measure_results;//测量结果

    @BindView(R.id.basic_data_up)
    LinearLayout basic_data_up;//数据上传

    @BindView(R.id.basic_datadown)
    LinearLayout basic_datadown;//数据下载

    @BindView(R.id.basic_Function)
    LinearLayout basic_Function;//导航

    @BindView(R.id.function_banner)
    Banner myBanner;

    /**
     * Set to the latest fragment whose view was created and never cleared in this class, so code
     * reading this static gets the newest instance.
     */
    public static BasicFragment instance;
    /**
     * Built by initGuide; until that runs, getGuideBuilder returns null.
     */
    private GuidePage guideBuilder;
    /**
     * Remembers the page most recently handed out by getGuideBuilder.
     */
    private GuidePage lastGuideBuilder;
    private LinearLayout functionLayout;
    private RadioButton bluetoothRadio;
    /**
     * The host activity, cast to StartActivity. initHelpers sets it, refreshActivity re-reads it,
     * and initGuide overwrites it with StartActivity.current.
     */
    private StartActivity activity;
    /**
     * Source of permissions for checkFunctionEnabled. It is created in initHelpers, and every
     * guarded click relies on it being set.
     */
    private ProjectStore checker;
    /**
     * The last event list from a response with code 0. It stays null until then, and both
     * showBanner and the banner click handler check it for null and empty.
     */
    private List<EventResult> eventResults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_basic, container, false);
        instance = this;
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // BasicFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored flag defaults to true, so both data entries stay visible until the preference
        // holds false. INVISIBLE rather than GONE keeps their space, so the rest of the layout
        // does not shift. Doing this in onResume re-applies the preference every time the fragment
        // resumes.
        Boolean mode = (Boolean) SpUtils.get("app_model_use", true);
        if (mode) {
            basic_data_up.setVisibility(View.VISIBLE);
            basic_datadown.setVisibility(View.VISIBLE);
        } else {
            basic_data_up.setVisibility(View.INVISIBLE);
            basic_datadown.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initHelpers sets activity and checker before a response can reach the
        // logout branch or a click reaches the permission check. initBanner sets the loader and
        // click listener before showBanner can start playback. initGuide highlights views that
        // binding has already filled.
        initHelpers();
        initBanner();
        loadMainEvents();
        initGuide();
    }

    private void initHelpers() {
        checker = new ProjectStore();
        activity = (StartActivity) getActivity();
    }

    private void initBanner() {
        //设置banner样式
        myBanner.setBannerStyle(1);
        //设置图片加载器
        myBanner.setImageLoader(new GlideImageLoader());
        myBanner.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播（不设置则默认自动）
        myBanner.isAutoPlay(true);
        //设置轮播时间
        myBanner.setDelayTime(5000);
        //设置指示器位置
        myBanner.setIndicatorGravity(6);
        /**
         * 自定义动画效果。
         */
        myBanner.setBannerAnimation(Transformer.DepthPage);

        // The position passed back indexes eventResults because showBanner handed that same list
        // to setImages. The guard stops a click from reading the list before a successful response
        // has stored it.
        myBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                if (eventResults != null && !eventResults.isEmpty()) {
                    Intent urlIntent = new Intent(getActivity(), WebBrowserActivity.class);
                    // The clicked EventResult travels to WebBrowserActivity as the "EventResult"
                    // extra. putExtra accepts it only because EventResult is serializable or
                    // parcelable.
                    urlIntent.putExtra("EventResult", eventResults.get(i));
                    startActivity(urlIntent);
                }
            }
        });
    }

    private void loadMainEvents() {
        // Without a network, no request is made, the banner keeps no images and nothing retries
        // here.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // The request body is a constant JSON string that does not change between calls.
            String jsonStr = "{\"productionID\":\"ZZW_ZSS\",\"type\":1}";
            RequestBody body = RequestBody.create(mediaType, jsonStr);
            Retrofit retrofitFactory = SecureRetrofitFactory.createRetrofit();
            // The request runs on the IO scheduler and results arrive on the main thread, so
            // onNext and onError can touch views and show toasts directly.
            retrofitFactory.create(NetService.class)
                    .postGetMainEventResult(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseListEntity<EventResult>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures show up only as an error toast, and
                            // eventResults keeps its earlier value.
                            ToastUtils.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseListEntity<EventResult> eventResultBaseListEntity) {
                            // Only code 0 stores the list and fills the banner. Code 40003 logs
                            // the account out through the host activity. Any other code is ignored
                            // without a message, and a code-0 response with an empty list leaves
                            // the banner as it was.
                            switch (eventResultBaseListEntity.code) {
                                case 0:
                                    eventResults = eventResultBaseListEntity.getData();
                                    showBanner();
                                    break;
                                case 40003:
                                    AccountUtils.logout(activity);
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Starts playback only when there is at least one event. setImages hands the event objects
     * themselves to the GlideImageLoader set in initBanner.
     */
    private void showBanner() {
        if (eventResults != null && !eventResults.isEmpty()) {
            myBanner.setImages(eventResults);
            myBanner.start();
        }
    }


    /**
     * Returns the page built by initGuide and records it in lastGuideBuilder.
     */
    public GuidePage getGuideBuilder() {
        lastGuideBuilder = guideBuilder;
        return guideBuilder;
    }

    /**
     * Re-reads the host activity so later clicks and the guide button use the current one;
     * getActivity() returns null while the fragment is detached.
     */
    public void refreshActivity() {
        activity = (StartActivity) getActivity();
        if (activity == null) {

        }
    }

    /**
     * Builds a guide page that highlights, in this order, the function tab group and controller
     * radio button in the host activity, then five of this fragment's entries. The page reads
     * StartActivity.current rather than getActivity(). When current is null, the two host views
     * keep their earlier values.
     */
    public void initGuide() {
        activity = StartActivity.current;
        if (activity != null) {
            functionLayout = activity.findViewById(R.id.rg_main_function);
            bluetoothRadio = activity.findViewById(R.id.rb_controller_connect);
        }
        guideBuilder = new GuidePage();
        guideBuilder.addHighLight(functionLayout,
                HighLight.Shape.ROUND_RECTANGLE, 20, 5, null);
        guideBuilder.addHighLight(bluetoothRadio,
                HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);
        guideBuilder.addHighLight(basic_set_bluetooth,
                HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guideBuilder.addHighLight(basic_station,
                HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guideBuilder.addHighLight(basic_datadown,
                HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guideBuilder.addHighLight(basic_data_up,
                HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guideBuilder.addHighLight(basic_Function,
                HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        guideBuilder.setLayoutRes(R.layout.guide_basic, R.id.guide_next);
        guideBuilder.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                // button7 in the inflated guide layout closes the guide through its controller and
                // switches the host to tab 1. The click reads the activity field at click time,
                // not when the guide was built.
                Button but = view.findViewById(R.id.button7);
                but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.remove();
                        activity.switchTab(1);
                    }
                });
            }
        });
        // Tapping outside the highlights does not dismiss the page.
        guideBuilder.setEverywhereCancelable(false);
    }

    /**
     * Handles every entry in this fragment except the banner and basic_Function. Each one is wired
     * through the generated binding's debouncing listener.
     */
    @OnClick({R.id.basic_set_setting, R.id.basic_data_up, R.id.basic_datadown, R.id.basic_knownpoint, R.id.basic_loft_point
            , R.id.basic_set_bluetooth, R.id.basic_station, R.id.basic_target_type, R.id.basic_measure_results})
    public void setMyListener(View v) {
        // A click is dropped when ClickFilter.isFastClick reports it for this view id, before any
        // readiness or permission check.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // With no cached activity, the readiness check is skipped and the click goes ahead. With
        // an activity that is not ready, the host handles the click through onNotReady and nothing
        // opens.
        if (activity != null && !activity.isReady()) {
            activity.onNotReady();
            return;
        }
        Intent intent;
        switch (v.getId()) {
            //设置模块
            case R.id.basic_set_setting:
                //操作权限控制
                if (checkFunctionEnabled("zss01")) {
                    intent = new Intent(getActivity(), SystemParameterActivity.class);
                    intent.putExtra("operateType", 0);
                    startActivity(intent);
                }
                break;
            //设置目标类型
            case R.id.basic_target_type:
                if (checkFunctionEnabled("zss02")) {
                    startActivity(new Intent(getActivity(), TargetTypeActivity.class));
                }
                break;
            //跳转到控制器连接界面
            case R.id.basic_set_bluetooth:
                //操作权限控制
                if (checkFunctionEnabled("zss03")) {
                    startActivity(new Intent(getActivity(), MachineListviwActivity.class));
                }
                break;
            //已知点管理
            case R.id.basic_knownpoint:
                if (checkFunctionEnabled("zss05")) {
                    startActivity(new Intent(getActivity(), PointListActivity.class));
                }
                break;
            //放样点管理
            case R.id.basic_loft_point:
                // This is the only entry here that opens without a permission check.
                startActivity(new Intent(getActivity(), LoftPointManagerActivity.class));
                break;
            //最后测站
            case R.id.basic_station:
                if (checkFunctionEnabled("zss06")) {
                    startActivity(new Intent(getActivity(), LastStationActivity.class));
                }
                break;
            //已测量结果
            case R.id.basic_measure_results:
                if (checkFunctionEnabled("zss07")) {
                    startActivity(new Intent(getActivity(), MemoryMeasureActivity.class));
                }
                break;
            //数据上传
            case R.id.basic_data_up:
                //操作权限控制
                if (checkFunctionEnabled("zss08")) {
                    startActivity(new Intent(getActivity(), UploadActivity.class));
                }
                break;
            //数据下载
            case R.id.basic_datadown:
                //操作权限控制
                if (checkFunctionEnabled("zss09")) {
                    startActivity(new Intent(getActivity(), DownloadActivity.class));
                }
                break;
        }
    }

    /**
     * Returns whether checker grants functionId. On refusal it also shows the operation-denied
     * toast, so callers only need to skip startActivity. Example: tapping data upload checks
     * "zss08"; if that is denied, the toast appears and UploadActivity is not started.
     */
    private boolean checkFunctionEnabled(String functionId) {
        if (checker.hasPermission(functionId)) {
            return true;
        } else {
            ToastUtils.showError(getString(R.string.operation_denied));
            return false;
        }
    }

}
