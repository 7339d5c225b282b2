/*
 * Maps one membership package to the setMeal table through xUtils, with an autoGen id and a getter
 * and setter for every other column. It does not extend BaseTable and has no phone column, so
 * stored packages are not tied to any user.
 */
package com.zentevex.zss.a_community.entity.user;

import java.io.Serializable;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A membership package as the member screen lists it; the last list fetched is kept in the user database.
 */
@Table(name = "setMeal")
public class SetMeal implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * A plain column with no unique constraint declared, so saving the same package twice leaves
     * two rows with the same code.
     */
    @Column(name = "packageCode")
    private String packageCode;
    @Column(name = "packageName")
    private String packageName;
    @Column(name = "packageType")
    private int packageType;
    @Column(name = "description")
    private String description;
    /**
     * The full price before discount, stored in its own column next to discount and nowPrice. None
     * of the three is worked out from the others here, so each holds whatever value was set.
     */
    @Column(name = "oldPrice")
    private double oldPrice;
    @Column(name = "discount")
    private double discount;
    @Column(name = "nowPrice")
    private double nowPrice;

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }
}
