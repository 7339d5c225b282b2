/*
 * Shows a floating handle that opens into an action menu of design and survey tools, overriding
 * BaseFloatDailog's hooks for content, handle, expand, close, slide and transform. The mode given
 * at construction decides which menu buttons are visible; the machine and station buttons are
 * never hidden. A button starts an Activity for result on the host, opens a data-driven dialog, or
 * passes a typed request to the IOnItemClicked callback. The button fields are assigned only in
 * createContentView, and both bindButtonListeners and updateButtonVisibility read them, so the
 * content view must exist before the constructor sets visibility.
 */
package com.zentevex.zss.a_community.view.floatbutton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ddz.floatingactionbutton.FloatingActionButton;
import com.ddz.floatingactionbutton.FloatingActionMenu;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.ui.add_Station.LastStationActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageActivity;
import com.zentevex.zss.a_community.ui.c_loft_point.LoftPointDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeSetListActivity;
import com.zentevex.zss.b_design.view.AlignmentEditDialog;
import com.zentevex.zss.b_design.view.DialogAlignmentList;
import com.zentevex.zss.b_design.view.SectionModelDialog;
import com.zentevex.zss.b_design.view.SideSlopeLineDialog;
import com.zentevex.zss.b_design.view.SideSlopeModelDialog;
import com.zentevex.zss.b_design.view.TunnelDesignDialog;
import com.zentevex.zss.config.UploadPointStore;

import java.util.List;

public class FloatWindow extends BaseFloatDailog {
    /**
     * Codes 5501 to 5508 for startActivityForResult; the host Activity's onActivityResult tells
     * the results apart by these values. They are public and static but not final, so any code can
     * reassign them.
     */
    public static int REQUEST_MACHINE_MANAGE = 5501,
            REQUEST_LAST_STATION = 5502,
            REQUEST_CODE_5503 = 5503,
            REQUEST_CODE_5504 = 5504,
            REQUEST_CODE_5505 = 5505,
            REQUEST_CODE_5506 = 5506,
            REQUEST_CODE_5507 = 5507,
            REQUEST_NB_SET_LIST = 5508;
    /**
     * Selects the visible menu set in updateButtonVisibility: 1, 2, 3, 5, 6, 7 and 8 each add
     * buttons, and any other value, such as 0 or 4, shows only the machine and station buttons.
     */
    private int mode = 0;
    /**
     * Both views are inflated once and reused on later create calls; expandedView holds the menu,
     * collapsedView the handle.
     */
    private View expandedView, collapsedView;
    private FloatingActionMenu actionMenu;
    private FloatingActionButton machineButton , stationButton, loftPointButton, alignmentButton, sectionButton,
            tunnelButton, slopeModelButton, slopeLineButton, nbSetButton, structureButton, conicalButton;
    /**
     * Receives structure and conical requests plus the expand and close events; it is dereferenced
     * without a null check, so it must not be null.
     */
    IOnItemClicked callback;


    /**
     * Fields set here are assigned after super returns, yet updateButtonVisibility dereferences
     * the button fields. Those are only set in createContentView, so the buttons must already have
     * been created by the time this line runs, or it throws a NullPointerException.
     */
    public FloatWindow(Activity activity, int screenWidth, int screenHeight, int mode, IOnItemClicked callback) {
        super(activity, screenWidth, screenHeight);
        this.mode = mode;
        this.callback = callback;
        updateButtonVisibility();
    }


    /**
     * With no stored alignment it opens the editor directly for a new one (mode 0); otherwise it
     * shows the list dialog with kind 0. Touching outside cannot cancel the editor.
     */
    private void showAlignmentDialog() {
        DesignDao alignmentDao = new DesignDao();
        List<Alignment> alignments = alignmentDao.getAlignmentList();
        if (alignments == null || alignments.isEmpty()) {
            AlignmentEditDialog alignmentEditDialog = new AlignmentEditDialog(getActivity(), 0);
            alignmentEditDialog.setCanceledOnTouchOutside(false);
            alignmentEditDialog.showDialog();
        } else {
            DialogAlignmentList dialogAlignmentList =
                    new DialogAlignmentList(getActivity(), 0);
            dialogAlignmentList.showDialog();
        }
    }

