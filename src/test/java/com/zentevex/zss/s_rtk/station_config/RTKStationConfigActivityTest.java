/*
 * Three tests drive the rover-configuration screens with Robolectric. The first runs the whole
 * chain from the receiver connect screen. It connects to the receiver paired by RtkTestSupport,
 * and the info dialog's restart button leads to the configuration list. The editor refuses a
 * save-and-send while the CORS password is empty and accepts it once it is typed. The caster must
 * then count one login, and the receiver must switch mode and reach fix quality 4 from the
 * corrections. The other two tests open the list from the hub: one checks the name shown in the
 * list, the other that the address dialog opens empty on a new project.
 */
package com.zentevex.zss.s_rtk.station_config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk.DeviceRtkConnectActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk.DialogRtkDeviceInfo;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.gnss.GnssReceiver;
import standin.gnss.NtripCaster;

/**
 * From the start screen: the connect screen's "station settings" opens the rover list; a
 * new rover configuration (phone network, CORS account) is saved and sent to the connected
 * receiver: it becomes a rover, the phone logs in to the caster and the receiver's fix turns RTK
 * fixed. A configuration without its password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RTKStationConfigActivityTest {
    /**
     * Both are released in tearDown; the caster is stopped only when it was created, since an
     * early failure leaves it null.
     */
    private NtripCaster caster;
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        if (caster != null) caster.stop();
        RtkTestSupport.release(receiver);
    }

    @Test
    public void roverConfigurationIsSavedAndSentToTheReceiver() throws Exception {
        RtkTestSupport.openProject();
        receiver = RtkTestSupport.pairReceiver();
        receiver.setPosition(31.2, 121.5, 12.0);
        receiver.setSatellites(14);
        // Its mount point and user are the values later typed into the editor, and its password is
        // the one typed only for the second save attempt.
        caster = new NtripCaster("RTCM33", "surveyor", "s3cret", new double[]{-2818283.793, 4690411.892, 3265893.517});
        caster.setPeriodMs(200);
        // start(0) returns the port in use, which is typed into the editor's port field, so the
        // test does not depend on a fixed port.
        int port = caster.start(0);
        // Granted on the application shadow before the connect screen is built, so its Bluetooth
        // calls are permitted when the test reaches them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);

        DeviceRtkConnectActivity connect = Robolectric.buildActivity(DeviceRtkConnectActivity.class,
                RtkTestSupport.openReceiverConnect()).setup().get();
        BasicFixture.click(connect.findViewById(R.id.device_rtk_choose_bluetooth));
        // Takes the first paired device; the test has paired only the one receiver.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bluetooth_paired)).performItemClick(0);
        BasicFixture.click(connect.findViewById(R.id.device_rtk_connect));
        // The device-info dialog marks the connection. Before any corrections the receiver reports
        // fix quality 1, against 4 at the end of the test.
        RtkTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRtkDeviceInfo);
        assertEquals(1, receiver.getFixQuality());
        // The restart button is what starts the configuration list; its intent is taken from the
        // connect screen's next started activity.
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_machine_rtk_info_btn_restart));

        ActivityController<RTKStationConfigListActivity> list = Robolectric.buildActivity(
                RTKStationConfigListActivity.class, shadowOf(connect).getNextStartedActivity()).setup();
        BasicFixture.click(list.get().findViewById(R.id.rtk_station_config_list_add_tv));
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        // Paused while the editor is on top, and resumed before its rows are read.
        list.pause();
        RTKStationConfigActivity editor = Robolectric.buildActivity(RTKStationConfigActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.rtk_s_config_ip)).setText("127.0.0.1");
        ((EditText) editor.findViewById(R.id.rtk_s_config_port)).setText(String.valueOf(port));
        ((EditText) editor.findViewById(R.id.rtk_s_config_mount_name)).setText("RTCM33");
        ((EditText) editor.findViewById(R.id.rtk_s_config_user_name)).setText("surveyor");
        BasicFixture.click(editor.findViewById(R.id.rtk_s_config_save_to));
        // With the password empty, the save is refused with this toast. The store's configurations
        // for index 0 must stay null or empty, and either counts as nothing saved.
        assertEquals("请完善cors连接参数", ShadowToast.getTextOfLatestToast());
        List<RTKBaseStationConfig> none = new ProjectStore().getStationConfigs(0);
        assertTrue(none == null || none.isEmpty());

        ((EditText) editor.findViewById(R.id.rtk_s_config_password)).setText("s3cret");
        BasicFixture.click(editor.findViewById(R.id.rtk_s_config_save_to));
        // Save-and-send finishes the editor, so the success toast is checked only after the wait
        // for isFinishing.
        RtkTestSupport.waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.command_send_success), ShadowToast.getTextOfLatestToast());
        // Exactly one login shows the phone connected to the caster once with the typed account.
        assertEquals(1, caster.getLogins());
        // The receiver reads the commands on its own thread.
        RtkTestSupport.waitFor(() -> "0".equals(receiver.getSetting("SetWorkMode.mode")));

        // With corrections arriving the receiver solves float, then fixed.
        RtkTestSupport.waitFor(() -> receiver.getCorrectionBytes() > 0);
        // Each epoch advances the solution one step once corrections have arrived; after two steps
        // it is at quality 4.
        receiver.epoch();
        receiver.epoch();
        assertEquals(4, receiver.getFixQuality());

        list.resume();
        ListView rows = list.get().findViewById(R.id.rtk_station_config_list_lv);
        // One row: the refused first save added nothing, and the accepted one added a single
        // configuration.
        assertEquals(1, rows.getAdapter().getCount());
        TextView name = rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_station_config_list_name);
        // No name was typed here, so the row shows a default name joined by a hyphen to the
        // network-type text; the next test types a name into the same pattern.
        assertEquals("默认网络-手机网络", name.getText().toString());
    }

    /** A rover configuration is listed under the name the user typed. */
    @Test
    public void configurationKeepsItsTypedName() throws Exception {
        // Opened from the hub rather than the connect screen, so this test needs no receiver or
        // caster.
        RtkTestSupport.openProject();
        ActivityController<RTKStationConfigListActivity> list = Robolectric.buildActivity(
                RTKStationConfigListActivity.class, RtkTestSupport.openFromHub(R.id.rtk_main_mobile_station_config)).setup();
        BasicFixture.click(list.get().findViewById(R.id.rtk_station_config_list_add_tv));
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        RTKStationConfigActivity editor = Robolectric.buildActivity(RTKStationConfigActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.rtk_s_config_name)).setText("north rover");
        ((EditText) editor.findViewById(R.id.rtk_s_config_ip)).setText("127.0.0.1");
        ((EditText) editor.findViewById(R.id.rtk_s_config_port)).setText("2101");
        ((EditText) editor.findViewById(R.id.rtk_s_config_mount_name)).setText("RTCM33");
        ((EditText) editor.findViewById(R.id.rtk_s_config_user_name)).setText("surveyor");
        ((EditText) editor.findViewById(R.id.rtk_s_config_password)).setText("s3cret");
        // The plain save button is used with no receiver connected, and the editor is expected to
        // finish at once, without a wait.
        BasicFixture.click(editor.findViewById(R.id.rtk_s_config_save));
        assertTrue(editor.isFinishing());

        list.resume();
        ListView rows = list.get().findViewById(R.id.rtk_station_config_list_lv);
        TextView name = rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_station_config_list_name);
        // The typed name takes the place of the default part and keeps the hyphenated network
        // suffix.
        assertEquals("north rover-手机网络", name.getText().toString());
    }

    /** On a new project, before any address is stored, the address list opens empty. */
    @Test
    public void addressListOpensBeforeAnyAddressIsStored() throws Exception {
        RtkTestSupport.openProject();
        ActivityController<RTKStationConfigListActivity> list = Robolectric.buildActivity(
                RTKStationConfigListActivity.class, RtkTestSupport.openFromHub(R.id.rtk_main_mobile_station_config)).setup();
        BasicFixture.click(list.get().findViewById(R.id.rtk_station_config_list_add_tv));
        RTKStationConfigActivity editor = Robolectric.buildActivity(RTKStationConfigActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // Opens the address dialog; its list adapter must exist and report zero rows on a fresh
        // project.
        BasicFixture.click(editor.findViewById(R.id.rtk_s_config_choose));
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rtk_ip_list_listView);
        assertEquals(0, rows.getAdapter().getCount());
    }
}
