/*
 * Defines construction work conditions grouped by building type. Each condition carries a Chinese
 * label, an integer code and a two-character string code. Codes are grouped by hundreds, from 100s
 * for subgrade through 600s for metro, and -1 marks Metro_Null. GetNames produces one
 * BuildingType's labels in a fixed order, and GetType turns a zero-based index into that list back
 * into the constant, so both must keep the same order per group. Parse resolves the integer code,
 * while ParseMetroByPosition and getPositionByCode convert between metro codes and one-based
 * positions; unmatched inputs yield null rather than an exception.
 */
package custom.c_calculation.adjusrment_level;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工工况类型
 */
public enum WorkConditionType {

    /**
     * Subgrade group uses codes 100 to 106, and its string code pairs the group digit with the
     * code's last digit, e.g. 103 gives "13".
     */
    Subgrade_Filling("路基填筑",100,"10"),
    Subgrade_After_Filling("路基填筑完毕",101,"11"),
    Subgrade_Stack("路基堆载",102,"12"),
    Subgrade_Stack_Preloading("路基堆载预压",103,"13"),
    Subgrade_Before_TrackLaying("轨道铺设前",104,"14"),
    Subgrade_Vehicle("架桥机(运梁车)通过",105,"15"),
    Subgrade_After_TrackLaying("轨道铺设后",106,"16"),

    /**
     * Bridge group has eight stages, codes 200 to 207; the labels for 205 to 207 repeat labels
     * from other groups, so a label alone does not identify a constant and lookups by position
     * need the BuildingType.
     */
    Bridge_Pile_Caps_Point("承台测点阶段",200,"20"),
    Bridge_Mounds_Construction("墩台施工期间",201,"21"),
    Bridge_Before_Girder_Erection("墩台完工架梁前",202,"22"),
    Bridge_After_Girder_Erection("墩台完工架梁后",203,"23"),
    Bridge_Vehicle("架桥车(运梁车)通过",204,"24"),
    Bridge_Before_TrackLaying("轨道铺设前",205,"25"),
    Bridge_TrackLaying("轨道铺设期间",206,"26"),
    Bridge_After_TrackLaying("轨道铺设完成",207,"27"),

    Culvert_Basic_Point("涵洞基础测点阶段",300,"30"),
    Culvert_Subject_Construction("涵洞主体施工中",301,"31"),
    Culvert_Top_Filling("洞顶填土施工中",302,"32"),
    Culvert_Before_TrackLaying("涵洞填土完成至轨道铺设前",303,"33"),
    Culvert_Vehicle("架桥车(运梁车)通过",304,"34"),
    Culvert_TrackLaying("轨道铺设期间",305,"35"),
    Culvert_After_TrackLaying("轨道铺设完成",306,"36"),
    
    /**
     * Declared order differs from code order: 405 is declared last, but GetNames and GetCreepType
     * place it at index 3, ahead of 403 and 404.
     */
    Creep_Before_Pre_Stressed("预应力初张前",400,"40"),
    Creep_After_Pre_Stressed("预应力初张后",401,"41"),
    Creep_Before_Final_Pre_Stressed("预应力终张前",402,"42"),
    Creep_TrackLaying("轨道铺设期间",403,"43"),
    Creep_After_TrackLaying("轨道铺设完成",404,"44"),
    Creep_After_Final_Pre_Stressed("预应力终张后至铺轨前",405,"45"),

    Tunnel_Bottom_Engineering_Finish("隧底工程完成后",500,"50"),
    Tunnel_After_TrackLaying("轨道铺设完成",501,"51"),

    Metro_Before_Excavation("开挖前",600,"60"),
    Metro_Excavation("开挖中",601,"61"),
    Metro_After_Excavation("开挖后",602,"62"),

    /**
     * Sentinel with code -1 and string code "-1"; it is reached through Parse, never through
     * GetNames or GetType.
     */
    Metro_Null("null",-1,"-1"),
    ;

