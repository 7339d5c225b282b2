/*
 * A read-only record of one package in the getSetMealInfo list answer. It carries the same package
 * fields as the stored SetMeal, except that the full price is called price here and oldPrice
 * there.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;

/**
 * A membership package the shop offers.
 */
public class SetMealResult implements Serializable {
    private String packageCode;
    private String packageName;
    private int packageType;
    private String description;
    /**
     * nowPrice comes from the answer as its own field. It is not computed here from price and
     * discount.
     */
    private double price;
    private double discount;
    private double nowPrice;

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPackageType() {
        return packageType;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public double getNowPrice() {
        return nowPrice;
    }
}
