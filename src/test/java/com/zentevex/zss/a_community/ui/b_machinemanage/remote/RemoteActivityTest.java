package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineListviwActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.remote.RemoteBox;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRemoteBoxLink.class)
public class RemoteActivityTest {

    /**
     * Instruments > remote box > add: a paired box is given its name and server, and is stored
     * with the details it reports as the default remote box.
     */
    @Test
    public void pairedBoxIsSetUpAndStoredAsDefault() {
        BasicFixture.openProject("zss03");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice paired = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(paired).setName("RB-1");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        ShadowRemoteBoxLink.box = new RemoteBox("00:11:22:33:44:66");

        MachineListviwActivity instruments = Robolectric.buildActivity(MachineListviwActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_set_bluetooth)).setup().get();
        ((TabLayout) instruments.findViewById(R.id.activity_machines_tablayout)).getTabAt(3).select();
        BasicFixture.click(instruments.findViewById(R.id.activity_machines_add_commontop));
        RemoteActivity list = Robolectric.buildActivity(RemoteActivity.class,
                shadowOf(instruments).getNextStartedActivity()).setup().get();
        BasicFixture.click(list.findViewById(R.id.remoteAddTV));
        RemoteInitActivity setup = Robolectric.buildActivity(RemoteInitActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        BasicFixture.click(setup.findViewById(R.id.machineBluetooth));
        BasicFixture.pickFromList(0);
        BasicFixture.click(setup.findViewById(R.id.machineDevice));
        BasicFixture.pickFromList(0);
        BasicFixture.click(setup.findViewById(R.id.machineConnectBut));
        String connected = setup.getString(R.string.remote_connect_machine_ok);
        BasicFixture.waitFor(() -> connected.equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) setup.findViewById(R.id.remoteName)).setText("box A");
        ((EditText) setup.findViewById(R.id.remoteServerAddress)).setText("http://127.0.0.1:18765/");
        ((EditText) setup.findViewById(R.id.remoteLoginPassword)).setText("secret");
        BasicFixture.click(setup.findViewById(R.id.rdiSubmitBut));
        BasicFixture.waitFor(() -> new RemoteDeviceDb().getDefaultDevice() != null);

        RemoteDevice stored = new RemoteDeviceDb().getDefaultDevice();
        assertEquals("box A", stored.getRemoteName());
        assertEquals("RB0001", stored.getRemoteSerial());
        assertEquals("http://127.0.0.1:18765/", stored.getServerIp());
        assertEquals("box A", ShadowRemoteBoxLink.box.getSetup().get("deviceAlias").getAsString());
    }
}
