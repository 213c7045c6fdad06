package com.github.belrelia.weixin.gateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记微信事件处理方法
 *
 * @see WxController
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WxEvent {

    /**
     * 微信事件: SUBSCRIBE,UNSUBSCRIBE,CLICK,VIEW...<p/>
     */
    String value();

}
