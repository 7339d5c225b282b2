/*
 * Keeps an on-screen list of target types in step with ProjectStore. reload() reads the stored
 * types into targetTypes and rebuilds the adapter's labels in the same order, so a row's position
 * indexes straight into targetTypes. Adding and editing both end in edit(), which saves the
 * dialog's result and reloads; a confirmed delete also reloads. Every change therefore rereads
 * storage rather than patching the list in place.
 */
package com.zentevex.zss.a_community.ui.target_type;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.DialogTargetType;
import com.zentevex.zss.config.ProjectStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Target (prism) types of the open project: the list the measuring screens pick their target
 * from. Add opens DialogTargetType empty; a tap on a row offers to edit it in the same dialog or
 * to delete it.
 */
public class TargetTypeActivity extends BaseActivity {
    private final ProjectStore store = new ProjectStore();
    /**
     * Must stay in the same order as the adapter's rows, because an item click looks up its type
     * here by position; reload() replaces the whole list each time.
     */
    private List<TargetTypeInfo> targetTypes = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_target_type;
    }

    @Override
    public void initViews() {
        findViewById(R.id.target_type_back).setOnClickListener(v -> close());
        findViewById(R.id.target_type_add).setOnClickListener(v -> edit(null));
        ListView list = findViewById(R.id.target_type_list);
        // The adapter starts with its own empty list. It must exist before reload() runs, since
        // reload() clears it and fills it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> showMenu(targetTypes.get(position)));
        reload();
    }

    private void reload() {
        List<TargetTypeInfo> stored = store.findTargetTypes();
        // A null result from the store is treated as no types, so the screen shows an empty list
        // instead of failing.
        targetTypes = stored == null ? new ArrayList<TargetTypeInfo>() : stored;
        adapter.clear();
        for (TargetTypeInfo info : targetTypes) {
            // Each label is the prism name followed by the prism constant in parentheses with an
            // mm suffix.
            adapter.add(info.getPrismName() + " (" + info.getPrismC() + "mm)");
        }
    }

    private void showMenu(final TargetTypeInfo info) {
        final String editText = getString(R.string.basic_edit);
        DialogList<String> menu = new DialogList<>(this,
                new String[]{editText, getString(R.string.delete)}, info.getPrismName());
        menu.showWithSelected("");
        menu.setOnMenuItemClickListener((tag, position, item) -> {
            // The tapped entry is matched by its text against the edit label, so any other entry
            // of this two-item menu is taken as delete.
            if (item.equals(editText)) {
                edit(info);
            } else {
                NoticeUtil.showConfirmDialog(this, getString(R.string.deleteandget), getString(R.string.waring),
                        new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // A failed delete only shows a toast. The reload still runs, so
                                // the list always matches what storage holds afterwards.
                                if (!store.deleteTargetType(info)) {
                                    ToastUtils.showError(R.string.delete_failed);
                                }
                                reload();
                            }

                            @Override
                            public void onNo() {
                            }
                        });
            }
        });
    }

    private void edit(TargetTypeInfo info) {
        DialogTargetType dialog = new DialogTargetType(this, info);
        // This method does not tell add from edit: in both cases the dialog's data goes to
        // saveTargetType.
        dialog.setOnTargetTypeItemClickListener(data -> {
            // A failed save only shows a toast; the reload after it runs either way.
            if (!store.saveTargetType(data)) {
                ToastUtils.showError(R.string.basic_save_failed);
            }
            reload();
        });
        dialog.show();
    }
}
