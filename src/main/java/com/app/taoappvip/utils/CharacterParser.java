/*
 * Enum singleton that turns text into pinyin one character at a time.
 */
package com.app.taoappvip.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

/** Spells Chinese characters in pinyin (tone numbers dropped); other characters stay as they are. */
public enum CharacterParser {
    INSTANCE;

    public String convert(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] spellings = PinyinHelper.toHanyuPinyinStringArray(c);
            // A character with several readings takes the first one pinyin4j lists, so "ab中"
            // becomes "abzhong".
            out.append(spellings == null ? String.valueOf(c) : spellings[0].replaceAll("[0-9]", ""));
        }
        return out.toString();
    }
}
