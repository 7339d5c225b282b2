/*
 * Binds the views of the web browser screen to fields of a WebBrowserActivity and routes four
 * clickable views to its single setMyListener(View) handler; unbind reverses all of it. The
 * constructor finds each view by id under the given root, casts it, and stores it on the activity.
 * For each clickable view it also keeps the view in a field here, so unbind can later detach its
 * listener. Construction must come before unbind, and unbind may run only once.
 */
package com.zentevex.zss.a_community.web;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class WebBrowserActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null as meaning the bindings
     * were already cleared.
     */
    private WebBrowserActivity target;
    /**
     * These four views are kept only so unbind can remove their click listeners: the back icon,
     * the share icon, the default back button and the default refresh button.
     */
    private View backIconView;
    private View shareIconView;
    private View defaultBackView;
    private View defaultRefreshView;
    @UiThread
    public WebBrowserActivity_ViewBinding(final WebBrowserActivity target, View view) {
        this.target = target;
        // A missing id fails here with the given description instead of leaving a null field;
        // castView likewise fails if the view is not the expected type.
        View webBrowserBackIVView=Utils.findRequiredView(view, R.id.webBrowserBackIV, "field 'webBrowserBackIV' and method 'setMyListener'");
        target.webBrowserBackIV= Utils.castView(webBrowserBackIVView, R.id.webBrowserBackIV, "field 'webBrowserBackIV'", ImageView.class);
        backIconView=webBrowserBackIVView;
        // All four listeners call the same setMyListener, so the activity must tell the views
        // apart, for example by id; DebouncingOnClickListener drops rapid repeat clicks.
        webBrowserBackIVView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.setMyListener(view);
            }
        });

        View webBrowserShareIV=Utils.findRequiredView(view, R.id.webBrowserShareIV, "field 'webBrowserShareIV' and method 'setMyListener'");
        target.webBrowserShareIV=Utils.castView(webBrowserShareIV,R.id.webBrowserShareIV,"field 'webBrowserShareIV'",ImageView.class);
        shareIconView=webBrowserShareIV;
        webBrowserShareIV.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.setMyListener(view);
            }
        });
        // The body layout, the default layout and the title have no click handling, so they are
        // fetched and cast in one step and no view reference is kept here.
        target.webBrowserBodyLayout= Utils.findRequiredViewAsType(view,R.id.webBrowserBodyLayout,"field 'webBrowserBodyLayout'",LinearLayout.class);

        target.llDefault=Utils.findRequiredViewAsType(view,R.id.llDefault,"field 'llDefault'",LinearLayout.class);

        View btnDefaultBack=Utils.findRequiredView(view,R.id.btnDefaultBack,"field 'btnDefaultBack' and method 'setMyListener'");
        target.btnDefaultBack=Utils.castView(btnDefaultBack,R.id.btnDefaultBack,"field 'btnDefaultBack'",Button.class);
        defaultBackView=btnDefaultBack;
        btnDefaultBack.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.setMyListener(view);
            }
        });

        View btnDefaultRefresh=Utils.findRequiredView(view,R.id.btnDefaultRefresh,"field 'btnDefaultRefresh' and method 'setMyListener'");
        target.btnDefaultRefresh= Utils.castView(btnDefaultRefresh,R.id.btnDefaultRefresh,"field 'btnDefaultRefresh'",Button.class);
        defaultRefreshView=btnDefaultRefresh;
        btnDefaultRefresh.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.setMyListener(view);
            }
        });

        target.webBrowserTitleTV=Utils.findRequiredViewAsType(view,R.id.webBrowserTitleTV,"field 'webBrowserTitleTV'",TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before anything else, so a second call reaches the exception above
        // instead of repeating the work.
        WebBrowserActivity targetM=target;
        if (targetM==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        target=null;
        targetM.webBrowserBackIV=null;
        targetM.webBrowserShareIV=null;
        targetM.webBrowserBodyLayout=null;
        targetM.llDefault=null;
        targetM.btnDefaultBack=null;
        targetM.btnDefaultRefresh=null;
        targetM.webBrowserTitleTV=null;
        // Removing the listeners matters because the anonymous listeners capture target and would
        // otherwise stay attached to the views.
        backIconView.setOnClickListener(null);
        backIconView=null;
        shareIconView.setOnClickListener(null);
        shareIconView=null;
        defaultBackView.setOnClickListener(null);
        defaultBackView=null;
        defaultRefreshView.setOnClickListener(null);
        defaultRefreshView=null;
    }
}
