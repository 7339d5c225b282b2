package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;

/**
 * Screen logic called by the activity. Measurement input arrives through measureXYH or
 * measureCDsDh after the view reads and checks its fields.
 */
public interface LoftingArbitrarilyActivityContract$Presenter {
    void initData();

    void measureOnePoint();

    void changeStation();

    void closeStation();

    void connectMachine(Machine machine);

    void myDeviceReturn(DeviceReturn deviceReturn);

    /**
     * Boxed Doubles; the activity always passes parsed values, never null.
     */
    void measureXYH(Double x, Double y, Double z);

    void measureCDsDh(Double c, Double ds, Double dh);

    void myDestroy();

    void setPointType(int pointType);

    void TurnTo();

    void setMyDeviceOperator(DeviceOperator operator);

    void chooseOriginalDataDraw(int selected);

    void openOrCloseLaser(int open_flg);

    void chooseDesign(TunnelDesign selectedDesign);

    void chooseAlignment(Alignment selectedAlignment);
}
