package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiver;
import standin.gnss.NtripCaster;

/**
 * From the start screen (Basic tab, instruments, receiver tab, add): pair the receiver
 * over Bluetooth, connect, read its device information, then log in to the CORS caster the
 * setting zss.cors.url names (first with a mistyped password).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRtkConnectActivityTest {
    private NtripCaster caster;
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("zss.cors.url");
        if (caster != null) caster.stop();
        RtkTestSupport.release(receiver);
    }

    @Test
    public void connectReadInfoAndLogInToCors() throws Exception {
        RtkTestSupport.openProject();
        receiver = RtkTestSupport.pairReceiver();
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("zss.cors.url", "ntrip://surveyor:s3cret@127.0.0.1:" + port + "/RTCM33");
        caster = NtripCaster.startFromSetting();
        caster.setPeriodMs(200);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);

        DeviceRtkConnectActivity screen = Robolectric.buildActivity(DeviceRtkConnectActivity.class,
                RtkTestSupport.openReceiverConnect()).setup().get();
        EditText ip = screen.findViewById(R.id.device_rtk_ip);
        EditText password = screen.findViewById(R.id.device_rtk_password);
        assertEquals("127.0.0.1", ip.getText().toString());
        assertEquals(String.valueOf(port), ((EditText) screen.findViewById(R.id.device_rtk_port)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Choose the paired receiver; the machine name becomes "type-bluetooth name".
        screen.findViewById(R.id.device_rtk_choose_bluetooth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView paired = picker.findViewById(R.id.dialog_bluetooth_paired);
        shadowOf(paired).performItemClick(0);
        assertEquals(RtkTestSupport.RECEIVER_NAME,
                ((TextView) screen.findViewById(R.id.device_rtk_choose_bluetooth)).getText().toString());
        assertEquals("华测X6-" + RtkTestSupport.RECEIVER_NAME,
                ((EditText) screen.findViewById(R.id.device_rtk_name)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Connect: the screen reads the device information and shows it.
        screen.findViewById(R.id.device_rtk_connect).performClick();
        RtkTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRtkDeviceInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("SN1234567", ((TextView) info.findViewById(R.id.dialog_machine_info_txt_device_code)).getText().toString());
        assertEquals("2.1.0", ((TextView) info.findViewById(R.id.dialog_machine_info_txt_device_version)).getText().toString());
        assertEquals("已连接", ((Button) screen.findViewById(R.id.device_rtk_connect)).getText().toString());
        MachineRtk saved = findSaved();
        assertNotNull(saved);
        assertEquals("PN-X6", saved.getPN());
        info.dismiss();

        // A mistyped password: the caster refuses and nothing reaches the receiver.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        password.setText("secret");
        screen.findViewById(R.id.device_rtk_login).performClick();
        RtkTestSupport.waitFor(() -> screen.getString(R.string.login_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, caster.getLogins());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        password.setText("s3cret");
        screen.findViewById(R.id.device_rtk_login).performClick();
        Button login = screen.findViewById(R.id.device_rtk_login);
        RtkTestSupport.waitFor(() -> "已登录".equals(login.getText().toString()));
        assertEquals(1, caster.getLogins());
        RtkTestSupport.waitFor(() -> receiver.getCorrectionBytes() > 0);
    }

    @Test
    public void passwordWithPlusFromSetting() {
        RtkTestSupport.openProject();
        System.setProperty("zss.cors.url", "ntrip://surveyor:s3+cret@127.0.0.1:2101/RTCM33");
        DeviceRtkConnectActivity screen = Robolectric.buildActivity(DeviceRtkConnectActivity.class,
                RtkTestSupport.openReceiverConnect()).setup().get();
        assertEquals("s3+cret", ((EditText) screen.findViewById(R.id.device_rtk_password)).getText().toString());
    }

    private static MachineRtk findSaved() {
        for (MachineRtk m : new ProjectStore().getMachineRtkList()) {
            if (("华测X6-" + RtkTestSupport.RECEIVER_NAME).equals(m.getMachineName())) return m;
        }
        return null;
    }
}
