package com.zentevex.zss.a_community.network;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.SpUtils;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import retrofit2.Retrofit;

/** The account service's client and the data host's client, made one after the other. */
@RunWith(RobolectricTestRunner.class)
public class SecureRetrofitFactoryTest {

    @Test
    public void accountClientKeepsItsKeyAfterADataHostClientIsMade() {
        x.Ext.init(RuntimeEnvironment.getApplication());
        SpUtils.put("hostURL", "http://127.0.0.1/");
        Retrofit account = SecureRetrofitFactory.createRetrofit();
        SecureHostRetrofitFactory.createRetrofit();

        SecureInterceptor interceptor = (SecureInterceptor) ((OkHttpClient) account.callFactory()).interceptors().get(0);
        assertEquals(AppConstants.rsaPublicKey, interceptor.deviceKeySalt);
    }
}
