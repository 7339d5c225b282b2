/*
 * A read-only token pair parsed from a sign-in or refresh answer. The refresh token is the value
 * that UpToken sends back when a new pair is requested.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;

/**
 * The tokens the account service hands out at sign-in and refresh.
 */
public class MyToken implements Serializable {
    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
