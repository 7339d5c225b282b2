/*
 * Adds a digital level through the level tab of the instrument screens. Robolectric's Bluetooth
 * shadows supply one bonded device, and ShadowLevelLink answers as the DigitalLevel in its static
 * level field. All of this is prepared before the screens are built, since the device dialog lists
 * the adapter's bonded devices. The test then waits for the connection-information alert before
 * reading the stored MachineLevel rows.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.b_level;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineListviwActivity;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.q_level.ShadowLevelLink;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.instrument.DigitalLevel;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLevelLink.class)
public class DeviceLevelConnectActivityTest {

    /**
     * Basic tab > instruments > level tab > add: a paired digital level takes the settings, and is
     * stored with the model and serial it reports.
     */
    @Test
    public void pairedLevelIsSetUpAndStoredWithItsDetails() {
        BasicFixture.openProject("zss03");
        // Grants the Bluetooth connect and scan permissions, which newer Android versions require
        // before bonded devices can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Switches the adapter on, so the screens see Bluetooth as enabled.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice paired = adapter.getRemoteDevice("00:11:22:33:44:77");
        // setName fixes the name shown in the paired list. The bonded set holds only this device,
        // so it is row 0 of that list.
        shadowOf(paired).setName("LS15-700123");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        // This static field is read by ShadowLevelLink, so it must be set before connecting. Its
        // model and serial are what the stored row has to carry.
        ShadowLevelLink.level = new DigitalLevel("LS15", "700123");

        MachineListviwActivity instruments = Robolectric.buildActivity(MachineListviwActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_set_bluetooth)).setup().get();
        ((TabLayout) instruments.findViewById(R.id.activity_machines_tablayout)).getTabAt(1).select();
        BasicFixture.click(instruments.findViewById(R.id.activity_machines_add_commontop));
        DeviceLevelConnectActivity add = Robolectric.buildActivity(DeviceLevelConnectActivity.class,
                shadowOf(instruments).getNextStartedActivity()).setup().get();

        BasicFixture.click(add.findViewById(R.id.device_level_connect_bluetooth_choose));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bluetooth_paired)).performItemClick(null, 0, 0);
        BasicFixture.click(add.findViewById(R.id.device_level_connect_type_choose));
        BasicFixture.pickFromList(0);
        BasicFixture.click(add.findViewById(R.id.device_level_connect_but));
        String shown = add.getString(R.string.tt_app_connection_information);
        // Connecting is asynchronous, and the wait ends only on an alert titled with the
        // connection-information string.
        BasicFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shown.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        List<MachineLevel> stored = new ProjectStore().queryMachineLevels();
        assertEquals(1, stored.size());
        assertEquals("00:11:22:33:44:77", stored.get(0).getBluetooth());
        assertEquals("LS15", stored.get(0).getDeviceInfoModel());
        assertEquals("700123", stored.get(0).getDeviceInfoSerial());
    }
}
