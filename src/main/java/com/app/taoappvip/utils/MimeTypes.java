/*
 * Maps a file name to a type string by its suffix. The static table is built once at class load,
 * and decode turns each hex constant into its key or value. findMimeType takes the text from the
 * last separator onward, lowercases it, scans every row and returns the value of the matching key,
 * or a decoded default. Because decode catches its own exceptions, a bad constant leaves an empty
 * string in that cell instead of stopping class loading.
 */
package com.app.taoappvip.utils;

public final class MimeTypes {
    /**
     * Each row holds a key at index 0 and its type at index 1. Every non-empty key's hex starts
     * with the same byte as the separator used in findMimeType, so each decoded key begins with
     * the same byte as the decoded separator, which the extracted suffix also keeps.
     */
    public static final String[][] mimeTypes;

    static {
        mimeTypes = new String[][]{
                {MimeTypes.decode("2a044d0e"), MimeTypes.decode("720614181359054d0e19")},
                {MimeTypes.decode("2a560802"), MimeTypes.decode("650819051c131b0c041f1858400113535616130f041f145347081b11131f1b51550a081218060a")},
                {MimeTypes.decode("2a560b0c"), MimeTypes.decode("7206141813594e4c590747550b0c")},
                {MimeTypes.decode("2a560e06"), MimeTypes.decode("7206141813594e4c59071c06141813")},
                {MimeTypes.decode("2a55121e"), MimeTypes.decode("650819051c131b0c041f185859150e080840471e1f0e1d15")},
                {MimeTypes.decode("2a551604"), MimeTypes.decode("6d1d151f1b53541604")},
                {MimeTypes.decode("2a54"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a5416140b19"), MimeTypes.decode("650819051c131b0c041f185859150e080840471e1f0e1d15")},
                {MimeTypes.decode("2a54151811"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a540a19"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a531215"), MimeTypes.decode("650819051c131b0c041f18585b071d01040f")},
                {MimeTypes.decode("2a53121502"), MimeTypes.decode("650819051c131b0c041f18585b071d01040f")},
                {MimeTypes.decode("2a520404"), MimeTypes.decode("650819051c131b0c041f185859150e080840471e1f0e1d15")},
                {MimeTypes.decode("2a501716"), MimeTypes.decode("6d1d151f1b53511716")},
                {MimeTypes.decode("2a500a0c0a"), MimeTypes.decode("650819051c131b0c041f18584e4c530a0c0a")},
                {MimeTypes.decode("2a5004"), MimeTypes.decode("650819051c131b0c041f18584e4c53040a00")},
                {MimeTypes.decode("2a5f"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a5f0500"), MimeTypes.decode("70080415425e050018")},
                {MimeTypes.decode("2a5f050018"), MimeTypes.decode("70080415425e050018")},
                {MimeTypes.decode("2a5d120a"), MimeTypes.decode("650819051c131b0c041f18585c120e0e55550a081218060a")},
                {MimeTypes.decode("2a5d120e0e"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a5d030c1b"), MimeTypes.decode("6d1d151f1b535c030c1b")},
                {MimeTypes.decode("2a5d030e"), MimeTypes.decode("6d1d151f1b535c030c1b")},
                {MimeTypes.decode("2a5d00"), MimeTypes.decode("650819051c131b0c041f18584e4c5e120e0e0b090802001d")},
                {MimeTypes.decode("2a5b1a11"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a5a475f"), MimeTypes.decode("650d08141f594e4c59040c1b0b1e07")},
                {MimeTypes.decode("2a5a404c"), MimeTypes.decode("650d08141f595b045d4c5558140c00")},
                {MimeTypes.decode("2a5a404f"), MimeTypes.decode("650d08141f595b045d4c5558140c00")},
                {MimeTypes.decode("2a5a405d"), MimeTypes.decode("650d08141f595b045d4c5558140c00")},
                {MimeTypes.decode("2a5a4058"), MimeTypes.decode("720614181359400113535a040c1b0b1e07")},
                {MimeTypes.decode("2a5a405b"), MimeTypes.decode("7206141813594e4c59405b")},
                {MimeTypes.decode("2a5a1b00"), MimeTypes.decode("720614181359471d05131106041d11")},
                {MimeTypes.decode("2a5a045b"), MimeTypes.decode("650d08141f594e4c59040c1b")},
                {MimeTypes.decode("2a5a045a"), MimeTypes.decode("650d08141f594e4c59040c1b")},
                {MimeTypes.decode("2a5a045d"), MimeTypes.decode("7206141813595b045d")},
                {MimeTypes.decode("2a5a040a"), MimeTypes.decode("650819051c131b0c041f1858400113535a04061e040259541f0e1f041616131b0c08")},
                {MimeTypes.decode("2a5a040c"), MimeTypes.decode("7206141813595b040c1b")},
                {MimeTypes.decode("2a5a040c1b"), MimeTypes.decode("7206141813595b040c1b")},
                {MimeTypes.decode("2a5a040e"), MimeTypes.decode("7206141813595b040c1b")},
                {MimeTypes.decode("2a5a040e4a"), MimeTypes.decode("7206141813595b045d")},
                {MimeTypes.decode("2a5a040e1f"), MimeTypes.decode("650d08141f595b040c1b")},
                {MimeTypes.decode("2a5a070d"), MimeTypes.decode("650819051c131b0c041f1858400113535a07475b0318011a191d")},
                {MimeTypes.decode("2a581119"), MimeTypes.decode("650d08141f59591119")},
                {MimeTypes.decode("2a470d1b"), MimeTypes.decode("650819051c131b0c041f1858460d1b")},
                {MimeTypes.decode("2a470710"), MimeTypes.decode("6d1d151f1b53460710")},
                {MimeTypes.decode("2a47191a"), MimeTypes.decode("650819051c131b0c041f1858400113535a07474406010b0e1b061f1e03")},
                {MimeTypes.decode("2a47191d"), MimeTypes.decode("650819051c131b0c041f1858400113535a07474406010b0e1b061f1e03")},
                {MimeTypes.decode("2a471b0406"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a450a0a"), MimeTypes.decode("650819051c131b0c041f18584e4c460a0a4657151b041b0e0f190f18")},
                {MimeTypes.decode("2a4508"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a4506020d"), MimeTypes.decode("650d08141f594e4c44075a460e1d14140d08141f")},
                {MimeTypes.decode("2a451f0b"), MimeTypes.decode("650819051c131b0c041f1858441f0b")},
                {MimeTypes.decode("2a4402"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a430c0a"), MimeTypes.decode("650819051c131b0c041f18584e4c400c0a")},
                {MimeTypes.decode("2a430a04"), MimeTypes.decode("650819051c131b0c041f18584e4c57151b041b0e0f190f18")},
                {MimeTypes.decode("2a431515"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a400f0e"), MimeTypes.decode("650d08141f594e4c430f0e")},
                {MimeTypes.decode("2a400315"), MimeTypes.decode("650d08141f594e4c590747430315")},
                {MimeTypes.decode("2a400302"), MimeTypes.decode("650d08141f594e4c590747430302")},
                {MimeTypes.decode("2a401e1a"), MimeTypes.decode("650819051c131b0c041f1858400113535a07474301040001")},
                {MimeTypes.decode("2a4f0c18"), MimeTypes.decode("7008041542460514111e")},
                {MimeTypes.decode("2a4f0d06"), MimeTypes.decode("650819051c131b0c041f1858400113535a07475104021f10")},
                {MimeTypes.decode("2a4f0d0612"), MimeTypes.decode("650819051c131b0c041f1858400113535a07475104021f10")},
                {MimeTypes.decode("2a4d"), MimeTypes.decode("650819051c131b0c041f18584e4c57151b041b0e0f19")},
                {MimeTypes.decode("2a4d0a00"), MimeTypes.decode("650819051c131b0c041f18584c0a00")},
                {"", MimeTypes.decode("2e1c1c")}
        };
    }

    // Hex-decodes the input and undoes the chained XOR applied to each byte.
    public static String decode(String paramString) {
        // Any exception in the body is caught below, so callers get an empty string and a printed
        // stack trace instead of a throw. For example, an empty input fails when byteArray[0] is
        // read.
        try {
            // An odd-length input drops its last hex digit because integer division rounds down,
            // so "abc" yields one byte.
            int i = paramString.length() / 2;
            char[] chars = paramString.toCharArray();
            byte[] byteArray = new byte[i];
            int j = 0;
            while (j < i) {
                int k = j * 2;
                // Digits are looked up in a lowercase alphabet only. An uppercase or non-hex
                // character makes indexOf return -1, which silently corrupts that byte instead of
                // failing. For example, "41" gives (4 << 4) | 1 = 0x41.
                byteArray[j] = (byte) (("0123456789abcdef".indexOf(chars[k]) << 4) | "0123456789abcdef".indexOf(chars[k + 1]));
                j++;
            }
            byte b = (byte) 25;
            // The first byte is only XORed with 0x4, so for the input "4142" the first byte 0x41
            // becomes 0x45.
            j = (byte) (byteArray[0] ^ 0x4);
            byteArray[0] = (byte) j;
            for (i = 1; i < byteArray.length; i++) {
                // j carries the previous output byte, so each output depends on every earlier one,
                // and one wrong input byte spoils the rest of the string. Continuing "4142": 0x45
                // ^ 0x42 ^ 0x19 = 0x1E, giving the bytes 0x45, 0x1E.
                j = (byte) (j ^ byteArray[i] ^ b);
                byteArray[i] = (byte) j;
            }
            // The bytes are read as UTF-8, and invalid sequences become replacement characters
            // rather than throwing.
            return new String(byteArray, "UTF-8");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the decoded default when the name has no separator or no row matches. A null name
     * throws NullPointerException at lastIndexOf.
     */
    public static String findMimeType(String paramString) {
        String str = decode("2e1c1c");
        // For a name with several separators, only the text after the last one is compared.
        int i = paramString.lastIndexOf(decode("2a"));
        if (i < 0)
            return str;
        // The substring starts at the separator itself, so the separator stays in the compared
        // text. Lowercasing uses the default locale and makes the match ignore letter case.
        paramString = paramString.substring(i, paramString.length()).toLowerCase();
        if (paramString != null) {
            if ("".equals(paramString))
                return str;
            // There is no break, so if several rows share a key the last one wins, and every
            // lookup walks the whole table.
            for (i = 0; i < mimeTypes.length; i++) {
                if (paramString.equals(mimeTypes[i][0]))
                    str = mimeTypes[i][1];
            }
        }
        return str;
    }
}
