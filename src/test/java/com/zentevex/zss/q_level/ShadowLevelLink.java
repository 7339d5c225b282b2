/*
 * Lets a Robolectric test talk to the DigitalLevel in ShadowLevelLink.level through the Bluetooth
 * socket the app opens. Bytes the app writes go to the level, and the level's answers are fed into
 * the socket's input stream. The static level must be set before the app creates the socket; the
 * shadow reads it at that moment.
 */
package com.zentevex.zss.q_level;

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
import java.util.UUID;

import standin.instrument.DigitalLevel;

/**
 * Puts the stand-in digital level at the far end of the RFCOMM socket that the level driver opens:
 * what the app writes reaches the level, and its answers arrive on the socket's input.
 */
@Implements(BluetoothDevice.class)
public class ShadowLevelLink extends ShadowBluetoothDevice {
    public static DigitalLevel level;

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        final PipedOutputStream toApp = shadow.getInputStreamFeeder();
        // The level gets a sink that writes into the shadow socket's input feeder, and it returns
        // the stream that the app's writes must reach.
        final OutputStream toLevel = level.link(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                toApp.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                toApp.write(b, off, len);
            }
        });
        // The overridden writes never reach the pipe itself, which stays unconnected. An array
        // write is passed on one byte at a time, in order.
        shadow.setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) throws IOException {
                toLevel.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                for (int i = off; i < off + len; i++) {
                    toLevel.write(b[i]);
                }
            }
        });
        return socket;
    }
}
