/*
 * Runs a feedback screen where the user types up to 500 characters, optionally a phone number and
 * name, and attaches up to four images in ordered slots. Tapping an empty slot goes through the
 * camera permission check to an image picker. The picker's result arrives in onActivityResult,
 * where it is shown in the slot and stored in imagePaths at selectedSlot. Tapping a filled slot
 * previews it, and its cancel icon or a long press removes it and shifts later images forward.
 * Submitting shows a loading dialog, compresses every stored image, builds a multipart form and
 * posts it; the dialog is hidden on empty content, on a response or on an error.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.PlainRetrofitFactory;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.ImageCompressor;
import com.zentevex.zss.a_community.utils.ImagePicker;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ImagePreviewDialog;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.config.ProjectStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements OnLongClickListener itself, so one onLongClick serves the four slot images registered
 * in registerImageLongClickListeners.
 */
public class OpinionActivity extends BaseActivity implements View.OnLongClickListener {

    @BindView(R.id.opinion_back_iv)
    ImageView opinionBackIV;
    @BindView(R.id.opinion_value_et)
    EditText opinionValueET;
    @BindView(R.id.tv_afb_current_text)
    TextView mTvAfbCurrentText;
    @BindView(R.id.opinion_phone_et)
    EditText opinionPhoneET;
    @BindView(R.id.opinion_name_et)
    EditText opinionNameET;

    @BindView(R.id.iv_afb_cancel1)
    ImageView mIvAfbCancel1;
    @BindView(R.id.iv_afb_1)
    ImageView mIvAfb1;
    @BindView(R.id.rl_afb_iv_1)
    RelativeLayout mRlAfbIv1;
    @BindView(R.id.iv_afb_cancel2)
    ImageView mIvAfbCancel2;
    @BindView(R.id.iv_afb_2)
    ImageView mIvAfb2;
    @BindView(R.id.rl_afb_iv_2)
    RelativeLayout mRlAfbIv2;
    @BindView(R.id.iv_afb_cancel3)
    ImageView mIvAfbCancel3;
    @BindView(R.id.iv_afb_3)
    ImageView mIvAfb3;
    @BindView(R.id.rl_afb_iv_3)
    RelativeLayout mRlAfbIv3;
    @BindView(R.id.iv_afb_cancel4)
    ImageView mIvAfbCancel4;
    @BindView(R.id.iv_afb_4)
    ImageView mIvAfb4;
    @BindView(R.id.rl_afb_iv_4)
    RelativeLayout mRlAfbIv4;
    @BindView(R.id.opinion_submit_button)
    Button opinionSubmitButton;

    /**
     * Checked and requested at runtime only on API 23 and later; see requestCameraPermission.
     */
    String cameraPermission = Manifest.permission.CAMERA;

    /**
     * Request code passed to ImagePicker.open and matched in onActivityResult to accept the picked
     * image.
     */
    private final static int REQUEST_CAMERA = 2;
    /**
     * Request code for the camera permission dialog, matched in onRequestPermissionsResult.
     */
    private final static int CAMERA_PERMISSION = 1002;

    private static int selectedSlot = 1; // 当前选中的图片位置(1-4)
    /**
     * Paths of the attached images, where index equals slot minus one. Entries start as null and
     * are cleared to an empty string on removal, and TextUtils.isEmpty treats both as an empty
     * slot. removeImageSlot shifts later entries one place forward to close the gap.
     */
    String[] imagePaths = new String[4];

