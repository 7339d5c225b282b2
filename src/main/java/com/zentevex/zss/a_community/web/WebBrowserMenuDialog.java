/*
 * A dialog pinned to the bottom of the screen with two text buttons whose click listeners come
 * from the caller. The listeners are stored at construction and attached in onCreate, once the
 * layout has been set. The window spans the full width, is sized to its content, and dims what
 * lies behind it by half.
 */
package com.zentevex.zss.a_community.web;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

public class WebBrowserMenuDialog extends BaseDialog {
    private View.OnClickListener firstClickListener;
    private  View.OnClickListener secondClickListener;
    private TextView firstButton;
    private TextView secondButton;
    /**
     * The listeners are only stored here; the buttons do not exist until onCreate sets the layout.
     */
    public WebBrowserMenuDialog(@NonNull Context context,@NonNull View.OnClickListener firstClickListener,
                                @NonNull View.OnClickListener secondClickListener) {
        super(context);
        this.firstClickListener=firstClickListener;
        this.secondClickListener=secondClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web_browser_menu);
        Window window=getWindow();
        // If getWindow returns null, the window styling is skipped but the buttons are still
        // wired.
        if (window!=null){
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(0.5f);
            // params carries the same 0.5 dim, so the final setAttributes keeps the value set just
            // above.
            WindowManager.LayoutParams params=window.getAttributes();
            params.width=WindowManager.LayoutParams.MATCH_PARENT;
            params.height=WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount=0.5f;
            window.setAttributes(params);
        }
        firstButton=findViewById(R.id.firstButton);
        secondButton=findViewById(R.id.secondButton);
        firstButton.setOnClickListener(firstClickListener);
        secondButton.setOnClickListener(secondClickListener);

    }

}
