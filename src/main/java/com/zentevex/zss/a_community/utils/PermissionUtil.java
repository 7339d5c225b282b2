package com.zentevex.zss.a_community.utils;

/**
 * The permission checks and requests of PermissionUtils, under the name some screens use.
 */
public class PermissionUtil extends PermissionUtils {
}
