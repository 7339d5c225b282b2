/*
 * Fills the paired list once, in onCreate, from the adapter's bonded set. Each scan tap starts
 * discovery, with a receiver for ACTION_FOUND that appends newly seen devices to the found list
 * and its adapter. A row position indexes the matching device list. onStop unregisters the
 * receiver and cancels discovery, so results are collected only while the dialog is shown.
 */
package com.zentevex.zss.a_community.view;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth device picker of the instrument screens: the paired devices, and the devices a scan
 * finds. Picking one hands it to the listener with 0 for a paired device and 1 for one that is not
 * paired (the instrument's isNoBond), then closes.
 */
public class DialogBluetoothManage extends BaseDialog {

    public interface OnChooseClickClick {
        void onItemClick(BluetoothDevice device, int isNoBond);
    }

    private OnChooseClickClick listener;
    /**
     * This is null on hardware without Bluetooth, and every use below checks for that.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Devices and their displayed names are appended together, so row n in either ListView is
     * device n of the matching list.
     */
    private final List<BluetoothDevice> paired = new ArrayList<>();
    private final List<BluetoothDevice> found = new ArrayList<>();
    private ArrayAdapter<String> foundNames;
    /**
     * Ensures the receiver is registered at most once and unregistered only if it was registered.
     * Unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean receiving;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("MissingPermission")
        public void onReceive(Context c, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A device reported again during a scan, or already listed as paired, is skipped.
            // BluetoothDevice equality is by address.
            if (device != null && !found.contains(device) && !paired.contains(device)) {
                found.add(device);
                // Adding to the ArrayAdapter refreshes the found list at once.
                foundNames.add(nameOf(device));
            }
        }
    };

    public DialogBluetoothManage(Context context) {
        super(context);
    }

    public void setOnChooseClickListener(OnChooseClickClick listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bluetooth_manage);
        initWindow();
        ListView pairedList = findViewById(R.id.dialog_bluetooth_paired);
        ListView foundList = findViewById(R.id.dialog_bluetooth_found);
        List<String> pairedNames = new ArrayList<>();
        // A missing adapter or a null bonded set leaves the paired list empty.
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                paired.add(device);
                pairedNames.add(nameOf(device));
            }
        }
        pairedList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, pairedNames));
        foundNames = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        foundList.setAdapter(foundNames);
        // 0 marks a bonded device and 1 a found one. The tapped position indexes paired or found
        // directly.
        pairedList.setOnItemClickListener((parent, view, position, id) -> choose(paired.get(position), 0));
        foundList.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position), 1));
        TextView scan = findViewById(R.id.dialog_bluetooth_scan);
        scan.setOnClickListener(v -> scan());
    }

    @SuppressLint("MissingPermission")
    private void scan() {
        // When Bluetooth is off or absent, the scan is refused with a toast and no receiver is
        // registered.
        if (adapter == null || !adapter.isEnabled()) {
            ToastUtils.showError(context.getString(R.string.add_sp_text_bluetooth_not_enabled));
            return;
        }
        // Repeated taps on scan restart discovery, but the receiver is registered only once.
        if (!receiving) {
            context.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            receiving = true;
        }
        // The boolean result is ignored; if discovery does not start, the found list simply stays
        // as it is.
        adapter.startDiscovery();
    }

    private void choose(BluetoothDevice device, int isNoBond) {
        if (listener != null) {
            listener.onItemClick(device, isNoBond);
        }
        // The listener runs before dismiss, so the choice is handled before onStop stops
        // discovery.
        dismiss();
    }

    @SuppressLint("MissingPermission")
    private static String nameOf(BluetoothDevice device) {
        // Each row reads name, newline, address; an unnamed device shows an empty first line above
        // its address.
        return (device.getName() == null ? "" : device.getName()) + "\n" + device.getAddress();
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void onStop() {
        super.onStop();
        // Cleanup runs only if a scan registered the receiver here. Closing without scanning
        // leaves any other discovery alone.
        if (receiving) {
            context.unregisterReceiver(receiver);
            receiving = false;
            if (adapter != null) {
                // Discovery is cancelled together with unregistering, so no scan outlives the
                // dialog that started it.
                adapter.cancelDiscovery();
            }
        }
    }
}
