package com.zentevex.zss.s_rtk.station_config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import custom.a_rtk_device.RtkDevice;
import standin.gnss.GnssReceiver;
import standin.gnss.NtripCaster;

/**
 * Job 86: a rover configuration (phone network, CORS account) is saved and sent to the connected
 * receiver: it becomes a rover, the phone logs in to the caster and the receiver's fix turns RTK
 * fixed. A configuration without its password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RTKStationConfigActivityTest {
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
        caster = new NtripCaster("RTCM33", "surveyor", "s3cret", new double[]{-2818283.793, 4690411.892, 3265893.517});
        caster.setPeriodMs(200);
        int port = caster.start(0);

        RtkDevice device = RtkDevice.getInstance(RuntimeEnvironment.getApplication());
        MachineRtk machine = new ProjectStore().getMachineRtkList().get(0);
        device.connect(CommandUtil.buildConnect(machine));
        RtkTestSupport.waitFor(device::isConnected);
        assertEquals(1, receiver.getFixQuality());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RTKStationConfigActivity.class)
                .putExtra("operateType", 0).putExtra("StationType", 0);
        RTKStationConfigActivity editor = Robolectric.buildActivity(RTKStationConfigActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.rtk_s_config_ip)).setText("127.0.0.1");
        ((EditText) editor.findViewById(R.id.rtk_s_config_port)).setText(String.valueOf(port));
        ((EditText) editor.findViewById(R.id.rtk_s_config_mount_name)).setText("RTCM33");
        ((EditText) editor.findViewById(R.id.rtk_s_config_user_name)).setText("surveyor");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.rtk_s_config_save_to).performClick();
        assertEquals("请完善cors连接参数", ShadowToast.getTextOfLatestToast());
        List<RTKBaseStationConfig> none = new ProjectStore().getStationConfigs(0);
        assertTrue(none == null || none.isEmpty());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) editor.findViewById(R.id.rtk_s_config_password)).setText("s3cret");
        editor.findViewById(R.id.rtk_s_config_save_to).performClick();
        RtkTestSupport.waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.command_send_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, caster.getLogins());
        assertEquals("0", receiver.getSetting("SetWorkMode.mode"));

        // With corrections arriving the receiver solves float, then fixed.
        RtkTestSupport.waitFor(() -> receiver.getCorrectionBytes() > 0);
        receiver.epoch();
        receiver.epoch();
        assertEquals(4, receiver.getFixQuality());

        RTKStationConfigListActivity list = Robolectric.buildActivity(RTKStationConfigListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.rtk_station_config_list_lv);
        assertEquals(1, rows.getAdapter().getCount());
        TextView name = rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_station_config_list_name);
        assertEquals("默认网络-手机网络", name.getText().toString());
    }
}