    @Override
    public int getLayoutId() {
        return R.layout.opinion_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls use @BindView fields, which must already be assigned by
        // OpinionActivity_ViewBinding when they run; initData also installs the watcher that
        // enables or disables the submit button.
        initData();
        registerImageLongClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION) {
            // grantResults can be empty when the permission request is interrupted, and that is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The slot to fill is still held in selectedSlot, set by onImageSlotClick before
                // the permission request.
                openImagePicker(this);
            } else {
                ToastUtils.showError(R.string.camera_permission_hint);
            }
        }
    }

    /**
     * 处理图片槽点击事件
     *
     * @param slot 点击的槽位 (1-4)
     */
    private void onImageSlotClick(int slot) {
        // Stored before either branch because onActivityResult later writes the picked image into
        // imagePaths[selectedSlot - 1], and showImageInSlot picks its views from the same value.
        selectedSlot = slot;

        // 如果当前槽位已有图片，显示预览
        if (!TextUtils.isEmpty(imagePaths[slot - 1])) {
            showImagePreview(imagePaths[selectedSlot - 1]);
        } else {
            requestCameraPermission(CAMERA_PERMISSION);
        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission(final int requestCode) {
        // Runtime permissions exist only from API 23 (M); on older devices CAMERA is granted at
        // install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // -1 is PackageManager.PERMISSION_DENIED; the outcome of the request arrives in
            // onRequestPermissionsResult, which opens the picker if it was granted.
            if (ContextCompat.checkSelfPermission(this, cameraPermission) == -1) {
                ActivityCompat.requestPermissions(this, new String[]{cameraPermission}, requestCode);
            } else {
                openImagePicker(this);
            }
        } else {
            openImagePicker(this);
        }
    }

    /**
     * 在指定槽位显示图片
     */
    private void showImageInSlot(File imageFile) {
        // Each case shows the image and its cancel icon in the selected slot and makes the next
        // slot's container visible, so slots appear one at a time: filling slot 1 reveals slot 2,
        // and so on. Slot 4 has no next container. A selectedSlot outside 1–4 matches no case and
        // shows nothing.
        switch (selectedSlot) {
            case 1:
                // 第一个图片槽位
                if (mIvAfb1.getVisibility() != View.VISIBLE) {
                    mIvAfb1.setVisibility(View.VISIBLE);
                }
                if (mIvAfbCancel1.getVisibility() != View.VISIBLE) {
                    mIvAfbCancel1.setVisibility(View.VISIBLE);
                }
                if (mRlAfbIv2.getVisibility() != View.VISIBLE) {
                    mRlAfbIv2.setVisibility(View.VISIBLE);
                }
                Glide.with(this)
                        .load(imageFile)
                        .into(mIvAfb1);
                break;
            case 2:
                // 第二个图片槽位
                if (mIvAfb2.getVisibility() != View.VISIBLE) {
                    mIvAfb2.setVisibility(View.VISIBLE);
                }
                if (mIvAfbCancel2.getVisibility() != View.VISIBLE) {
                    mIvAfbCancel2.setVisibility(View.VISIBLE);
                }
                if (mRlAfbIv3.getVisibility() != View.VISIBLE) {
                    mRlAfbIv3.setVisibility(View.VISIBLE);
                }
                Glide.with(this)
                        .load(imageFile)
                        .into(mIvAfb2);
                break;
            case 3:
                // 第三个图片槽位
                if (mIvAfb3.getVisibility() != View.VISIBLE) {
                    mIvAfb3.setVisibility(View.VISIBLE);
                }
                if (mIvAfbCancel3.getVisibility() != View.VISIBLE) {
                    mIvAfbCancel3.setVisibility(View.VISIBLE);
                }
                if (mRlAfbIv4.getVisibility() != View.VISIBLE) {
                    mRlAfbIv4.setVisibility(View.VISIBLE);
                }
                Glide.with(this)
                        .load(imageFile)
                        .into(mIvAfb3);
                break;
            case 4:
                // 第四个图片槽位
                if (mIvAfb4.getVisibility() != View.VISIBLE) {
                    mIvAfb4.setVisibility(View.VISIBLE);
                }
                if (mIvAfbCancel4.getVisibility() != View.VISIBLE) {
                    mIvAfbCancel4.setVisibility(View.VISIBLE);
                }
                Glide.with(this)
                        .load(imageFile)
                        .into(mIvAfb4);
                break;
        }
    }

    /**
     * 移除指定槽位的图片并自动补位
     *
     * @param slot 要移除的槽位 (1-4)
     */
    private void removeImageSlot(int slot) {
        selectedSlot = slot;
        // 计算当前图片总数
        int currentImageCount = 0;
        // Counts the non-empty entries; this count decides which slot is reset below.
        for (int i = 0; i < imagePaths.length; i++) {
            if (!TextUtils.isEmpty(imagePaths[i])) {
                currentImageCount++;
            }
        }
        if (currentImageCount == 0) {
            return; // 没有图片需要移除
        }
        // 从被删除位置开始，将后续图片向前移动
        for (int i = 0; i < imagePaths.length; i++) {
            // Copies each entry from the removed index onward from its right neighbour. The last
            // index is skipped so that i + 1 stays inside the array.
            if (i >= selectedSlot - 1 && i != imagePaths.length - 1) {
                imagePaths[i] = imagePaths[i + 1];
            }
        }
        // After the shift, the filled entries take one index fewer, so the index at the old count
        // minus one is cleared.
        imagePaths[currentImageCount - 1] = "";

        // 根据图片总数调整UI
        if (currentImageCount == 4) {
            Glide.with(this)
                    .load(R.drawable.default_image)
                    .into(mIvAfb4);
            mIvAfbCancel4.setVisibility(View.GONE);
        } else if (currentImageCount == 3) {
            Glide.with(this)
                    .load(R.drawable.default_image)
                    .into(mIvAfb3);
            mIvAfbCancel3.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            mRlAfbIv4.setVisibility(View.INVISIBLE);
        } else if (currentImageCount == 2) {
            Glide.with(this)
                    .load(R.drawable.default_image)
                    .into(mIvAfb2);
            mIvAfbCancel2.setVisibility(View.GONE);
            mRlAfbIv3.setVisibility(View.INVISIBLE);
        } else if (currentImageCount == 1) {
            Glide.with(this)
                    .load(R.drawable.default_image)
                    .into(mIvAfb1);
            mIvAfbCancel1.setVisibility(View.GONE);
            mRlAfbIv2.setVisibility(View.INVISIBLE);
        }

        // 更新剩余图片的显示
        for (int i = 0; i < imagePaths.length; i++) {
            if (!TextUtils.isEmpty(imagePaths[i])) {
                Glide.with(this)
                        .load(imagePaths[i])
                        .into(getImageViewAt(i));
            }
        }
    }

    /**
     * Runs synchronously in the click handler. It compresses each non-empty path whose file exists
     * into StoragePaths.getImageDir() under the original file name, then passes the compressed
     * paths, in slot order, to submitOpinion. Missing files are skipped, so the list can be
     * shorter than the number of filled slots, or empty.
     */
    private void compressImagesAndSubmit() {
        showLoading();
        List<String> compresseds = new ArrayList<>();
        // 1. 先对所有图片进行压缩
        if (imagePaths != null && imagePaths.length > 0) {
            // 压缩后图片的存放目录
            String compressedDir = StoragePaths.getImageDir();
            for (String path : imagePaths) {
                if (!TextUtils.isEmpty(path)) {
                    File originalFile = new File(path);
                    if (originalFile.exists()) {
                        // 500 and the original name are passed through to ImageCompressor; the
                        // returned path, not the original, is what gets uploaded.
                        String compressedPath = ImageCompressor.compress(path, 500, compressedDir, originalFile.getName());
                        compresseds.add(compressedPath);
                    }
                }
            }
        }
        // 2. 提交压缩后的图片
        submitOpinion(compresseds);
    }

    /**
     * 根据索引获取对应的ImageView
     */
    private ImageView getImageViewAt(int index) {
        // Maps array index 0–3 to the slot views; any other index falls back to the first view.
        switch (index) {
            case 0:
                return mIvAfb1;
            case 1:
                return mIvAfb2;
            case 2:
                return mIvAfb3;
            case 3:
                return mIvAfb4;
            default:
                return mIvAfb1;
        }
    }

    /**
     * 为所有图片视图注册长按监听器
     */
    private void registerImageLongClickListeners() {
        // A long press on a slot image removes it through onLongClick. Returning true there
        // consumes the event, so the ordinary click that opens the preview or picker does not also
        // fire.
        mIvAfb1.setOnLongClickListener(this);
        mIvAfb2.setOnLongClickListener(this);
        mIvAfb3.setOnLongClickListener(this);
        mIvAfb4.setOnLongClickListener(this);
        // 清除触摸监听
        mIvAfb1.setOnTouchListener(null);
        mIvAfb2.setOnTouchListener(null);
        mIvAfb3.setOnTouchListener(null);
        mIvAfb4.setOnTouchListener(null);
    }

    /**
     * 显示图片预览
     */
    private void showImagePreview(String imagePath) {
        new ImagePreviewDialog(this, 0, imagePath, 0).show();
    }


    @OnClick({R.id.opinion_back_iv, R.id.iv_afb_cancel1, R.id.iv_afb_1, R.id.rl_afb_iv_1, R.id.iv_afb_cancel2, R.id.iv_afb_2, R.id.rl_afb_iv_2,
            R.id.iv_afb_cancel3, R.id.iv_afb_3, R.id.rl_afb_iv_3,
            R.id.iv_afb_cancel4, R.id.iv_afb_4, R.id.rl_afb_iv_4, R.id.opinion_submit_button})
    public void onClick(View view) {
        // Taps that ClickFilter reports as too fast for this view id are dropped before any
        // action, on top of the debouncing set up in OpinionActivity_ViewBinding.
        if (ClickFilter.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.opinion_back_iv:
                close();
                break;
            case R.id.iv_afb_cancel1:
                // 第一个删除按钮
                removeImageSlot(1);
                break;
            case R.id.iv_afb_1:
                // 第一个图片槽位
                onImageSlotClick(1);
                break;
            case R.id.iv_afb_cancel2:
                // 第二个删除按钮
                removeImageSlot(2);
                break;
            case R.id.iv_afb_2:
                // 第二个图片槽位
                onImageSlotClick(2);
                break;
            case R.id.iv_afb_cancel3:
                // 第三个删除按钮
                removeImageSlot(3);
                break;
            case R.id.iv_afb_3:
                // 第三个图片槽位
                onImageSlotClick(3);
                break;
            case R.id.iv_afb_cancel4:
                // 第四个删除按钮
                removeImageSlot(4);
                break;
            case R.id.iv_afb_4:
                // 第四个图片槽位
                onImageSlotClick(4);
                break;

            case R.id.opinion_submit_button:

                // submitOpinion rechecks for empty content, so an empty submission ends with the
                // dialog hidden and an error toast.
                compressImagesAndSubmit();
                break;
        }
    }

    private void initData() {
        // Phone and name are prefilled from the stored user only when a phone number is present;
        // the name is then copied even if it is empty.
        User account = new ProjectStore().getUser();
        if (account != null && !TextUtils.isEmpty(account.getPhone())) {
            opinionPhoneET.setText(account.getPhone());
            opinionNameET.setText(account.getName());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so len is the total length, not the size of the
                // change. Example: pasting up to 520 characters takes the else branch, truncates
                // to 500 and toasts the 20 extra characters. setText re-enters this method with
                // 500, which updates the counter and the button, so the early return leaves that
                // work to the second call.
                int len = s.length();
                if (len <= 500) {
                    mTvAfbCurrentText.setText(len + "/500");
                } else {
                    String newStr = opinionValueET.getText().toString().substring(0, 500);
                    opinionValueET.setText(newStr);
                    Editable edt = opinionValueET.getText();
                    // setText moves the cursor, so it is placed back at the end of the truncated
                    // text.
                    opinionValueET.setSelection(edt.length());
                    ToastUtils.showError(getString(R.string.has_over) + (len - 500) + getString(R.string.character));
                    return;
                }
                // Submit is enabled for 1–500 characters. Longer text has already returned above,
                // so the else branch runs only when the text is emptied.
                if (len > 0 && len <= 500) {
                    opinionSubmitButton.setEnabled(true);
                    opinionSubmitButton.setBackgroundResource(R.drawable.bg_btn_red);
                } else {
                    opinionSubmitButton.setEnabled(false);
                    opinionSubmitButton.setBackgroundResource(R.drawable.bg_common_gray_5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        opinionValueET.addTextChangedListener(textWatcher);
    }

    /**
     * 打开图片选择器
     */
    public void openImagePicker(Activity activity) {
        // Launches the picker with REQUEST_CAMERA; the chosen image comes back in
        // onActivityResult.
        ImagePicker.open(activity, REQUEST_CAMERA);
    }

    public void hideLoading() {
        // Uses ProgressDialogManager.getInstance(), the same accessor showLoading uses.
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless the result is for the picker, succeeded and carries data; a cancelled
        // pick leaves the slot unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String imagePath;
            // A URI with an authority is resolved through the content resolver to the path in
            // MediaStore's DATA column; a URI without one, such as a file URI, already carries the
            // path.
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                // 查询文件系统中的实际图片路径
                Cursor cursor = this.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (null == cursor) {
                    ToastUtils.showError(getString(R.string.no_photo));
                    return;
                }
                // An empty cursor is handled like a missing one.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    ToastUtils.showError(getString(R.string.no_photo));
                    return;
                }
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
            } else {
                imagePath = uri.getPath();
            }
            File imageFile = new File(imagePath);
            // The image is shown before its path is saved; both steps use selectedSlot, which was
            // set when the slot was tapped.
            showImageInSlot(imageFile);
            // 保存图片路径
            imagePaths[selectedSlot - 1] = imagePath;
        }
    }

    public void showLoading() {
        // Shown at the start of compressImagesAndSubmit and dismissed by hideLoading on every
        // ending of submitOpinion.
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // Maps a slot image to its slot number and consumes the long press. Any other view returns
        // false, so its default handling continues.
        int id = v.getId();
        if (id == R.id.iv_afb_1) {
            removeImageSlot(1);
            return true;
        } else if (id == R.id.iv_afb_2) {
            removeImageSlot(2);
            return true;
        } else if (id == R.id.iv_afb_3) {
            removeImageSlot(3);
            return true;
        } else if (id == R.id.iv_afb_4) {
            removeImageSlot(4);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 提交意见反馈信息
     */
    private void submitOpinion(List<String> imageFiles) {

        // This check runs after the loading dialog is already shown, so the dialog is hidden
        // before returning.
        String content = opinionValueET.getText().toString();
        if (TextUtils.isEmpty(content)) {
            hideLoading();
            ToastUtils.showError(getString(R.string.intput_feedback));
            return;
        }

        String phone = opinionPhoneET.getText().toString().trim();
        String name = opinionNameET.getText().toString().trim();
        // The phone and name parts are always added below, as empty strings when blank.
        if (TextUtils.isEmpty(phone)) phone = "";
        if (TextUtils.isEmpty(name)) name = "";
        // 创建文件列表用于上传
        List<File> files = new ArrayList<>();
        if (imageFiles != null && !imageFiles.isEmpty()) {
            for (String imagePath : imageFiles) {
                // A compressed path that is empty, or whose file no longer exists, leaves that
                // image out instead of failing the upload.
                if (!TextUtils.isEmpty(imagePath)) {
                    File file = new File(imagePath);
                    if (file.exists()) {
                        files.add(file);
                    }
                }
            }
        }

        // Each image goes into its own part under the same field name file, followed by content,
        // phone and name; with no images, only the three text parts are sent.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (!files.isEmpty()) {
            for (File file : files) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), fileBody);
            }
        }
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("phone", phone);
        builder.addFormDataPart("name", name);

        MultipartBody requestBody = builder.build();

        // The request runs on the io scheduler and its callbacks on the main thread, so the UI
        // calls in onNext and onError are made there.
        PlainRetrofitFactory.createRetrofit()
                .create(NetService.class)
                .postOpinionInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        hideLoading();
                        // Code 0 toasts success and closes the screen; code 40003 calls
                        // AccountUtils.logout; any other code shows the server's msg.
                        if (baseEntity.code == 0) {
                            ToastUtils.showSuccess(getString(R.string.successful_submission));
                            close();
                        } else if (baseEntity.code == 40003) {
                            AccountUtils.logout(OpinionActivity.this);
                        } else {
                            ToastUtils.showError(baseEntity.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network and conversion failures end here: the dialog is hidden and the
                        // exception's localized message is shown.
                        hideLoading();
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
