/*
 * A request body holding only the refresh token, which is set before the body is sent with
 * getToken.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;

/**
 * Body of the token refresh request.
 */
public class UpToken implements Serializable {
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
