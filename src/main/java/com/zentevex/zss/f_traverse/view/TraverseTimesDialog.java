/*
 * A non-cancellable progress dialog with a total count, a current count, a TimesProgressBar, a
 * scrolling log, and continue, cancel and close buttons. The caller supplies the continue and
 * cancel click handlers. It then drives the dialog through resetProgress, updateProgress,
 * setRunning, appendLog and showCloseButton. These methods use views found in onCreate, so the
 * dialog must be created first; only appendLog copes with earlier calls. The dialog also listens
 * to its own bar and pins it to the stored maximum once the bar reports reaching it.
 */
package com.zentevex.zss.f_traverse.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.view.BaseDialog;

public class TraverseTimesDialog extends BaseDialog implements TimesBarListener {
    /**
     * Holds the maximum from the last resetProgress, for onProgressChange to use; it is 0 until
     * then.
     */
    private int maxCount = 0;

    private TextView totalText;
    private TextView currentText;
    private TimesProgressBar progressBar;
    private ListView logListView;
    private Button closeButton;
    private Button continueButton;
    private Button cancelButton;
    private LinearLayout buttonPanel;

    private View.OnClickListener continueListener;
    private View.OnClickListener cancelListener;

    private StringListAdapter logAdapter;

    public TraverseTimesDialog(Context context, View.OnClickListener listener1, View.OnClickListener listener2) {
        super(context);
        continueListener = listener1;
        cancelListener = listener2;
        // The adapter is made here, not in onCreate, so log lines appended before creation are
        // kept and shown once initList attaches it.
        logAdapter = new StringListAdapter(context);
    }

    private void bindViews() {
        totalText = findViewById(R.id.total_text);
        currentText = findViewById(R.id.current_text);
        progressBar = findViewById(R.id.traverse_times_container);
        logListView = findViewById(R.id.info_list);
        continueButton = findViewById(R.id.continue_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        closeButton = findViewById(R.id.close_btn);
        buttonPanel = findViewById(R.id.button_panel);
    }

    private void initList() {
        logListView.setAdapter(logAdapter);
    }

    private void bindListeners() {
        progressBar.setOnProgressBarListener(this);
        continueButton.setOnClickListener(continueListener);
        cancelButton.setOnClickListener(cancelListener);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_traverse_times);
        // With onKeyDown ignoring the back key, this leaves the close button or a direct close()
        // as the way to dismiss, unless the caller's handlers do so.
        setCanceledOnTouchOutside(false);
        // Views are bound before listeners and the adapter, since both of those steps use them.
        bindViews();
        bindListeners();
        initList();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning false without calling super stops Dialog from tracking the back key. Its
        // key-up then never triggers onBackPressed, so back does not dismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * pos sets only the current-count text, and the bar always restarts at 0. For example,
     * resetProgress(10, 3) shows 10 and 3 over an empty bar.
     */
    public void resetProgress(int max, int pos) {
        maxCount = max;
        totalText.setText("" + max);
        currentText.setText("" + pos);
        progressBar.setMax(max);
        progressBar.setProgress(0);
    }

    public void updateProgress(int pos) {
        // Positive values animate the bar to pos, while zero or negative values jump it to 0.
        // currentText is not updated here.
        if (pos > 0) {
            progressBar.animateTo(pos);
        } else {
            progressBar.setProgress(0);
        }
    }

    public void setRunning(int running) {
        // A value of 1 labels the button 继续 (continue), and any other value labels it 暂停 (pause).
        if (running == 1) {
            continueButton.setText("继续");
        } else {
            continueButton.setText("暂停");
        }
    }

    public void appendLog(String log) {
        logAdapter.addItem(log);
        if (logListView != null) {
            // Scrolls to the newest line. After addItem the count is at least 1, so the index is
            // never negative.
            logListView.setSelection(logAdapter.getCount() - 1);
        }
    }

    public void showCloseButton() {
        // Swaps button_panel out for the close button.
        closeButton.setVisibility(View.VISIBLE);
        buttonPanel.setVisibility(View.GONE);
    }

    public void close() {
        super.dismiss();
    }

    @Override
    public void onProgressChange(int current, int max) {
        // When the bar reports current at or past max, it is set exactly to maxCount. For example,
        // current 10 of max 10 after resetProgress(10, 0) sets it to 10.
        if (current >= max) {
            progressBar.setProgress(maxCount);
        }
    }



    /**
     * Inner adapter of log lines that uses items and inflater from ListDataAdapter. Each addItem
     * refreshes the list.
     */
    class StringListAdapter extends ListDataAdapter<String> {
        public StringListAdapter(Context context) {
            super(context);
        }

        public void addItem(String log) {
            items.add(log);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and reused through convertView, so only the text is reset for
            // each position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_traverse_console_line, null);
            }
            TextView logText = convertView.findViewById(R.id.log_text_view);
            logText.setText(getItem(position));
            return convertView;
        }
    }
}
