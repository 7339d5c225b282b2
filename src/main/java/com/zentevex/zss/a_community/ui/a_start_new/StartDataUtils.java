/*
 * Turns server results into local records for the signed-in user through a new ProjectStore on
 * every call. saveMemberInfo converts a VipResult into Member and MemberValid records keyed by the
 * phone of the user already held in ProjectStore, so that user must be saved first.
 * saveUserSettings stores a User, records its phone under the tourist key, and makes sure a
 * ZmosItem exists before pointing it at that phone's project. Both methods report through their
 * boolean result instead of throwing.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.result.VipInfo;
import com.zentevex.zss.a_community.entity.result.VipResult;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class StartDataUtils {
    /**
     * Returns false without writing anything when vipResult is null, no user is stored, or the VIP
     * list is null or empty; otherwise returns true. For example, two VipInfo entries with an
     * empty valid-code list give two saved Members and a delete of that phone's valid codes.
     */
    public static boolean saveMemberInfo(VipResult vipResult) {
        if (vipResult == null) {
            return false;
        }

        ProjectStore projectStore = new ProjectStore();
        User user = projectStore.getUser();
        if (user == null) {
            return false;
        }

        List<VipInfo> vipInfos = vipResult.getVIP();
        if (vipInfos == null || vipInfos.isEmpty()) {
            return false;
        }

        List<Member> members = new ArrayList<>();
        // Each VipInfo becomes exactly one Member, tagged with the stored user's phone rather than
        // any value from the server entry.
        for (VipInfo vipInfo : vipInfos) {
            Member member = new Member();
            member.setPhone(user.getPhone());
            member.setMemberName(vipInfo.getName());
            member.setMemberLevel(vipInfo.getLevel());
            member.setStartTime(vipInfo.getCreate_time());
            member.setEndTime(vipInfo.getExpire_time());
            member.setOverageDays(vipInfo.getLeft_days());
            members.add(member);
        }

        projectStore.saveMembers(user.getPhone(), members);
        List<String> validCodes = vipResult.getValid_code();
        // A null valid-code list and an empty one both take the delete path, so the two cases
        // behave the same.
        if (validCodes == null || validCodes.isEmpty()) {
            projectStore.deleteMemberValids(user.getPhone());
        } else {
            List<MemberValid> memberValids = new ArrayList<>();
            for (String validCode : validCodes) {
                MemberValid memberValid = new MemberValid();
                memberValid.setPhone(user.getPhone());
                memberValid.setValidCode(validCode);
                memberValids.add(memberValid);
            }
            projectStore.saveMemberValids(user.getPhone(), memberValids);
        }
        return true;
    }

    /**
     * Returns false only for a null user; once it has started writing it always returns true.
     */
    public static boolean saveUserSettings(User user) {
        if (user == null) {
            return false;
        }

        ProjectStore projectStore = new ProjectStore();
        projectStore.saveUser(user);
        // The phone is also written to shared preferences under the tourist key, apart from the
        // ProjectStore copy.
        SpUtils.put(AppConstants.touristKey, user.getPhone());

        // An existing ZmosItem keeps all of its settings. Only when none is stored is a new one
        // filled with the defaults below, and in both cases the project and user fields are
        // overwritten afterwards.
        ZmosItem zmosItem = projectStore.getZmosItem();
        if (zmosItem == null) {
            zmosItem = new ZmosItem();
            zmosItem.setKey(123);
            zmosItem.setCurrentOutTime(20);
            zmosItem.setCurrentHAngle(0.03492);
            zmosItem.setCurrentVAngle(0.03492);
            zmosItem.setCurrentMeasureTimes(3);
            zmosItem.setCurrentFlatLimit(0.01);
            zmosItem.setCurrentCLimit(0.1);
            zmosItem.setCurrentDsLimit(0.01);
            zmosItem.setCurrentDhLimit(0.01);
            zmosItem.setCurrentPointSpacing(0.5);
            zmosItem.setScanMileageLimit(0.1);
            zmosItem.setCurrentSectionCutting(1);
            zmosItem.setCurrentAimingPoint(1);
            zmosItem.setCurrentHeightDfference(0.0);
            zmosItem.setCurrentRetryCount(3);
            zmosItem.setScanDsLimit(2.0);
            zmosItem.setScanDhLimit(2.0);
            zmosItem.setScanOverLimit(0.1);
            zmosItem.setScanUnderLimit(0.1);
            zmosItem.setTraverseSurveyTimes(2);
            zmosItem.setScanHeightUpper(100.0);
            zmosItem.setScanDSLower(-100.0);
            zmosItem.setScanDSUpper(100.0);
        }

        // The project is looked up by the user's phone. When it is found, its name and uuid become
        // current and DatabaseManager selects it. Otherwise both fields are set to empty strings
        // rather than left at earlier values, and DatabaseManager.clearProject is called.
        Project project = projectStore.findProject(user.getPhone());
        if (project != null) {
            zmosItem.setCurrentProjectName(project.getProjectName());
            zmosItem.setCurrentProjectCode(project.getUuid());
            DatabaseManager.selectProject(project);
        } else {
            zmosItem.setCurrentProjectName("");
            zmosItem.setCurrentProjectCode("");
            DatabaseManager.clearProject();
        }

        // The current user name is set to the phone, the same key used for projects and members.
        zmosItem.setCurrentUserName(user.getPhone());
        projectStore.saveZmosItem(zmosItem);
        return true;
    }
}
