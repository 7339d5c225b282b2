/*
 * Shows an about screen of contact points and documents, and turns each tap into one action.
 * Clicks on the eight bound views all arrive at setMyListener, which switches on the view id. The
 * back image closes the screen, and the site link opens an external viewer through openWebsite.
 * The two phone entries open the dialer through dialPhone. The two images show a preview dialog,
 * and the agreement and policy links launch WebBrowserActivity with an EventResult extra. Beyond
 * the bindings, the activity keeps no state of its own.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.view.ImagePreviewDialog;
import com.zentevex.zss.a_community.web.WebBrowserActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    /**
     * Each annotated field is filled by AboutActivity_ViewBinding from the layout and cleared
     * again when it unbinds.
     */
    @BindView(R.id.about_back_iv)
    ImageView aboutBackIV; //返回
    @BindView(R.id.about_host_tv)
    TextView aboutHostTV; //官网
    @BindView(R.id.about_call_phone_one)
    TextView aboutCallPhoneOne; //联系电话
    @BindView(R.id.about_call_phone_two)
    TextView aboutCallPhoneTwo; //联系电话
    @BindView(R.id.about_wx_gz_image)
    ImageView aboutWxGzImage; //微信公众号
    @BindView(R.id.about_wx_kf_image)
    ImageView aboutWxKfImage; //微信专属客服
    @BindView(R.id.about_user_agreement)
    TextView aboutUserAgreement; //用户协议
    @BindView(R.id.about_privacy_policy)
    TextView aboutPrivacyPolicy; //隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews2();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    private void initViews2() {
    }

    /**
     * All eight ids share this one handler, so adding a clickable view means listing its id here
     * and adding a matching case below.
     */
    @OnClick({R.id.about_back_iv, R.id.about_host_tv, R.id.about_call_phone_one, R.id.about_call_phone_two, R.id.about_wx_gz_image, R.id.about_wx_kf_image, R.id.about_user_agreement, R.id.about_privacy_policy})
    public void setMyListener(android.view.View view) {
        Intent intent;
        EventResult eventResult;
        // Only the ids listed in the annotation reach this switch, so there is no default case.
        switch (view.getId()) {
            case R.id.about_back_iv: //返回
                close();
                break;
            case R.id.about_host_tv: //官网
                openWebsite();
                break;
            case R.id.about_call_phone_one: //联系电话一
                dialPhone(1);
                break;
            case R.id.about_call_phone_two: //联系电话二
                dialPhone(2);
                break;
            case R.id.about_wx_gz_image: //微信公众号
                // Both preview dialogs are built with the same arguments except the image
                // resource, and a new dialog is created on every tap.
                new ImagePreviewDialog(AboutActivity.this, 1, "", R.mipmap.ic_wx_zs).show();
                break;
            case R.id.about_wx_kf_image: //微信专属客服
                new ImagePreviewDialog(AboutActivity.this, 1, "", R.mipmap.ic_wx_kf).show();
                break;
            case R.id.about_user_agreement: //用户协议
                intent = new Intent(AboutActivity.this, WebBrowserActivity.class);
                // The title comes from a string resource, and the page address and the value 1
                // travel together in one EventResult object.
                eventResult = new EventResult(getString(R.string.temu_user_agreement),"https://www.app-site.example/file/agreement.html",1);
                // The receiving activity has to read the object back under this same "EventResult"
                // key.
                intent.putExtra("EventResult",eventResult);
                startActivity(intent);
                break;
            case R.id.about_privacy_policy: //隐私政策
                intent = new Intent(AboutActivity.this, WebBrowserActivity.class);
                eventResult = new EventResult(getString(R.string.privacy_policy),"https://www.app-site.example/file/privacy.html",1);
                intent.putExtra("EventResult",eventResult);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds an implicit VIEW intent for an https address, so the system chooses which installed
     * app opens it.
     */
    public void openWebsite() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://www.app-site.example/");
        intent.setData(content_url);
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // intent.
        startActivity(intent);
    }

    /**
     * Maps the tapped entry to a number and hands it to the dialer.
     */
    private void dialPhone(int index) {
        String phoneNumber = "";
        // Index 1 picks the first number and any other value picks the second. For example,
        // dialPhone(2) and dialPhone(0) both dial the second number.
        if(index == 1){
            phoneNumber = "13800000001";
        }else{
            phoneNumber = "13800000002";
        }
        // ACTION_DIAL only pre-fills the dialer and the user still has to press call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
