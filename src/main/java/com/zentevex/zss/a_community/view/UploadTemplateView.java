/*
 * Collapsible section that lists DownloadEntity items, each with a checkbox, under a header
 * showing how many are chosen and how many exist in total. The two-argument constructor binds
 * views through ButterKnife, then builds the icons and adapter in init and starts collapsed.
 * Callers hand over a list with setDownloadEntityList, and the view and its adapter keep that same
 * list. As a result, choose flags set by rows, by the header toggle or by the caller are one
 * shared state. After each row click, updateChooseState recounts the flags and redraws the header.
 */
package com.zentevex.zss.a_community.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.entity.other.DownloadEntity;

import java.util.ArrayList;
import java.util.List;

public class UploadTemplateView extends LinearLayout {
    @BindView(R.id.tp_upTitle_iv)
    ImageView tp_upTitleIv;
    @BindView(R.id.tp_upTitle_tv)
    TextView tp_upTitleTv;
    @BindView(R.id.tp_upTitle_arrow)
    ImageView tp_upTitleArrow;
    @BindView(R.id.tp_upTitle_layout)
    LinearLayout tp_upTitleLayout;
    @BindView(R.id.tp_upChooseLayout)
    LinearLayout tp_upChooseLayout;
    @BindView(R.id.tp_upChoose)
    TextView tp_upChoose;
    @BindView(R.id.tp_upChoosedata)
    TextView tp_upChoosedata;
    @BindView(R.id.tp_upAlldata)
    TextView tp_upAlldata;
    @BindView(R.id.tp_upLv)
    NoScrollListview tp_upLv;

    /**
     * Replaced by reference in setDownloadEntityList; after onReload the adapter's items refer to
     * this same list.
     */
    private List<DownloadEntity> downloadEntities;
    private boolean expanded = false;
    /**
     * Tracks whether every entity is chosen: toggleChoose flips it and applies it to all entities,
     * while updateChooseState recomputes it from their flags.
     */
    private boolean allChosen = true;
    private Drawable chooseIcon;
    private Drawable unchooseIcon;
    private DownloadAdapter adapter;

    public UploadTemplateView(Context context) {
        super(context);
    }


    public void unchooseAll() {
        allChosen = false;
        toggleChoose();
    }

    // Flips the "all chosen" state and applies it to every entity
    public void toggleChoose() {
        // With a null or empty list nothing changes, not even the flag, so the header keeps its
        // previous state.
        if (downloadEntities != null && downloadEntities.size() > 0) {
            allChosen = allChosen ^ true;
            for (DownloadEntity entity : downloadEntities) {
                entity.setChoose(allChosen);
            }
            // Worked case: three entities with allChosen false before the call; the flag becomes
            // true, all three are set chosen and the header shows a count of 3.
            if (allChosen) {
                tp_upChoose.setTextColor(getResources()
                        .getColor(R.color.kaluli_orange));
                tp_upChoose.setCompoundDrawables(chooseIcon, null, null, null);
                tp_upChoosedata.setText("已选" + downloadEntities.size() + "个");
            } else {
                tp_upChoose.setTextColor(getResources()
                        .getColor(R.color.title_color_v4_0));
                tp_upChoose.setCompoundDrawables(unchooseIcon, null, null, null);
                tp_upChoosedata.setText("已选0个");
            }
            // Reloads the adapter so every row's checkbox redraws from the new flags.
            adapter.onReload();
        }
    }

    public void init(Context context) {
        downloadEntities = new ArrayList<>();
        chooseIcon = getResources().getDrawable(R.drawable.icon_choose2);
        // Bounds have to be set here because setCompoundDrawables draws each drawable with the
        // bounds it already has.
        chooseIcon.setBounds(0, 0, chooseIcon.getMinimumWidth(),
                chooseIcon.getMinimumHeight());
        unchooseIcon = getResources().getDrawable(R.drawable.icon_unchoose2);
        unchooseIcon.setBounds(0, 0, unchooseIcon.getMinimumWidth(),
                unchooseIcon.getMinimumHeight());
        adapter = new DownloadAdapter(context);
        tp_upLv.setAdapter(adapter);
    }

    public void collapse() {
        tp_upChooseLayout.setVisibility(View.GONE);
        tp_upTitleArrow.setImageResource(R.drawable.btn_arrows_right_grey);
    }

