/*
 * Shows a measurement error report built from up to four MeasureErrorInfo objects, with a title, a
 * text block of error messages, a list of per-point errors and three buttons whose listeners come
 * from the caller. The constructor flattens all four infos at once into errorMessage and
 * pointInfos. onCreate, which runs on first show, finds the views, hides the message or point
 * panel when its content is empty, and caps the point list height. The buttons carry only the
 * caller's listeners, so nothing in this class dismisses the dialog when they are clicked, and
 * touches outside it do not cancel it.
 */
package com.zentevex.zss.f_cp.view;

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

public class MeasureErrorDialog extends BaseDialog {
    private TextView titleView;
    private TextView messageView;
    private LinearLayout errorPanel;
    private ListView pointListView;
    private Button leftButton;
    private Button middleButton;
    private Button rightButton;

    private String title;
    private String errorMessage = "";
    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;
    private View.OnClickListener thirdListener;
    private List<ErrorPointDataInfo> pointInfos;
    /**
     * Any of the four may be null; collectErrors skips null infos and null or empty sublists.
     */
    private MeasureErrorInfo firstInfo;
    private MeasureErrorInfo secondInfo;
    private MeasureErrorInfo thirdInfo;
    private MeasureErrorInfo fourthInfo;

    public MeasureErrorDialog(Context context, String title, MeasureErrorInfo firstInfo,
                              MeasureErrorInfo secondInfo, MeasureErrorInfo thirdInfo,
                              MeasureErrorInfo fourthInfo, View.OnClickListener first,
                              View.OnClickListener second, View.OnClickListener third) {
        super(context);
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.fourthInfo = fourthInfo;
        this.firstListener = first;
        this.secondListener = second;
        this.thirdListener = third;
        // collectErrors does not read title, so assigning title afterwards changes nothing.
        collectErrors();
        this.title = title;
    }

