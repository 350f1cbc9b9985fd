/*
 * Checks that the Retrofit services from ApiClient's two client factories send a ppu saved through
 * UserRepo as the login to the StandInServer. An edit of a known profile field succeeds and is
 * read back through the other service, and an edit of an unknown field is refused with the field
 * named in the message.
 */
package com.dortefen.wbtown.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.LoginApi;
import com.dortefen.wbtown.repo.api.UserInfoApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The app's Retrofit APIs against the stand-in server: the login travels as the stored ppu. */
@RunWith(RobolectricTestRunner.class)
public class AppApiTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aProfileEditIsKeptAndAnUnknownItemIsRefused() {
        // The ppu must be saved before the services are built and called, because every request
        // sends it as the login; the blocking first() waits for the save and must see true.
        assertTrue(new UserRepo(RuntimeEnvironment.getApplication())
                .savePpu("PPU.stand-in.20230001").toBlocking().first());
        LoginApi api = ApiClient.createWbestClient().getService(LoginApi.class);

        ApiResult<Void> edit = api.updatePersonalProfile("nickName", "QS").toBlocking().first();
        assertTrue(edit.isSuccess());
        // This reads the profile back through a client from the other factory, so the edit is seen
        // through a second service and not only in the edit's own answer.
        assertEquals("QS", ApiClient.createTzappClient().getService(UserInfoApi.class)
                .getPersonalInfo().toBlocking().first().getData().getNickName());

        // This uses the same service and ppu as the edit above, but with a field name the server
        // does not accept.
        ApiResult<Void> refused = api.updatePersonalProfile("shoeSize", "42").toBlocking().first();
        assertFalse(refused.isSuccess());
        assertTrue(refused.getMsg().contains("shoeSize"));
    }
}