    /**
     * The new-style bridges (flag 1) are the bridge list's; the result comes back to the host
     * Activity under REQUEST_NB_SET_LIST, not to this class.
     */
    private void openNbSetList() {
        Intent intent = new Intent(getActivity(), BridgeSetListActivity.class);
        intent.putExtra("flag", 1);
        getActivity().startActivityForResult(intent, REQUEST_NB_SET_LIST);

    }
    /**
     * Type 6 matches the mode in which the structure button is visible; the host handles the
     * request under the tag string.
     */
    private void addStructure() {
        callback.onItemClick(6, "dialogAddStructure");
    }
    // 添加圆锥体
    private void addConical() {
        // Type 8 matches the mode in which the conical button is visible, the same pairing as
        // addStructure.
        callback.onItemClick(8, "dialogAddConical");
    }

    /**
     * Loft files still waiting for upload decide the path: with none, a blank loft point dialog
     * opens (mode 0, no file); otherwise the list dialog opens with kind 3.
     */
    private void showLoftPointDialog() {
        UploadPointStore measurePointRepository = new UploadPointStore();
        List<LoftSurveyFile> loftSurveyFiles = measurePointRepository.findUnuploadedLoftFiles();
        if (loftSurveyFiles == null || loftSurveyFiles.isEmpty()) {
            LoftPointDialog loftPointDialog = new LoftPointDialog(getActivity(), 0, null);
            loftPointDialog.setCanceledOnTouchOutside(false);
            loftPointDialog.showDialog();
        } else {
            DialogAlignmentList dialogAlignmentList =
                    new DialogAlignmentList(getActivity(), 3);
            dialogAlignmentList.showDialog();
        }
    }

    /**
     * Same pattern as the alignment case: with no slope lines the line editor opens for a new
     * line, otherwise list kind 5.
     */
    private void showSlopeLineDialog() {
        RoadSlopeDao roadModelDataManager = new RoadSlopeDao();
        List<SlopeLine> slopeLines = roadModelDataManager.getSlopeLines();
        if (slopeLines == null || slopeLines.isEmpty()) {
            SideSlopeLineDialog slopeLineDialog = new SideSlopeLineDialog(getActivity(), 0);
            slopeLineDialog.setCanceledOnTouchOutside(false);
            slopeLineDialog.showDialog();
        } else {
            DialogAlignmentList dialogAlignmentList =
                    new DialogAlignmentList(getActivity(), 5);
            dialogAlignmentList.showDialog();
        }
    }

