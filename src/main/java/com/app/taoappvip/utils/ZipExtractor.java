/*
 * Unpacks the zip file at str into the folder str2 by streaming through its entries. Directory
 * entries become folders, and file entries are created as needed, then written in 1 KB chunks.
 * Each file's canonical path is compared with the canonical target folder plus a separator, and
 * entries outside that folder are skipped. The stream is closed when getNextEntry returns null.
 */
package com.app.taoappvip.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    static {
        // The static initializer runs decode once when the class loads and discards the result.
        decode("760208");
    }

    // Hex-decodes the input and undoes a chained XOR over its bytes.
    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4)) & 255);
            }
            bArr[0] = (byte) (bArr[0] ^ ',');
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ 17);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void extract(String str, String str2) throws IOException {
        String name;
        String targetPath = new File(str2).getCanonicalPath();
        // The trailing separator stops a sibling such as /data/outX from matching the prefix
        // /data/out.
        String targetPrefix = targetPath.endsWith(File.separator) ? targetPath : targetPath + File.separator;
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(str));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                zipInputStream.close();
                return;
            }
            name = nextEntry.getName();
            if (nextEntry.isDirectory()) {
                // Zip directory entry names end with a slash; dropping the last character gives
                // the folder path, and mkdirs also creates missing parents.
                new File(str2 + File.separator + name.substring(0, name.length() - 1)).mkdirs();
            } else {
                Log.e(decode("760208"), str2 + File.separator + name);
                File file = new File(str2 + File.separator + name);
                // Skip entries whose path leads outside the target folder
                if (!file.getCanonicalPath().startsWith(targetPrefix)) {
                    continue;
                }
                // Parents are created first so createNewFile has a folder to land in; an existing
                // file is overwritten by the FileOutputStream below.
                if (!file.exists()) {
                    Log.e(decode("760208"), decode("6f200615040054450d1c54571e14184e") + str2 + File.separator + name);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bArr = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the current entry, not the whole archive, so
                    // the inner loop copies exactly one entry.
                    int read = zipInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    } else {
                        fileOutputStream.write(bArr, 0, read);
                        fileOutputStream.flush();
                    }
                }
                fileOutputStream.close();
            }
        }
    }
}
