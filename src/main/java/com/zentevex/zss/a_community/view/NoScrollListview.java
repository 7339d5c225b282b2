package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的ListView
 *
 */

public class NoScrollListview extends ListView {

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public NoScrollListview(Context context) {
        super(context);
    }

    /**
     * 构造器2
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造方法3
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 默认样式
     */
    public NoScrollListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 进行测量，高度按全部内容展开
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a measure spec can carry lets the list take its full
        // content height, so all rows are laid out and it does not scroll itself. The shift by 2
        // keeps the size clear of the two top mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