    //region 传参解析
    public static List<String> GetNames(BuildingType type) {
        // A new list is built on each call, so callers may modify it; a BuildingType not handled
        // by the switch leaves it empty, and a null type makes the switch throw
        // NullPointerException.
        List<String> list = new ArrayList<>();
        switch (type) {
            case Subgrade:
                list.add(Subgrade_Filling.GetName());
                list.add(Subgrade_After_Filling.GetName());
                list.add(Subgrade_Stack.GetName());
                list.add(Subgrade_Stack_Preloading.GetName());
                list.add(Subgrade_Before_TrackLaying.GetName());
                list.add(Subgrade_Vehicle.GetName());
                list.add(Subgrade_After_TrackLaying.GetName());
                break;
            case Bridge:
                list.add(Bridge_Pile_Caps_Point.GetName());
                list.add(Bridge_Mounds_Construction.GetName());
                list.add(Bridge_Before_Girder_Erection.GetName());
                list.add(Bridge_After_Girder_Erection.GetName());
                list.add(Bridge_Vehicle.GetName());
                list.add(Bridge_Before_TrackLaying.GetName());
                list.add(Bridge_TrackLaying.GetName());
                list.add(Bridge_After_TrackLaying.GetName());
                break;
            case Culvert:
                list.add(Culvert_Basic_Point.GetName());
                list.add(Culvert_Subject_Construction.GetName());
                list.add(Culvert_Top_Filling.GetName());
                list.add(Culvert_Before_TrackLaying.GetName());
                list.add(Culvert_Vehicle.GetName());
                list.add(Culvert_TrackLaying.GetName());
                list.add(Culvert_After_TrackLaying.GetName());
                break;
            // The Plant building type maps to the Creep constants, with code 405 listed fourth so
            // that its list index matches GetCreepType.
            case Plant:
                list.add(Creep_Before_Pre_Stressed.GetName());
                list.add(Creep_After_Pre_Stressed.GetName());
                list.add(Creep_Before_Final_Pre_Stressed.GetName());
                list.add(Creep_After_Final_Pre_Stressed.GetName());
                list.add(Creep_TrackLaying.GetName());
                list.add(Creep_After_TrackLaying.GetName());
                break;
            case Tunnel:
                list.add(Tunnel_Bottom_Engineering_Finish.GetName());
                list.add(Tunnel_After_TrackLaying.GetName());
                break;
            case Metro:
                list.add(Metro_Before_Excavation.GetName());
                list.add(Metro_Excavation.GetName());
                list.add(Metro_After_Excavation.GetName());
                break;
        }
        return list;
    }

    /**
     * Inverse of GetNames: index is the zero-based position of a label in the list GetNames
     * returned for the same type. For example, GetType(3, Plant) yields
     * Creep_After_Final_Pre_Stressed, the fourth Plant label. A null type throws
     * NullPointerException from the switch.
     */
    public static WorkConditionType GetType(int index, BuildingType type) {
        switch (type) {
            case Subgrade:
                return GetSubgradeType(index);
            case Bridge:
                return GetBridgeType(index);
            case Culvert:
                return GetCulvertType(index);
            case Plant:
                return GetCreepType(index);
            case Tunnel:
                return GetTunnelType(index);
            case Metro:
                return getMetroType(index);
        }
        // Reached only for a BuildingType the switch does not handle.
        return null;
    }

    /**
     * Index order must match the Subgrade branch of GetNames; any index outside 0..6, including
     * negatives, returns null.
     */
    private static WorkConditionType GetSubgradeType(int index) {
        switch (index) {
            case 0:
                return Subgrade_Filling;
            case 1:
                return Subgrade_After_Filling;
            case 2:
                return Subgrade_Stack;
            case 3:
                return Subgrade_Stack_Preloading;
            case 4:
                return Subgrade_Before_TrackLaying;
            case 5:
                return Subgrade_Vehicle;
            case 6:
                return Subgrade_After_TrackLaying;
        }
        return null;
    }

    /**
     * Same contract as GetSubgradeType for the eight bridge stages, with valid indices 0..7.
     */
    private static WorkConditionType GetBridgeType(int index) {
        switch (index) {
            case 0:
                return Bridge_Pile_Caps_Point;
            case 1:
                return Bridge_Mounds_Construction;
            case 2:
                return Bridge_Before_Girder_Erection;
            case 3:
                return Bridge_After_Girder_Erection;
            case 4:
                return Bridge_Vehicle;
            case 5:
                return Bridge_Before_TrackLaying;
            case 6:
                return Bridge_TrackLaying;
            case 7:
                return Bridge_After_TrackLaying;
        }
        return null;
    }

    private static WorkConditionType GetCulvertType(int index) {
        switch (index) {
            case 0:
                return Culvert_Basic_Point;
            case 1:
                return Culvert_Subject_Construction;
            case 2:
                return Culvert_Top_Filling;
            case 3:
                return Culvert_Before_TrackLaying;
            case 4:
                return Culvert_Vehicle;
            case 5:
                return Culvert_TrackLaying;
            case 6:
                return Culvert_After_TrackLaying;
        }
        return null;
    }

    /**
     * Index 3 maps to code 405, not 403, mirroring the Plant order in GetNames.
     */
    private static WorkConditionType GetCreepType(int index) {
        switch (index) {
            case 0:
                return Creep_Before_Pre_Stressed;
            case 1:
                return Creep_After_Pre_Stressed;
            case 2:
                return Creep_Before_Final_Pre_Stressed;
            case 3:
                return Creep_After_Final_Pre_Stressed;
            case 4:
                return Creep_TrackLaying;
            case 5:
                return Creep_After_TrackLaying;
        }
        return null;
    }

