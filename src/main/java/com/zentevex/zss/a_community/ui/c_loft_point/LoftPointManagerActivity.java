/*
 * Screen that lists loft survey files from an UploadPointStore and lets the user create a file,
 * rename one, mark one as uploaded, or open one in LoftPointListActivity. The store is created
 * lazily. The adapter's onReload fetches the file list into the shared files field and hands that
 * same list to the adapter, so row positions and onItemClick indexes agree. A save from the add or
 * rename dialog, a successful upload mark, and every onResume all reload the list. The dialog's
 * views are kept in fields that each new dialog overwrites.
 */
package com.zentevex.zss.a_community.ui.c_loft_point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

import java.util.ArrayList;
import java.util.List;

public class LoftPointManagerActivity extends BaseActivity {

    @BindView(R.id.l_p_manager_back_IV)
    ImageView lPManagerBackIV;

    @BindView(R.id.l_p_manager_add_IV)
    TextView lPManagerAddIV;

    @BindView(R.id.l_p_manager_LV)
    ListView lPManagerLV;

    /**
     * Created once in initData; reloadFiles skips the reload while this is still null.
     */
    private LoftFileAdapter adapter;

    /**
     * This and the dialog view fields below are replaced on every showFileDialog call, so a
     * confirm handler always reads the views of the most recently shown dialog.
     */
    private AlertDialog dialog;

    private TextView dialogTitleTV;

    private TextView fileNameLabelTV;

    private EditText fileNameED;

    private TextView commentLabelTV;

    private EditText commentED;

    private UploadPointStore fileManager;

