/*
 * Shows one kind of design data, chosen by `mode`, as a list of names with an edit action on each
 * row and a create button. `initData` loads the entities for that mode from their store and copies
 * their names, in the same order, into `names`, which the adapter shows. A row's position
 * therefore indexes both `names` and the entity list of the current mode. Editing opens an
 * activity for the chosen item, or for structures and conical sets an edit dialog. Creating opens
 * a creation dialog. Both paths close this dialog, and only modes 6 and 8 report back, through
 * `OnRefreshClick`, with the saved item's uuid.
 */
package com.zentevex.zss.b_design.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.ui.c_loft_point.LoftPointDialog;
import com.zentevex.zss.a_community.ui.c_loft_point.LoftPointListActivity;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.floatbutton.FloatWindow;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.design.db.ConicalDataManager;
import com.zentevex.zss.design.db.StructureSetRepository;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.StructureSet;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopeModeActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopelLineSetActivity;
import com.zentevex.zss.b_design.ui.h_conical.dialog.DialogAddConical;
import com.zentevex.zss.b_design.ui.section.SectionModelActivity;
import com.zentevex.zss.b_design.ui.structure.DialogAddStructure;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * 线路信息
 */
public class DialogAlignmentList extends BaseDialog {
    private TextView titleText;
    private Button cancelButton, createButton;
    private ListView listView;

    /**
     * Kept so that editors are started with `startActivityForResult` on this activity, which sends
     * their results to its `onActivityResult` rather than to the dialog.
     */
    private Activity activity;
    // 0 线路, 1 隧道断面模板, 2 隧道断面匹配, 3 放样点库, 4 边坡断面模板, 5 边坡断面匹配, 6 结构物, 8 锥坡设计
    private int mode = 0;

    /**
     * Created anew on each `initData` call and used for alignments, tunnel section models and
     * tunnel designs; the other modes build their own store objects.
     */
    private DesignDao dataSource;
    private AlignmentAdapter adapter;
    /**
     * Row labels, index-aligned with whichever entity list the current mode fills; the others stay
     * null.
     */
    private List<String> names;
    private List<Alignment> alignments;
    private List<SectionModel> sectionModels;
    private List<TunnelDesign> tunnelDesigns;
    private List<LoftSurveyFile> loftSurveyFiles;
    private List<SlopeModel> slopeModels;
    private List<SlopeLine> slopeLines;
    private List<StructureSet> structureSets;
    private List<ConicalSet> conicalSets;
    /**
     * Called only from the mode 6 and mode 8 callbacks, and skipped when null, so without it
     * saving a structure or conical set reports nothing.
     */
    private OnRefreshClick listener;