    /**
     * Only indices 0 and 1 are valid for tunnels; anything else returns null.
     */
    private static WorkConditionType GetTunnelType(int index) {
        switch (index) {
            case 0:
                return Tunnel_Bottom_Engineering_Finish;
            case 1:
                return Tunnel_After_TrackLaying;
        }
        return null;
    }

    /**
     * Maps an integer code back to its constant; any code not listed, such as 107 or 0, returns
     * null, so callers must check the result.
     */
    public static WorkConditionType Parse(int num) {
        switch (num) {
            case 100:
                return Subgrade_Filling;
            case 101:
                return Subgrade_After_Filling;
            case 102:
                return Subgrade_Stack;
            case 103:
                return Subgrade_Stack_Preloading;
            case 104:
                return Subgrade_Before_TrackLaying;
            case 105:
                return Subgrade_Vehicle;
            case 106:
                return Subgrade_After_TrackLaying;
            case 200:
                return Bridge_Pile_Caps_Point;
            case 201:
                return Bridge_Mounds_Construction;
            case 202:
                return Bridge_Before_Girder_Erection;
            case 203:
                return Bridge_After_Girder_Erection;
            case 204:
                return Bridge_Vehicle;
            case 205:
                return Bridge_Before_TrackLaying;
            case 206:
                return Bridge_TrackLaying;
            case 207:
                return Bridge_After_TrackLaying;
            case 300:
                return Culvert_Basic_Point;
            case 301:
                return Culvert_Subject_Construction;
            case 302:
                return Culvert_Top_Filling;
            case 303:
                return Culvert_Before_TrackLaying;
            case 304:
                return Culvert_Vehicle;
            case 305:
                return Culvert_TrackLaying;
            case 306:
                return Culvert_After_TrackLaying;
            case 400:
                return Creep_Before_Pre_Stressed;
            case 401:
                return Creep_After_Pre_Stressed;
            case 402:
                return Creep_Before_Final_Pre_Stressed;
            case 403:
                return Creep_TrackLaying;
            case 404:
                return Creep_After_TrackLaying;
            case 405:
                return Creep_After_Final_Pre_Stressed;
            case 500:
                return Tunnel_Bottom_Engineering_Finish;
            case 501:
                return Tunnel_After_TrackLaying;
            case 600:
                return Metro_Before_Excavation;
            case 601:
                return Metro_Excavation;
            case 602:
                return Metro_After_Excavation;
            // -1 is the only negative code accepted.
            case -1:
                return Metro_Null;
        }
        return null;
    }

    /**
     * Treats num as a one-based metro position: 1 becomes 600 (Metro_Before_Excavation) and 3
     * becomes 602. Position 0 gives 599, and values above 3 give codes past 602; both return null.
     * An input of -598 reaches -1 and returns Metro_Null.
     */
    public static WorkConditionType ParseMetroByPosition(int num) {
        return Parse(num + 599);
    }

    //endregion

    //region 成员及方法

    private String m_name;
    /**
     * Group value in the hundreds plus a zero-based offset in the last two digits; Parse and
     * getPositionByCode both rely on this layout.
     */
    private int m_code;
    /**
     * Group digit followed by the last digit of m_code, e.g. 302 gives "32", while Metro_Null uses
     * "-1".
     */
    private String m_morCode;

    /**
     * Enum constructors are implicitly private, so the only instances are the constants declared
     * above.
     */
    WorkConditionType(String name, int code,String morcode) {
        m_name = name;
        m_code = code;
        m_morCode = morcode;
    }

    public int GetCode() {
        return m_code;
    }

    public String GetMorCode(){
        return m_morCode;
    }

    public String GetName() {
        return m_name;
    }

    /**
     * Returns the one-based offset within the group taken from the code's last two digits, e.g.
     * 601 gives 2, the inverse of ParseMetroByPosition for metro codes. Because it reads the code
     * rather than the list order, Creep_After_Final_Pre_Stressed (405) gives 6 even though it sits
     * at index 3 in GetNames. For Metro_Null, Java's remainder keeps the sign, so -1 % 100 is -1
     * and the result is 0.
     */
    public int getPositionByCode(){
        return (m_code % 100) + 1;
    }

    /**
     * Index order matches the Metro branch of GetNames; any index outside 0..2 returns null.
     */
    private static WorkConditionType getMetroType(int index){
        switch (index){
            case 0:
                return Metro_Before_Excavation;
            case 1:
                return Metro_Excavation;
            case 2:
                return Metro_After_Excavation;
        }
        return null;
    }

    //endregion
}
