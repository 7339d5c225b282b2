/*
 * Finds the views of a RemoteInitActivity layout by id, assigns them to the activity's fields, and
 * sends clicks on six of them to its myListener method. The constructor must find every listed id
 * under the source view with the expected widget type, or it throws. Only the six clickable views
 * are remembered here, so that unbind() can detach their listeners after nulling every field it
 * assigned. unbind() works once and throws on a second call.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class RemoteInitActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), which also uses it to detect a repeated call.
     */
    private RemoteInitActivity target;

    /**
     * The six clickable views are kept here only so that unbind() can remove their listeners.
     */
    private View view2131298097;
    private View view2131298098;
    private View view2131298921;
    private View view2131298927;
    private View view2131298925;
    private View view2131299241;

    /**
     * Must run on the UI thread. source is the view searched for every id, so all the ids below
     * must exist under it.
     */
    @UiThread
    public RemoteInitActivity_ViewBinding(RemoteInitActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view is missing;
        // castView then rejects a view that is not an ImageView.
        view = Utils.findRequiredView(source, R.id.initializeBackIV, "field 'initializeBackIV' and method 'myListener'");
        target.initializeBackIV = Utils.castView(view, R.id.initializeBackIV, "field 'initializeBackIV'", ImageView.class);
        view2131298097 = view;
        // DebouncingOnClickListener drops rapid repeated taps. Every clickable view forwards to
        // the same target.myListener, which must tell the views apart by the one it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.initializeMachine, "field 'initializeMachine' and method 'myListener'");
        target.initializeMachine = Utils.castView(view, R.id.initializeMachine, "field 'initializeMachine'", ImageView.class);
        view2131298098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call; these views are not kept in this class.
        target.remoteName = Utils.findRequiredViewAsType(source, R.id.remoteName, "field 'remoteName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.machineBluetooth, "field 'machineBluetooth' and method 'myListener'");
        target.machineBluetooth = Utils.castView(view, R.id.machineBluetooth, "field 'machineBluetooth'", TextView.class);
        view2131298921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.machineDevice, "field 'machineDevice' and method 'myListener'");
        target.machineDevice = Utils.castView(view, R.id.machineDevice, "field 'machineDevice'", TextView.class);
        view2131298927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'deviceModel'", EditText.class);
        target.addStationMeasureAngle = Utils.findRequiredViewAsType(source, R.id.addStationMeasureAngle, "field 'addStationMeasureAngle'", EditText.class);
        target.addStationMeasureDistance = Utils.findRequiredViewAsType(source, R.id.addStationMeasureDistance, "field 'addStationMeasureDistance'", EditText.class);
        target.addStationMeasurePPM = Utils.findRequiredViewAsType(source, R.id.addStationMeasurePPM, "field 'addStationMeasurePPM'", EditText.class);
        // The connect button follows the same lookup, cast and listener pattern as the clickable
        // views above.
        view = Utils.findRequiredView(source, R.id.machineConnectBut, "field 'machineConnectBut' and method 'myListener'");
        target.machineConnectBut = Utils.castView(view, R.id.machineConnectBut, "field 'machineConnectBut'", Button.class);
        view2131298925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        target.rdiSerial = Utils.findRequiredViewAsType(source, R.id.rdiSerial, "field 'rdiSerial'", TextView.class);
        target.rdiDeviceModel = Utils.findRequiredViewAsType(source, R.id.rdiDeviceModel, "field 'rdiDeviceModel'", TextView.class);
        target.rdiVersion = Utils.findRequiredViewAsType(source, R.id.rdiVersion, "field 'rdiVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rdiSubmitBut, "field 'rdiSubmitBut' and method 'myListener'");
        target.rdiSubmitBut = Utils.castView(view, R.id.rdiSubmitBut, "field 'rdiSubmitBut'", Button.class);
        view2131299241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myListener(p0);
            }
        });
        // The password and server address fields are looked up last. A missing id here still
        // throws, after the earlier listeners were already attached.
        target.remoteLoginPassword = Utils.findRequiredViewAsType(source, R.id.remoteLoginPassword, "field 'remoteLoginPassword'", EditText.class);
        target.remoteServerAddress = Utils.findRequiredViewAsType(source, R.id.remoteServerAddress, "field 'remoteServerAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteInitActivity target = this.target;
        // Reading and nulling target before clearing the fields makes a second call throw instead
        // of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the bound views.
        target.initializeBackIV = null;
        target.initializeMachine = null;
        target.remoteName = null;
        target.machineBluetooth = null;
        target.machineDevice = null;
        target.deviceModel = null;
		target.addStationMeasureAngle = null;
		target.addStationMeasureDistance = null;
		target.addStationMeasurePPM = null;
		target.machineConnectBut = null;
		target.rdiSerial = null;
		target.rdiDeviceModel = null;
		target.rdiVersion = null;
		target.rdiSubmitBut = null;
        target.remoteLoginPassword = null;
        target.remoteServerAddress = null;

        // Listeners are removed because each anonymous listener captures the activity, so a view
        // that outlives the activity would keep it reachable.
        view2131298097.setOnClickListener(null);
        view2131298097 = null;
        view2131298098.setOnClickListener(null);
        view2131298098 = null;
        view2131298921.setOnClickListener(null);
        view2131298921 = null;
        view2131298927.setOnClickListener(null);
        view2131298927 = null;
        view2131298925.setOnClickListener(null);
        view2131298925 = null;
        view2131299241.setOnClickListener(null);
        view2131299241 = null;
    }
}
