package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.UUID;

import standin.remote.RemoteBox;

/**
 * Puts the stand-in remote box at the far end of the RFCOMM socket the app's Bluetooth link opens.
 * Its answers are written to the socket's input once the app's reader is waiting on it.
 */
@Implements(BluetoothDevice.class)
public class ShadowRemoteBoxLink extends ShadowBluetoothDevice {
    public static RemoteBox box;

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        final PipedOutputStream toApp = shadow.getInputStreamFeeder();
        final OutputStream toBox = box.link(new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                final byte[] answer = Arrays.copyOfRange(b, off, off + len);
                new Thread(() -> {
                    while (true) {
                        try {
                            toApp.write(answer);
                            return;
                        } catch (IOException readerNotYetThere) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                }).start();
            }
        });
        shadow.setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) throws IOException {
                toBox.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                toBox.write(b, off, len);
            }
        });
        return socket;
    }
}
