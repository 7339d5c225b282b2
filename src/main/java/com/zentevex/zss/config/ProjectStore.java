/*
 * Gathers all xUtils DbManager access for the app-wide "zss" database and the current project's
 * database behind methods that never throw. Nearly every method follows one pattern: fetch the
 * database, return null or false when it is absent, and catch DbException into a printed trace
 * plus null or false. The current user and the fallback current project come from the settings
 * row, so getUser, getMember and hasPermission find nothing until a ZmosItem naming a user is
 * saved. Defaults are kept unique by clearing the flag on every row of a type before saving the
 * chosen one as default.
 */
package com.zentevex.zss.config;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.DataShareInfo;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.entity.user.SetMeal;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;
import com.zentevex.zss.s_rtk.entity.RTKIpConfig;
import com.zentevex.zss.s_rtk.entity.RTKPointCheckInfo;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The app-wide data kept in the shared "zss" database: the settings row (ZmosItem) that names
 * the current user and project, the projects, the signed-in user with its memberships and
 * permission codes, instruments, receivers and their configurations. Target types and point-check
 * records belong to the current project's database. Reads return null and writes false when the
 * database cannot be opened (before the storage permission) or the query fails.
 */
public class ProjectStore {

    /**
     * No reference is kept; each call asks DatabaseManager again, so every caller must handle a
     * null database.
     */
    private DbManager zssDb() {
        return DatabaseManager.getZssDb();
    }

    // ---- settings row and current project ----

