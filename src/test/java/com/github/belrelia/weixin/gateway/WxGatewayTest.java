/*
 * Exercises routing through the running context and the startup check on handler parameters.
 */
package com.github.belrelia.weixin.gateway;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.Map;

import com.github.belrelia.weixin.gateway.annotation.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest
class WxGatewayTest {

    @Test
    void routesMessagesAndEvents(@Autowired WxGateway gateway) {
        // Query openid and body Content are merged before resolving.
        assertEquals("o: hi", gateway.receive(Map.of("openid", "o"), Map.of("MsgType", "text", "Content", "hi")));
        // Lower-case Event still matches the upper-cased route.
        assertEquals("u s", gateway.receive(Map.of(), Map.of("FromUserName", "u", "MsgType", "event",
                "Event", "user_authorize_invoice", "SuccOrderId", "s")));
        // Lower-case msgType still reads as MsgType; "/image" has no route, so the catch-all
        // answers.
        assertEquals("u", gateway.receive(Map.of(), Map.of("msgType", "image", "fromUserName", "u")));
    }

    @Test
    void unsupportedParameterStopsStart() {
        ApplicationContext context = mock(ApplicationContext.class);
        // The test instance is the only controller; its handle method has an unannotated
        // parameter, so construction throws.
        when(context.getBeansWithAnnotation(WxController.class)).thenReturn(Map.of("", this));
        assertThrows(IllegalStateException.class, () -> new WxGateway(context));
    }

    @WxMessage
    public void handle(String unannotated) {
    }
}