    // Recounts chosen entities and refreshes the header accordingly
    public void updateChooseState() {
        int count = 0;
        for (DownloadEntity downloadEntity : downloadEntities) {
            if (downloadEntity.isChoose()) {
                ++count;
            }
        }
        // An empty list gives a count of 0 equal to a size of 0, so it counts as all chosen,
        // showing the orange icon and a count of 0.
        if (count == downloadEntities.size()) {
            allChosen = true;
        } else {
            allChosen = false;
        }
        if (allChosen) {
            tp_upChoose.setTextColor(getResources().getColor(R.color.kaluli_orange));
            tp_upChoose.setCompoundDrawables(chooseIcon, null, null, null);
        } else {
            tp_upChoose.setTextColor(getResources().getColor(R.color.title_color_v4_0));
            tp_upChoose.setCompoundDrawables(unchooseIcon, null, null, null);
        }

        tp_upChoosedata.setText("已选" + count + "个");
    }


    public void chooseAll() {
        allChosen = true;
        toggleChoose();
    }

    public List<DownloadEntity> getDownloadEntityList() {
        return downloadEntities;
    }

    public void setDownloadEntityList(List<DownloadEntity> list) {
        // A null list is ignored and the previous one is kept; adapter must already exist, so init
        // has to have run first.
        if (list == null) {
            return;
        }
        downloadEntities = list;
        tp_upAlldata.setText("共" + list.size() + "个数据");
        adapter.onReload();
        updateChooseState();
    }

    @OnItemClick(R.id.tp_upLv)
    public void onItemClick(int index) {
    }

    @OnClick({R.id.tp_upTitle_layout, R.id.tp_upChoose})
    public void setMyListener(View view) {
        if (view.getId() == R.id.tp_upTitle_layout) {
            // The assignment flips expanded and the if tests the new value: the first tap shows
            // the choose row with a down arrow, and the next tap hides it again.
            if (expanded = (expanded ^ true)) {
                tp_upChooseLayout.setVisibility(View.VISIBLE);
                tp_upTitleArrow.setImageResource(R.drawable.btn_arrows_down_grey);
            } else {
                tp_upChooseLayout.setVisibility(View.GONE);
                tp_upTitleArrow.setImageResource(R.drawable.btn_arrows_right_grey);
            }
        } else if (view.getId() == R.id.tp_upChoose) {
            toggleChoose();
        }
    }

    public void setTitleImag(int title_src) {
        tp_upTitleIv.setImageResource(title_src);
    }

    public void setTitleText(String title_txt) {
        tp_upTitleTv.setText(title_txt);
    }


    /**
     * Only this constructor inflates item_layout_upload into the view, binds the fields and calls
     * init; the other two leave every bound field and the adapter null, so methods here need an
     * instance built this way, as layout inflation does.
     */
    public UploadTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_layout_upload, this));
        init(context);
        collapse();
    }

    public UploadTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        RelativeLayout container;
        ImageView icon;
        TextView title;
        CheckBox checkBox;
    }

    class DownloadAdapter extends ListDataAdapter<DownloadEntity> {
        public DownloadAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            DownloadEntity entity = items.get(position);

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.download_entity_item, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.icon = convertView.findViewById(R.id.upIcon);
                viewHolder.title = convertView.findViewById(R.id.upTitle);
                viewHolder.checkBox = convertView.findViewById(R.id.upCheckBox);
                viewHolder.container = convertView.findViewById(R.id.upContainer);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // alternating row background
            if (position % 2 == 0) {
                // Set on every bind, white for even rows here and a translucent colour for odd
                // rows below, because a recycled row keeps the background of its last position.
                viewHolder.container.setBackgroundResource(R.color.white);
            } else {
                viewHolder.container.setBackgroundResource(R.color.transparent03);
            }


            viewHolder.icon.setImageResource(entity.getImage());
            viewHolder.title.setText(entity.getTitle());

            if (entity.isChoose()) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }

            viewHolder.checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time; because the listener is replaced
                    // on each rebind, it refers to the row's current entity. Only the header is
                    // recounted, since the checkbox has already toggled its own checked state.
                    boolean choose = downloadEntities.get(position).isChoose();
                    choose = (choose ^ true);
                    downloadEntities.get(position).setChoose(choose);
                    updateChooseState();
                }
            });


            return convertView;
        }

        @Override
        public void onReload() {
            // Points the adapter back at the shared list, whichever instance it currently is.
            setItems(downloadEntities);
        }


    }
}
