/*
 * Shows measurement points as checkable rows and reports how many are chosen. measurePoints is the
 * adapter's own list; onReload hands it to the base adapter through setItems, so clicks that read
 * measurePoints by row position act on the item shown in that row. Each change to a selection,
 * whether select all, select none, a new list or a row click, sets chooseStatus on the points,
 * reloads the rows and calls the choose-all listener. That listener must be set before any of
 * these calls.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.List;

/**
 * 放样 任务点,选择点 位ListAdapter
 */
public class ChoosePointAdapter extends BaseListAdapter<MeasurePointResult> {
    /**
     * Must be the same list that onReload gives to setItems, so that position in getView indexes
     * both the same way.
     */
    private List<MeasurePointResult> measurePoints;

    private OnChooseAllPointClick chooseAllListener;

    //用于获取文字颜色
    private Context context2;

    public ChoosePointAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    public interface OnChooseAllPointClick {
        void onItemClick(boolean isSelectAll, int selectPointCount);
    }

    //如何判断是否选择了全部的点位
    private void notifyChooseAllListener() {
        boolean isSelectAll = true;
        int selectPointCount = 0;
        for (MeasurePointResult measurePointResult : measurePoints) {
            if (measurePointResult.getChooseStatus() == 0) {
                isSelectAll = false;
            } else {
                selectPointCount++;
            }
        }
        chooseAllListener.onItemClick(isSelectAll, selectPointCount);

    }


    /**
     * 全选
     */
    public void selectAllPoints() {
        if (measurePoints == null || measurePoints.size() == 0) {
            return;
        }
        for (MeasurePointResult measurePointResult : measurePoints) {
            if (measurePointResult.getMeasureState() == 0) {
                measurePointResult.setChooseStatus(1);
            }
        }
        onReload();
        notifyChooseAllListener();
    }

    /**
     *  全不选
     */
    public void deselectAllPoints() {
        if (measurePoints == null || measurePoints.size() == 0) {
            return;
        }
        for (MeasurePointResult measurePointResult : measurePoints) {
            if (measurePointResult.getMeasureState() == 0) {
                measurePointResult.setChooseStatus(0);
            }
        }
        onReload();
        notifyChooseAllListener();
    }


    /**
     * Replaces the list, redraws it and reports the new counts at once; the list is iterated, so
     * it should not be null here.
     */
    public void setMeasurePoints(List<MeasurePointResult> measurePoints) {
        this.measurePoints = measurePoints;
        onReload();
        notifyChooseAllListener();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row's data comes from the base adapter's items; the click handler below reads
        // measurePoints instead and relies on the two being the same list.
        final MeasurePointResult result = items.get(position);
        View view = null;
        final ViewHolder viewHolder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_choose_point, parent, false);

            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        //bind data
        viewHolder.itemChoosePointName.setText(result.getSpName());

        // Zero is treated as having no value, so a coordinate of 0 is shown as "--" rather than as
        // a number.
        if (result.getSpX() == 0) {
            viewHolder.itemChooseMPX.setText("--");
        } else {
            viewHolder.itemChooseMPX.setText(result.getSpX() + "");
        }
        if (result.getSpY() == 0) {
            viewHolder.itemChooseMPY.setText("--");
        } else {
            viewHolder.itemChooseMPY.setText(result.getSpY() + "");
        }
        if (result.getSpH() == 0) {
            viewHolder.itemChooseMPH.setText("--");
        } else {
            viewHolder.itemChooseMPH.setText(result.getSpH() + "");
        }
        //选择状态
        //1.去除监听器
        viewHolder.itemChoosePointStatus.setOnCheckedChangeListener(null);
        //2.设置check状态
        if (result.getChooseStatus() == 0) {
            viewHolder.itemChoosePointStatus.setChecked(false);
            //字体变色
            viewHolder.itemChoosePointName.setTextColor(context2.getColor(R.color.point_unchosen_text));
        } else {
            viewHolder.itemChoosePointStatus.setChecked(true);
            viewHolder.itemChoosePointName.setTextColor(context2.getColor(R.color.highlight_text));
        }
        // 测放状态
        if (result.getMeasureState() == 1) {
            viewHolder.itemChoosePointStatus.setEnabled(false);
            view.setEnabled(false);
        } else {
            viewHolder.itemChoosePointStatus.setEnabled(true);
            view.setEnabled(true);
            //当ListView条目也就是View被整体点击时出发CheckBox
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这一步会触发 下一个setOnClickListener 中的方法
                    viewHolder.itemChoosePointStatus.performClick();
                }
            });
            //3.设置点击状态
            viewHolder.itemChoosePointStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips chooseStatus between 0 and 1. It then reports the counts before
                    // reloading, and the reload redraws the checkbox from chooseStatus.
                    if (measurePoints.get(position).getChooseStatus() == 0) {
                        //选中
                        measurePoints.get(position).setChooseStatus(1);
                    } else {
                        measurePoints.get(position).setChooseStatus(0);
                    }
                    notifyChooseAllListener();
                    onReload();
                }
            });
        }


        return view;
    }


    public void setChooseAllListener(OnChooseAllPointClick chooseAllListener) {
        this.chooseAllListener = chooseAllListener;
    }


    /**
     * Re-submits measurePoints to the base adapter so every row is bound again from the current
     * chooseStatus values.
     */
    @Override
    public void onReload() {
        // 重新加载
        setItems(measurePoints);
    }


}