    /**
     * Appends each string error's message followed by \r\n, in order from first to fourth, so two
     * messages A and B give A\r\nB\r\n with a trailing break. It also concatenates all point error
     * lists into pointInfos, and resets both first so the result holds only the current four
     * infos.
     */
    private void collectErrors() {
        errorMessage = "";
        pointInfos = new ArrayList<>();
        if (firstInfo != null) {
            if (firstInfo.getErrorStringDataInfoList() != null && !firstInfo.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : firstInfo.getErrorStringDataInfoList()) {
                    // Each code is dereferenced without a null check, so every ErrorStringDataInfo
                    // must carry a measure error code.
                    errorMessage += (info.getMeasureErrorCode().getMsg() + "\r\n");
                }
            }
            if (firstInfo.getErrorPointDataInfoList() != null && !firstInfo.getErrorPointDataInfoList().isEmpty()) {
                pointInfos.addAll(firstInfo.getErrorPointDataInfoList());
            }
        }
        if (secondInfo != null) {
            if (secondInfo.getErrorStringDataInfoList() != null && !secondInfo.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : secondInfo.getErrorStringDataInfoList()) {
                    errorMessage += (info.getMeasureErrorCode().getMsg() + "\r\n");
                }
            }
            if (secondInfo.getErrorPointDataInfoList() != null && !secondInfo.getErrorPointDataInfoList().isEmpty()) {
                pointInfos.addAll(secondInfo.getErrorPointDataInfoList());
            }
        }
        if (thirdInfo != null) {
            if (thirdInfo.getErrorStringDataInfoList() != null && !thirdInfo.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : thirdInfo.getErrorStringDataInfoList()) {
                    errorMessage += (info.getMeasureErrorCode().getMsg() + "\r\n");
                }
            }
            if (thirdInfo.getErrorPointDataInfoList() != null && !thirdInfo.getErrorPointDataInfoList().isEmpty()) {
                pointInfos.addAll(thirdInfo.getErrorPointDataInfoList());
            }
        }
        if (fourthInfo != null) {
            if (fourthInfo.getErrorStringDataInfoList() != null && !fourthInfo.getErrorStringDataInfoList().isEmpty()) {
                for (ErrorStringDataInfo info : fourthInfo.getErrorStringDataInfoList()) {
                    errorMessage += (info.getMeasureErrorCode().getMsg() + "\r\n");
                }
            }
            if (fourthInfo.getErrorPointDataInfoList() != null && !fourthInfo.getErrorPointDataInfoList().isEmpty()) {
                pointInfos.addAll(fourthInfo.getErrorPointDataInfoList());
            }
        }
    }

    /**
     * Before the first show onCreate has not run and titleView is null, so the guard skips it and
     * onCreate sets the title instead; on later shows the title is set directly here.
     */
    public void showWithTitle() {
        if (titleView != null) {
            titleView.setText(title);
        }
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_choosetask_dialog_measure_error);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        errorPanel = findViewById(R.id.ll_error_info);
        pointListView = findViewById(R.id.lv_error);
        leftButton = findViewById(R.id.btn_first);
        middleButton = findViewById(R.id.btn_second);
        rightButton = findViewById(R.id.btn_third);

        titleView.setText(title);
        // When no string errors were collected, the message view is removed from layout rather
        // than left blank.
        if (errorMessage.equals("")) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(errorMessage);
        }
        // The point panel and list are shown only when at least one point error was collected, and
        // lists of 8 or fewer rows keep their layout height.
        if (pointInfos != null && !pointInfos.isEmpty()) {
            errorPanel.setVisibility(View.VISIBLE);
            pointListView.setVisibility(View.VISIBLE);
            final ErrorPointAdapter adapter = new ErrorPointAdapter();
            pointListView.setAdapter(adapter);
            // Cap the list height at the height of the first 8 rows
            if (pointInfos.size() > 8) {
                // Sums the measured heights of rows 0 to 7, built through the adapter without
                // recycling, then adds the 7 dividers between them. For example, 40px rows and 2px
                // dividers give 8*40 + 7*2 = 334px.
                int totalHeight = 0;
                for (int i = 0; i < 8; i++) {
                    View listItem = adapter.getView(i, null, pointListView);
                    // measure(0, 0) passes an unspecified spec with size 0 for both dimensions, so
                    // each row reports its natural height.
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
                ViewGroup.LayoutParams params = pointListView.getLayoutParams();
                params.height = totalHeight + (pointListView.getDividerHeight() * (8 - 1));
                pointListView.setLayoutParams(params);
            }
        } else {
            errorPanel.setVisibility(View.GONE);
            pointListView.setVisibility(View.GONE);
        }
        // A null listener leaves the button with no action, and none of the three buttons
        // dismisses the dialog on its own.
        leftButton.setOnClickListener(firstListener);
        middleButton.setOnClickListener(secondListener);
        rightButton.setOnClickListener(thirdListener);
    }

    class ErrorPointAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pointInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return pointInfos.get(position);
        }

        @Override
        public long getItemId(int id) {
            // Ids are the row positions.
            return (long) id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses the same holder pattern as the other adapters: the lookup cache is stored on
            // the row's tag.
            ErrorPointHolder holder = null;
            ErrorPointDataInfo info = pointInfos.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.a_measure_error_item, parent, false);
                holder = new ErrorPointHolder();
                holder.nameView = convertView.findViewById(R.id.tv_name);
                holder.codeView = convertView.findViewById(R.id.tv_code);
                holder.designView = convertView.findViewById(R.id.tv_design);
                holder.realView = convertView.findViewById(R.id.tv_real);
                convertView.setTag(holder);
            } else {
                holder = (ErrorPointHolder) convertView.getTag();
            }
            holder.nameView.setText(info.getPointName());
            // Each point's measure error code is dereferenced, so it must be non-null, like the
            // codes of the string errors.
            holder.codeView.setText(info.getMeasureErrorCode().getMsg());
            holder.designView.setText(info.getDesignError());
            holder.realView.setText(info.getRealError());
            return convertView;
        }

        /**
         * Non-static, so each holder keeps a reference to its adapter, though it reads only its
         * four TextViews.
         */
        class ErrorPointHolder {
            TextView nameView;
            TextView codeView;
            TextView designView;
            TextView realView;
        }
    }
}
