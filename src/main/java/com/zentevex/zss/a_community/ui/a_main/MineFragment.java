/*
 * Drives the "mine" tab of StartActivity. It shows the signed-in user, member or tourist state and
 * the app version, and opens the account, feedback, invitation and membership pages. ButterKnife
 * fills the view fields in onCreateView. onActivityCreated then runs refreshVersion, which creates
 * the ProjectStore and calls refreshUserInfo, and showGuide, which builds the guide overlay that
 * StartActivity fetches with getGuide. Every bound click goes through setMyListener, which is
 * gated by StartActivity's canOperate before it starts an activity or, for the version row, runs
 * an update check and a patch query. The user-name text also serves as state: the click handler
 * tests for the prompt that the signed-out branch writes.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.GuidePage;
import com.taobao.sophix.SophixManager;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.ui.a_member.MemberActivity;
import com.zentevex.zss.a_community.ui.a_start_new.SignInActivity;
import com.zentevex.zss.a_community.ui.operational_activities.InvitationMinActivity;
import com.zentevex.zss.a_community.ui.system_parameter.AboutActivity;
import com.zentevex.zss.a_community.ui.system_parameter.FeedbackHelpActivity;
import com.zentevex.zss.a_community.ui.system_parameter.OpinionActivity;
import com.zentevex.zss.a_community.ui.system_parameter.PersonalInfoActivity;
import com.zentevex.zss.a_community.ui.system_parameter.UserInfoActivity;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.AppUpdater;
import com.zentevex.zss.a_community.utils.AppVersionUtils;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.config.ProjectStore;

public class MineFragment extends Fragment {
    /**
     * Set by refreshUserInfo from getActivity() and again by showGuide from
     * StartActivity.instance. While it is null, setMyListener skips its canOperate gate.
     */
    private StartActivity mainActivity;

    @BindView(R.id.mine_user_info_image)
    ImageView mineUserInfoImage;
    @BindView(R.id.mine_user_info_name)
    TextView mineUserInfoName;
    @BindView(R.id.mine_user_info_value)
    TextView mineUserInfoValue;
    @BindView(R.id.mine_user_member_level_image)
    ImageView mineUserMemberLevelImage;
    @BindView(R.id.mine_member_image)
    ImageView mineMemberImage;
    @BindView(R.id.mine_member_card_value)
    TextView mineMemberCardValue;
    @BindView(R.id.mine_set_user_layout)
    LinearLayout mineSetUserLayout;
    @BindView(R.id.mine_set_opinion_layout)
    LinearLayout mineSetOpinionLayout;
    @BindView(R.id.mine_set_about_layout)
    LinearLayout mineSetAboutLayout;
    @BindView(R.id.mine_set_version_layout)
    LinearLayout mineSetVersionLayout;
    @BindView(R.id.mine_set_version_TV)
    TextView mineSetVersionTV;
    @BindView(R.id.mine_invitation_min_TV)
    LinearLayout mineInvitationMinTV;
    @BindView(R.id.mine_feedback_help_TV)
    LinearLayout mineFeedbackHelpTV;
    @BindView(R.id.mine_setting_layout)
    LinearLayout mineSettingLayout;
    @BindView(R.id.mine_discount_layout)
    LinearLayout mineDiscountLayout;


    /**
     * getGuide copies mineGuide here before returning it; nothing else in this class reads it.
     */
    private GuidePage lastGuide;
    /**
     * Rebuilt on every showGuide call and null before the first one, so getGuide returns null
     * until onActivityCreated has run.
     */
    private GuidePage mineGuide;
    /**
     * Bottom tab from StartActivity's view, looked up there because it is outside this fragment's
     * layout; stays null when StartActivity.instance is null.
     */
    private RadioButton mineTab;

    /**
     * Created lazily by refreshVersion. refreshUserInfo is public but does nothing while this is
     * null, so a call that comes before refreshVersion leaves the views unchanged.
     */
    private ProjectStore userManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the ButterKnife fields already hold views
        // when refreshVersion and showGuide write to them.
        refreshVersion();
        showGuide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_mine, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    //监听
    @OnClick({
            R.id.mine_user_info_image,
            R.id.mine_user_info_name,
            R.id.mine_set_user_layout,
            R.id.mine_set_opinion_layout,
            R.id.mine_set_about_layout,
            R.id.mine_set_version_layout,
            R.id.mine_member_layout,
            R.id.mine_invitation_min_TV,
            R.id.mine_feedback_help_TV})
    public void setMyListener(View view) {
        // Drops the click when ClickFilter reports a fast repeat for this view id, before the gate
        // or any navigation.
        if (ClickFilter.isFastClick(view.getId())) return;
        // When StartActivity refuses operation, the click is handed to onCannotOperate and no page
        // opens.
        if (mainActivity != null && !mainActivity.canOperate()) {
            mainActivity.onCannotOperate();
            return;
        }

        Intent intent;
        switch (view.getId()) {
            case R.id.mine_user_info_name:
                // Matches the exact prompt that refreshUserInfo writes in its signed-out branch;
                // if one string changes without the other, signed-out users are sent to
                // PersonalInfoActivity. Before sign-in, the stored login flag and both tokens are
                // reset.
                if (mineUserInfoName.getText().toString().trim().equals("点击登录")) {
                    SpUtils.put("isLogin", false);
                    SpUtils.put("access_token", "");
                    SpUtils.put("refresh_token", "");
                    intent = new Intent(getActivity(), SignInActivity.class);
                } else {
                    intent = new Intent(getActivity(), PersonalInfoActivity.class);
                }
                break;
            case R.id.mine_set_opinion_layout://意见反馈页面
                intent = new Intent(getActivity(), OpinionActivity.class);
                break;
            case R.id.mine_set_about_layout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.mine_set_version_layout:
                // The version row runs a visible update check and a patch query, then returns so
                // the startActivity call below is never reached without an intent.
                checkUpdate(true);
                loadPatch();
                return;
            case R.id.mine_invitation_min_TV://邀请有礼
                intent = new Intent(getActivity(), InvitationMinActivity.class);
                break;
            case R.id.mine_feedback_help_TV://问题反馈页面
                intent = new Intent(getActivity(), FeedbackHelpActivity.class);
                break;
            case R.id.mine_member_layout://会员界面
                intent = new Intent(getActivity(), MemberActivity.class);
                break;
            case R.id.mine_user_info_image:
                intent = new Intent(getActivity(), PersonalInfoActivity.class);
                break;
            case R.id.mine_set_user_layout://用户界面
                intent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            // Any id outside the nine cases returns here, which Java also needs because intent has
            // no initial value.
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 检查版本更新
     */
    private void checkUpdate(boolean isVisibleTip) {
        // mainActivity is the context; the manual tap passes true, and the automatic first check
        // in refreshUserInfo passes false.
        AppUpdater appUpdater = new AppUpdater(mainActivity, isVisibleTip);
        appUpdater.checkUpdate();
    }

    /**
     * 加载Sophix补丁
     */
    private void loadPatch() {
        SophixManager sophixManager = SophixManager.getInstance();
        // Skips the query when getInstance returns null.
        if (sophixManager != null) {
            sophixManager.queryAndLoadNewPatch();
        }
    }

    /**
     * 刷新版本号
     */
    private void refreshVersion() {
        // The store must exist before refreshUserInfo runs, because that method returns early
        // while userManager is null.
        if (userManager == null) {
            userManager = new ProjectStore();
        }

        refreshUserInfo();
        String version = AppVersionUtils.getVersionName(getActivity());
        // The label is the version string resource followed directly by the name from
        // AppVersionUtils, with no separator.
        mineSetVersionTV.setText(getString(R.string.version) + version);
    }


    public GuidePage getGuide() {
        lastGuide = mineGuide;
        return lastGuide;
    }

    public void refreshUserInfo() {
        // Re-reads the host on each call and returns before touching any view when getActivity is
        // null; the cast requires a StartActivity host.
        mainActivity = (StartActivity) getActivity();
        if (mainActivity == null) return;
        if (null == userManager) return;

        // A stored user takes precedence over any tourist data, and its member record then selects
        // between the paid and free texts.
        User user = userManager.getUser();
        if (null != user) {
            mineUserInfoName.setText(user.getName());

            Member member = userManager.getMember();
            if (member != null) {
                // The text is the member name, a space, DateUtils.normalizeDate of the end time,
                // then the valid_until string with no space before it. The free-member branch
                // below leaves both images as they were.
                mineUserInfoValue.setText(member.getMemberName() + " " + DateUtils.normalizeDate(member.getEndTime()) + getString(R.string.valid_until));
                mineMemberCardValue.setText(mainActivity.getString(R.string.renewal_member));
                mineMemberImage.setImageResource(R.mipmap.ic_member_card_bg);
                mineUserMemberLevelImage.setImageResource(R.mipmap.icon_member_level_2);
            } else {
                mineUserInfoValue.setText(mainActivity.getString(R.string.free_member));
                mineMemberCardValue.setText(mainActivity.getString(R.string.open_member));
            }
        } else {
            // With no user, the stored tourist mobile is shown only if it is non-empty and either
            // the agree flag or the first-open flag is false. Otherwise the tab shows the
            // signed-out state its layout first shows, whose name opens sign-in.
            String mobile = (String) SpUtils.get(AppConstants.touristKey, "");
            // SpUtils returns the given defaults for missing keys, so a stored mobile with neither
            // flag written is shown: isAgree reads false, which satisfies !isAgree.
            boolean isAgree = (boolean) SpUtils.get(AppConstants.umAgreeKey, false);
            boolean isFirstOpen = (boolean) SpUtils.get(AppConstants.firstOpenKey, false);
            if (!TextUtils.isEmpty(mobile) && (!isAgree || !isFirstOpen)) {
                mineUserInfoName.setText(mobile);
                mineUserInfoValue.setText(mainActivity.getString(R.string.free_member));
                mineMemberCardValue.setText(mainActivity.getString(R.string.open_member));
            } else {
                mineUserInfoName.setText("点击登录");
                mineUserInfoValue.setText("");
                mineMemberCardValue.setText("");
                mineMemberImage.setImageResource(R.drawable.placeholder_image);
                mineUserMemberLevelImage.setImageResource(R.drawable.placeholder_image);
            }
        }

        // AppConstants.isAgreed is static. The first refresh that gets this far runs a check with
        // isVisibleTip false and sets the flag, so later refreshes skip it. A refresh that
        // returned early above never gets here.
        if (!AppConstants.isAgreed) {
            checkUpdate(false);
            AppConstants.isAgreed = true;
        }
    }

    public void showGuide() {
        // Takes the activity from the static StartActivity.instance rather than getActivity, so
        // the tab lookup depends on that field being set.
        mainActivity = StartActivity.instance;
        if (mainActivity != null) {
            mineTab = mainActivity.findViewById(R.id.start_mine_RB);
        }

        // Each call replaces the previous page; getGuide hands out whichever page was built last.
        mineGuide = new GuidePage();
        // 添加要高亮显示的view
        mineGuide.addHighLight(mineMemberImage, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        mineGuide.addHighLight(mineTab, HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);
        mineGuide.addHighLight(mineSettingLayout, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);
        mineGuide.addHighLight(mineDiscountLayout, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null);

        // The overlay comes from popup_guide_mine, and its known_mine button is wired in the
        // listener below.
        mineGuide.setLayoutRes(R.layout.popup_guide_mine, R.id.next);
        mineGuide.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                Button button = view.findViewById(R.id.known_mine);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 结束引导层
                        controller.remove();
                        // The overlay is removed first, then StartActivity is told through
                        // finishGuide that the guide is over.
                        mainActivity.finishGuide();
                    }
                });
            }
        });
        // Cancelable everywhere, unlike the tool page's guide; a dismissal that does not go
        // through the known_mine button does not reach finishGuide from this listener.
        mineGuide.setEverywhereCancelable(true);
    }
}
