/*
 * Checks whether the design data that a feature depends on exists, and guides the user through
 * creating it in up to three steps: an alignment, then a template, then a matching or
 * configuration record. designType decides which DAO checks run, which labels appear and which
 * list screens open. isReady and loadState query the DAOs into the three ready flags. refreshView
 * turns those flags into check marks, texts and the current step, and the action button opens the
 * screen for that step. Because refreshView touches the bound views, loadState works only after
 * onCreate has bound them; isReady needs no views.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.ui.alignment.AlignmentListActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopeModeListActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopelLineListActivity;
import com.zentevex.zss.b_design.ui.section.SectionModelListActivity;
import com.zentevex.zss.b_design.ui.shield.ShieldModelListActivity;
import com.zentevex.zss.b_design.ui.tunneldesign.TunnelDesignListActivity;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelListActivity;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeSetListActivity;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

public class DesignGuideDialog extends BaseDialog {
        private int designType; // 设计助手类型：0=隧道断面 1/5=盾构断面 2=边坡断面 3/7=桥梁墩台 4/6=仅需定线
        private int step = -1; // 步骤：0=全部完成 1=定线 2=模板 3=匹配/配置
        // 基础数据是否就绪
        private boolean lineReady = false, secondReady = false, thirdReady = false;

        // Views
        private TextView tipText, firstStepText, secondStepText, thirdStepText, firstStatus, secondStatus, thirdStatus;
        private ImageView firstCheck, secondCheck, thirdCheck;
        private Button closeButton, actionButton;
        private LinearLayout firstRow, secondRow;

        // Data access
        private DesignDao dataManager;
        private BridgeDao bridgeDataManager;
        private RoadSlopeDao sectionDataManager;

        /**
         * With a designType outside the handled values, no label is set, step stays -1 and the
         * action button starts nothing.
         */
        public DesignGuideDialog(Context context, int designType) {
            super(context);
            this.designType = designType;
        }

        /**
         * These fields must be bound before refreshView or bindListeners use them, which onCreate
         * guarantees.
         */
        private void bindViews() {
            firstStepText = findViewById(R.id.first_step_text);
            firstRow = findViewById(R.id.first_step_list);
            secondRow = findViewById(R.id.second_step_list);
            tipText = findViewById(R.id.tip_text);
            secondStepText = findViewById(R.id.second_step_text);
            thirdStepText = findViewById(R.id.third_step_text);

            firstCheck = findViewById(R.id.first_list_checkimg);
            secondCheck = findViewById(R.id.second_checkimg);
            thirdCheck = findViewById(R.id.third_checkimg);

            closeButton = findViewById(R.id.close_btn);
            actionButton = findViewById(R.id.action_btn);

            firstStatus = findViewById(R.id.first_step_depict);
            secondStatus = findViewById(R.id.second_step_depict);
            thirdStatus = findViewById(R.id.third_step_depict);
        }

        /**
         * Draws the current ready flags; it does not query the DAOs itself, even though it creates
         * them lazily as isReady and loadState do.
         */
        private void refreshView() {
            if (dataManager == null) dataManager = new DesignDao();
            if (bridgeDataManager == null) bridgeDataManager = new BridgeDao();
            if (sectionDataManager == null) sectionDataManager = new RoadSlopeDao();

            // 应用勾选状态
            if (lineReady) {
                firstCheck.setImageResource(R.mipmap.check);
                firstStatus.setVisibility(View.VISIBLE);
            } else {
                firstCheck.setImageResource(R.mipmap.uncheck);
                firstStatus.setVisibility(View.INVISIBLE);
            }
            if (secondReady) {
                secondCheck.setImageResource(R.mipmap.check);
                secondStatus.setVisibility(View.VISIBLE);
            } else {
                secondCheck.setImageResource(R.mipmap.uncheck);
                secondStatus.setVisibility(View.INVISIBLE);
            }
            if (thirdReady) {
                thirdCheck.setImageResource(R.mipmap.check);
                thirdStatus.setVisibility(View.VISIBLE);
            } else {
                thirdCheck.setImageResource(R.mipmap.uncheck);
                thirdStatus.setVisibility(View.INVISIBLE);
            }

            // Scenario-specific labels
            if (designType == 0) {
                tipText.setText("本功能需要使用定线信息、隧道断面模板、隧道断面匹配信息才能使用，请先完成以下设计信息的创建。");
                firstStepText.setText("定线信息");
                secondStepText.setText("隧道断面模板");
                thirdStepText.setText("隧道断面匹配");
                if (!lineReady) {
                    step = 1;
                    actionButton.setText("去创建定线信息");
                } else if (!secondReady) {
                    step = 2;
                    actionButton.setText("去创建隧道断面模板");
                } else if (!thirdReady) {
                    step = 3;
                    actionButton.setText("去创建隧道断面匹配");
                } else {
                    step = 0;
                    closeButton.setText("完成");
                    actionButton.setVisibility(View.GONE);
                }
            } else if (designType == 1 || designType == 5) {
                tipText.setText("本功能需要使用定线信息、盾构断面模板、盾构断面匹配才能使用，请先完成以下设计信息的创建。");
                firstStepText.setText("定线信息");
                secondStepText.setText("盾构断面模板");
                thirdStepText.setText("盾构断面匹配");
                if (!lineReady) {
                    step = 1;
                    actionButton.setText("去创建定线信息");
                } else if (!secondReady) {
                    step = 2;
                    actionButton.setText("去创建盾构断面模板");
                } else if (!thirdReady) {
                    step = 3;
                    actionButton.setText("去创建盾构断面匹配");
                } else {
                    step = 0;
                    closeButton.setText("完成");
                    actionButton.setVisibility(View.GONE);
                }
            } else if (designType == 2) {
                tipText.setText("本功能需要使用定线信息、边坡断面模板、边坡断面匹配才能使用，请先完成以下设计信息的创建。");
                firstStepText.setText("定线信息");
                secondStepText.setText("边坡断面模板");
                thirdStepText.setText("边坡断面匹配");
                if (!lineReady) {
                    step = 1;
                    actionButton.setText("去创建定线信息");
                } else if (!secondReady) {
                    step = 2;
                    actionButton.setText("去创建边坡断面模板");
                } else if (!thirdReady) {
                    step = 3;
                    actionButton.setText("去创建边坡断面匹配");
                } else {
                    step = 0;
                    closeButton.setText("完成");
                    actionButton.setVisibility(View.GONE);
                }
            } else if (designType == 3 || designType == 7) {
                tipText.setText("本功能需要使用定线信息、桥梁墩台模板、桥梁墩台配置信息才能使用，请先完成以下设计信息的创建。");
                firstStepText.setText("定线信息");
                secondStepText.setText("桥梁墩台模板");
                thirdStepText.setText("桥梁墩台配置信息");
                if (!lineReady) {
                    step = 1;
                    actionButton.setText("去创建定线信息");
                } else if (!secondReady) {
                    step = 2;
                    actionButton.setText("去创建桥梁墩台模板");
                } else if (!thirdReady) {
                    step = 3;
                    actionButton.setText("去创建桥梁墩台配置信息");
                } else {
                    step = 0;
                    closeButton.setText("完成");
                    actionButton.setVisibility(View.GONE);
                }
            } else if (designType == 4 || designType == 6) {
                tipText.setText("本功能需要使用定线信息才能使用，请先完成以下设计信息的创建。");
                firstStepText.setText("定线信息");
                firstRow.setVisibility(View.GONE);
                secondRow.setVisibility(View.GONE);
                if (!lineReady) {
                    step = 1;
                    actionButton.setText("去创建定线信息");
                } else {
                    step = 0;
                    closeButton.setText("完成");
                    actionButton.setVisibility(View.GONE);
                }
            }
        }

        private void bindListeners() {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDialog();
                }
            });
            // Maps designType and step to a target list screen. Step 0 or -1 leaves intent null,
            // so nothing starts. The dialog stays open after a launch, and its flags change only
            // when isReady or loadState runs again.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    if (designType == 0) {
                        if (step == 1) {
                            intent = new Intent(getContext(), AlignmentListActivity.class);
                        } else if (step == 2) {
                            intent = new Intent(getContext(), SectionModelListActivity.class);
                        } else if (step == 3) {
                            intent = new Intent(getContext(), TunnelDesignListActivity.class);
                            // The same TunnelDesignListActivity serves both flows:
                            // tunnelDesignType is 0 here and 1 in the shield branch below.
                            intent.putExtra("tunnelDesignType", 0);
                        }
                    } else if (designType == 1 || designType == 5) {
                        if (step == 1) {
                            intent = new Intent(getContext(), AlignmentListActivity.class);
                        } else if (step == 2) {
                            intent = new Intent(getContext(), ShieldModelListActivity.class);
                        } else if (step == 3) {
                            intent = new Intent(getContext(), TunnelDesignListActivity.class);
                            intent.putExtra("tunnelDesignType", 1);
                        }
                    } else if (designType == 2) {
                        if (step == 1) {
                            intent = new Intent(getContext(), AlignmentListActivity.class);
                        } else if (step == 2) {
                            intent = new Intent(getContext(), SideSlopeModeListActivity.class);
                        } else if (step == 3) {
                            intent = new Intent(getContext(), SideSlopelLineListActivity.class);
                        }
                    } else if (designType == 3 || designType == 7) {
                        if (step == 1) {
                            intent = new Intent(getContext(), AlignmentListActivity.class);
                        } else if (step == 2) {
                            // flag is 0 for designType 3 and 1 for designType 7, matching the
                            // argument passed to the BridgeDao checks in isReady.
                            if (designType == 3) {
                                intent = new Intent(getContext(), BridgeModelListActivity.class);
                                intent.putExtra("flag", 0);
                            } else {
                                intent = new Intent(getContext(), BridgeModelListActivity.class);
                                intent.putExtra("flag", 1);
                            }
                        } else if (step == 3) {
                            if (designType == 3) {
                                intent = new Intent(getContext(), BridgeSetListActivity.class);
                                intent.putExtra("flag", 0);
                            } else {
                                intent = new Intent(getContext(), BridgeSetListActivity.class);
                                intent.putExtra("flag", 1);
                            }
                        }
                    } else if (designType == 4 || designType == 6) {
                        if (step == 1) {
                            intent = new Intent(getContext(), AlignmentListActivity.class);
                        }
                    }
                    if (intent != null) {
                        getContext().startActivity(intent);
                    }
                }
            });
        }

        public void closeDialog() {
            super.dismiss();
        }

        /**
         * Queries readiness without touching any view, so it can run before the dialog is shown;
         * onCreate's refreshView then draws the flags it leaves behind. Types 4 and 6 return
         * lineReady alone, and type 6 replaces the complete-alignment check with hasAlignmentXys.
         * Every other handled type needs all three flags. For an unhandled type the second and
         * third flags keep their earlier values, false at first, so the result is false unless
         * they were set before.
         */
        public boolean isReady() {
            if (dataManager == null) dataManager = new DesignDao();
            if (bridgeDataManager == null) bridgeDataManager = new BridgeDao();
            if (sectionDataManager == null) sectionDataManager = new RoadSlopeDao();

            lineReady = dataManager.hasCompleteAlignments();
            if (designType == 0) { // 隧道设计
                secondReady = dataManager.hasSectionModelsWithLines();
                thirdReady = dataManager.hasTunnelDesignsType0WithSections();
            } else if (designType == 1 || designType == 5) {
                // designType, either 1 or 5, is passed straight through to the shield check.
                secondReady = dataManager.hasShieldModelsWithLines(designType);
                thirdReady = dataManager.hasTunnelDesignsType1WithSections();
            } else if (designType == 2) {
                secondReady = sectionDataManager.hasSlopeModelsWithLines();
                thirdReady = sectionDataManager.hasSlopeLinesWithSets();
            } else if (designType == 3) {
                secondReady = bridgeDataManager.hasModelsWithPoints(0);
                thirdReady = bridgeDataManager.hasSetsWithPiers(0);
            } else if (designType == 7) {
                secondReady = bridgeDataManager.hasModelsWithPoints(1);
                thirdReady = bridgeDataManager.hasSetsWithPiers(1);
            } else if (designType == 4 || designType == 6) {
                if (designType == 4) {
                    lineReady = dataManager.hasCompleteAlignments();
                } else {
                    lineReady = dataManager.hasAlignmentXys();
                }
                return lineReady;
            }
            return lineReady && secondReady && thirdReady;
        }

        /**
         * Runs the same queries as isReady, without the early return for types 4 and 6, and then
         * redraws. Because refreshView uses the views bound in onCreate, this should only be
         * called once the dialog has been created.
         */
        public void loadState() {
            if (dataManager == null) dataManager = new DesignDao();
            if (bridgeDataManager == null) bridgeDataManager = new BridgeDao();
            if (sectionDataManager == null) sectionDataManager = new RoadSlopeDao();
            lineReady = dataManager.hasCompleteAlignments();
            if (designType == 0) {
                secondReady = dataManager.hasSectionModelsWithLines();
                thirdReady = dataManager.hasTunnelDesignsType0WithSections();
            } else if (designType == 1 || designType == 5) {
                secondReady = dataManager.hasShieldModelsWithLines(designType);
                thirdReady = dataManager.hasTunnelDesignsType1WithSections();
            } else if (designType == 2) {
                secondReady = sectionDataManager.hasSlopeModelsWithLines();
                thirdReady = sectionDataManager.hasSlopeLinesWithSets();
            } else if (designType == 3) {
                secondReady = bridgeDataManager.hasModelsWithPoints(0);
                thirdReady = bridgeDataManager.hasSetsWithPiers(0);
            } else if (designType == 7) {
                secondReady = bridgeDataManager.hasModelsWithPoints(1);
                thirdReady = bridgeDataManager.hasSetsWithPiers(1);
            } else if (designType == 4) {
                lineReady = dataManager.hasCompleteAlignments();
            } else if (designType == 6) {
                lineReady = dataManager.hasAlignmentXys();
            }
            refreshView();
        }

        public void showDialog() {
            super.show();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Binds the views, draws them from whatever flags isReady or loadState last set (all
            // false if neither has run), and then attaches the listeners, which read step only
            // when a click happens.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_command);
            bindViews();
            refreshView();
            bindListeners();
        }
}