    /**
     * Same list object the adapter holds after onReload; onItemClick indexes it by the clicked row
     * position.
     */
    private List<LoftSurveyFile> files;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_point_manager;
    }

    @Override
    public void initViews() {
    }

    /**
     * Uses lPManagerLV, so it must run after the view is bound; onCreate calls it right after
     * super.onCreate.
     */
    private void initData() {
        if (fileManager == null) {
            fileManager = new UploadPointStore();
        }
        // Placeholder only; the onReload call below replaces it with the list from the store.
        files = new ArrayList<>();
        adapter = new LoftFileAdapter(this);
        lPManagerLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * 重新加载点库文件信息
     */
    public void reloadFiles() {
        // Reached from onResume and after a dialog save; the null checks let it run before
        // initData has made the store or adapter.
        if (fileManager == null) {
            fileManager = new UploadPointStore();
        }
        if (adapter != null) {
            adapter.onReload();
        }
    }

    @OnClick({R.id.l_p_manager_back_IV, R.id.l_p_manager_add_IV})
    public void myClickListener(View view) {
        // Both ids are bound to this method, so the switch picks the action by which view was
        // clicked.
        switch (view.getId()) {
            case R.id.l_p_manager_back_IV: // 返回
                close();
                break;
            case R.id.l_p_manager_add_IV: //添加放样点库文件
                showFileDialog(0, null);
                break;
        }
    }

    /**
     * The position comes straight from the list row, which is valid only while files and the
     * adapter's items are the same list.
     */
    @OnItemClick(R.id.l_p_manager_LV)
    public void onItemClick(int position) {
        Intent intent = new Intent(this, LoftPointListActivity.class);
        // The whole file entity travels as the "loftSurveyFile" extra, which the receiving
        // activity must read under the same key.
        intent.putExtra("loftSurveyFile", files.get(position));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * ButterKnife.bind fills these fields through LoftPointManagerActivity$ViewHolder_ViewBinding,
     * so the field names and ids here must match that class.
     */
    static class ViewHolder {
        @BindView(R.id.item_loft_file_list_LY)
        LinearLayout itemLoftFileListLY;
        @BindView(R.id.item_loft_file_list_name_TV)
        TextView itemLoftFileListNameTV;
        @BindView(R.id.item_loft_file_list_all_TV)
        TextView itemLoftFileListAllTV;
        @BindView(R.id.item_loft_file_list_time_TV)
        TextView itemLoftFileListTimeTV;
        @BindView(R.id.item_loft_file_list_SL_IV)
        IMspinnerListView itemLoftFileListSLIV;
        @BindView(R.id.item_loft_file_list_IV)
        ImageView itemLoftFileListIV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class LoftFileAdapter extends ListDataAdapter<LoftSurveyFile> {

        public LoftFileAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View convertView, ViewGroup parent) {
            final LoftSurveyFile file = items.get(position);
            ViewHolder viewHolder;
            // A row is inflated and given a holder only when no recycled view is offered; a
            // recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_loft_file_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches set a color because recycled rows keep their previous background; odd
            // positions such as 1 and 3 get white_F5F5F5, even ones such as 0 and 2 get white.
            if (position % 2 == 1) {
                convertView.setBackgroundColor(getColor(R.color.white_F5F5F5));
            } else {
                convertView.setBackgroundColor(getColor(R.color.white));
            }

            viewHolder.itemLoftFileListNameTV.setText(file.getFileName());
            viewHolder.itemLoftFileListAllTV.setText("总点数:" + file.getLoftAllNum());
            viewHolder.itemLoftFileListTimeTV.setText(file.getCreateTime());

            // The menu shows two string resources, and onConfirm picks the action by comparing the
            // chosen text against the same two strings.
            viewHolder.itemLoftFileListSLIV.setItemsData(new String[]{getString(R.string.edit_point_name), getString(R.string.upload_file)});

            // The listener is replaced on every getView so that a recycled row acts on the file
            // now at its position, not the one it showed before.
            viewHolder.itemLoftFileListSLIV.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String item) {
                    if (item.equals(getString(R.string.edit_point_name))) {
                        showFileDialog(1, file);
                    } else if (item.equals(getString(R.string.upload_file))) {
                        NoticeUtil.showLogoutDialog(
                            LoftPointManagerActivity.this,
                            getString(R.string.upload_file_warn),
                            getString(R.string.confirm),
                            new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    // Only a true result from the store reloads the list; on false
                                    // the list is left as it was and an error toast is shown.
                                    if (fileManager.markLoftFileUploaded(file)) {
                                        ToastUtils.showSuccess(getString(R.string.file_upload_success));
                                        adapter.onReload();
                                    } else ToastUtils.showError(getString(R.string.file_upload_failed));
                                }

                                @Override
                                public void onNo() {
                                }
                            });
                    }
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            // Replaces the activity's files field and gives the same list to the adapter, which
            // keeps onItemClick indexes in step with what is displayed.
            files = fileManager.findUnuploadedLoftFiles();
            setItems(files);
        }
    }

    /**
     * 新增/重命名 点库文件Dialog
     *
     * @param loftFile 文件实体
     * @param type     0 新建点库文件；1 修改点库文件
     */
    private void showFileDialog(final int type, final LoftSurveyFile loftFile) {
        // Inflated with no parent, so the layout params are set explicitly below.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loft_point_name, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();

        dialogTitleTV = dialogView.findViewById(R.id.loft_point_dialog_name_title_TV);
        fileNameLabelTV = dialogView.findViewById(R.id.loft_point_name_TV);
        fileNameED = dialogView.findViewById(R.id.loft_point_name_ED);
        commentLabelTV = dialogView.findViewById(R.id.loft_point_comment_TV);
        commentED = dialogView.findViewById(R.id.loft_point_comment_ED);

        final Button cancelButton = dialogView.findViewById(R.id.loft_point_dialog_cancel_BTN);
        final Button confirmButton = dialogView.findViewById(R.id.loft_point_dialog_ok_BTN);

        // For a new file the name defaults to the current time in the pattern shown: eight date
        // digits, a space, then six digits of hour, minute and second, after the leading label.
        if (type == 0) {
            dialogTitleTV.setText("新增放样点库文件");
            Time time = new Time();
            time.setToNow();
            String timeD = time.format("文件 %Y%m%d %H%M%S");
            fileNameED.setText(timeD);
        } else {
            dialogTitleTV.setText("修改放样点库文件");
            if (loftFile == null) {
                ToastUtils.showError("点库文件获取失败，请重试");
                return;
            }
            fileNameED.setText(loftFile.getFileName());
            // String concatenation turns a null comment into the text "null" in the field.
            commentED.setText("" + loftFile.getComment());
        }

        fileNameLabelTV.setText("文件名称：");
        commentLabelTV.setText("文件备注：");

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields set by the latest showFileDialog call rather than locals of
                // this call.
                final String fileNameS = fileNameED.getText().toString();
                final String commentS = "" + commentED.getText().toString();

                // Only an empty name is rejected; a name of spaces passes this check.
                if (fileNameS.isEmpty()) {
                    ToastUtils.showError("请输入点库文件名称");
                    return;
                }

                // Type 0 saves a new entity; any other type edits the passed file in place, sets
                // its upload state to 2 and saves it again.
                if (type == 0) {
                    final LoftSurveyFile file = new LoftSurveyFile();
                    file.setFileName(fileNameS);
                    file.setComment(commentS);
                    fileManager.saveLoftFile(file);
                } else {
                    loftFile.setFileName(fileNameS);
                    loftFile.setComment(commentS);
                    loftFile.setUploadState(2);
                    fileManager.saveLoftFile(loftFile);
                }
                // The dialog is dismissed before the reload so the list refreshes behind it.
                dialog.dismiss();
                reloadFiles();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground, for
        // example after LoftPointListActivity closes.
        reloadFiles();
    }
}
