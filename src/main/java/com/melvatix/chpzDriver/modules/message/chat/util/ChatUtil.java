/*
 * Holds the integer codes for chat categories (three message kinds) and for view kinds: left and
 * right pairs per media type, two system layouts, and -1 for an unmapped type.
 */
package com.melvatix.chpzDriver.modules.message.chat.util;

public interface ChatUtil {


    /**
     * 消息类型
     */
    interface ChatType {
        int P2P_MSG = 0;
        int SYS_MSG = 1;
        int SYS_NOTICE = 2;
    }

    /**
     * 显示消息类型
     */
    interface MessageType {
        int No_Found_Type = -1;

        int NormalLeftTextType = 0;
        int NormalRightTextType = 1;
        int NormalLeftImageType = 2;
        int NormalRightImageType = 3;
        int NormalLeftVoiceType = 4;
        int NormalRightVoiceType = 5;
        int NormalLeftVideoType = 6;
        int NormalRightVideoType = 7;
        int NormalLeftLocationType = 8;
        int NormalRightLocationType = 9;

        int SystemTextType = 10;
        int SystemImageWithTextType = 11;
    }

}
