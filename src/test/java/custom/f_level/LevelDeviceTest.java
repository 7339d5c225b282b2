/*
 * Tests how LevelDevice handles a link failure during checkDevice. ShadowLevelLink is given a
 * simulated level whose stream toward the app throws as soon as a block beginning with "*12" is
 * written, which is the level's answer to the device check. The listener collects every return,
 * and the assertions read the last return and the connection state.
 */
package custom.f_level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import com.zentevex.zss.q_level.ShadowLevelLink;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import custom.f_level.a_interface.LevelDeviceListener;
import custom.f_level.a_interface.LevelDeviceReturn;
import custom.f_level.b_provider.LevelConnection;
import custom.f_level.b_provider.LevelDeviceType;
import standin.instrument.DigitalLevel;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLevelLink.class)
public class LevelDeviceTest {

    /** The link drops while the level answers the serial of the device check: a link failure, and the link is closed. */
    @Test
    public void linkDroppedDuringTheDeviceCheckFailsAndClosesTheLink() {
        // Grants the connect permission and switches the adapter on, so connect gets as far as the
        // simulated level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // A static hook on the shadow, assigned before connect opens the link.
        ShadowLevelLink.level = new DigitalLevel("LS15", "700123") {
            @Override
            public OutputStream link(final OutputStream toApp) {
                return super.link(new OutputStream() {
                    @Override
                    public void write(int b) throws IOException {
                        toApp.write(b);
                    }

                    @Override
                    public void write(byte[] b, int off, int len) throws IOException {
                        // The block is read as ASCII text, and one starting with "*12" raises
                        // IOException as a dropped link would; any other block is forwarded.
                        if (new String(b, off, len, StandardCharsets.US_ASCII).startsWith("*12")) {
                            throw new IOException("link dropped");
                        }
                        toApp.write(b, off, len);
                    }
                });
            }
        };
        final List<LevelDeviceReturn> returns = new ArrayList<>();
        LevelDevice device = new LevelDevice(new LevelDeviceListener() {
            @Override
            public void onDeviceReturn(LevelDeviceReturn deviceReturn) {
                returns.add(deviceReturn);
            }

            @Override
            public void onConnectionChanged(boolean connected) {
            }
        });
        device.connect(new LevelConnection("00:11:22:33:44:77", LevelDeviceType.values()[0]));
        device.checkDevice();

        // Takes the last return, since connecting may report earlier ones before the check fails.
        assertEquals(LevelDeviceReturn.FAILED, returns.get(returns.size() - 1).getCode());
        assertFalse(device.isConnected());
    }
}
