/*
 * Sample Spring Boot app whose own methods register with the gateway: a text route reading single
 * fields, an invoice event bound to a bean, and a catch-all.
 */
package com.github.belrelia.weixin.gateway;

import com.github.belrelia.weixin.gateway.annotation.*;
import com.github.belrelia.weixin.gateway.bean.WxBaseEvent;
import com.github.belrelia.weixin.gateway.bean.invoice.InvoiceAuthEventMessage;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用
 */
@SpringBootApplication
@WxController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @WxMessage("/text")
    public String text(@WxParam("openid") String openid, @WxParam("Content") String content) {
        return openid + ": " + content;
    }

    /**
     * Registered upper-cased, so an Event value in any letter case reaches it.
     */
    @WxEvent("USER_AUTHORIZE_INVOICE")
    public String invoice(@WxBody InvoiceAuthEventMessage message) {
        return message.getFromUserName() + " " + message.getSuccOrderId();
    }

    /**
     * With no value it takes the empty key, replacing the null fallback for every unmatched type;
     * JSON_CAMEL reads lower-camel keys.
     */
    @WxMessage
    public String other(@WxBody(WxBody.Type.JSON_CAMEL) WxBaseEvent message) {
        return message.getFromUserName();
    }
}
