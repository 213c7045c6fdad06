/*
 * Marks a method parameter to be filled by name, retained at runtime for reflection.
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
public @interface WxParam {

    /**
     * The name has no default, so each use must give one.
     */
    String value();

}