    /**
     * With no slope templates, the user first picks one of two fixed entries; the picked index (0
     * or 1) is passed as SideSlopeModelDialog's third argument. With existing templates the list
     * dialog opens with kind 4 instead.
     */
    private void showSlopeModelDialog() {
        RoadSlopeDao roadModelDataManager = new RoadSlopeDao();
        List<SlopeModel> slopeModels = roadModelDataManager.getSlopeModels();
        if (slopeModels == null || slopeModels.isEmpty()) {
            String[] tunnel = new String[]{"填方", "挖方"};
            DialogList dialogList = new DialogList<>(getActivity(), tunnel, "边坡断面模板");
            dialogList.setSelectedItem("");
            dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {

                @Override
                public void onItemClick(String su, int position, String textValue) {
                    // The position comes from the two-entry menu above, so it is 0 for the first
                    // entry and 1 for the second.
                    SideSlopeModelDialog slopeModelDialog = new SideSlopeModelDialog(getActivity(), 0, position);
                    slopeModelDialog.setCanceledOnTouchOutside(false);
                    slopeModelDialog.showDialog();
                }
            });
        } else {
            DialogAlignmentList dialogAlignmentList =
                    new DialogAlignmentList(getActivity(), 4);
            dialogAlignmentList.showDialog();
        }
    }

    /**
     * Tunnel designs of type 0 are listed, and a new one is a type 0 design (TunnelDesignDialog,
     * mode 0). A design keeps no process of its own (its sections' templates carry it), so the
     * process picked first only opens the editor.
     */
    private void showTunnelDialog() {
        DesignDao alignmentDao = new DesignDao();
        List<TunnelDesign> tunnelDesigns = alignmentDao.getTunnelDesignsByType(0);
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            String[] tunnel = new String[]{"开挖", "初支", "二衬", "其它"};
            DialogList dialogList = new DialogList<>(getActivity(), tunnel, "选择工序");
            dialogList.setSelectedItem("");
            dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {

                @Override
                public void onItemClick(String su, int position, String textValue) {
                    // Both arguments are 0 whatever entry was picked; the position is not passed
                    // on.
                    TunnelDesignDialog tunnelDialog = new TunnelDesignDialog(getActivity(), 0, 0);
                    tunnelDialog.setCanceledOnTouchOutside(false);
                    tunnelDialog.showDialog();
                }
            });
        } else {
            // Kind 2 selects tunnel designs in DialogAlignmentList; the other list calls in this
            // class use 0, 1, 3, 4 and 5.
            DialogAlignmentList dialogAlignmentList =
                    new DialogAlignmentList(getActivity(), 2);
            dialogAlignmentList.showDialog();
        }
    }

    /**
     * The process index becomes the new template's section type (SectionModelDialog's second
     * argument), so the four entries keep the order of the section_type array.
     */
    private void showSectionDialog() {
        DesignDao alignmentDao = new DesignDao();
        List<SectionModel> sectionModels = alignmentDao.getSectionModels();

        // As in the other show methods, null and empty are treated alike and both lead to creating
        // the first template.
        if (sectionModels == null || sectionModels.isEmpty()) {
            String[] tunnel = new String[]{"开挖", "初支", "二衬", "其它"};
            DialogList dialogList = new DialogList<>(getActivity(), tunnel, "隧道断面模板");
            dialogList.setSelectedItem("");
            dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String su, final int position, String textValue) {
                    SectionModelDialog sectionDialog = new SectionModelDialog(getActivity(), position, 0);
                    sectionDialog.setCanceledOnTouchOutside(false);
                    sectionDialog.showDialog();
                }
            });
        } else {
            DialogAlignmentList dialogAlignmentList =
                    new DialogAlignmentList(getActivity(), 1);
            dialogAlignmentList.showDialog();
        }
    }
    /**
     * Every optional button is hidden first, so switching mode never leaves buttons from a
     * previous set showing. For example, mode 7 ends with alignment, slope model and slope line
     * visible.
     */
    private void updateButtonVisibility () {
        loftPointButton.setVisibility(View.GONE);
        alignmentButton.setVisibility(View.GONE);
        sectionButton.setVisibility(View.GONE);
        tunnelButton.setVisibility(View.GONE);
        nbSetButton.setVisibility(View.GONE);
        structureButton.setVisibility(View.GONE);
        slopeModelButton.setVisibility(View.GONE);
        slopeLineButton.setVisibility(View.GONE);
        conicalButton.setVisibility(View.GONE);
        // Each branch lists the buttons for one mode; a mode not listed keeps all optional buttons
        // hidden.
        if (mode == 1) {
            loftPointButton.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            alignmentButton.setVisibility(View.VISIBLE);
            sectionButton.setVisibility(View.VISIBLE);
            tunnelButton.setVisibility(View.VISIBLE);
        } else if (mode == 3) {
            alignmentButton.setVisibility(View.VISIBLE);
        }else if(mode == 5){
            alignmentButton.setVisibility(View.VISIBLE);
            nbSetButton.setVisibility(View.VISIBLE);
        }else if(mode == 6){
            alignmentButton.setVisibility(View.VISIBLE);
            structureButton.setVisibility(View.VISIBLE);
        }else if(mode == 7){
            alignmentButton.setVisibility(View.VISIBLE);
            slopeModelButton.setVisibility(View.VISIBLE);
            slopeLineButton.setVisibility(View.VISIBLE);
        } else if (mode == 8) {
            conicalButton.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Each listener is attached to its button regardless of mode; visibility alone keeps hidden
     * actions from being pressed.
     */
    private void bindButtonListeners() {
        machineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result goes to the host Activity's onActivityResult under
                // REQUEST_MACHINE_MANAGE, not to this class.
                Intent intent = new Intent(getContext(), MachineManageActivity.class);
                getActivity().startActivityForResult(intent, REQUEST_MACHINE_MANAGE);
            }
        });
        stationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =
                        new Intent(getContext(), LastStationActivity.class);
                getActivity().startActivityForResult(intent, REQUEST_LAST_STATION);
            }
        });
        loftPointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoftPointDialog();
            }
        });
        alignmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlignmentDialog();
            }
        });
        sectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSectionDialog();
            }
        });
        tunnelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTunnelDialog();
            }
        });
        slopeModelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSlopeModelDialog();
            }
        });
        slopeLineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSlopeLineDialog();
            }
        });
        nbSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNbSetList();
            }
        });
        structureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStructure();
            }
        });
        conicalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addConical();
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, View.OnTouchListener touchListener) {
        if (expandedView == null) {
            expandedView = inflater.inflate(R.layout.floating_action_menu, null);
        }

        actionMenu = expandedView.findViewById(R.id.actions);
        machineButton = expandedView.findViewById(R.id.machine_manage);
        stationButton = (FloatingActionButton) expandedView.findViewById(R.id.last_station);
        loftPointButton = (FloatingActionButton) expandedView.findViewById(R.id.loft_point);
        alignmentButton = (FloatingActionButton) expandedView.findViewById(R.id.alignment);
        sectionButton = (FloatingActionButton) expandedView.findViewById(R.id.section_button);
        tunnelButton = (FloatingActionButton) expandedView.findViewById(R.id.tunnel_button);
        slopeModelButton = (FloatingActionButton) expandedView.findViewById(R.id.side_slope_model);
        slopeLineButton = (FloatingActionButton) expandedView.findViewById(R.id.side_slope_line);
        nbSetButton = (FloatingActionButton) expandedView.findViewById(R.id.nb_set);
        structureButton = (FloatingActionButton) expandedView.findViewById(R.id.structure);
        conicalButton = (FloatingActionButton) expandedView.findViewById(R.id.conical);
        bindButtonListeners();
        // When the menu collapses by any means, the floating window itself collapses back to its
        // handle.
        actionMenu.setOnFloatingActionsMenuUpdateListener(
                new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {

                    @Override
                    public void onMenuExpanded() {

                    }

                    @Override
                    public void onMenuCollapsed() {
                        collapseWindow();
                    }
                });
        // The menu's own main button is hidden, so the menu opens only through onExpandLeft or
        // onExpandRight.
        actionMenu.setActionButtonVisibility(View.GONE);
        return expandedView;
    }


    @Override
    protected void dismissIfActivity() {
        Context context = getContext();
        if (isShowing() && context instanceof Activity) {
            dismiss();
        }
    }

    @Override
    protected void applyTransform(View target, boolean canScroll, boolean isOpen, float value) {
        if (canScroll && value > 0) {
            target.setBackgroundDrawable(null);
        } else {
            target.setBackgroundResource(R.drawable.ic_launcher);
            target.setTranslationX(0);
            target.setScaleX(1);
            target.setScaleY(1);
        }
        if (isOpen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                target.setRotation(value * 360f);
            }
        } else {
            target.setRotation(value * 360f);
        }
    }

    @Override
    protected void resetView(int index, View view) {
        view.clearAnimation();
        view.setTranslationX(0);
        view.setScaleX(1);
        view.setScaleY(1);
    }

    @Override
    protected View createHandleView(LayoutInflater inflater) {
        if (collapsedView == null) {
            collapsedView = inflater.inflate(R.layout.float_button_drawable, null);
        }
        return collapsedView;
    }

    @Override
    public void onExpandLeft( View expandButton) {
        expandedView.setForegroundGravity(Gravity.LEFT);
        expandedView.setPadding(0, 0, 20, 0);
        actionMenu.setLabelPosition(1);
        actionMenu.expand();
        callback.onExpand();
    }
    @Override
    public void onExpandRight( View expandButton) {
        expandedView.setForegroundGravity(Gravity.RIGHT);
        expandedView.setPadding(20, 0, 0, 0);
        actionMenu.setLabelPosition(0);
        actionMenu.expand();
        callback.onExpand();
    }
    @Override
    public void onCloseClicked( View closeButton) {
        if (actionMenu.isExpanded()) {
            actionMenu.collapse();
        }
        callback.onClose();
    }
    @Override
    public void slideOutLeft(View bg) {
        bg.setTranslationX(- bg.getWidth()/3);
    }

    @Override
    public void slideOutRight(View bg) {
        bg.setTranslationX(bg.getWidth()/3);
    }


    /**
     * Implemented by the host: onItemClick gets a type matching a mode (6 or 8) and a tag string,
     * onExpand follows either expand, and onClose follows the close button.
     */
    public interface IOnItemClicked{
        void onItemClick(int type, String content);
        void onClose();
        void onExpand();
    }
}
