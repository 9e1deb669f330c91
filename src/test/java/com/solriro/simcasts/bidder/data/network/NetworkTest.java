package com.solriro.simcasts.bidder.data.network;

import static com.solriro.simcasts.bidder.TestSupport.DOMAIN;
import static com.solriro.simcasts.bidder.TestSupport.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solriro.simcasts.bidder.util.network.AppHttpException;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private static void assertRefused(Observable<?> call, String message) {
        try {
            call.blockingFirst();
            fail("answered");
        } catch (RuntimeException e) {
            assertEquals(AppHttpException.class, e.getCause().getClass());
            assertEquals(message, e.getCause().getMessage());
        }
    }

    @Test
    public void callsWithoutAValidTokenAreRefused() {
        servers();
        NetworkClient client = new NetworkClient(RuntimeEnvironment.getApplication());
        client.initBaseUrl(DOMAIN);
        String token = client.getApi().getSessionToken(DOMAIN, "dealer1", "bid-2026", "device-1", "simulcast", "2.6.0.2")
                .blockingFirst().getToken();
        assertEquals("R7781", client.getApi().getAMSProporties("device-1", token).blockingFirst().getRepId());

        assertRefused(client.getApi().getAMSProporties("device-1", "forged"), "Invalid token");
        assertRefused(client.getApi().getAMSProporties("device-2", token), "Invalid token");
        assertRefused(client.getApiForFCM().deleteFCMToken("never-registered"), "Unknown token");
    }
}
