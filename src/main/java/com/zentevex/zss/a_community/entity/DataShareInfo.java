/*
 * Stores one record of the xUtils table "dataShareInfo". The record holds sender and recipient
 * contact columns, project and alignment identifiers and names, several int state codes and six
 * check flags. The class only carries values: callers set them through the setters, xUtils
 * persists the @Column fields, and Serializable allows Java serialization. Identifiers and names
 * come in base and side-specific variants, such as projectUuid with projectUuidRecipient and
 * alignmentUuid with alignmentUuidSender, and nothing here keeps these pairs in step.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "dataShareInfo")
public class DataShareInfo extends BaseTable implements Serializable {
    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAlignmentName() {
        return alignmentName;
    }

    public void setAlignmentName(String alignmentName) {
        this.alignmentName = alignmentName;
    }

    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The six isCheck values are ints, not booleans, so any number can be stored in them. Their
     * meaning depends entirely on the code that writes them.
     */
    public int getIsCheckSlope() {
        return isCheckSlope;
    }

    public void setIsCheckSlope(int isCheckSlope) {
        this.isCheckSlope = isCheckSlope;
    }

    public int getIsCheckBridge() {
        return isCheckBridge;
    }

    public void setIsCheckBridge(int isCheckBridge) {
        this.isCheckBridge = isCheckBridge;
    }

    public int getIsCheckConical() {
        return isCheckConical;
    }

    public void setIsCheckConical(int isCheckConical) {
        this.isCheckConical = isCheckConical;
    }

    public int getIsCheckTunnel() {
        return isCheckTunnel;
    }

    public void setIsCheckTunnel(int isCheckTunnel) {
        this.isCheckTunnel = isCheckTunnel;
    }

    public int getIsCheckShield() {
        return isCheckShield;
    }

    public void setIsCheckShield(int isCheckShield) {
        this.isCheckShield = isCheckShield;
    }

    public int getIsCheckStructure() {
        return isCheckStructure;
    }

    public void setIsCheckStructure(int isCheckStructure) {
        this.isCheckStructure = isCheckStructure;
    }

    public String getProjectUuidRecipient() {
        return projectUuidRecipient;
    }

    public void setProjectUuidRecipient(String projectUuidRecipient) {
        this.projectUuidRecipient = projectUuidRecipient;
    }

    public String getAlignmentUuidSender() {
        return alignmentUuidSender;
    }

    public void setAlignmentUuidSender(String alignmentUuidSender) {
        this.alignmentUuidSender = alignmentUuidSender;
    }

    public String getProjectNameRecipient() {
        return projectNameRecipient;
    }

    public void setProjectNameRecipient(String projectNameRecipient) {
        this.projectNameRecipient = projectNameRecipient;
    }

    public String getAlignmentNameSender() {
        return alignmentNameSender;
    }

    public void setAlignmentNameSender(String alignmentNameSender) {
        this.alignmentNameSender = alignmentNameSender;
    }

    public int getDeleteStateSender() {
        return deleteStateSender;
    }

    public void setDeleteStateSender(int deleteStateSender) {
        this.deleteStateSender = deleteStateSender;
    }

    public int getDeleteStateRecipient() {
        return deleteStateRecipient;
    }

    public void setDeleteStateRecipient(int deleteStateRecipient) {
        this.deleteStateRecipient = deleteStateRecipient;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    /**
     * String columns are null on a new instance, and no setter rejects null or empty values.
     */
    @Column(name = "projectUuid")
    private String projectUuid;

    @Column(name = "alignmentUuid")
    private String alignmentUuid;

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "senderName")
    private String senderName;

    @Column(name = "senderPhone")
    private String senderPhone;

    @Column(name = "recipientName")
    private String recipientName;

    @Column(name = "recipientPhone")
    private String recipientPhone;

    @Column(name = "projectName")
    private String projectName;

    @Column(name = "alignmentName")
    private String alignmentName;

    /**
     * shareState, readState and the two delete states are int codes that all start at 0, so an
     * unset record reports 0 for each of them.
     */
    @Column(name = "shareState")
    private int shareState;

    @Column(name = "isCheckSlope")
    private int isCheckSlope;

    @Column(name = "isCheckBridge")
    private int isCheckBridge;

    @Column(name = "isCheckConical")
    private int isCheckConical;

    @Column(name = "isCheckTunnel")
    private int isCheckTunnel;

    @Column(name = "isCheckShield")
    private int isCheckShield;

    @Column(name = "isCheckStructure")
    private int isCheckStructure;

    /**
     * The recipient-side project id is independent of projectUuid above. Setting one member of
     * such a pair never updates the other, and the same holds for alignmentUuidSender.
     */
    @Column(name = "projectUuidRecipient")
    private String projectUuidRecipient;

    @Column(name = "alignmentUuidSender")
    private String alignmentUuidSender;

    @Column(name = "projectNameRecipient")
    private String projectNameRecipient;

    @Column(name = "alignmentNameSender")
    private String alignmentNameSender;

    /**
     * Each side has its own delete-state column. One can change while the other stays the same, so
     * a row can carry different states for sender and recipient.
     */
    @Column(name = "deleteStateSender")
    private int deleteStateSender;

    @Column(name = "deleteStateRecipient")
    private int deleteStateRecipient;

    @Column(name = "readState")
    private int readState;
}
