/*
 * Splash screen that decides where the app goes after launch. onCreate records the permission
 * state, migrates storage, reads the isLogin flag and calls checkStartupState. Network calls run
 * on the io scheduler and deliver results on the main thread, where they post codes to handler: 1
 * fetches user info, 2 and 4 open StartActivity, and 3 clears the session first. For a logged-in
 * user the chain is refreshToken, then fetchUserInfo, then fetchVipInfo, then saveVipInfo, ending
 * in code 2. A failed request usually posts 2 and keeps the stored session, while a rejecting
 * response posts 3.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.zentevex.zss.R;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.other.MyToken;
import com.zentevex.zss.a_community.entity.other.UpToken;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.result.VipInfo;
import com.zentevex.zss.a_community.entity.result.VipResult;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.PermissionUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Set from the stored isLogin flag in onCreate before checkStartupState reads it.
     */
    private boolean isLoggedIn = false;

    /**
     * Created in a field initializer, so it is bound to the main looper and runs every step on the
     * UI thread. Codes 2 and 4 do the same thing, and both finish this activity so Back does not
     * return to the splash.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    fetchUserInfo();
                    break;
                case 2:
                    Intent intent = new Intent(WelcomeActivity.this, StartActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 3:
                    logoutToStart();
                    break;
                case 4:
                    Intent intent2 = new Intent(WelcomeActivity.this, StartActivity.class);
                    startActivity(intent2);
                    finish();
                    break;
            }
        }
    };

    /**
     * Clears only the user name on an existing ZmosItem and keeps its other settings. It then
     * clears the selected project, resets the login flag and both tokens, and opens StartActivity.
     */
    private void logoutToStart() {
        ProjectStore projectStore = new ProjectStore();
        ZmosItem zmosItem = projectStore.getZmosItem();
        if (zmosItem != null) {
            zmosItem.setCurrentUserName("");
            projectStore.saveZmosItem(zmosItem);
        }
        DatabaseManager.clearProject();
        SpUtils.put("isLogin", false);
        SpUtils.put("access_token", "");
        SpUtils.put("refresh_token", "");
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    /**
     * Offline launches are counted in login_check_num. For example, with the counter at 9 it
     * becomes 10 and the app moves on with the stored session; the next offline launch sees 10,
     * shows a toast, resets the counter to 0 and logs out. So ten offline launches in a row go
     * through, and the eleventh forces a logout.
     */
    private void fetchUserInfo() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            int check = (int) SpUtils.get("login_check_num", 0);
            if (check < 10) {
                check++;
                SpUtils.put("login_check_num", check);
                handler.sendEmptyMessage(2);
            } else {
                ToastUtils.showError(getString(R.string.network_access_failed));
                SpUtils.put("login_check_num", 0);
                handler.sendEmptyMessage(3);
            }
            return;
        }

        // Any launch that finds a network restarts the offline count.
        SpUtils.put("login_check_num", 0);
        SecureRetrofitFactory.createRetrofit().create(NetService.class)
                .postGetUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<User> retRet) {
                        // Only code 0 with a non-null user goes on. The user is saved before
                        // fetchVipInfo because saveVipInfo reads it back from ProjectStore. Any
                        // other code or missing data logs out.
                        int code = retRet.code;
                        String msg = retRet.msg;
                        if (code == 0) {
                            User user = retRet.getData();
                            if (user != null) {
                                ProjectStore projectStore = new ProjectStore();
                                projectStore.saveUser(user);
                                fetchVipInfo();
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport failure keeps the session and goes on to StartActivity
                        // instead of logging out.
                        handler.sendEmptyMessage(2);
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void fetchVipInfo() {
        // The body is the same fixed JSON product id that fetchHostUrl sends.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"productionID\":\"ZZW_ZSS\"}");
        SecureRetrofitFactory.createRetrofit().create(NetService.class)
                .postGetVIPInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<VipResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<VipResult> retRet) {
                        int code = retRet.code;
                        String msg = retRet.msg;
                        if (code == 0) {
                            VipResult vipResult = retRet.getData();
                            if (vipResult != null) {
                                saveVipInfo(vipResult);
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handler.sendEmptyMessage(2);
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same conversion as StartDataUtils.saveMemberInfo but turns each outcome into a
     * handler code. No stored user posts 4, an empty VIP list posts 3 and logs out, and a
     * completed save posts 2.
     */
    private void saveVipInfo(VipResult vipResult) {
        ProjectStore projectStore = new ProjectStore();
        User user = projectStore.getUser();
        if (user == null) {
            handler.sendEmptyMessage(4);
            return;
        }

        List<VipInfo> vipInfos = vipResult.getVIP();
        if (vipInfos == null || vipInfos.isEmpty()) {
            handler.sendEmptyMessage(3);
            return;
        }

        List<Member> members = new ArrayList<>();
        for (VipInfo vipInfo : vipInfos) {
            Member member = new Member();
            member.setPhone(user.getPhone());
            member.setMemberName(vipInfo.getName());
            member.setMemberLevel(vipInfo.getLevel());
            member.setStartTime(vipInfo.getCreate_time());
            member.setEndTime(vipInfo.getExpire_time());
            member.setOverageDays(vipInfo.getLeft_days());
            members.add(member);
        }

        projectStore.saveMembers(user.getPhone(), members);
        List<String> validCodes = vipResult.getValid_code();
        // A null or empty valid-code list deletes this phone's stored codes instead of saving an
        // empty list.
        if (validCodes == null || validCodes.isEmpty()) {
            projectStore.deleteMemberValids(user.getPhone());
        } else {
            List<MemberValid> memberValids = new ArrayList<>();
            for (String validCode : validCodes) {
                MemberValid memberValid = new MemberValid();
                memberValid.setPhone(user.getPhone());
                memberValid.setValidCode(validCode);
                memberValids.add(memberValid);
            }
            projectStore.saveMemberValids(user.getPhone(), memberValids);
        }
        handler.sendEmptyMessage(2);
    }

    /**
     * Nothing waits on this request; it runs alongside the login path. It returns silently when
     * offline and stores hostURL only on code 0 with a non-null value, so the next launch tries
     * again otherwise.
     */
    private void fetchHostUrl() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"productionID\":\"ZZW_ZSS\"}");
        SecureRetrofitFactory.createRetrofit().create(NetService.class)
                .postGetProduct(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<Map<String, Object>> retRet) {
                        if (retRet.code == 0) {
                            Map<String, Object> data = retRet.data;
                            String url = (String) data.get("hostURL");
                            if (url == null) {
                                ToastUtils.showError(getString(R.string.illegal_parameter));
                            } else {
                                SpUtils.put("hostURL", url);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // nothing to do
                    }
                });
    }

    /**
     * With no network it skips the refresh and posts 1, leaving fetchUserInfo to apply the offline
     * counter. Code 0 stores both new tokens and posts 1. Code 40003 goes to AccountUtils.logout
     * instead of the handler, any other code posts 3, and an error posts 2.
     */
    private void refreshToken() {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this);
        if (isNetworkAvailable) {
            String refreshToken = (String) SpUtils.get("refresh_token", "");
            UpToken upToken = new UpToken();
            upToken.setRefreshToken(refreshToken);
            String upString = JsonUtils.toJson(upToken);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upString);
            SecureRetrofitFactory.createRetrofit().create(NetService.class)
                    .getToken(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseEntity<MyToken>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseEntity<MyToken> retRet) {
                            int code = retRet.code;
                            if (code == 0) {
                                MyToken myToken = retRet.data;
                                // Both tokens are stored before message 1 is posted, so the
                                // user-info step starts only after they are saved.
                                SpUtils.put("access_token", myToken.getAccessToken());
                                SpUtils.put("refresh_token", myToken.getRefreshToken());
                                handler.sendEmptyMessage(1);
                            } else if (code == 40003) {
                                AccountUtils.logout(WelcomeActivity.this);
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            handler.sendEmptyMessage(2);
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * A missing host URL starts fetchHostUrl, but the login path goes on without waiting for it. A
     * user who is not logged in goes straight to StartActivity through code 4.
     */
    private void checkStartupState() {
        String hostUrl = (String) SpUtils.get("hostURL", "");
        if (TextUtils.isEmpty(hostUrl)) {
            fetchHostUrl();
        }

        if (isLoggedIn) {
            refreshToken();
        } else {
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs full screen and, on Android P and above, lets content extend into the display
        // cutout on the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The permission result is stored on every launch and also passed to the storage
        // migration, so both reflect the same check.
        boolean hasPermission = PermissionUtils.hasPermissions(this);
        if (!hasPermission) {
            SpUtils.put("permission_ok", false);
        } else {
            SpUtils.put("permission_ok", true);
        }

        StoragePaths.migrateToPackageDir(hasPermission);

        // The stored flag defaults to false, so a first launch follows the not-logged-in path.
        isLoggedIn = (boolean) SpUtils.get("isLogin", false);
        checkStartupState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics calls are made in pairs in onPause and onResume to track this screen's
        // session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
