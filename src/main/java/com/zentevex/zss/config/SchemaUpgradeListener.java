/*
 * A DbManager upgrade listener that brings a database's schema up to date when its stored version
 * is lower than the requested one. When the new version is within CUR_LEVEL, it hands a fixed list
 * of entity classes to TableSchemaUpdater, which adds any missing tables and columns. The level
 * constants hold plain version numbers, 1 to 10 plus 29. The dbName field is only stored and read
 * back, and setDbName returns this so it can be chained.
 */
package com.zentevex.zss.config;

import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.i_eight_point.entity.ShieldLineSnapshot;

import java.util.HashMap;

import org.xutils.DbManager;

public class SchemaUpgradeListener  implements DbManager.DbUpgradeListener{

    public static final int FirstLevel = 1;
    public static final int TwoLevel = 2;
    public static final int ThreeLevel = 3;
    public static final int FourLevel = 4;
    public static final int FiveLevel = 5;
    public static final int SixLevel = 6;
    public static final int SevenLevel = 7;
    public static final int EightLevel = 8;
    public static final int NineLevel = 9;
    public static final int TenLevel = 10;
    /**
     * Upper bound for the table-patching branch in onUpgrade; a newVersion above 29 skips it.
     */
    public static final int CUR_LEVEL = 29;


    private static HashMap<String, String> mockData = new HashMap<>();

    public String getDbName() {
        return this.dbName;
    }

    private String dbName;


    @Override
    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
        // Equal or lower versions need no work, for example old 29 and new 29.
        if (oldVersion >= newVersion) {
            return;
        }

        // Version 1 is the first schema, so there is nothing older to patch.
        if(newVersion == 1){
            return;
        }

        // add missing tables and columns when database updating
        if( newVersion <= CUR_LEVEL
                && (oldVersion + 1 >= FirstLevel)) {
            // The shared updater instance does the table and column comparison.
            TableSchemaUpdater tableSchemaUpdater = TableSchemaUpdater.getInstance();

            // Only these entity classes are checked. For example, going from 27 to 29 runs this
            // list, and any declared column missing from an existing table is added.
            tableSchemaUpdater.updateTables(db,
                    BridgeModel.class, BridgeSet.class, BridgeModelPoint.class,
                    MeasureBridgeResult.class, BridgeSetPier.class,
                    TraverseTask.class, TForAdjustData.class, TRawData.class,
                    CpPoint.class, CpRawData.class, CpForAdjustData.class,
                    ScanSection.class, ScanMeasureTask.class,
                    LoftMeasureTask.class, LoftingAPointResult.class,
                    MemoryPointResult.class,TargetTypeInfo.class,
                    AlignmentXYNode.class,AlignmentH.class,
                    ShieldLineSnapshot.class
                    );
        }
    }


    /**
     * Returns this, so the name can be set in the same expression that creates the listener.
     */
    public SchemaUpgradeListener setDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }
}
