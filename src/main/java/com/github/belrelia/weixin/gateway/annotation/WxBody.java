/*
 * Marks a method parameter that takes the message body, retained at runtime so reflection can read
 * it.
 */
package com.github.belrelia.weixin.gateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数处理器<p>
 * 用于获取请求参数、XML参数
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface WxBody {

    /**
     * When the annotation names no format, XML is used.
     */
    Type value() default Type.XML;

    /**
     * 类型
     */
    enum Type {
        XML, JSON_CAMEL
    }

}
