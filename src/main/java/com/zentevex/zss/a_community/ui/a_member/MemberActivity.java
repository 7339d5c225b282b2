/*
 * Shows the membership purchase screen: the signed-in user's name and current membership from
 * ProjectStore, a horizontally paged grid of packages, a protocol checkbox and the payment flow.
 * On creation initData fills the header from the store, keeps the cached package list and requests
 * fresh packages from the server. A successful reply is mapped, stored and passed through the
 * handler to setupSetMealList, which builds the adapter and selects the first package. Tapping a
 * package moves selectedIndex, and the submit button runs startPurchase, which checks selection,
 * agreement, list and user before opening DialogPayment. The chosen pay type becomes an order
 * request that ends either in WXApiProvider.startPay or in a QR dialog, while refreshVipInfo
 * re-fetches membership data, stores it and repaints the header.
 */
package com.zentevex.zss.a_community.ui.a_member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.result.BaseListEntity;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.entity.result.SetMealResult;
import com.zentevex.zss.a_community.entity.result.VipInfo;
import com.zentevex.zss.a_community.entity.result.VipResult;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.entity.user.SetMeal;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.ui.a_member.Dialog.ConfirmDialog;
import com.zentevex.zss.a_community.ui.a_member.Dialog.DialogPayment;
import com.zentevex.zss.a_community.ui.a_member.Dialog.InvitationDialog;
import com.zentevex.zss.a_community.ui.a_member.Dialog.PayQrDialog;
import com.zentevex.zss.a_community.ui.operational_activities.InvitationShareActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ProtocolUtil;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.web.WebBrowserActivity;
import com.zentevex.zss.e_section_scan.view.recycler_view.HorizontalPageLayoutManager;
import com.zentevex.zss.e_section_scan.view.recycler_view.PagingItemDecoration;
import com.zentevex.zss.e_section_scan.view.recycler_view.PagingScrollHelper;
import com.zentevex.zss.wxapi.entity.PrepayIdInfo;
import com.zentevex.zss.wxapi.utils.WXApiProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberActivity extends BaseActivity implements PagingScrollHelper.onPageChangeListener {
    /**
     * Set in onCreate to the activity being created; lint's static-field-leak warning is
     * suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    public static MemberActivity instance;
    // 持有RecyclerView的变量
    @BindView(R.id.member_buy_recycler_view)
    RecyclerView memberBuyRecyclerView;
    /**
     * Built anew on each setupSetMealList call, and it copies the list it is given.
     */
    private SetMealAdapter setMealAdapter;
    /**
     * Starts as the cached list from ProjectStore and is replaced by applySetMeals after a
     * successful fetch; startPurchase and the payment menu read it through selectedIndex.
     */
    List<SetMeal> setMeals;

    @BindView(R.id.member_back_iv)
    ImageView memberBackIV;

    @BindView(R.id.member_purchase_record)
    TextView memberPurchaseRecord;

    @BindView(R.id.member_user_info_name)
    TextView memberUserInfoName;
    @BindView(R.id.mine_user_info_value)
    TextView mineUserInfoValue;
    @BindView(R.id.member_user_level_image)
    ImageView memberUserLevelImage;
    @BindView(R.id.free_vip)
    ImageView free_vip;
    @BindView(R.id.member_protocol_tv)
    TextView memberProtocolTV;
    @BindView(R.id.member_submit_but)
    Button memberSubmitBut;

    // 分页滚动的帮助类
    private PagingScrollHelper pagingScrollHelper = null;
    // 分页item的间距修饰器
    private RecyclerView.ItemDecoration itemDecoration = null;

    /**
     * Kept in fields so requestPayment can dismiss whichever of the payment and confirm dialogs is
     * still showing when a usable order reply arrives.
     */
    private DialogPayment paymentDialog;
    private ConfirmDialog purchaseDialog;
    private InvitationDialog invitationDialog;

    /**
     * Set only by the protocol checkbox built in setupProtocol; startPurchase stops while it is
     * false.
     */
    private boolean protocolAgreed = false;

    /**
     * Read from the store in initData; startPurchase refuses to open payment while it is null.
     */
    private User user;
    private ProjectStore userStore;
    /**
     * Every network subscription made here is added to it from its onSubscribe callback.
     */
    private io.reactivex.disposables.CompositeDisposable disposable;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    setupSetMealList();
                    break;
            }
        }
    };

    @OnClick({R.id.member_back_iv, R.id.member_purchase_record, R.id.member_submit_but, R.id.free_vip})
    public void myListener(View v) {
        // A quick repeat click on the same view id is dropped before the switch runs.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.member_back_iv:
                close();
                break;

            case R.id.member_purchase_record:
                startActivity(new Intent(this, PurchaseRecordActivity.class));
                break;

            case R.id.member_submit_but:
                // The submit button goes straight to startPurchase, which holds all the checks.
                startPurchase();
                break;

            case R.id.free_vip:
                // Uses flag 0, the same value the invitation dialog passes.
                openInvitationShare(0);
                break;

        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance =MemberActivity.this;

        // On API 28 and later the window may lay out into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            // 适配刘海屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Header and package fetch come first, then the protocol text, then the invitation popup
        // over the screen.
        initData();
        setupProtocol();
        showInvitationDialog();
    }

    /**
     * Also runs at the end of applyVipInfo, so a VIP refresh repaints the header from the store
     * and starts another package fetch.
     */
    private void initData() {
        disposable = new io.reactivex.disposables.CompositeDisposable();
        userStore = new ProjectStore();
        user = userStore.getUser();
        if (user != null) {
            memberUserInfoName.setText(user.getName());
        }
        Member member = userStore.getMember();
        if (member != null) {
            // Text is the member name, a space, the normalized end date, then the due suffix; the
            // level image below is fixed and does not depend on the member level.
            mineUserInfoValue.setText(member.getMemberName() + " " + DateUtils.normalizeDate(member.getEndTime()) + getString(R.string.text_due));
            memberUserLevelImage.setImageResource(R.drawable.top1);
        }

        // 获取套餐信息
        setMeals = userStore.getSetMeals();
        // The cached list is only held in memory here; the grid and selectedIndex are set up only
        // after a successful fetch, so until then startPurchase stops at the selection check.
        loadSetMeals();
    }

    /**
     * 获取公网套餐信息
     */
    private void loadSetMeals() {
        String orderParams = "{\"productionID\":\"ZZW_ZSS\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderParams);

        SecureRetrofitFactory.createRetrofit()
                .create(NetService.class)
                .postGetSetMealInfo(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListEntity<SetMealResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(BaseListEntity<SetMealResult> response) {
                        // Code 0 with data stores and shows the packages, code 40003 logs the user
                        // out, and any other code ends with no message.
                        int code = response.code;
                        if (code == 0) {
                            List<SetMealResult> result = response.getData();
                            if (result != null) {
                                applySetMeals(result);
                            } else {
                                ToastUtils.showError(getString(R.string.text_get_list_fail));
                            }
                        } else if (code == 40003) {
                            AccountUtils.logout(MemberActivity.this);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures append the exception message to the list-failure
                        // text.
                        ToastUtils.showError(getString(R.string.text_get_list_fail) + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 存储套餐
    private void applySetMeals(List<SetMealResult> setMealResults) {
        // An empty or missing reply keeps the previous list and leaves the grid as it was.
        if (setMealResults == null || setMealResults.isEmpty()) {
            return;
        }

        List<SetMeal> setMeal = new ArrayList<>();
        for (SetMealResult result : setMealResults) {
            SetMeal item = new SetMeal();
            item.setPackageCode(result.getPackageCode());
            item.setPackageName(result.getPackageName());
            item.setPackageType(result.getPackageType());
            item.setDescription(result.getDescription());
            // The server price becomes the struck-through old price; nowPrice is the price shown
            // for payment.
            item.setOldPrice(result.getPrice());
            item.setDiscount(result.getDiscount());
            item.setNowPrice(result.getNowPrice());
            setMeal.add(item);
        }
        // The in-memory list is swapped before saving, so a failed save still shows the new
        // packages and only raises a toast.
        setMeals = setMeal;

        // Posted through the handler instead of called directly, so the grid is rebuilt on a later
        // main-loop pass.
        handler.sendEmptyMessage(1);

        if (!userStore.saveSetMeals(setMeal)) {
            ToastUtils.showError(getString(R.string.text_store_set_meal_fail));
        }
    }

    /**
     * 获取公网VIP信息
     */
    private void loadVipInfo() {
        String orderParams = "{\"productionID\":\"ZZW_ZSS\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderParams);

        SecureRetrofitFactory.createRetrofit()
                .create(NetService.class)
                .postGetVIPInfo(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<VipResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity<VipResult> baseEntity) {
                        // Code 0 with data goes to applyVipInfo; code 0 without data hides the
                        // loader and reports failure; 40003 logs out; other codes show the server
                        // message.
                        int code = baseEntity.code;
                        String msg = baseEntity.msg;
                        if (code == 0) {
                            VipResult result = baseEntity.getData();
                            if (result != null) {
                                applyVipInfo(result);
                            } else {
                                hideLoading();
                                ToastUtils.showError(getString(R.string.text_get_vip_info_fail));
                            }
                        } else if (code == 40003) {
                            AccountUtils.logout(MemberActivity.this);
                        } else {
                            ToastUtils.showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's localized message is shown here, with no prefix.
                        ToastUtils.showError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Turns the VIP reply into stored Member rows and valid codes keyed by the user's phone,
     * re-reading the user from a new ProjectStore rather than the field, then repaints through
     * initData.
     */
    private void applyVipInfo(VipResult result) {
        ProjectStore projectStore = new ProjectStore();
        User user = projectStore.getUser();
        if (user == null) {
            ToastUtils.showError(getString(R.string.text_get_user_info_fail));
            return;
        }

        List<VipInfo> vipInfoList = result.getVIP();
        if (vipInfoList == null || vipInfoList.isEmpty()) {
            ToastUtils.showError(getString(R.string.text_get_vip_info_fail));
            return;
        }

        List<Member> memberList = new ArrayList<>();
        // One Member per VipInfo, each tagged with the user's phone; two VIP entries become two
        // rows saved under the same phone.
        for (VipInfo vipInfo : vipInfoList) {
            Member member = new Member();
            member.setPhone(user.getPhone());
            member.setMemberName(vipInfo.getName());
            member.setMemberLevel(vipInfo.getLevel());
            member.setStartTime(vipInfo.getCreate_time());
            member.setEndTime(vipInfo.getExpire_time());
            member.setOverageDays(vipInfo.getLeft_days());
            memberList.add(member);
        }

        projectStore.saveMembers(user.getPhone(), memberList);

        List<String> validCodeList = result.getValid_code();
        // An empty or missing code list deletes the stored codes for this phone, so none from an
        // earlier reply remain.
        if (validCodeList == null || validCodeList.isEmpty()) {
            projectStore.deleteMemberValids(user.getPhone());
        } else {
            List<MemberValid> memberValids = new ArrayList<>();
            for (String validCode : validCodeList) {
                MemberValid item = new MemberValid();
                item.setPhone(user.getPhone());
                item.setValidCode(validCode);
                memberValids.add(item);
            }
            projectStore.saveMemberValids(user.getPhone(), memberValids);
        }

        initData();
    }

    /**
     * Rebuilds the grid from setMeals with a new adapter, paged layout, decoration and scroll
     * helper; an empty list shows a toast and leaves the grid and selection untouched.
     */
    private void setupSetMealList() {
        if (setMeals == null || setMeals.isEmpty()) {
            ToastUtils.showError(getString(R.string.text_set_meal_empty));
            return;
        }

        // Selecting the first package is what lets startPurchase pass its first check; on bind the
        // adapter highlights position 0 and puts its price on the submit button.
        selectedIndex = 0;

        // 构建分页滚动的帮助类
        pagingScrollHelper = new PagingScrollHelper();
        // 每页的列数
        int mColumnCount = 3;
        // Built with one row and mColumnCount columns; the decoration below is made from this same
        // manager.
        HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, mColumnCount);
        // 添加分隔线
        PagingItemDecoration itemDecoration = new PagingItemDecoration(this, horizontalPageLayoutManager);
        setMealAdapter = new SetMealAdapter(setMeals);
        memberBuyRecyclerView.setAdapter(setMealAdapter);

        // 设置分页scrollHelper
        pagingScrollHelper.attachToRecyclerView(memberBuyRecyclerView);
        pagingScrollHelper.setOnPageChangeListener(this);
        memberBuyRecyclerView.setLayoutManager(horizontalPageLayoutManager);

        // Removes the decoration stored by the previous rebuild before adding the new one so
        // spacing does not pile up; the field is updated afterwards.
        memberBuyRecyclerView.removeItemDecoration(this.itemDecoration);
        memberBuyRecyclerView.addItemDecoration(itemDecoration);
        pagingScrollHelper.updateLayoutManager();
        // Returns to the first page, in line with selectedIndex being reset to 0.
        pagingScrollHelper.scrollToPosition(0);
        this.itemDecoration = itemDecoration;
        memberBuyRecyclerView.setHorizontalScrollBarEnabled(true);

        horizontalPageLayoutManager.getPageSize();

    }

    /**
     * Builds the protocol line: clickable agreement text, the agree text and a checkable image,
     * all applied to memberProtocolTV; link id 0 opens the agreement page and the image drives
     * protocolAgreed.
     */
    private void setupProtocol() {
        ProtocolUtil.ProtocolTextBuilder sb = ProtocolUtil.newBuilder();
        sb.addClickableLinks(getResources().getString(R.string.text_pay_protocol), getResources().getColor(R.color.blue_10), new ProtocolUtil.OnClickListener() {
            @Override
            public void onClick(int id) {
                // 调用WebView窗口
                if (id == 0) {
                    Intent intent = new Intent(MemberActivity.this, WebBrowserActivity.class);
                    // EventResult carries the title, the agreement page address and the value 1 to
                    // WebBrowserActivity.
                    intent.putExtra("EventResult", new EventResult(getString(R.string.text_upload_pay_protocol), "https://www.agreement-host.example/file/payAgreement.html", 1));
                    startActivity(intent);
                }
            }
        }, getString(R.string.text_agree));

        sb.addCheckableImage(this, memberProtocolTV, new ProtocolUtil.OnImageClickListener() {
            @Override
            public void onChecked() {
                protocolAgreed = true;
            }

            @Override
            public void onUnChecked() {
                protocolAgreed = false;
            }
        });

        sb.applyTo(memberProtocolTV);
    }

    private void showPurchaseDialog() {
        // Confirming runs startPurchase again, which repeats every check and opens a new payment
        // dialog for the current selection; this dialog then closes.
        purchaseDialog = new ConfirmDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPurchase();
                purchaseDialog.dismiss();
            }
        });
        purchaseDialog.show();
    }

    private void showInvitationDialog() {
        // Defaults to true, so the popup appears on every creation unless show_invitation was
        // stored as false; this class never writes that key.
        boolean isShowDialog = (boolean) SpUtils.get("show_invitation", true);
        if (!isShowDialog) {
            return;
        }

        invitationDialog = new InvitationDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInvitationShare(0);
                invitationDialog.dismiss();
            }
        });
        invitationDialog.show();
    }

    private void showPaymentQrCode(String logo, String name) {
        // Receives the order's code URL and trade number as its two arguments.
        PayQrDialog qrDialog = new PayQrDialog(this, logo, name);
        qrDialog.show();
    }

    public void startPurchase() {
        // Checks run in this order and each stops with its own toast: no package selected (-1),
        // protocol unchecked, empty list, no user.
        if (selectedIndex == -1) {
            ToastUtils.showError(getString(R.string.text_please_select_purchase));
            return;
        }

        if (!protocolAgreed) {
            ToastUtils.showError(getString(R.string.text_please_agree_protocol));
            return;
        }

        if (setMeals == null || setMeals.isEmpty()) {
            ToastUtils.showError(getString(R.string.text_set_meal_empty));
            return;
        }

        if (user == null) {
            ToastUtils.showError("用户信息获取失败");
            return;
        }

        // The dialog shows the package selected when it opens, while the menu callback below reads
        // setMeals at selectedIndex again when a payment type is tapped.
        paymentDialog = new DialogPayment(this, setMeals.get(selectedIndex));
        paymentDialog.show();
        paymentDialog.setOnMenuItemClickListener(new DialogPayment.OnMenuItemClick() {
            @Override
            public void onItemClick(int type) {
                requestPayment(setMeals.get(selectedIndex), type);
            }
        });
        // The pay button replaces the payment dialog with the confirm dialog.
        paymentDialog.setOnPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentDialog.dismiss();
                showPurchaseDialog();
            }
        });
    }

    public void refreshVipInfo() {
        // Public entry that reloads membership data; a good reply updates the store and repaints
        // the header.
        loadVipInfo();
    }

    public void openInvitationShare(int flag) {
        Intent intent = new Intent(MemberActivity.this, InvitationShareActivity.class);
        intent.putExtra("invitationShareFlag", flag);
        startActivity(intent);
    }

    /**
     * 获取支付凭证
     */
    public void requestPayment(SetMeal setMeal, int payType) {
        showLoading();
        // Built by concatenation: package code A1 with payType 2 gives
        // {"productionID":…,"packageCode":"A1","source":1,"payType":2}; source is always 1.
        String orderParams = "{\"productionID\":\"ZZW_ZSS\",\"packageCode\":\"" + setMeal.getPackageCode()
                + "\",\"source\":" + 1 + ",\"payType\":" + payType + "}";

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderParams);

        SecureRetrofitFactory.createRetrofit()
                .create(NetService.class)
                .getUnfiedOrder(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<PrepayIdInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity<PrepayIdInfo> response) {
                        // The loader is hidden first on every reply, whatever its code.
                        hideLoading();
                        int code = response.code;
                        if (code == 0) {
                            PrepayIdInfo prepayIdInfo = response.getData();
                            if (prepayIdInfo != null) {
                                // Both dialogs close only once order data has arrived; on error
                                // codes or empty data they stay open.
                                if (paymentDialog != null && paymentDialog.isShowing()) {
                                    paymentDialog.dismiss();
                                }

                                if (purchaseDialog != null && purchaseDialog.isShowing()) {
                                    purchaseDialog.dismiss();
                                }

                                // Type 2 needs a non-empty prepay id and sign before
                                // WXApiProvider.startPay; any other type needs a code URL and
                                // trade number for the QR dialog.
                                if (payType == 2) {
                                    if (prepayIdInfo.getPrepayID().isEmpty() || prepayIdInfo.getSign().isEmpty()) {
                                        ToastUtils.showError(getString(R.string.text_pay_order) + getString(R.string.text_prepay_id));
                                    } else {
                                        // 微信支付
                                        WXApiProvider.startPay(prepayIdInfo);
                                    }
                                } else {
                                    if (prepayIdInfo.getCodeURL() == null || prepayIdInfo.getCodeURL().isEmpty() || prepayIdInfo.getTradeNum().isEmpty()) {
                                        ToastUtils.showError(getString(R.string.text_pay_order) + getString(R.string.text_payment_method));
                                    } else {
                                        showPaymentQrCode(prepayIdInfo.getCodeURL(), prepayIdInfo.getTradeNum());
                                    }
                                }
                            } else {
                                ToastUtils.showError(getString(R.string.text_payment_non_response));
                            }
                        } else if (code == 40003) {
                            AccountUtils.logout(MemberActivity.this);
                        } else {
                            ToastUtils.showError(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure path hides the loader too, then shows the order text
                        // followed by the exception message.
                        hideLoading();
                        ToastUtils.showError(getString(R.string.text_pay_order) + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onPageChange(int index) {

    }

    /**
     * -1 means nothing selected; each grid rebuild sets it to 0 and a tap sets it to the tapped
     * adapter position.
     */
    private int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    public void hideLoading() {
        // Dismisses the shared ProgressDialogManager dialog opened by showLoading.
        ProgressDialogManager.getInstance().dismiss();
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * Adapter over its own copy of the package list; row highlight and the submit button label
     * follow the activity's selectedIndex.
     */
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.SetMealViewHolder> {
        private List<SetMeal> setMeals = new ArrayList<>();

        public SetMealAdapter(List<SetMeal> setMeals) {
            this.setMeals.addAll(setMeals);
        }

        @Override
        public void onBindViewHolder(@NonNull SetMealViewHolder holder, int position) {
            if (setMeals != null) {
                // The old price is drawn struck through.
                holder.oldPriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            holder.descriptionTV.setText(setMeals.get(position).getDescription());
            holder.nameTV.setText(setMeals.get(position).getPackageName());
            // Prices are concatenated with an empty string to turn them into text.
            holder.nowPriceTV.setText(setMeals.get(position).getNowPrice() + "");
            holder.oldPriceTV.setText(setMeals.get(position).getOldPrice() + "");

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of capturing the bind position,
                    // then rebinds all rows so the old highlight clears.
                    selectedIndex = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });

            // With selectedIndex 2, row 2 gets the yellow frame and the submit label becomes pay
            // text, that row's nowPrice and the currency text; other rows get the blue frame.
            if (position == selectedIndex) {
                holder.container.setBackgroundResource(R.drawable.frame_and_yellow);
                memberSubmitBut.setText(getString(R.string.text_pay) + setMeals.get(position).getNowPrice() + getString(R.string.text_rmb));
            } else {
                holder.container.setBackgroundResource(R.drawable.frame_and_blue);
            }
        }

        @NonNull
        @Override
        public SetMealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_meal_item, parent, false);

            return new SetMealViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return setMeals == null ? 0 : setMeals.size();
        }

        class SetMealViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the five views of set_meal_item, each looked up once when the holder is
             * created.
             */
            LinearLayout container;
            // 描述
            TextView descriptionTV;
            // 套餐名
            TextView nameTV;
            // 现价
            TextView nowPriceTV;
            // 原价
            TextView oldPriceTV;

            public SetMealViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.set_meal_item_container);
                descriptionTV = itemView.findViewById(R.id.set_meal_item_description);
                nameTV = itemView.findViewById(R.id.set_meal_item_name_id);
                nowPriceTV = itemView.findViewById(R.id.set_meal_item_now_price);
                oldPriceTV = itemView.findViewById(R.id.set_meal_item_old_price);
            }
        }
    }


}
