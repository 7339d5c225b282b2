/*
 * Reads the EventResult extra, creates a WebView in code with JavaScript enabled, adds it to the
 * body layout and loads the page. A main-frame load error switches the screen to the default
 * panel, whose reload button calls load again, and load hides the panel first. setMyListener
 * dispatches the header and panel buttons by id, and sharing goes through WebBrowserMenuDialog to
 * ShareWxHelper. onDestroy detaches and destroys the WebView before the activity's own teardown.
 */
package com.zentevex.zss.a_community.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.wxapi.share_wx.ShareWxHelper;

/**
 * Shows a web page (agreements, policies, event pages) named by the "EventResult" extra: its title
 * in the header, its url in a WebView. A page that fails to load shows the default view with back
 * and reload; share sends the page's title and address to WeChat.
 */
public class WebBrowserActivity extends BaseActivity {
    /**
     * These views are not assigned in this class; they must already be set when super.onCreate
     * returns, because onCreate and showDefault use them right after.
     */
    ImageView webBrowserBackIV;
    ImageView webBrowserShareIV;
    LinearLayout webBrowserBodyLayout;
    LinearLayout llDefault;
    Button btnDefaultBack;
    Button btnDefaultRefresh;
    TextView webBrowserTitleTV;

    private WebView webView;
    private EventResult page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_browser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = (EventResult) getIntent().getSerializableExtra("EventResult");
        if (page == null) {
            // A missing extra falls back to an empty page, so the title and load calls below never
            // see a null page.
            page = new EventResult("", "", 0);
        }
        webBrowserTitleTV.setText(page.getTitle());
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself shows the error panel; a failed image or
                // script inside the page leaves it visible.
                if (request.isForMainFrame()) {
                    showDefault(true);
                }
            }
        });
        webBrowserBodyLayout.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        load();
    }

    private void load() {
        // Hiding the panel before loading lets reload bring the web view back; a new failure shows
        // the panel again through onReceivedError.
        showDefault(false);
        webView.loadUrl(page.getUrl());
    }

    private void showDefault(boolean failed) {
        llDefault.setVisibility(failed ? View.VISIBLE : View.GONE);
        btnDefaultBack.setVisibility(failed ? View.VISIBLE : View.GONE);
        btnDefaultRefresh.setVisibility(failed ? View.VISIBLE : View.GONE);
        webBrowserBodyLayout.setVisibility(failed ? View.GONE : View.VISIBLE);
    }

    public void setMyListener(View v) {
        switch (v.getId()) {
            case R.id.webBrowserBackIV:
                // Back walks the WebView's history first and leaves the screen only when there is
                // no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    close();
                }
                break;
            case R.id.btnDefaultBack:
                close();
                break;
            case R.id.btnDefaultRefresh:
                load();
                break;
            case R.id.webBrowserShareIV:
                showShareMenu();
                break;
            default:
                break;
        }
    }

    private void showShareMenu() {
        // A one-element array lets the click lambdas reach the dialog they are passed to, which is
        // not yet assigned when they are created.
        final WebBrowserMenuDialog[] menu = new WebBrowserMenuDialog[1];
        menu[0] = new WebBrowserMenuDialog(this, v -> share(menu[0], 0), v -> share(menu[0], 1));
        menu[0].show();
    }

    /** Scene 0 sends the page to a WeChat friend, 1 to the friends circle. */
    private void share(WebBrowserMenuDialog menu, int scene) {
        menu.dismiss();
        ShareWxHelper helper = ShareWxHelper.getInstance(this);
        // Checked after the menu has closed, so when WeChat is missing only an error toast appears
        // and nothing is sent.
        if (!helper.getApi().isWXAppInstalled()) {
            ToastUtils.showError(getString(R.string.wx_not_install));
            return;
        }
        // Sent as plain text, with the title on the first line and the url on the second.
        helper.share(helper.createTextMessage(page.getTitle() + "\n" + page.getUrl()), scene);
    }

    @Override
    protected void onDestroy() {
        // WebView.destroy expects the view to be detached from the window, so it is removed from
        // the body layout first, and both happen before super.onDestroy.
        webBrowserBodyLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
