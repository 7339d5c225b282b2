package com.cyroto.gnssserver.sdk.receiver.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.cyroto.gnssserver.channel.connect.ConnectCallback;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

@RunWith(RobolectricTestRunner.class)
public class DefaultConnectorTest {

    /** A disconnect while the socket is still connecting ends the link: it neither opens nor delivers data. */
    @Test
    public void disconnectDuringConnectEndsTheLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.randomUUID());
        ShadowBluetoothSocket link = shadowOf(socket);
        link.blockConnect();
        final List<EnumConnectionStatus> statuses = new CopyOnWriteArrayList<>();
        final List<byte[]> data = new CopyOnWriteArrayList<>();
        DefaultConnector connector = new DefaultConnector();
        connector.setCallback(new ConnectCallback() {
            @Override
            public void onConnectionStatusChanged(EnumConnectionStatus status) {
                statuses.add(status);
            }

            @Override
            public void onDataReceived(byte[] received) {
                data.add(received);
            }
        });
        ReceiverParams.setBluetoothAddress("00:11:22:33:44:55");
        try {
            assertTrue(connector.connect(RuntimeEnvironment.getApplication()));
            long end = System.currentTimeMillis() + 5000;
            while (!socket.isConnected() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            connector.disConnect();
            link.getInputStreamFeeder().write(new byte[]{1, 2, 3});
            link.unblockConnect();
            Thread.sleep(500);
        } finally {
            ReceiverParams.setBluetoothAddress(null);
        }

        assertEquals(Arrays.asList(EnumConnectionStatus.CONNECTING, EnumConnectionStatus.DISCONNECTED), statuses);
        assertEquals(0, data.size());
    }
}
