/*
 * Plain data holder for one app entry, whose field names serve as JSON keys when Gson parses the
 * cached lists in AppDetailDbCache. Each field has a getter and setter. toString builds a readable
 * text by interleaving decoded labels with field values, each value followed by a quote character;
 * remark and image are left out of it.
 */
package com.app.taoappvip.service.domain;

public class AppDetailsEntity {
    /**
     * No naming annotations are shown, so Gson matches JSON keys to these exact field names,
     * including name_all and LCreateTime.
     */
    private String name_all;
    private String ico;
    private String url;
    private String time;
    private String size;
    private String LCreateTime;
    private String id;
    private String position;
    private String remark;
    private String cacheData;
    private String str;
    private String image;

    // Decodes a two-chars-per-byte string, then undoes a chained XOR keyed by the given value.
    public static String stringDecrypt(String encoded, int i) {
        try {
            // Each output byte comes from two input characters, high nibble first; an odd trailing
            // character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int z = 0; z < length; z++) {
                bytes[z] = (byte) ("".indexOf(chars[z * 2]) << 4 | "".indexOf(chars[z * 2 + 1]));
            }
            int firstKey = 26;
            // The chain key depends on the argument: 28 gives 0x1C ^ 0x30 = 0x2C, so 44 is applied
            // along with the previous decoded byte.
            int chainKey = i ^ 48;
            // The first byte gets a fixed 26 regardless of the argument.
            bytes[0] = (byte) (bytes[0] ^ firstKey);
            for (int z = 1; z < length; z++) {
                bytes[z] = (byte) (bytes[z] ^ chainKey ^ bytes[z - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed and turns the result into an empty string, so a failed
            // label just drops out of toString.
            e.printStackTrace();
            return "";
        }
    }

    public String getName_all() {
        return name_all;
    }

    public void setName_all(String name_all) {
        this.name_all = name_all;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getLCreateTime() {
        return LCreateTime;
    }

    public void setLCreateTime(String LCreateTime) {
        this.LCreateTime = LCreateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCacheData() {
        return cacheData;
    }

    public void setCacheData(String cacheData) {
        this.cacheData = cacheData;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Every label is decoded again on each call with argument 28; the last value, str, is
        // followed by an appended literal rather than a quote.
        return new StringBuilder()
                .append(stringDecrypt("", 28))
                .append(name_all)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(ico)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(url)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(time)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(size)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(LCreateTime)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(id)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(position)
                .append('\'')
                .append(stringDecrypt("", 28))
                .append(cacheData)
                .append('\'')
                .append(stringDecrypt("", 28)).append(str).append("").toString();
    }
}
