package com.zentevex.zss.a_community.ui.b_machinemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageNewActivity;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class MachineListviwActivityTest {

    /**
     * Basic tab > instruments > add: a paired total station of the chosen type passes the link
     * test (a measurement of the stand-in) and is stored, shown in the total-station list, and
     * made the default instrument from its row's menu.
     */
    @Test
    public void pairedTotalStationIsTestedStoredAndMadeDefault() {
        BasicFixture.openProject("zss03");
        MazTotalStation instrument = BasicFixture.standInInstrument(0, 0, 0);
        instrument.setTarget(20, 30, 1);
        ActivityController<MachineListviwActivity> listScreen = Robolectric.buildActivity(MachineListviwActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_set_bluetooth)).setup();
        MachineListviwActivity list = listScreen.get();
        BasicFixture.click(list.findViewById(R.id.activity_machines_add_commontop));
        MachineManageActivity add = Robolectric.buildActivity(MachineManageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        BasicFixture.click(add.findViewById(R.id.machineBluetooth_machine_manage_activity));
        Dialog bluetooth = ShadowDialog.getLatestDialog();
        ((ListView) bluetooth.findViewById(R.id.dialog_bluetooth_paired)).performItemClick(null, 0, 0);
        BasicFixture.click(add.findViewById(R.id.machineDevice_machine_manage_activity));
        BasicFixture.pickFromList(0);
        ((EditText) add.findViewById(R.id.machineNameET)).setText("site TS");
        BasicFixture.click(add.findViewById(R.id.machineConnectButton));
        BasicFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "测试成功".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        BasicFixture.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        List<Machine> stored = new ProjectStore().getMachines();
        assertEquals(1, stored.size());
        assertEquals("site TS", stored.get(0).getMachineName());
        assertEquals(BasicFixture.INSTRUMENT_ADDRESS, stored.get(0).getBluetooth());
        assertTrue(add.isFinishing());
        listScreen.pause().resume();
        ListView rows = MachineManageHelper.getFlatFragment().machineLV;
        assertEquals(1, rows.getAdapter().getCount());

        // the row's menu: set as the default instrument
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        BasicFixture.pickFromList(0);
        assertTrue(new ProjectStore().getMachines().get(0).isIsdefault());
    }

    /**
     * Basic tab > instruments, the first time: the list's guide shows; its Next goes back to the
     * main screen below, where the tour goes on with the Basic tab's guide.
     */
    @Test
    public void firstVisitShowsTheGuideWhoseNextGoesOnWithTheTour() {
        BasicFixture.openProject("zss03");
        ActivityController<StartActivity> main = Robolectric.buildActivity(StartActivity.class).setup();
        try {
            StartActivity start = main.get();
            ShadowLooper.idleMainLooper();
            BasicFixture.click(start.findViewById(R.id.basic_set_bluetooth));
            MachineListviwActivity list = Robolectric.buildActivity(MachineListviwActivity.class,
                    shadowOf(start).getNextStartedActivity()).setup().get();

            BasicFixture.click(list.findViewById(R.id.btn_guide_next));
            assertTrue((shadowOf(list).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertNotNull(start.findViewById(R.id.button7));
        } finally {
            main.pause().stop().destroy();
        }
    }

    /**
     * Basic tab > instruments: one instrument added as robotic on the add screen, one added as
     * manual on the by-brand screen; each is stored with the isRobot value of its choice.
     */
    @Test
    public void robotChoiceIsStoredWithTheInstrument() {
        BasicFixture.openProject("zss03");
        BasicFixture.standInInstrument(0, 0, 0).setTarget(20, 30, 1);
        ActivityController<MachineListviwActivity> listScreen = Robolectric.buildActivity(MachineListviwActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_set_bluetooth)).setup();
        MachineListviwActivity list = listScreen.get();
        BasicFixture.click(list.findViewById(R.id.activity_machines_add_commontop));
        MachineManageActivity add = Robolectric.buildActivity(MachineManageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        BasicFixture.click(add.findViewById(R.id.machineBluetooth_machine_manage_activity));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bluetooth_paired)).performItemClick(null, 0, 0);
        BasicFixture.click(add.findViewById(R.id.machineDevice_machine_manage_activity));
        BasicFixture.pickFromList(0);
        ((EditText) add.findViewById(R.id.machineNameET)).setText("robot");
        BasicFixture.click(add.findViewById(R.id.machine_row_manual));
        BasicFixture.click(add.findViewById(R.id.machineConnectButton));
        BasicFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "测试成功".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        BasicFixture.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        BasicFixture.click(list.findViewById(R.id.activity_machines_add_newbiecom));
        MachineManageNewActivity byBrand = Robolectric.buildActivity(MachineManageNewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        BasicFixture.click(byBrand.findViewById(R.id.machine_new_brand));
        BasicFixture.pickFromList(0);
        BasicFixture.click(byBrand.findViewById(R.id.machine_new_model));
        BasicFixture.pickFromList(0);
        BasicFixture.click(byBrand.findViewById(R.id.machine_new_chooseNZ));
        BasicFixture.click(byBrand.findViewById(R.id.machine_new_bluetooth));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bluetooth_paired)).performItemClick(null, 0, 0);
        ((EditText) byBrand.findViewById(R.id.machine_new_nameET)).setText("manual");
        BasicFixture.click(byBrand.findViewById(R.id.machine_new_is_robot_no));
        BasicFixture.click(byBrand.findViewById(R.id.machine_new_connect_button));
        BasicFixture.waitFor(() -> new ProjectStore().getMachines().size() == 2);

        for (Machine machine : new ProjectStore().getMachines()) {
            assertEquals(machine.getMachineName(), "robot".equals(machine.getMachineName()) ? 1 : 0, machine.getIsRobot());
        }
    }
}
