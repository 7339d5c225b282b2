/*
 * Shows a dialog that merges up to four measurement error results into one text message and one
 * list of error points, and offers three buttons whose click listeners come from the caller. The
 * constructor stores the results and listeners and runs collectErrors at once, so the message and
 * the point list are fixed when the dialog is built. onCreate binds the views, hides the message
 * or the list section when it is empty, and limits the list to eight visible rows. The inner
 * adapter fills one row per collected point and reuses rows through a holder. showDialog
 * re-applies the title only after onCreate has created the title view.
 */
package com.zentevex.zss.f_line.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_traverse.entity.error.ErrorPointDataInfo;
import com.zentevex.zss.f_traverse.entity.error.ErrorStringDataInfo;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     Description: 测量误差提示对话框
 * </pre>
 */
public class ErrorDialog extends BaseDialog {

    // 标题
    private String title;
    // 测量信息
    private String errorMessage = "";
    // 错误点集合
    private List<ErrorPointDataInfo> errorPoints;

    // 语句收集
    private MeasureErrorInfo firstError;
    /**
     * The second to fourth results are read after the first, in that order; any of the four may be
     * null and is then skipped.
     */
    private MeasureErrorInfo secondError;
    private MeasureErrorInfo thirdError;
    private MeasureErrorInfo fourthError;

    // 按钮监听
    private View.OnClickListener firstListener;
    /**
     * The three listeners are passed unchanged to the first, second and third buttons in onCreate.
     */
    private View.OnClickListener secondListener;
    private View.OnClickListener thirdListener;

    // UI
    private TextView titleView;
    private TextView messageView;
    /**
     * The wrapper layout and the list view are always shown or hidden together.
     */
    private LinearLayout pointListLayout;
    private ListView pointListView;
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;

