/*
 * Screen for sending a typed text command to a Bluetooth device and showing the reply. Pressing
 * send appends a line ending to the input and, if a device is connected, sends it on a background
 * task; otherwise it records a pending send, connects first, and sends again once the connection
 * reply arrives. Every outgoing action starts a timeout timer and sets waitingForReply, and device
 * replies are accepted only while that flag is set. Replies and the timeout both become Handler
 * messages on the UI thread, where the message code chooses the outcome and the progress dialog is
 * closed.
 */
package com.zentevex.zss.j_tools.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class DeviceTestActivity extends BaseStationActivity {

    @BindView(R.id.add_SP_iv_back)
    ImageView addSPBackIV;
    @BindView(R.id.add_SP_machine)
    ImageView addSPMachine;
    @BindView(R.id.device_test_input_end_et)
    EditText deviceTestInputEndET;
    @BindView(R.id.device_test_input_et)
    EditText deviceTestInputET;
    @BindView(R.id.device_test_output_tv)
    TextView deviceTestOutputTV;
    @BindView(R.id.device_test_send_but)
    Button deviceTestSendBut;

    private ProgressDialog progressDialog;
    /**
     * How long to wait for a reply or a connection before the timer posts code -2, in
     * milliseconds: 20000 is 20 seconds.
     */
    private int timeoutMillis = 20000;
    /**
     * Set when send was pressed while disconnected. The handler's connection-success branch then
     * calls sendInput again instead of showing a toast.
     */
    private boolean pendingSend = false;
    /**
     * True from startTimeout until stopTimeout. onDeviceReturn ignores replies that arrive outside
     * this window.
     */
    private boolean waitingForReply = false;
    private boolean remoteControlShown = false;
    private DeviceReturn deviceReturn;
    private DialogRemoteControl remoteControlDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending timeout so the timer thread posts no -2 to the handler after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control dialog is shown, it receives every reply and this screen's own
        // handling is skipped.
        if (remoteControlShown && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        if (waitingForReply) {
            // Stored before the message is sent because the handler reads the message text from
            // this field. The reply's code becomes msg.what, so a reply with code 1 runs the
            // connection branch.
            this.deviceReturn = deviceReturn;
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            addSPMachine.setImageResource(R.mipmap.ic_bluetooth);
        } else {
            addSPMachine.setImageResource(R.mipmap.ic_bluetooth_no);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_test_competence;
    }

    @Override
    public void initViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.device_text_processing));
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss it. It closes only when the handler runs
        // after a reply or the timeout.
        progressDialog.setCancelable(false);
        // When loadMachines returns false the user is only prompted to add a device, and the
        // screen stays open.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.device_text_please_add_device);
        }
    }

    @OnClick({R.id.add_SP_iv_back, R.id.add_SP_machine, R.id.device_test_send_but})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_SP_iv_back:
                close();
                break;
            case R.id.add_SP_machine:
                // The icon toggles. With a live connection it closes that connection and marks the
                // screen disconnected; otherwise it opens the device menu.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    addSPMachine.setImageResource(R.mipmap.ic_bluetooth_no);
                    ToastUtils.showSuccess(R.string.add_sp_text_disconnected);
                } else {
                    // Cleared so that a connection made from the menu only shows a success toast
                    // and does not send whatever is in the input.
                    pendingSend = false;
                    showDeviceMenu();
                }
                break;
            case R.id.device_test_send_but:
                sendInput();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message, including the timer's own -2, first ends the wait and hides the
            // progress dialog, so each outcome leaves the screen ready for the next action.
            stopTimeout();
            showProgress(false);
            switch (msg.what) {
                case 0:
                    showResult();
                    break;
                // Connection reply. When the connect was started by send, sendInput runs again
                // here and starts a fresh timeout of its own.
                case 1:
                    setConnected(true);
                    addSPMachine.setImageResource(R.mipmap.ic_bluetooth);
                    if (pendingSend) {
                        sendInput();
                    } else {
                        ToastUtils.showSuccess(R.string.add_sp_text_connection_success);
                    }
                    break;
                // -1 and unknown codes read the stored reply's message, while -2 is what the
                // timeout task posts.
                case -1:
                    ToastUtils.showError(getString(R.string.device_text_command_send_failed) + deviceReturn.getMessage());
                    break;
                case -2:
                    ToastUtils.showError(R.string.device_test_text_response_timeout);
                    break;
                default:
                    ToastUtils.showError(deviceReturn.getMessage());
                    break;
            }
        }
    };
    Timer timer;
    TimerTask timerTask;

    private void showDeviceMenu() {
        // Does nothing when there is no machine dialog. The selected label joins machine name,
        // device type name and Bluetooth name with slashes, so the current machine is marked in
        // the list.
        if (machineDialog != null) {
            String selected = "";
            if (machine != null) {
                selected = machine.getMachineName() + "/" + DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(selected);
            // Choosing an entry makes it the current machine and starts connecting to it at once.
            machineDialog.setOnMenuItemClickListener((item, position, tag) -> {
                selectMachine(position);
                connectToMachine();
            });
        }
    }

    private void connectToMachine() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Both checks run before the progress dialog appears, so a failing check only shows a
        // toast and nothing waits for a reply.
        if (adapter.getState() != BluetoothAdapter.STATE_ON) {
            ToastUtils.showError(R.string.add_sp_text_bluetooth_not_enabled);
            return;
        }
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        if (pairedDevices == null || pairedDevices.size() == 0) {
            ToastUtils.showError(R.string.coordinate_text_bluetooth_none_paired);
            return;
        }
        showProgress(true);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The timeout starts just before connect, so waitingForReply is already true when
                // the connection reply comes back.
                startTimeout();
                commonInterface.connect(machine);
            }
        });
    }

    private void showResult() {
        if (deviceReturn == null) {
            return;
        }
        deviceTestOutputTV.setText(deviceReturn.getMessage());
        String tag = getString(R.string.device_test_text_response_content) + deviceTestInputEndET.getText().toString() + getString(R.string.device_test_text_end_marker) + deviceTestInputET.getText().toString()
                + getString(R.string.coordinate_text_colon) + deviceReturn.getMessage();
    }

    private void sendInput() {
        // Input is sent with a carriage return and line feed added: typing ABC sends ABC and then
        // that line ending.
        String withoutEnding = deviceTestInputET.getText().toString();
        if (!TextUtils.isEmpty(withoutEnding)) {
            String withEnding = withoutEnding + "\r\n";
            if (commonInterface == null) {
                ToastUtils.showError(R.string.add_sp_text_please_refresh_machine);
                return;
            }
            // Not connected yet: the send is remembered and a connect is started, and the
            // handler's code 1 branch calls this method again.
            if (!connected) {
                pendingSend = true;
                connectToMachine();
                return;
            }
            showProgress(true);
            Log.d("xwq==", withEnding);
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.sendOrder(withEnding);
                }
            });
        } else {
            ToastUtils.showError(getString(R.string.add_struct_text_please_input));
            return;
        }
    }

    private void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Called from background tasks. It builds the timer and task only when stopTimeout has cleared
     * them, then schedules one run after timeoutMillis that posts -2.
     */
    private void startTimeout() {
        waitingForReply = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timerTask, timeoutMillis);
    }

    private void stopTimeout() {
        // Resets the wait flag and tells commonInterface the wait is over, then cancels and drops
        // the timer and task; they are nulled so the next startTimeout builds new ones.
        waitingForReply = false;
        commonInterface.handleTimeout();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
