package com.github.belrelia.weixin.gateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * 标记微信消息处理类，并作为有效bean，内部包含@WxMessage
 *
 * @see WxMessage 微信消息
 * @see WxEvent 微信事件
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface WxController {
}
