/*
 * Shows a user's invitation either as a generated poster image or as a plain code, and lets the
 * user copy the code, save the poster, or share either form through ShareWxHelper. The intent
 * extra invitationShareFlag picks the mode once in onCreate. With 0, initData builds a poster from
 * a background resource, a text bitmap of the user's name and a QR code of an invite URL, and
 * shows it in the ViewPager. With any other value it hides the pager and invitationShareLayout and
 * shows the code text instead. currentBitmap is set first by initData and then by the page
 * listener, and it is the image that saving and image sharing use.
 */
package com.zentevex.zss.a_community.ui.operational_activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.BitmapUtil;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.wxapi.share_wx.ShareWxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationShareActivity extends BaseActivity {

    @BindView(R.id.invitation_share_back_IV)
    ImageView invitationShareBackIV;
    @BindView(R.id.invitation_share_layout)
    LinearLayout invitationShareLayout;
    @BindView(R.id.invitation_share_code_layout)
    RelativeLayout invitationShareCodeLayout;
    @BindView(R.id.invitation_share_code_TV)
    TextView invitationShareCodeTV;
    @BindView(R.id.invitation_share_copy_code_TV)
    TextView invitationShareCopyCodeTV;
    @BindView(R.id.invitation_share_friend)
    TextView invitationShareFriend;
    @BindView(R.id.invitation_share_circle)
    TextView invitationShareCircle;
    @BindView(R.id.invitation_share_save)
    TextView invitationShareSave;
    @BindView(R.id.invitation_share_view_pager)
    ViewPager invitationShareViewPager;

    /**
     * Stays null when no user is stored; both share methods check it first and show an error toast
     * instead of sharing.
     */
    private ShareWxHelper shareHelper;
    private User user;
    /**
     * TextUtils.isEmpty in the share methods treats both this empty default and a null code from
     * the user as missing.
     */
    private String invitationCode = "";
    /**
     * 0 selects poster mode and any other value selects code mode; it is read once from the intent
     * in onCreate.
     */
    private int shareFlag = 0;
    /**
     * Pages for the ViewPager: one poster in mode 0, empty in code mode, and null if no user was
     * found.
     */
    private List<Bitmap> bitmaps;
    /**
     * Image used by save and image sharing: the first poster after initData, then whichever page
     * the pager last selected.
     */
    private Bitmap currentBitmap;

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, which is poster mode.
        shareFlag = this.getIntent().getIntExtra("invitationShareFlag", 0);
        // Both steps use bound view fields, so they run only after super.onCreate has returned.
        initData();
        addPageListener();
    }

    private void initData(){
        user = new ProjectStore().getUser();
        // Without a stored user nothing below runs, so shareHelper, bitmaps and the pager adapter
        // all stay unset.
        if (user == null) {
            return;
        }
        shareHelper = ShareWxHelper.getInstance(this);
        invitationCode = user.getInvitation_code();
        bitmaps = new ArrayList<>();
        if (shareFlag == 0){
            // The invitation code is appended to the query string as it is, and the whole URL
            // becomes the QR content.
            String url = "https://www.invite-portal.example/all_invite?id=ZZW_ZSS&code=" + invitationCode;
            invitationShareCodeLayout.setVisibility(View.GONE);
            invitationShareViewPager.setVisibility(View.VISIBLE);
            List<String> info = new ArrayList<>();
            info.add("用户:" + user.getName());
            // The info lines are rendered into a text bitmap, which composePoster places on the
            // poster together with the QR code.
            Bitmap textBitmap = BitmapUtil.createTextBitmap(info, 40.0F, "#FFFFFF", "#FFFFFF", 5);
            Bitmap background = BitmapFactory.decodeResource(this.getResources(), R.mipmap.invitation_poster);
            // The QR side is a fifth of the background width, so a 1000-pixel-wide poster gets a
            // 200×200 code.
            Bitmap bmp = BitmapUtil.composePoster(background, createQrCode(url, background.getWidth() / 5), textBitmap);
            bitmaps.add(bmp);
            // On first setup currentBitmap is still null, so the only poster becomes the image for
            // save and share until another page is selected.
            if (currentBitmap == null) {
                currentBitmap = bitmaps.get(0);
            }
        }else{
            // Code mode swaps the visibility the other way and puts the code into the text view
            // that the copy button reads.
            invitationShareCodeLayout.setVisibility(View.VISIBLE);
            invitationShareViewPager.setVisibility(View.GONE);
            invitationShareCodeTV.setText(invitationCode);
            invitationShareLayout.setVisibility(View.GONE);
        }
        // This runs in both modes; in code mode the list is empty, so the adapter reports zero
        // pages.
        setupViewPager();

    }


    /**
     * Returns null for null or empty content and when ZXing throws WriterException, so callers get
     * no bitmap rather than an exception.
     */
    public static Bitmap createQrCode(String content, int widthAndHeight) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content encode, margin 0 drops the quiet-zone border so the code
        // fills the square, and level M uses medium error correction.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            // The copy is row-major: module (x, y) goes to index y*size+x, so x=3, y=2 at size 200
            // lands at 403. Set modules become 0 and the rest become opaque white.
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthAndHeight + x] = 0;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha channel, so the 0 entries show as black.
            return Bitmap.createBitmap(pixels, 0, widthAndHeight, widthAndHeight, widthAndHeight, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图片保存为本地
     */
    private void saveImage() {
        // There is nothing to save in code mode or when no user was found, because no poster
        // exists then.
        if (currentBitmap == null) {
            return;
        }
        String path = StoragePaths.getImageDir();
        boolean isSuccess = BitmapUtil.saveBitmap(currentBitmap, path);
        if (isSuccess) {
            // On success the toast includes the directory path, so the user can find the file.
            ToastUtils.showSuccess(getString(R.string.save_success) + path);
        } else {
            ToastUtils.showError(getString(R.string.save_fail));
        }
    }

    /**
     * 设置viewPager
     */
    private void setupViewPager() {
        // The adapter keeps a reference to the activity's list, not a copy.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, bitmaps);
        invitationShareViewPager.setAdapter(adapter);
        // Leaves a 30-pixel gap between adjacent pages.
        invitationShareViewPager.setPageMargin(30);
    }

    private void addPageListener() {
        // Keeps currentBitmap in step with the visible page; it is added even when initData
        // returned before setting an adapter.
        invitationShareViewPager.addOnPageChangeListener(new PageChangeListener());
        // Keeps up to two pages on each side of the current one instantiated.
        invitationShareViewPager.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.invitation_share_back_IV,R.id.invitation_share_copy_code_TV,R.id.invitation_share_friend, R.id.invitation_share_circle, R.id.invitation_share_save})
    public void setMyListener(View v){
        // Taps on the same view that ClickFilter judges too fast are ignored, so one burst of taps
        // cannot fire several shares or saves.
        if (ClickFilter.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.invitation_share_back_IV:
                close();
                break;
            case R.id.invitation_share_copy_code_TV:
                // Copies whatever the code text view shows, which is set to the invitation code
                // only in code mode.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(invitationShareCodeTV.getText());
                ToastUtils.showSuccess(getString(R.string.copy_to_clipboard));
                break;
            case R.id.invitation_share_friend:
                shareToFriend();
                break;
            case R.id.invitation_share_circle:
                shareToCircle();
                break;
            case R.id.invitation_share_save:
                saveImage();
            default:

        }
    }

    /**
     * Checks run in order: helper present, app installed, then the mode's own content check. The
     * first one that fails shows a toast and stops the share.
     */
    private void shareToFriend(){
        if (shareHelper == null) {
            ToastUtils.showError("微信分享链接生成失败，请退出重试");
            return;
        }
        if (!shareHelper.getApi().isWXAppInstalled()) {
            ToastUtils.showError(getString(R.string.wx_not_install));
            return;
        }
        if (shareFlag == 0){
            if (currentBitmap == null) {
                ToastUtils.showError(this.getString(R.string.share_fail_dont_have_studentno));
                return;
            }
            ShareWxHelper.WxImageMessage message = (ShareWxHelper.WxImageMessage) shareHelper.createImageMessage(currentBitmap);
            // scene 0: send to a friend
            shareHelper.share(message, 0);
        }else{
            if (TextUtils.isEmpty(invitationCode)) {
                ToastUtils.showError(this.getString(R.string.share_fail_dont_have_invitationcode));
                return;
            }
            String invitationShareTitle = this.getString(R.string.invitation_share_title);
            String invitationShareCode = this.getString(R.string.invitation_share_code);
            String invitationCode = this.invitationCode;
            String invitationShareCodeTip1 = this.getString(R.string.invitation_share_code_tip_1);
            String invitationShareCodeTip2 = this.getString(R.string.invitation_share_code_tip_2);
            // The text is the title, a newline, the code label followed by the code, a newline,
            // then both tips joined with no separator.
            String invitationShareInfo = invitationShareTitle +"\n"+ invitationShareCode+ invitationCode+"\n"+ invitationShareCodeTip1+ invitationShareCodeTip2;

            ShareWxHelper.WxTextMessage message = (ShareWxHelper.WxTextMessage) shareHelper.createTextMessage(invitationShareInfo);
            shareHelper.share(message, 0);
        }
    }

    /**
     * Uses the same checks and message building as shareToFriend; only the scene passed to share
     * differs, 1 instead of 0.
     */
    private void shareToCircle(){
        if (shareHelper == null) {
            ToastUtils.showError("微信分享链接生成失败，请退出重试");
            return;
        }
        if (!shareHelper.getApi().isWXAppInstalled()) {
            ToastUtils.showError(getString(R.string.wx_not_install));
            return;
        }
        if (shareFlag == 0){
            if (currentBitmap == null) {
                ToastUtils.showError(this.getString(R.string.share_fail_dont_have_studentno));
                return;
            }
            ShareWxHelper.WxImageMessage message = (ShareWxHelper.WxImageMessage) shareHelper.createImageMessage(currentBitmap);
            // scene 1: post to the friends circle
            shareHelper.share(message, 1);
        }else{
            if (TextUtils.isEmpty(invitationCode)) {
                ToastUtils.showError(this.getString(R.string.share_fail_dont_have_invitationcode));
                return;
            }
            String invitationShareTitle = this.getString(R.string.invitation_share_title);
            String invitationShareCode = this.getString(R.string.invitation_share_code);
            String invitationCode = this.invitationCode;
            String invitationShareCodeTip1 = this.getString(R.string.invitation_share_code_tip_1);
            String invitationShareCodeTip2 = this.getString(R.string.invitation_share_code_tip_2);
            String invitationShareInfo = invitationShareTitle +"\n"+ invitationShareCode+ invitationCode+"\n"+ invitationShareCodeTip1+ invitationShareCodeTip2;

            ShareWxHelper.WxTextMessage message = (ShareWxHelper.WxTextMessage) shareHelper.createTextMessage(invitationShareInfo);
            shareHelper.share(message, 1);
        }
    }

    /**
     * Shows each bitmap in a new ImageView. The view itself is the page key, which
     * isViewFromObject compares by identity and destroyItem removes from the container.
     */
    private static class ImagePagerAdapter extends PagerAdapter {
        private List<Bitmap> images;
        private Context context;

        public ImagePagerAdapter(Context context, List<Bitmap> bitmaps) {
            this.images = bitmaps;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list means zero pages.
            return images == null ? 0 : images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(context);
            image.setImageBitmap(images.get(position));
            container.addView(image);
            return image;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The page index matches the list index because the adapter shows the bitmaps in list
            // order.
            currentBitmap = bitmaps.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops only the activity's own reference to the image; the list and the adapter still
        // hold it.
        if (currentBitmap != null) {
            currentBitmap = null;
        }
    }
}
