/*
 * Keeps a two-way table between character code points and dot/dash strings, and uses it to turn
 * text into slash-separated groups and back. encode upper-cases the text and writes each code
 * point's entry, or the code point's binary digits as dots and dashes when it has no entry. decode
 * splits on slashes, turns each group back into 0 and 1 digits, and either looks the group up in
 * the reverse table or parses it as base 2. decodeXorHex turns the hex strings given to the static
 * initializer into text. Both maps are static, so every instance shares them.
 */
package com.app.taoappvip.utils;

import com.app.taoappvip.activity.ViewAnimationListener;

import java.util.HashMap;
import java.util.StringTokenizer;

import org.jetbrains.annotations.NotNull;

public final class MorseCodeMap {
  /**
   * Keyed by code point and read by encode; register writes to it.
   */
  @NotNull
  public static final HashMap<Integer, String> codeToMorse;
  
  /**
   * Keyed by the string passed to register; decode looks it up with a string made of 0 and 1
   * digits.
   */
  @NotNull
  public static final HashMap<String, Integer> morseToCode;
  
  /**
   * Writes both directions for one character. Registering the same character again overwrites its
   * code, and if two characters share one code, morseToCode keeps the later one.
   */
  public static void register(String morse, Character character) {
    Integer i = Integer.valueOf(character.charValue());
    codeToMorse.put(i, morse);
    i = Integer.valueOf(character.charValue());
    morseToCode.put(morse, i);
  }

  @NotNull
  public final String encode(@NotNull String text) {
    StringBuilder sb = new StringBuilder();
    // Upper-casing first makes lower-case letters find the same entries as capitals.
    text = text.toUpperCase();
    // Walks by code point rather than by char, so a surrogate pair is looked up as one value;
    // codePointCount is recomputed on every pass.
    for (int i = 0; i < text.codePointCount(0, text.length()); i++) {
      int c = text.codePointAt(text.offsetByCodePoints(0, i));
      String morse = codeToMorse.get(c);
      if (morse == null)
        morse = Integer.toBinaryString(c); 
      // These replacements also run on table entries, so any 0 or 1 digits stored in an entry are
      // changed too.
      morse = morse.replace('0', '.');
      morse = morse.replace('1', '-');
      sb.append(morse);
      // Every group ends in a slash, the last one included, and empty input gives an empty string.
      sb.append('/');
    } 
    return sb.toString();
  }

  @NotNull
  public final String decode(@NotNull String text) {
    StringBuilder sb = new StringBuilder();
    // StringTokenizer skips empty tokens, so doubled or trailing slashes add nothing.
    StringTokenizer st = new StringTokenizer(text, String.valueOf('/'));
    while (st.hasMoreTokens()) {
      String morse = st.nextToken();
      // Turning dots and dashes back into 0 and 1 undoes the replacement made in encode before the
      // lookup.
      morse = morse.replace('.', '0');
      morse = morse.replace('-', '1');
      Integer c = morseToCode.get(morse);
      if (c == null)
        c = Integer.valueOf(morse, 2); 
      // appendCodePoint throws IllegalArgumentException when the parsed value is not a valid code
      // point.
      sb.appendCodePoint(c.intValue());
    } 
    return sb.toString();
  }
  
