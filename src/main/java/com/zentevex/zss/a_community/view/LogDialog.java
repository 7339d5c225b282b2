/*
 * Non-cancelable dialog that lists log lines under a title, colouring each line green for success
 * or red for failure. Callers append lines with addLog, which works before or after the dialog is
 * shown because the adapter is created in the constructor. The confirm button starts hidden and
 * disabled and appears through showConfirmButton. Pressing it closes the dialog and asks the
 * current DownloadActivity to show its guide.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.ui.download_data.DownloadActivity;

import java.util.ArrayList;

public class LogDialog extends BaseDialog {
    private TextView titleText;
    private Button confirmButton;
    private ListView listView;
    private String message;
    private DownloadActivity activity;
    private LogAdapter adapter;

    public LogDialog(Context context, String msg) {
        super(context);
        message = msg;
        adapter = new LogAdapter(context);
    }

    public void addLog(String log, boolean isSuccess) {
        // Before onCreate listView is null, so lines only accumulate; after it, the list scrolls
        // to the newest row at index count minus one.
        adapter.addMessage(log, isSuccess);
        if (listView != null) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    public void showConfirmButton() {
        if (confirmButton == null) return;
        confirmButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_log_dialog);
        // This override runs before confirmButton has been found, so here it only changes
        // cancelability; the explicit setEnabled(false) below is what disables the button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        titleText = findViewById(R.id.log_dialog_title);
        listView = findViewById(R.id.log_dialog_list_view);
        titleText.setText(message);
        listView.setAdapter(adapter);
        confirmButton = findViewById(R.id.log_confirm_btn);
        confirmButton.setVisibility(View.GONE);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is read at click time, so it is whichever DownloadActivity is
                // registered at that moment; if none is, the dialog just closes.
                activity = DownloadActivity.instance;
                dismiss();
                if (activity != null) {
                    activity.showGuide();
                }
            }
        });
    }

    // The confirm button is only enabled while the dialog is cancelable
    @Override
    public void setCancelable(boolean cancelable) {
        if (confirmButton != null) {
            confirmButton.setEnabled(cancelable);
        }

        super.setCancelable(cancelable);
    }

    class LogAdapter extends ListDataAdapter<DialogValue> {
        public LogAdapter(Context context) {
            super(context);
            // Starts with an empty list so that addMessage can append before any other data is
            // supplied.
            setItems(new ArrayList<DialogValue>());
        }

        public void addMessage(String message, boolean status) {
            DialogValue value = new DialogValue();
            value.setValue(message);
            value.setSuccess(status);
            items.add(value);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled rows are fully rebound below, with text and colour reset each time, so
                // a stale colour never carries over.
                convertView = inflater.inflate(R.layout.layout_message_item, null);
            }

            TextView textView = convertView.findViewById(R.id.message_item_result);
            DialogValue item = (DialogValue) getItem(position);
            textView.setText(item.getValue());
            if (item.isSuccess()) {
                textView.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.red));
            }


            return convertView;
        }
    }
}
