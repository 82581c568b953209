/*
 * Static factories that build validation Schemes for the yoojia inputs library, each pairing a
 * rule with the Chinese message shown when the field fails; account fields come first, then the
 * vehicle form.
 */
package com.melvatix.chpzDriver.handler;

import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;

public class InputScheme {

    /**
     * Required and ChineseMobile are separate Schemes, so an empty number gets the "enter a phone
     * number" message and a malformed one gets the "enter a valid phone number" message.
     */
    public static Scheme MobileRequired() {
        return StaticScheme.Required().msg("请输入手机号码");
    }

    public static Scheme MobileFormat() {
            return StaticScheme.ChineseMobile().msg("请输入有效的手机号");
    }

    public static Scheme CaptchaRequired() {
        return StaticScheme.Required().msg("请输入收到的验证码");
    }

    public static Scheme PasswordRequired() {
        return StaticScheme.Required().msg("请输入密码");
    }

    public static Scheme RePasswordRequired() {
        return StaticScheme.Required().msg("请再次输入密码");
    }

    /**
     * The password to match is fixed when this method is called, so build the Scheme after reading
     * the first password field; a later change to that field is not seen by this Scheme.
     */
    public static Scheme EqualRePassword(String value) {
        return ValueScheme.EqualsTo(value).msg("两次输入的密码不正确");
    }


    /**
     * 车辆的验证
     */
    public static Scheme AddCarUrlFormat() {
        return StaticScheme.Required().msg("请上传车辆照片");
    }

    public static Scheme AddCarNumFormat() {
        return StaticScheme.Required().msg("请输入车牌号");
    }

    public static Scheme AddCarNumberTypeFormat() {
        return StaticScheme.Required().msg("请选择车牌类型");
    }

    public static Scheme AddCarTypeFormat() {
        return StaticScheme.Required().msg("请选择有效的车型");
    }

    public static Scheme AddCarWeightFormat() {
        return StaticScheme.Required().msg("请输入有效的载重");
    }

    public static Scheme AddCarCertificateNumber() {
        return StaticScheme.Required().msg("请输入有效的道路运输证许可证号");
    }

    public static Scheme AddCarLengthFormat() {
        return StaticScheme.Required().msg("请选择有效的车长");
    }

    public static Scheme AddCarModelFormat() {
        return StaticScheme.Required().msg("请选择有效的品牌");
    }

    public static Scheme AddCarBirthFormat() {
        return StaticScheme.Required().msg("请选择有效的出厂年份");
    }


}
