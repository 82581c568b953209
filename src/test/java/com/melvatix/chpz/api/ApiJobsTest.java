package com.melvatix.chpz.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvatix.chpz.api.func.BooleanFunc;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpzDriver.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the api client that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {

    /** BooleanFunc: code 0 gives true, another code the factory's exception; the login cookie goes with later calls. */
    @Test
    public void loginCookieAndBooleanFunc() {
        ApiException.Factory factory = code -> new ApiException(code, code == -99 ? "请先登录" : "未知错误");
        try {
            UserServiceProxy.create().userIsLogin().flatMap(new BooleanFunc(factory)).toBlocking().single();
            fail("not logged in yet");
        } catch (ApiException e) {
            assertEquals(-99, e.getCode());
            assertEquals("请先登录", e.getMessage());
        }
        TestSupport.loginDriver();
        assertTrue(ApiService.getInstance().getCoockie().startsWith("JSESSIONID="));
        assertTrue(UserServiceProxy.create().userIsLogin().flatMap(new BooleanFunc(factory)).toBlocking().single());
    }
}
