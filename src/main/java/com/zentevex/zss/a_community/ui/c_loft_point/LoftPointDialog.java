/*
 * A dialog that edits a LoftSurveyFile's name and remark and saves it through UploadPointStore.
 * The type and file given to the constructor decide whether the form starts blank or filled, and
 * whether a new object or the given one is saved.
 */
package com.zentevex.zss.a_community.ui.c_loft_point;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.config.UploadPointStore;

/**
 * New or renamed stake-out point library file, as a dialog the design and float-window screens
 * open (the point library screen has the same form inline): type 0 creates a file named after the
 * current time, type 1 renames the given file and marks it changed for upload.
 */
public class LoftPointDialog extends BaseDialog {
    private final int type;
    private final LoftSurveyFile loftFile;

    public LoftPointDialog(Context context, int type, LoftSurveyFile loftFile) {
        super(context);
        this.type = type;
        this.loftFile = loftFile;
    }

    public void showDialog() {
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loft_point_name);
        initWindow();
        TextView title = findViewById(R.id.loft_point_dialog_name_title_TV);
        final EditText name = findViewById(R.id.loft_point_name_ED);
        final EditText comment = findViewById(R.id.loft_point_comment_ED);
        ((TextView) findViewById(R.id.loft_point_name_TV)).setText("文件名称：");
        ((TextView) findViewById(R.id.loft_point_comment_TV)).setText("文件备注：");
        // Only type 0 prefills a name, built from the current time as year-month-day and
        // hour-minute-second digits; the remark stays empty.
        if (type == 0) {
            title.setText("新增放样点库文件");
            Time time = new Time();
            time.setToNow();
            name.setText(time.format("文件 %Y%m%d %H%M%S"));
        } else if (loftFile != null) {
            title.setText("修改放样点库文件");
            name.setText(loftFile.getFileName());
            comment.setText(loftFile.getComment() == null ? "" : loftFile.getComment());
        }
        findViewById(R.id.loft_point_dialog_cancel_BTN).setOnClickListener(v -> dismiss());
        findViewById(R.id.loft_point_dialog_ok_BTN).setOnClickListener(v -> {
            String fileName = name.getText().toString();
            // Only an empty name is refused; a name made of spaces passes.
            if (fileName.isEmpty()) {
                ToastUtils.showError("请输入点库文件名称");
                return;
            }
            // Editing sets the name and remark on the caller's own object, so the caller sees them
            // even before it reloads.
            LoftSurveyFile file = type == 0 || loftFile == null ? new LoftSurveyFile() : loftFile;
            file.setFileName(fileName);
            file.setComment(comment.getText().toString());
            // The upload state is set only when an existing file is edited; a new file keeps its
            // default.
            if (file == loftFile) {
                file.setUploadState(2);
            }
            new UploadPointStore().saveLoftFile(file);
            dismiss();
        });
    }
}
