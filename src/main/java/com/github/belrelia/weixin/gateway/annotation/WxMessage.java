package com.github.belrelia.weixin.gateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记微信消息处理方法
 *
 * @see WxController
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WxMessage {

    /**
     * 消息类型: /text,/image,/voice ...<p/>
     * /someCustomType
     */
    String value() default "";

}
