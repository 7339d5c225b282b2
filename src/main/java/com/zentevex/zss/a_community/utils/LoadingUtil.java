package com.zentevex.zss.a_community.utils;

/**
 * The "please wait" dialog of ProgressDialogManager, under the name the measuring screens use.
 */
public class LoadingUtil extends ProgressDialogManager {
}
