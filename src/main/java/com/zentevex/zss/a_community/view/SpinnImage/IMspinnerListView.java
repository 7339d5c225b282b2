/*
 * An image button that toggles a popup list of strings next to itself and reports the chosen
 * string through a callback. The list container is inflated once in initViews and reused; each
 * opening builds a new adapter over the current items and places the popup below the view, or
 * above it when the estimated list height does not fit beneath. When changeImage is set, the arrow
 * image switches to up while the popup shows and back to down on dismissal.
 */
package com.zentevex.zss.a_community.view.SpinnImage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zentevex.zss.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Default true; when false, the image is left as set by the caller.
 */
public class IMspinnerListView extends AppCompatImageView {

    private View listContainer;
    private ListView listView;
    private int listHeight;
    private int screenHeight;
    /**
     * A non-null reference means the next click dismisses instead of showing; dismissPopup clears
     * it.
     */
    private PopupWindow popupWindow=null;
    /**
     * Copied into by setItemsData and read when the popup opens, so new data appears at the next
     * opening.
     */
    private List<String> items=new ArrayList<>();

    private onConfirmClickCallback confirmCallback;

    public interface onConfirmClickCallback {
        void onConfirm(String data);
    }

    public IMspinnerListView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * 隐藏PopupWindow
     */
    private void dismissPopup() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
        popupWindow=null;
    }

    /**
     * 初始化View
     */
    private void initViews(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // The screen height is read once here and used later to measure the space left below the
        // view.
        screenHeight = outMetrics.heightPixels;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listContainer = inflater.inflate(R.layout.layout_list_view, null, false);
        listView = listContainer.findViewById(R.id.spinner_list_view);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    showPopup();
                } else {
                    dismissPopup();
                }
            }
        });
    }

    private boolean changeImage=true;
    public void setIsChangeImage(boolean change){
        changeImage = change;
    }

    /**
     * 显示PopupWindow
     */
    private void showPopup() {
        if(changeImage){
            setImageResource(R.mipmap.arrow_up);
        }
        TextListAdapter adapter = new TextListAdapter(getContext(),items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Calls confirmCallback directly, so a callback must be registered before an item
                // is picked.
                confirmCallback.onConfirm(items.get(position));
                dismissPopup();
            }
        });
        // Measures the container with unspecified specs, so listHeight is its natural height.
        listContainer.measure(0, 0);
        int listWidth= listContainer.getMeasuredWidth();
        listHeight = listContainer.getMeasuredHeight();
        int[] location = new int[2];
        getLocationOnScreen(location);//获取在屏幕上的位置；
        popupWindow = new PopupWindow(listContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.popup_bg));
        popupWindow.setOutsideTouchable(true);
        // Height estimate: with listHeight 100 and 3 items, (100 - 40) * 3 + 20 = 200, plus the
        // view's own height h.
        int popHeight = (listHeight - 40) * items.size() + 20 + getMeasuredHeight();
        int margin = screenHeight - location[1] - getMeasuredHeight();
        // When fewer than 200 px remain below the view in that example, the y offset becomes -(200
        // + h) + h/3 and the popup opens upward; otherwise it drops down, overlapping the view's
        // lower third.
        if (margin < (listHeight - 40) * items.size() + 20) {
            //下方空间不足时显示在上方；
            popupWindow.showAsDropDown(IMspinnerListView.this, 0, 0 - popHeight+ getMeasuredHeight() / 3);
        }else{
            popupWindow.showAsDropDown(IMspinnerListView.this, 0, 0-getMeasuredHeight()/3);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(changeImage) {
                    setImageResource(R.mipmap.arrow_down);
                }
            }
        });
    }


    public void setItemsData(List<String> itemsData) {
        items.clear();
        items.addAll(itemsData);
    }

    public void setOnConfirmClickListener(onConfirmClickCallback callback) {
        this.confirmCallback = callback;
    }

    /**
     * Replaces the contents of the owned list instead of keeping the array.
     */
    public void setItemsData(String[] itemsData) {
        items.clear();
        items.addAll(Arrays.asList(itemsData));
    }

    public IMspinnerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public IMspinnerListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

}