    /**
     * The single settings row, or null before one has been saved.
     */
    public ZmosItem getZmosItem() {
        DbManager db = zssDb();
        if (db == null) return null;
        try {
            // No ordering is given; the settings are expected to live in a single row, and
            // saveZmosItem updating by the item's id keeps it that way.
            return db.selector(ZmosItem.class).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveZmosItem(ZmosItem item) {
        DbManager db = zssDb();
        if (db == null || item == null) return false;
        try {
            // Inserts a new item or updates the row with the same id, so saving the item read from
            // getZmosItem updates in place.
            db.saveOrUpdate(item);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The current project, looked up the way DatabaseManager.getCurrentDb opens it: the
     * name@@uuid key it keeps under "PROJECT_NAME", else the code the settings row names; null
     * when none is chosen.
     */
    public Project getCurrentProject() {
        // The stored key has the form name@@uuid; everything after the first "@@" is taken as the
        // uuid. For example, "Bridge@@a1b2" looks up "a1b2".
        String key = (String) SpUtils.get("PROJECT_NAME", "");
        if (key != null && key.contains("@@")) {
            return findProject(key.substring(key.indexOf("@@") + 2));
        }
        ZmosItem item = getZmosItem();
        // Fallback when the preference key has no "@@", including its "" default.
        if (item == null || TextUtils.isEmpty(item.getCurrentProjectCode())) return null;
        return findProject(item.getCurrentProjectCode());
    }

    // ---- projects ----

    /**
     * The project with this uuid; failing that, the newest project of the user with this name
     * (phone).
     */
    public Project findProject(String key) {
        DbManager db = zssDb();
        if (db == null || TextUtils.isEmpty(key)) return null;
        try {
            // The uuid match is tried first. Only when it finds nothing is the same key treated as
            // a user name.
            Project project = db.selector(Project.class).where("uuid", "=", key).findFirst();
            if (project == null) {
                // Deleted projects (uploadState 3) are skipped, and createTime is sorted
                // descending so the newest comes first.
                project = db.selector(Project.class)
                        .where("userName", "=", key).and("uploadState", "!=", 3)
                        .orderBy("createTime", true).findFirst();
            }
            return project;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every project not marked deleted (uploadState 3).
     */
    public List<Project> getProjects() {
        DbManager db = zssDb();
        if (db == null) return null;
        try {
            // uploadState 3 marks a deleted project, and these are never listed here.
            return db.selector(Project.class).where("uploadState", "!=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the projects, each replacing the stored project of the same uuid.
     */
    public boolean saveProjects(List<Project> projects) {
        DbManager db = zssDb();
        if (db == null || projects == null) return false;
        try {
            for (Project project : projects) {
                // The project is deleted by uuid and then saved, so a stored project of the same
                // uuid is replaced even when its row id differs. No transaction is used: an
                // exception part way through leaves the earlier projects already replaced.
                db.delete(Project.class, WhereBuilder.b("uuid", "=", project.getUuid()));
                db.save(project);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Projects not yet uploaded (uploadState other than 1).
     */
    public List<Project> findProjectsToUpload() {
        DbManager db = zssDb();
        if (db == null) return null;
        try {
            // Only state 1 counts as uploaded, so deleted projects (state 3) are returned too.
            return db.selector(Project.class).where("uploadState", "!=", 1).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean markProjectsUploaded() {
        DbManager db = zssDb();
        if (db == null) return false;
        try {
            // Every project that is neither uploaded nor deleted becomes state 1; deleted ones
            // keep state 3. The update covers all such rows, not only a list fetched earlier.
            db.update(Project.class, WhereBuilder.b("uploadState", "!=", 1).and("uploadState", "!=", 3),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveDataShareInfo(DataShareInfo info) {
        return saveOrUpdate(zssDb(), info);
    }

    // ---- user, membership, permissions ----

    private String currentPhone() {
        // The phone of the signed-in user is whatever the settings row names. With no row, it is
        // null and the user lookups return null or false.
        ZmosItem item = getZmosItem();
        return item == null ? null : item.getCurrentUserName();
    }

    /**
     * The signed-in user: the stored user whose phone the settings row names.
     */
    public User getUser() {
        DbManager db = zssDb();
        String phone = currentPhone();
        if (db == null || TextUtils.isEmpty(phone)) return null;
        try {
            return db.selector(User.class).where("phone", "=", phone).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the user, replacing the stored user with the same phone.
     */
    public boolean saveUser(User user) {
        DbManager db = zssDb();
        if (db == null || user == null) return false;
        try {
            // Delete by phone then insert, so at most one stored user per phone is left behind by
            // this method.
            db.delete(User.class, WhereBuilder.b("phone", "=", user.getPhone()));
            db.save(user);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The signed-in user's highest membership, or null for a user without one.
     */
    public Member getMember() {
        DbManager db = zssDb();
        String phone = currentPhone();
        if (db == null || TextUtils.isEmpty(phone)) return null;
        try {
            return db.selector(Member.class).where("phone", "=", phone)
                    .orderBy("memberLevel", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the memberships stored for this phone.
     */
    public boolean saveMembers(String phone, List<Member> members) {
        return replaceForPhone(Member.class, phone, members);
    }

    /**
     * Replaces the permission codes stored for this phone.
     */
    public boolean saveMemberValids(String phone, List<MemberValid> memberValids) {
        return replaceForPhone(MemberValid.class, phone, memberValids);
    }

    public boolean deleteMemberValids(String phone) {
        // A null list makes replaceForPhone only delete, so this removes every permission code of
        // the phone.
        return replaceForPhone(MemberValid.class, phone, null);
    }

    /**
     * Whether the signed-in user holds the permission code (e.g. "zss05") the server granted.
     */
    public boolean hasPermission(String code) {
        DbManager db = zssDb();
        String phone = currentPhone();
        if (db == null || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) return false;
        try {
            // A matching row for the current user's phone and this exact code grants the
            // permission; any count above 0 is enough.
            return db.selector(MemberValid.class)
                    .where("phone", "=", phone).and("validCode", "=", code).count() > 0;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<SetMeal> getSetMeals() {
        return findAll(zssDb(), SetMeal.class);
    }

    /**
     * Replaces the stored packages with these.
     */
    public boolean saveSetMeals(List<SetMeal> setMeals) {
        DbManager db = zssDb();
        if (db == null || setMeals == null) return false;
        try {
            // Every stored package is deleted first, so the table holds exactly the given list
            // afterwards.
            db.delete(SetMeal.class);
            db.save(setMeals);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes every row of the type whose phone column equals phone, then saves the rows as given.
     * The rows are not checked to carry that phone. Null or empty rows leave the phone with none.
     */
    private boolean replaceForPhone(Class<?> type, String phone, List<?> rows) {
        DbManager db = zssDb();
        if (db == null || TextUtils.isEmpty(phone)) return false;
        try {
            db.delete(type, WhereBuilder.b("phone", "=", phone));
            if (rows != null && !rows.isEmpty()) {
                db.save(rows);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---- instruments ----

    public List<Machine> getMachines() {
        return findAll(zssDb(), Machine.class);
    }

    public boolean saveMachine(Machine machine) {
        return saveOrUpdate(zssDb(), machine);
    }

    public boolean deleteMachine(Machine machine) {
        return delete(zssDb(), machine);
    }

    /**
     * Makes this instrument the only default one.
     */
    public boolean setDefaultMachine(Machine machine) {
        // When clearing fails, nothing changes and false is returned. When clearing succeeds but
        // the save fails, no instrument is left as default.
        if (machine == null || !clearDefault(Machine.class)) return false;
        machine.setIsdefault(true);
        return saveOrUpdate(zssDb(), machine);
    }

    public List<MachineLevel> queryMachineLevels() {
        return findAll(zssDb(), MachineLevel.class);
    }

    public boolean saveMachineLevel(MachineLevel level) {
        return saveOrUpdate(zssDb(), level);
    }

    /**
     * Overload of deleteMachine; the argument's type picks between the Machine and MachineLevel
     * versions.
     */
    public boolean deleteMachine(MachineLevel level) {
        return delete(zssDb(), level);
    }

    /**
     * Makes this level the only default one.
     */
    public boolean setDefaultMachine(MachineLevel level) {
        if (level == null || !clearDefault(MachineLevel.class)) return false;
        level.setIsdefault(true);
        return saveOrUpdate(zssDb(), level);
    }

    public List<MachineRtk> getMachineRtkList() {
        return findAll(zssDb(), MachineRtk.class);
    }

    public boolean saveMachineRtk(MachineRtk machine) {
        return saveOrUpdate(zssDb(), machine);
    }

    public boolean deleteMachineRtk(MachineRtk machine) {
        return delete(zssDb(), machine);
    }

    /**
     * Makes this receiver the only default one.
     */
    public boolean setDefaultMachineRtk(MachineRtk machine) {
        if (machine == null || !clearDefault(MachineRtk.class)) return false;
        machine.setIsdefault(true);
        return saveOrUpdate(zssDb(), machine);
    }

    private boolean clearDefault(Class<?> type) {
        DbManager db = zssDb();
        if (db == null) return false;
        try {
            // One update turns off the flag on every row of the type that has it, however many
            // there are.
            db.update(type, WhereBuilder.b("isdefault", "=", true), new KeyValue("isdefault", false));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---- receiver configurations ----

    public List<RTKIpConfig> getRtkIpConfigs() {
        return findAll(zssDb(), RTKIpConfig.class);
    }

    public boolean saveRtkIpConfig(RTKIpConfig config) {
        return saveOrUpdate(zssDb(), config);
    }

    public boolean deleteRtkIpConfig(RTKIpConfig config) {
        return delete(zssDb(), config);
    }

    /**
     * The default base-station configuration, or null when none is marked default.
     */
    public RTKBaseStationConfig getBaseStationConfig() {
        return findDefault(RTKBaseStationConfig.class);
    }

    public boolean saveStationConfig(RTKBaseStationConfig config) {
        return saveOrUpdate(zssDb(), config);
    }

    /**
     * The stored configurations of one work way (0 rover, 1 base station).
     */
    public List<RTKBaseStationConfig> getStationConfigs(int workWay) {
        DbManager db = zssDb();
        if (db == null) return null;
        try {
            // Filters on the entity's mWorkWay column. An unknown workWay just gives no matches.
            return db.selector(RTKBaseStationConfig.class).where("mWorkWay", "=", workWay).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean deleteStationConfig(RTKBaseStationConfig config) {
        return delete(zssDb(), config);
    }

    /**
     * Makes this configuration the only default one.
     */
    public boolean setDefaultStationConfig(RTKBaseStationConfig config) {
        if (config == null || !clearDefault(RTKBaseStationConfig.class)) return false;
        config.setIsdefault(true);
        return saveOrUpdate(zssDb(), config);
    }

    public List<CoordConfigModel> getCoordConfigList() {
        return findAll(zssDb(), CoordConfigModel.class);
    }

    /**
     * The default coordinate-system template, or null when none is marked default.
     */
    public CoordConfigModel getDefaultCoordConfig() {
        return findDefault(CoordConfigModel.class);
    }

    /**
     * The default template to work on, or a new empty one when there is none.
     */
    public CoordConfigModel createCoordConfig() {
        // The stored default itself is returned, so saving it after edits updates that row. A new
        // model is not stored until saveModel is called.
        CoordConfigModel model = getDefaultCoordConfig();
        return model != null ? model : new CoordConfigModel();
    }

    public boolean saveModel(CoordConfigModel model) {
        return saveOrUpdate(zssDb(), model);
    }

    public boolean deleteCoordConfig(CoordConfigModel model) {
        return delete(zssDb(), model);
    }

    /**
     * Makes this template the only default one.
     */
    public boolean setDefaultCoordConfig(CoordConfigModel model) {
        if (model == null || !clearDefault(CoordConfigModel.class)) return false;
        model.setIsdefault(true);
        return saveOrUpdate(zssDb(), model);
    }

    private <T> T findDefault(Class<T> type) {
        DbManager db = zssDb();
        if (db == null) return null;
        try {
            return db.selector(type).where("isdefault", "=", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- lofting settings ----

    /**
     * The stored lofting settings; the first time, new settings that start from the limits in
     * the settings row.
     */
    public SettingLoft getSettingLoft() {
        DbManager db = zssDb();
        if (db == null) return null;
        try {
            // findFirst with no filter: the settings are kept as a single row.
            SettingLoft setting = db.selector(SettingLoft.class).findFirst();
            if (setting == null) {
                // The new settings are returned without being saved; they are stored only when
                // saveSettingLoft is called. Until then, each call builds them again from the
                // current settings row.
                setting = new SettingLoft();
                setting.setBigMileage(1);
                ZmosItem item = getZmosItem();
                // Without a settings row, the limits keep SettingLoft's own initial values.
                if (item != null) {
                    setting.setLoftRetryCount(item.getCurrentRetryCount());
                    setting.setLoftFlatLimit(item.getCurrentFlatLimit());
                    setting.setLoftCLimit(item.getCurrentCLimit());
                    setting.setLoftDsLimit(item.getCurrentDsLimit());
                    setting.setLoftDhLimit(item.getCurrentDhLimit());
                }
            }
            return setting;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveSettingLoft(SettingLoft setting) {
        return saveOrUpdate(zssDb(), setting);
    }

    // ---- current project's data ----

    public List<TargetTypeInfo> findTargetTypes() {
        // These use the current project's database, so with no project open they return null or
        // false like an unopened zss database.
        return findAll(DatabaseManager.getCurrentDb(), TargetTypeInfo.class);
    }

    public boolean saveTargetType(TargetTypeInfo info) {
        return saveOrUpdate(DatabaseManager.getCurrentDb(), info);
    }

    public boolean deleteTargetType(TargetTypeInfo info) {
        return delete(DatabaseManager.getCurrentDb(), info);
    }

    public List<RTKPointCheckInfo> loadPoints() {
        return findAll(DatabaseManager.getCurrentDb(), RTKPointCheckInfo.class);
    }

    public boolean saveCheckInfo(RTKPointCheckInfo info) {
        return saveOrUpdate(DatabaseManager.getCurrentDb(), info);
    }

    public boolean savePoints(List<RTKPointCheckInfo> points) {
        // The whole list goes to one saveOrUpdate call.
        return saveOrUpdate(DatabaseManager.getCurrentDb(), points);
    }

    public boolean deletePoint(RTKPointCheckInfo point) {
        return delete(DatabaseManager.getCurrentDb(), point);
    }

    public boolean deletePoints(List<RTKPointCheckInfo> points) {
        return delete(DatabaseManager.getCurrentDb(), points);
    }

    // ---- helpers ----

    private static <T> List<T> findAll(DbManager db, Class<T> type) {
        // A null database gives null, not an empty list; callers must tell the two apart.
        if (db == null) return null;
        try {
            return db.selector(type).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean saveOrUpdate(DbManager db, Object entity) {
        if (db == null || entity == null) return false;
        try {
            // A DbException from the library is the only failure caught here; it comes back as
            // false.
            db.saveOrUpdate(entity);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean delete(DbManager db, Object entity) {
        if (db == null || entity == null) return false;
        try {
            db.delete(entity);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
