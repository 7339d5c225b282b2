package com.zentevex.zss.a_community;

import android.app.Dialog;
import android.os.Environment;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Basic tab's starting point in the tests, set up through the app's own stores: a signed-in
 * member with the given valid codes and a new open project (the state StartActivity.isReady and
 * ProjectStore.hasPermission check).
 */
public final class BasicFixture {
    public static final String PHONE = "13900000006";

    private BasicFixture() {
    }

    public static Project openProject(String... validCodes) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        DatabaseManager.markPermissionGranted();
        ProjectStore store = new ProjectStore();
        ZmosItem item = store.getZmosItem();
        if (item == null) {
            item = new ZmosItem();
            item.setKey(1);
        }
        item.setCurrentUserName(PHONE);
        // As the account service hands the signed-in user over.
        store.saveUser(new Gson().fromJson("{\"phone\":\"" + PHONE + "\",\"name\":\"surveyor\"}", User.class));
        Project project = new Project();
        project.setProjectName("site");
        project.setUserName(PHONE);
        store.saveProjects(Collections.singletonList(project));
        item.setCurrentProjectName(project.getProjectName());
        item.setCurrentProjectCode(project.getUuid());
        store.saveZmosItem(item);
        DatabaseManager.selectProject(project);
        List<MemberValid> valids = new ArrayList<>();
        for (String code : validCodes) {
            MemberValid valid = new MemberValid();
            valid.setPhone(PHONE);
            valid.setValidCode(code);
            valids.add(valid);
        }
        store.saveMemberValids(PHONE, valids);
        return project;
    }

    /** Picks the row at position in the list dialog on screen (DialogList). */
    public static void pickFromList(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.context_menu_list);
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }
}