    /**
     * 测量误差提示对话框构造器
     * @param context
     */
    public ErrorDialog(Context context, String title, MeasureErrorInfo firstInfo, MeasureErrorInfo secondInfo,
                       MeasureErrorInfo thirdInfo, MeasureErrorInfo fourthInfo, View.OnClickListener firstListener,
                       View.OnClickListener secondListener, View.OnClickListener thirdListener) {
        super(context);
        this.firstError = firstInfo;
        this.secondError = secondInfo;
        this.thirdError = thirdInfo;
        this.fourthError = fourthInfo;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        // This must run after the four result fields are assigned, because collectErrors reads
        // them; the message text is built once here and does not follow later changes to those
        // result objects.
        collectErrors();
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        // Touching outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        pointListLayout = findViewById(R.id.llyt_error_point_list);
        pointListView = findViewById(R.id.lv_error_point_list);
        firstButton = findViewById(R.id.btn_first);
        secondButton = findViewById(R.id.btn_second);
        thirdButton = findViewById(R.id.btn_third);

        titleView.setText(title);
        // errorMessage is never null, because collectErrors starts it as an empty string. It stays
        // empty only when no result supplied any string entry, and then GONE removes the message
        // view from the layout.
        if (errorMessage.equals("")) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(errorMessage);
        }
        // errorPoints is always non-null once the constructor has run, so in practice only the
        // empty case applies; GONE on both views removes the whole section's space.
        if (errorPoints == null || errorPoints.isEmpty()) {
            pointListLayout.setVisibility(View.GONE);
            pointListView.setVisibility(View.GONE);
        } else {
            pointListLayout.setVisibility(View.VISIBLE);
            pointListView.setVisibility(View.VISIBLE);
            ErrorPointAdapter adapter = new ErrorPointAdapter();
            pointListView.setAdapter(adapter);
            // ListView高度适配
            if (errorPoints.size() > 8) {
                int Height = 0;
                int AdapterCount = 8;
                for (int i = 0; i < AdapterCount; i++) {
                    // Passing null as the recycled view makes the adapter inflate a fresh row for
                    // each measurement; these rows are used only for measuring.
                    View listItem = adapter.getView(i, null, pointListView);
                    listItem.measure(0, 0);
                    Height += listItem.getMeasuredHeight();
                }
                // The list already has layout params from the inflated layout; only their height
                // is replaced.
                ViewGroup.LayoutParams params = pointListView.getLayoutParams();
                params.height = Height + pointListView.getDividerHeight() * (AdapterCount - 1);
                pointListView.setLayoutParams(params);
            }
        }
        // 监听器初始化
        firstButton.setOnClickListener(firstListener);
        secondButton.setOnClickListener(secondListener);
        thirdButton.setOnClickListener(thirdListener);
    }

    // 收集语句和错误点集合
    private void collectErrors() {
        // Both outputs are rebuilt from scratch on every call, so a repeated call would not
        // duplicate entries.
        errorMessage = "";
        errorPoints = new ArrayList<>();
        // Each of the four results is handled the same way. The message of every string entry is
        // appended, each followed by CRLF, and every point is appended to errorPoints. Example: if
        // the first result has two strings and no points and the third has one string and three
        // points, the message has three lines plus a trailing CRLF and the list has three rows.
        // Points repeated across results are all kept.
        if (firstError != null) {
            if (firstError.getErrorStringDataInfoList() != null
                    && !firstError.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : firstError.getErrorStringDataInfoList()) {
                    errorMessage = errorMessage + info.getMeasureErrorCode().getMsg() + "\r\n";
                }
            }
            if (firstError.getErrorPointDataInfoList() != null
                    && !firstError.getErrorPointDataInfoList().isEmpty()) {
                errorPoints.addAll(firstError.getErrorPointDataInfoList());
            }
        }
        if (secondError != null) {
            if (secondError.getErrorStringDataInfoList() != null
                    && !secondError.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : secondError.getErrorStringDataInfoList()) {
                    errorMessage = errorMessage + info.getMeasureErrorCode().getMsg() + "\r\n";
                }
            }
            if (secondError.getErrorPointDataInfoList() != null
                    && !secondError.getErrorPointDataInfoList().isEmpty()) {
                errorPoints.addAll(secondError.getErrorPointDataInfoList());
            }
        }
        if (thirdError != null) {
            if (thirdError.getErrorStringDataInfoList() != null
                    && !thirdError.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : thirdError.getErrorStringDataInfoList()) {
                    errorMessage = errorMessage + info.getMeasureErrorCode().getMsg() + "\r\n";
                }
            }
            if (thirdError.getErrorPointDataInfoList() != null
                    && !thirdError.getErrorPointDataInfoList().isEmpty()) {
                errorPoints.addAll(thirdError.getErrorPointDataInfoList());
            }
        }
        if (fourthError != null) {
            if (fourthError.getErrorStringDataInfoList() != null
                    && !fourthError.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : fourthError.getErrorStringDataInfoList()) {
                    errorMessage = errorMessage + info.getMeasureErrorCode().getMsg() + "\r\n";
                }
            }
            if (fourthError.getErrorPointDataInfoList() != null
                    && !fourthError.getErrorPointDataInfoList().isEmpty()) {
                errorPoints.addAll(fourthError.getErrorPointDataInfoList());
            }
        }
    }

    /**
     * 显示并刷新信息
     */
    public void showDialog() {
        // Before onCreate has run, titleView is null and onCreate applies the title instead. The
        // message and the point list are not recomputed here.
        if (titleView != null) {
            titleView.setText(title);
        }
        super.show();
    }

    /**
     * 错误点列表适配器
     */
    class ErrorPointAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the dialog's errorPoints directly; the adapter keeps no list of its own.
            return errorPoints.size();
        }

        @Override
        public Object getItem(int i) {
            return errorPoints.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Item ids are simply positions, so a row's id changes if the list changes.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            ErrorPointDataInfo point = errorPoints.get(position);
            // A null view means there is no row to recycle. A row is inflated with attachToRoot
            // false, so the ListView attaches it, and its four text views are cached in a
            // ViewHolder stored as the view's tag; a recycled row reuses that holder and skips the
            // lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.listitem_dialog_error_point, viewGroup, false);
                holder = new ViewHolder();
                holder.pointNameView = view.findViewById(R.id.tv_point_name);
                holder.messageView = view.findViewById(R.id.tv_message);
                holder.designErrorView = view.findViewById(R.id.tv_design_error);
                holder.realErrorView = view.findViewById(R.id.tv_real_error);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // All four texts are set on every call, so a recycled row never keeps values from its
            // previous position.
            holder.pointNameView.setText(point.getPointName());
            holder.messageView.setText(point.getMeasureErrorCode().getMsg());
            holder.designErrorView.setText(point.getDesignError());
            holder.realErrorView.setText(point.getRealError());
            return view;
        }

        class ViewHolder {
            TextView pointNameView;
            TextView messageView;
            TextView designErrorView;
            TextView realErrorView;
        }
    }
}