  /**
   * Expects lower-case hex: an upper-case digit makes indexOf return -1 and spoils that byte, and
   * an odd last character is ignored.
   */
  public static String decodeXorHex(String hex) {
    try {
      final byte xorKey = 26;
      int len = hex.length() / 2;
      char[] chars = hex.toCharArray();
      byte[] data = new byte[len];
      
      // 从十六进制转换为字节数组
      for (int i = 0; i < len; i++) {
        // Each pair of characters gives one byte; for example, "ab" gives 10 shifted left by 4,
        // ORed with 11, which is 0xAB.
        int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
        int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
        data[i] = (byte)(high | low);
      }
      
      // XOR解密
      byte prev = (byte)(data[0] ^ 107);
      // Only the first byte is XORed with the fixed 107. Each later byte is XORed with 26 and with
      // the previous decoded byte, so one wrong input byte also garbles the byte after it.
      data[0] = prev;
      for (int i = 1; i < len; i++) {
        byte curr = data[i];
        byte decryptedByte = (byte)(curr ^ prev ^ xorKey);
        data[i] = decryptedByte;
        prev = decryptedByte;
      }
      
      return new String(data, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
  
  static {
    // Both maps are created before any entry is added.
    codeToMorse = new HashMap<>();
    morseToCode = new HashMap<>();
    {
      // Each call registers its code for the incoming character and hands on the next one
      Character character = ViewAnimationListener.registerAndNext("5b1a1a1b1b1a1b",
          ViewAnimationListener.registerAndNext("5b1b1b1a1b1b",
          ViewAnimationListener.registerAndNext("5b1a1b1a1b1b",
          ViewAnimationListener.registerAndNext("5a1b1a1a1a1b",
          ViewAnimationListener.registerAndNext("5b1b1b1b1b",
          ViewAnimationListener.registerAndNext("5a1b1a1a1b",
          ViewAnimationListener.registerAndNext("5a1b1b1b1b1b",
          ViewAnimationListener.registerAndNext("5a1a1a1b1a1a",
          ViewAnimationListener.registerAndNext("5b1b1b1a1a",
          ViewAnimationListener.registerAndNext("5a1b1b1a1b1b",
          ViewAnimationListener.registerAndNext("5a1b1b1a1b",
          ViewAnimationListener.registerAndNext("5a1b1a1b1b",
          ViewAnimationListener.registerAndNext("5a1b1b1b1b1a",
          ViewAnimationListener.registerAndNext("5b1b1a1a1a1b",
          ViewAnimationListener.registerAndNext("5b1a1b1a1b1a",
          ViewAnimationListener.registerAndNext("5a1a1b1a1b1a",
          ViewAnimationListener.registerAndNext("5b1b1b1b1b1b",
          ViewAnimationListener.registerAndNext("5a1a1a1a1b",
          ViewAnimationListener.registerAndNext("5a1a1a1b1a",
          ViewAnimationListener.registerAndNext("5a1a1b1a1a",
          ViewAnimationListener.registerAndNext("5a1b1a1a1a",
          ViewAnimationListener.registerAndNext("5b1a1a1a1a",
          ViewAnimationListener.registerAndNext("5b1a1a1a1b",
          ViewAnimationListener.registerAndNext("5b1a1a1b1a",
          ViewAnimationListener.registerAndNext("5b1a1b1a1a",
          ViewAnimationListener.registerAndNext("5b1b1a1a1a",
          ViewAnimationListener.registerAndNext("5a1a1a1a1a",
          ViewAnimationListener.registerAndNext("5a1a1b1a",
          ViewAnimationListener.registerAndNext("5a1b1b1a",
          ViewAnimationListener.registerAndNext("5a1b1a1b",
          ViewAnimationListener.registerAndNext("5b1b1a",
          ViewAnimationListener.registerAndNext("5b1a1a1b",
          ViewAnimationListener.registerAndNext("5b1a1b",
          ViewAnimationListener.registerAndNext("5a",
          ViewAnimationListener.registerAndNext("5b1a1a",
          ViewAnimationListener.registerAndNext("5b1b1b",
          ViewAnimationListener.registerAndNext("5a1a1b1b",
          ViewAnimationListener.registerAndNext("5b1b1a1b",
          ViewAnimationListener.registerAndNext("5a1a1a",
          ViewAnimationListener.registerAndNext("5a1b",
          ViewAnimationListener.registerAndNext("5a1a",
          ViewAnimationListener.registerAndNext("5b1b1b1a",
          ViewAnimationListener.registerAndNext("5a1b1b",
          ViewAnimationListener.registerAndNext("5b1b1a1a",
          ViewAnimationListener.registerAndNext("5b1a",
          ViewAnimationListener.registerAndNext("5b1a1a1a",
          ViewAnimationListener.registerAndNext("5a1a1b",
          ViewAnimationListener.registerAndNext("5b1a1b1b",
          ViewAnimationListener.registerAndNext("5b",
          ViewAnimationListener.registerAndNext("5a1b1a",
          ViewAnimationListener.registerAndNext("5a1b1b1b",
          ViewAnimationListener.registerAndNext("5a1b1a1a", ViewAnimationListener.registerAndNext("5b1b", 'A', 'B'), 'C'), 'D'),
          'E'), 'F'), 'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'),
          'V'), 'W'), 'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','),
          '?'), '\''), '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@');
      // Registers one more decoded code for the character returned by the outermost call of the
      // chain.
      register(decodeXorHex("5b1b1a1b1b1b"), character);
    } 
  }
}
