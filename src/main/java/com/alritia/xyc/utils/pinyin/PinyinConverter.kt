/*
 * Converts Chinese text to plain pinyin, for example to derive sort keys. One output format is
 * built per converter and reused on each call.
 */
package com.alritia.xyc.utils.pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class PinyinConverter {

    /**
     * Lower case without tone marks, so readings compare as plain letters.
     */
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        // ü is written as v, e.g. 绿 gives "lv".
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * The pinyin of each Chinese character in lower case without tones, joined with no separator;
     * a character with several readings takes the first. Other characters are kept as they are.
     */
    fun toPinyin(text: String): String {
        val builder = StringBuilder()
        for (c in text) {
            // Returns null for characters that are not Chinese, which then go to the else branch
            // unchanged; e.g. "北京A" gives "beijingA".
            val readings = PinyinHelper.toHanyuPinyinStringArray(c, format)
            if (readings != null && readings.isNotEmpty()) {
                // For a character with several readings, the first one listed is used.
                builder.append(readings[0])
            } else {
                builder.append(c)
            }
        }
        return builder.toString()
    }
}