    public DialogAlignmentList(Activity activity, int mode) {
        super(activity);
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Must run after `initView`, since it writes into `titleText` and `createButton`. A null or
     * empty result leaves `names` empty and the list blank. A mode outside 0–6 and 8 (for example
     * 7) sets no title or button text and also shows an empty list.
     */
    private void initData() {
        dataSource = new DesignDao();
        names = new ArrayList<>();
        if (mode == 0) {
            titleText.setText("线路信息");
            createButton.setText("新建线路");
            alignments = dataSource.getAlignmentList();
            if (alignments != null && !alignments.isEmpty()) {
                for (Alignment alignment : alignments) {
                    names.add(alignment.getAlignment_name());
                }
            }
        } else if (mode == 1) {
            titleText.setText("隧道断面模板");
            createButton.setText("新建隧道断面模板");
            sectionModels = dataSource.getSectionModels();
            if (sectionModels != null && !sectionModels.isEmpty()) {
                for (SectionModel sectionModel : sectionModels) {
                    names.add(sectionModel.getSection_name());
                }
            }
        } else if (mode == 2) {
            titleText.setText("隧道断面匹配");
            createButton.setText("新建隧道断面匹配");
            tunnelDesigns = dataSource.getTunnelDesignsByType(0);
            if (tunnelDesigns != null && !tunnelDesigns.isEmpty()) {
                for (TunnelDesign tunnelDesign : tunnelDesigns) {
                    names.add(tunnelDesign.getTunnelDesignName());
                }
            }
        } else if (mode == 3) {
            titleText.setText("放样点库");
            createButton.setText("新建放样点库");
            // Only loft survey files that have not been uploaded are listed.
            loftSurveyFiles = new UploadPointStore().findUnuploadedLoftFiles();
            if (loftSurveyFiles != null && !loftSurveyFiles.isEmpty()) {
                for (LoftSurveyFile loftSurveyFile : loftSurveyFiles) {
                    names.add(loftSurveyFile.getFileName());
                }
            }
        } else if (mode == 4) {
            titleText.setText("边坡断面模板");
            createButton.setText("新建边坡断面模板");
            slopeModels = new RoadSlopeDao().getSlopeModels();
            if (slopeModels != null && !slopeModels.isEmpty()) {
                for (SlopeModel slopeModel : slopeModels) {
                    names.add(slopeModel.getSideSlopeModelName());
                }
            }
        } else if (mode == 5) {
            titleText.setText("边坡断面匹配");
            createButton.setText("新建边坡断面匹配");
            slopeLines = new RoadSlopeDao().getSlopeLines();
            if (slopeLines != null && !slopeLines.isEmpty()) {
                for (SlopeLine slopeLine : slopeLines) {
                    names.add(slopeLine.getLineName());
                }
            }
        } else if (mode == 6) {
            titleText.setText("结构物");
            createButton.setText("新建结构物");
            structureSets = new StructureSetRepository().getStructureSets();
            if (structureSets != null && !structureSets.isEmpty()) {
                for (StructureSet structureSet : structureSets) {
                    names.add(structureSet.getName());
                }
            }
        } else if (mode == 8) {
            titleText.setText("锥坡设计");
            createButton.setText("新建锥坡设计");
            conicalSets = new ConicalDataManager().getConicalSets();
            if (conicalSets != null && !conicalSets.isEmpty()) {
                for (ConicalSet conicalSet : conicalSets) {
                    names.add(conicalSet.getConicalName());
                }
            }
        }

        // Built only after `names` is filled; `onReload` hands that list to the adapter.
        adapter = new AlignmentAdapter(getContext());
        listView.setAdapter(adapter);
        adapter.onReload();
    }

    private void initView() {
        cancelButton = findViewById(R.id.cancel_button);
        titleText = findViewById(R.id.title_textview);
        createButton = findViewById(R.id.create_button);
        listView = findViewById(R.id.list_view);
    }

    private void initListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

        // Opens the creation dialog for the mode. This list is then dismissed at the end of the
        // handler whatever the mode, so it never shows the new item.
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == 0) {
                    // The 0 here and in the other create calls contrasts with the edit path below,
                    // where the structure and conical dialogs get 1 together with the tapped item.
                    AlignmentEditDialog addDatabaseDialog = new AlignmentEditDialog(activity, 0);
                    addDatabaseDialog.setCanceledOnTouchOutside(false);
                    addDatabaseDialog.showDialog();
                } else if (mode == 1) {
                    // The tapped index (0 to 3 in this order) goes to SectionModelDialog as the section type, so reordering
                    // these labels changes what is created.
                    String[] items = {"开挖", "初支", "二衬", "其它"};
                    DialogList<String> listDialog = new DialogList<>(activity, items, "隧道断面模板");
                    listDialog.setSelectedItem("");
                    listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String item, int index, String code) {
                            SectionModelDialog sectionDialog = new SectionModelDialog(activity, index, 0);
                            sectionDialog.setCanceledOnTouchOutside(false);
                            sectionDialog.showDialog();
                        }
                    });
                } else if (mode == 2) {
                    // Same labels and order as mode 1; a tunnel design keeps no process of its
                    // own, so the pick only opens the editor.
                    String[] items = {"开挖", "初支", "二衬", "其它"};
                    DialogList<String> listDialog = new DialogList<>(activity, items, "选择工序");
                    listDialog.setSelectedItem("");
                    listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String item, int index, String code) {
                            TunnelDesignDialog tunnelDialog = new TunnelDesignDialog(activity, 0, 0);
                            tunnelDialog.setCanceledOnTouchOutside(false);
                            tunnelDialog.showDialog();
                        }
                    });
                } else if (mode == 3) {
                    LoftPointDialog loftPointDialog = new LoftPointDialog(activity, 0, null);
                    loftPointDialog.setCanceledOnTouchOutside(false);
                    loftPointDialog.showDialog();
                } else if (mode == 4) {
                    // Index 0 is 填方 and 1 is 挖方, passed to SideSlopeModelDialog.
                    String[] items = {"填方", "挖方"};
                    DialogList<String> listDialog = new DialogList<>(activity, items, "边坡断面模板");
                    listDialog.setSelectedItem("");
                    listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                        @Override
                        public void onItemClick(String item, int index, String code) {
                            SideSlopeModelDialog slopeModelDialog = new SideSlopeModelDialog(activity, 0, index);
                            slopeModelDialog.setCanceledOnTouchOutside(false);
                            slopeModelDialog.showDialog();
                        }
                    });
                } else if (mode == 5) {
                    SideSlopeLineDialog lineDialog = new SideSlopeLineDialog(activity, 0);
                    lineDialog.setCanceledOnTouchOutside(false);
                    lineDialog.showDialog();
                } else if (mode == 6) {
                    // Creating passes no item. When the dialog saves, the resulting
                    // `StructureSet`'s uuid is forwarded to the listener.
                    new DialogAddStructure(activity, 0, null, new DialogAddStructure.OnRefreshClick() {
                        @Override
                        public void onClick(StructureSet structureSet) {
                            if (listener != null) {
                                listener.onClick(structureSet.getUuid());
                            }
                        }
                    }).showDialog();
                } else if (mode == 8) {
                    new DialogAddConical(activity, 0, null, new DialogAddConical.OnRefreshClick() {
                        @Override
                        public void onClick(ConicalSet conicalSet) {
                            if (listener != null) {
                                listener.onClick(conicalSet.getUuid());
                            }
                        }
                    }).showDialog();
                }
                // Runs right after the chosen dialog is shown. In modes 1, 2 and 4 that dialog is
                // only a picker, and its follow-up dialog opens later when an item is tapped.
                dismissDialog();
            }
        });
    }

    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alignment_list);
        // Taps outside do not close the list; only cancel, create or an edit action do.
        setCanceledOnTouchOutside(false);

        // Views are looked up before `initData` writes to them and before `initListener` attaches
        // handlers.
        initWindow();
        initView();
        initData();
        initListener();
    }

    public void setOnRefreshClick(OnRefreshClick listener) {
        this.listener = listener;
    }

    public void showDialog() {
        super.show();
    }

    class AlignmentAdapter extends BaseListAdapter<String> {

        public AlignmentAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // `position` also indexes the mode's entity list in the click handler below, since
            // both lists were filled in the same order.
            String data = dataList.get(position);
            ViewHolder holder;
            // Inflates and caches child views only for a new row; recycled rows reuse the cached
            // holder from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.view_list_action, parent, false);
                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.text_textview);
                holder.actionView = convertView.findViewById(R.id.action_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleView.setText(data);

            // The action styling is set on every bind, so a recycled row always looks the same.
            holder.actionView.setText("编辑");
            holder.actionView.setBackgroundColor(getContext().getColor(R.color.colorBlue2));
            holder.actionView.setTextColor(getContext().getColor(R.color.text_white));
            holder.actionView.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.ic_edit), null, null, null);

            // Re-attached on each bind so that a recycled row opens the item at its current
            // position, not the one it showed before.
            holder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mode == 0) {
                        Intent intent = new Intent(getContext(), AlignmentActivity.class);
                        intent.putExtra("alignment", alignments.get(position));
                        // With a host activity, the editor is started for a result under a
                        // per-mode request code. Without one, it is started plainly from the
                        // dialog's context and no result comes back.
                        if (activity != null) {
                            activity.startActivityForResult(intent, FloatWindow.REQUEST_CODE_5503);
                        } else {
                            getContext().startActivity(intent);
                        }
                    } else if (mode == 1) {
                        Intent intent = new Intent(getContext(), SectionModelActivity.class);
                        intent.putExtra("sectionModel", sectionModels.get(position));
                        if (activity != null) {
                            activity.startActivityForResult(intent, FloatWindow.REQUEST_CODE_5504);
                        } else {
                            getContext().startActivity(intent);
                        }
                    } else if (mode == 2) {
                        Intent intent = new Intent(getContext(), TunnelDesignActivity.class);
                        intent.putExtra("tunnelDesign", tunnelDesigns.get(position));
                        if (activity != null) {
                            activity.startActivityForResult(intent, FloatWindow.REQUEST_CODE_5505);
                        } else {
                            getContext().startActivity(intent);
                        }
                    } else if (mode == 3) {
                        Intent intent = new Intent(getContext(), LoftPointListActivity.class);
                        intent.putExtra("loftSurveyFile", loftSurveyFiles.get(position));
                        if (activity != null) {
                            activity.startActivityForResult(intent, FloatWindow.REQUEST_CODE_5506);
                        } else {
                            getContext().startActivity(intent);
                        }
                    } else if (mode == 4) {
                        Intent intent = new Intent(getContext(), SideSlopeModeActivity.class);
                        intent.putExtra("sideSlopeModel", slopeModels.get(position));
                        if (activity != null) {
                            // Uses the same request code as mode 1 (`REQUEST_CODE_5504`).
                            activity.startActivityForResult(intent, FloatWindow.REQUEST_CODE_5504);
                        } else {
                            getContext().startActivity(intent);
                        }
                    } else if (mode == 5) {
                        Intent intent = new Intent(getContext(), SideSlopelLineSetActivity.class);
                        intent.putExtra("sideSlopelLine", slopeLines.get(position));
                        if (activity != null) {
                            // Uses the same request code as mode 2 (`REQUEST_CODE_5505`).
                            activity.startActivityForResult(intent, FloatWindow.REQUEST_CODE_5505);
                        } else {
                            getContext().startActivity(intent);
                        }
                    } else if (mode == 6) {
                        // Edit mode 1 with the tapped structure; its uuid goes to the listener
                        // when saved.
                        new DialogAddStructure(activity, 1, structureSets.get(position), new DialogAddStructure.OnRefreshClick() {
                            @Override
                            public void onClick(StructureSet structureSet) {
                                if (listener != null) {
                                    listener.onClick(structureSet.getUuid());
                                }
                            }
                        }).showDialog();
                    } else if (mode == 8) {
                        new DialogAddConical(activity, 1, conicalSets.get(position), new DialogAddConical.OnRefreshClick() {
                            @Override
                            public void onClick(ConicalSet conicalSet) {
                                if (listener != null) {
                                    listener.onClick(conicalSet.getUuid());
                                }
                            }
                        }).showDialog();
                    }

                    // Closes the list after any edit tap, including for modes whose editor is a
                    // dialog shown on top.
                    dismissDialog();
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            // Shows the `names` list that the last `initData` call built.
            setData(names);
        }
    }

    static class ViewHolder {
        TextView titleView, actionView;
    }

    /**
     * Receives the uuid of a structure or conical set saved from this dialog.
     */
    public interface OnRefreshClick {
        void onClick(String uuid);
    }
}
