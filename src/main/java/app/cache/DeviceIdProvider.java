/*
 * Derives and caches identifiers and environment values for a stats client: a device id, an
 * OAID-based cuid, the app version code, the network type, the channel and a Wi-Fi MAC. A lazily
 * created singleton owns a DeviceInfoCache whose fields act as memo slots. Each getter fills its
 * slot on first success and returns it afterwards. Identifiers pass through DeviceIdCipher.encrypt
 * with mode 1 before caching, and several also go into one private SharedPreferences file so they
 * outlive the process. getDeviceId tries, in order, the mtjtv MAC path, a stored encrypted id, the
 * telephony device id, and finally a MAC-derived or generated id via resolveMacDeviceId.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;


import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * <p>
 * Caching device identifier provider for stats event points.
 * </p>
 * 
 */
public final class DeviceIdProvider {

    /**
     * Public and mutable; getInstance replaces it only while it is null.
     */
    public static DeviceIdProvider instance = null;
    private static final String PREFS_FILE = "__Baidu_Stat_SDK_SendRem";
    private static final String PREF_DEVICEID_1 = "device_id_1";
    private static final String PREF_LAST_CUSTOMUSER_ID = "last_custom_userid";
    /**
     * A fifteen-zero id that getOrCreateDeviceId and getDeviceId treat exactly like a missing
     * value.
     */
    private static final String AUTO_DEVICEID = "000000000000000";

    /**
     * Assigned only inside getInstance, so every getter below expects an instance obtained from
     * getInstance rather than from the constructor.
     */
    public DeviceInfoCache cache;
    public HeaderBuilder headerBuilder = new HeaderBuilder();
    public boolean initialized;

    /**
     * Synchronized so that concurrent first calls still create and configure a single instance.
     */
    public static synchronized DeviceIdProvider getInstance()
    {
        if (instance == null)
        {
            instance = new DeviceIdProvider();
            instance.cache = new DeviceInfoCache();
            instance.initialized = false;
        }
        return instance;
    }
    /**
     * Gets or creates device ID stored locally for future reference.
     * 
     * @param context
     *            application context
     * @return device ID
     */
    public static String getOrCreateDeviceId(Context context) {
        // Returns the id stored in the private prefs file and generates a new one only when that
        // value is absent, empty or the zero placeholder; once committed, later calls return the
        // stored value unchanged.
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_FILE, Context.MODE_PRIVATE);

        String id = prefs.getString(PREF_DEVICEID_1, null);
        if (TextUtils.isEmpty(id) || id.equals(AUTO_DEVICEID)) {
            // Create if not exist
            id = new StringBuilder("").append(
                    new Date().getTime()).toString();
            // The current epoch millis, as a decimal string, is hashed with String.hashCode, which
            // may be negative, so an id looks like hol-1234mes when the hash is -1234.
            id = "hol"+id.hashCode()+"mes";
            // commit writes synchronously, so the id is on disk before it is returned.
            context.getSharedPreferences(PREFS_FILE,Context.MODE_PRIVATE).edit().putString(PREF_DEVICEID_1,id).commit();
        }
        return id;
    }

    public static void setCustomUserId(Context context, String id) {
        // Null or empty ids are stored as the empty string, so the key always exists after this
        // call.
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        context.getSharedPreferences(PREFS_FILE,Context.MODE_PRIVATE).edit().putString(PREF_LAST_CUSTOMUSER_ID,id).commit();
    }
    private final static String FAKE_MAC_ADDRESS = "02:00:00:00:00:00";
    @SuppressWarnings("deprecation")
    public static String getMacAddress(Context context)
    {
        // Returns the placeholder with colons when features are disabled or AppInfo gives nothing,
        // otherwise the AppInfo MAC without colons; callers must accept both shapes.
        String mac = FAKE_MAC_ADDRESS;
        if (!FeatureFlags.getInstance().enabled()) {
            return mac;
        }

        String fr = AppInfo.getMacAddress(context);
        if (!TextUtils.isEmpty(fr)) {
            fr = fr.replaceAll(":", "");
        }
        if(!TextUtils.isEmpty(fr))
        {
            mac = fr;
        }
        return mac;
    }

    /**
     * Sets cache.deviceId from a MAC string and reports whether it resolved: false only for an
     * empty input (deviceId untouched); true for a real MAC; for the placeholder MAC it falls back
     * to the decrypted cuid or a generated id.
     */
    public final boolean resolveMacDeviceId(Context context, String fr, boolean isSuccessed) {
        boolean isResolve = false;
        if (!TextUtils.isEmpty(fr))
        {
            isResolve = true;
            // Stripping colons lets both 02:00:00:00:00:00 and 020000000000 match the placeholder
            // test on the next line.
            fr = fr.replace(":", "");
            if(fr.equals(FAKE_MAC_ADDRESS.replace(":", "")))//过滤无效Mac地址
            {
                if(TextUtils.isEmpty(cache.cuid))//如果cuid为空 自己生成
                {
                    cache.deviceId = DeviceIdCipher.encrypt(1, DeviceIdProvider.getOrCreateDeviceId(context).getBytes());
                }
                else
                {
                    String cuidString = "";
                    try {
                        // cache.cuid holds Base64 cipher text, so it is Base64-decoded and then
                        // decrypted with mode 1; any failure leaves cuidString empty and triggers
                        // the generated-id fallback.
                        cuidString = new String( DeviceIdCipher.decrypt(1,Base64.decode(cache.cuid.getBytes(), Base64.DEFAULT)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(TextUtils.isEmpty(cuidString))
                    {
                        cache.deviceId = DeviceIdCipher.encrypt(1, DeviceIdProvider.getOrCreateDeviceId(context).getBytes());
                        isSuccessed = true;
                    }
                    else
                    {
                        cache.deviceId = DeviceIdCipher.encrypt(1, cuidString.getBytes());
                    }
                    // Becomes true when the generated-id fallback ran, otherwise the caller's
                    // flag; getDeviceId passes false here, yet it still returns cache.deviceId
                    // afterwards.
                    isResolve = isSuccessed;
                }
            }
            else
            {
                cache.deviceId = DeviceIdCipher.encrypt(1, fr.getBytes());
            }
        }
        return isResolve;
    }

    public final int getVersionCode( Context ppContext )
    {
        // -1 marks the version code as not yet loaded.
        if( cache.versionCode == -1 )
        {
            PackageInfo packageInfo = null;
            int versionCode = 1;
            try
            {
                packageInfo = ppContext.getPackageManager().getPackageInfo( ppContext.getPackageName() , 0 );
                versionCode = packageInfo.versionCode;
            }
            catch ( Exception e )
            {
                // A failed lookup caches 1, so the package manager is not queried again in this
                // process.
                versionCode = 1;
            }
            cache.versionCode = versionCode;
        }

        return cache.versionCode;
    }
    public final String getNetworkType( Context context )
    {
        // An empty result is stored as empty and therefore retried on the next call, unlike the
        // version code.
        if( TextUtils.isEmpty( cache.networkType ) )
        {
            String nType = "";
            try
            {
                ConnectivityManager conn = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
                NetworkInfo ni = conn.getActiveNetworkInfo();

                if( ni != null )
                {
                    nType = ni.getTypeName();
                    // Wi-Fi keeps its type name; any other type is replaced by its subtype name
                    // when one exists, for example a mobile network reporting LTE.
                    if( !nType.equals( "WIFI" ) )
                    {
                        if( ni.getSubtypeName() != null )
                        {
                            nType = ni.getSubtypeName();
                        }
                    }
                }
            }
            catch ( Exception e )
            {
            }

            cache.networkType = nType;
        }
        return cache.networkType;
    }

    /**
     * Returns the cuid as encrypted Base64 when raw is true, otherwise the decrypted text; null
     * when no cuid exists or decryption fails.
     */
    public final String getCuid(Context context, boolean raw)
    {
        PrefsHelper prefs = PrefsHelper.getInstance();

        // clear the stored cuid entries
        if (prefs.getString(context, "cuid", null) != null) {
            prefs.remove(context, "cuid");
        }

        // cuidsec_1 is blanked with a synchronous commit and then removed.
        prefs.getPrefs(context).edit().putString("cuidsec_1", "").commit();
        prefs.remove(context, "cuidsec_1");
        prefs.remove(context, "cuidsec_1");
        prefs.remove(context, "cuidsec_2");
        if( cache.cuid == null || "".equalsIgnoreCase( cache.cuid ) )
        {
            try
            {
                String cuidTest = "";
                // Only the OAID is a source; with features disabled or no OAID, the encrypted
                // empty string is what gets cached.
                if(FeatureFlags.getInstance().enabled())
                {
                    String oaid = "";
                    try {
                        oaid = OaidProvider.getOaid(context);
                    } catch (Throwable e) {
                    }
                    if (!TextUtils.isEmpty(oaid)) {
                        cuidTest = oaid;
                    }
                }
                cache.cuid = cuidTest;
                // The alternation removes all whitespace, since \s* covers tabs and newlines too;
                // " ab c\n" becomes "abc".
                Pattern p = Pattern.compile( "\\s*|\t|\r|\n" );
                Matcher m = p.matcher( cache.cuid );
                cache.cuid = m.replaceAll( "" );
                // From here on cache.cuid holds cipher output, never the plain OAID.
                cache.cuid = DeviceIdCipher.encrypt(1, cache.cuid.getBytes());
            }
            catch ( Exception e )
            {

            }
        }
        if(raw)
        {
            // The raw form is the value DeviceIdCipher.encrypt returned; the other form is
            // decoded from Base64 with mode 1.
            return cache.cuid;
        }

        try {
            if( !TextUtils.isEmpty( cache.cuid ))
            {
                // Reverses the raw form: Base64.DEFAULT decode, mode 1 decrypt, then bytes to
                // String with the platform charset.
                String cuidString = new String( DeviceIdCipher.decrypt(1,Base64.decode(cache.cuid.getBytes(), Base64.DEFAULT)));
                return cuidString;
            }
        }
        catch (Exception e)
        {

        }

        return null;
    }

    /**
     * Resolves the channel once and caches it; any exception is swallowed and the current cached
     * value, possibly null, is returned.
     */
    public final String getChannel(Context context)
    {
        try
        {
            if( cache.channel == null || cache.channel.equals( "" ) )
            {
                boolean isUseSetchannelWithCode = false;

                if( context.getSharedPreferences( PREFS_FILE, Context.MODE_PRIVATE ).getBoolean( "setchannelwithcode" , false ) )
                {
                    isUseSetchannelWithCode = true;
                }

                if( isUseSetchannelWithCode )
                {
                    cache.channel = context.getSharedPreferences( PREFS_FILE, Context.MODE_PRIVATE ).getString( "setchannelwithcodevalue" , null );
                }
                // Together with the next branch, manifest meta-data is read when the
                // setchannelwithcode flag is off, or when it is on but its stored value is null or
                // empty.
                if( isUseSetchannelWithCode && ( cache.channel == null
                        || cache.channel.equals( "" ) ) )
                {
                    cache.channel = AppInfo.getMetaData(context, "BaiduMobAd_CHANNEL");
                }
                else if( isUseSetchannelWithCode == false )
                {
                    cache.channel = AppInfo.getMetaData(context, "BaiduMobAd_CHANNEL");
                }
            }
        }
        catch ( Exception e )
        {
        }
        return cache.channel;
    }

    /**
     * Any non-empty cached id short-circuits; otherwise the sources below are tried in a fixed
     * order and the first usable one is cached.
     */
    public final String getDeviceId( final TelephonyManager telephonyManager , Context context )
    {
        if( ! TextUtils.isEmpty( cache.deviceId ) )
        {
            return cache.deviceId;
        }
        PrefsHelper prefs = PrefsHelper.getInstance();

        // With mtjtv set, the device id is the encrypted MAC from cache, prefs or hardware, or
        // empty when features are disabled or none is found; empty is cached but re-resolved next
        // call.
        if(prefs.getPrefs(context).getBoolean("mtjtv",false) == true)//使用mtj的deviceid
        {
            String macAddress = "";
            if(FeatureFlags.getInstance().enabled()) {

                if (!TextUtils.isEmpty(cache.macAddress)) {
                    macAddress = cache.macAddress;
                } else {
                    SharedPreferences shared = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    // The stored value is already encrypted and is reused as is.
                    String storedMac = shared.getString("mtjsdkmacsstv_1", null);
                    if (!TextUtils.isEmpty(storedMac)) {
                        cache.macAddress = storedMac;
                        macAddress = storedMac;
                    } else {
                        String encryptedMac = "";
                        if (FeatureFlags.getInstance().enabled()) {
                            String fr = "";
                            if (FeatureFlags.getInstance().enabled()) {
                                // first try the MAC address of eth0
                                StringBuffer buffer = new StringBuffer();
                                Reader reader = null;
                                try {
                                    char[] chars = new char[20];
                                    // Reads the eth0 address from sysfs in 20-character chunks.
                                    reader = new InputStreamReader(new FileInputStream("/sys/class/net/eth0/address"));
                                    int read;
                                    while ((read = reader.read(chars)) != -1) {
                                        // A full 20-character chunk not ending in '\r' is printed
                                        // and skipped; shorter chunks are appended minus '\r', so
                                        // an 18-character line such as aa:bb:cc:dd:ee:ff plus
                                        // newline is kept.
                                        if (read == 20 && chars[19] != '\r') {
                                            System.out.print(chars);
                                            continue;
                                        }
                                        for (int i = 0; i < read; i++) {
                                            if (chars[i] != '\r') {
                                                buffer.append(chars[i]);
                                            }
                                        }
                                    }
                                    // trim drops the newline and colons are removed, giving
                                    // aabbccddeeff.
                                    fr = buffer.toString().trim().replaceAll(":", "");
                                } catch (Exception e) {
                                    // A missing or unreadable file yields null, which sends
                                    // control to the interface scan.
                                    fr = null;
                                } finally {
                                    if (reader != null) {
                                        try {
                                            reader.close();
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                if (TextUtils.isEmpty(fr)) {
                                    // otherwise use the hardware address of an IPv4 interface
                                    StringBuffer hexBuffer = new StringBuffer();
                                    byte[] hardwareAddress = null;
                                    try {
                                        // Site-local IPv4 addresses record their interface's
                                        // hardware address and keep scanning; any other
                                        // non-link-local IPv4 address also records it but ends
                                        // only the inner loop, so a later interface can still
                                        // overwrite it.
                                        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                                        while (interfaces.hasMoreElements()) {
                                            NetworkInterface intf = interfaces.nextElement();
                                            Enumeration<InetAddress> addresses = intf.getInetAddresses();
                                            while (addresses.hasMoreElements()) {
                                                InetAddress address = addresses.nextElement();
                                                if (!address.isAnyLocalAddress() && address instanceof Inet4Address
                                                        && !address.isLoopbackAddress()) {
                                                    if (address.isSiteLocalAddress()) {
                                                        hardwareAddress = intf.getHardwareAddress();
                                                        continue;
                                                    }
                                                    if (!address.isLinkLocalAddress()) {
                                                        hardwareAddress = intf.getHardwareAddress();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    if (hardwareAddress != null) {
                                        for (byte aMac : hardwareAddress) {
                                            // Integer.toHexString sign-extends bytes, so "00" is
                                            // prefixed and the last three characters kept: byte -1
                                            // gives ffffffff, then ff:, and byte 5 gives 05:.
                                            String hex = "00" + Integer.toHexString(aMac) + ":";
                                            hexBuffer.append(hex.substring(hex.length() - 3));
                                        }
                                        // Drops the trailing colon, then strips the rest, leaving
                                        // twelve hex digits for a six-byte address.
                                        fr = hexBuffer.substring(0, hexBuffer.length() - 1).replaceAll(":", "");
                                    } else {
                                        fr = AppInfo.getMacAddress(context).replaceAll(":", "");
                                    }
                                }
                                if (TextUtils.isEmpty(fr)) {
                                    fr = "";
                                }
                            }

                            if (!TextUtils.isEmpty(fr)) {
                                // Encrypted with mode 1; only a non-empty result is cached and
                                // persisted under mtjsdkmacsstv_1 below.
                                encryptedMac = DeviceIdCipher.encrypt(1, fr.getBytes());
                            }
                        }
                        if (!TextUtils.isEmpty(encryptedMac)) {
                            cache.macAddress = encryptedMac;
                            SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                            sp.edit().putString("mtjsdkmacsstv_1", encryptedMac).commit();
                            macAddress = cache.macAddress;
                        } else {
                            // An empty cache entry makes the next call try the hardware sources
                            // again.
                            cache.macAddress = "";
                        }
                    }
                }
            }
            cache.deviceId = macAddress;
            return cache.deviceId;
        }
        String encyurldeviceId = "";
		 // A stored id is Base64 text, decrypted first with mode 1 and, if that throws, with mode
		 // 2.
		 encyurldeviceId = prefs.getPrefs(context).getString("encrypt_device_id", "");
		 
		 if (!TextUtils.isEmpty(encyurldeviceId)) {
            boolean success = true;
            String fr = "";
            try {
                fr = new String( DeviceIdCipher.decrypt(1,Base64.decode(encyurldeviceId.getBytes(), Base64.DEFAULT)));
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            if (success) {
                // A decoded id is accepted only when non-empty, free of '+' and '=' and at most 30
                // characters; otherwise the code falls through to the telephony path.
                if(TextUtils.isEmpty(fr) || fr.contains("+") || fr.contains("=") || fr.length() > 30)//只要长度>30都算错误
                {
                    encyurldeviceId = "";
                    fr = "";
                }
                else
                {
                    // isSuccessed is true, and the decoded value becomes the device id,
                    // re-encrypted with mode 1 unless it is the placeholder MAC.
                    resolveMacDeviceId(context,fr,true);
                    return cache.deviceId;
                }
            }
            else//尝试用另一种算法解析
            {
                success = true;
                try {
                    fr = new String( DeviceIdCipher.decrypt(2,Base64.decode(encyurldeviceId.getBytes(), Base64.DEFAULT)));
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                }
                if (success) {
                    if(TextUtils.isEmpty(fr) || fr.contains("+") || fr.contains("=") || fr.length() > 30)//只要长度>30都算错误
                    {
                        encyurldeviceId = "";
                        fr = "";
                    }
                    else
                    {
                        resolveMacDeviceId(context,fr,true);
                        return cache.deviceId;
                    }
                }
                else
                {
                    // When both modes throw, the stored string itself becomes the device id,
                    // unchanged.
                    cache.deviceId = encyurldeviceId;
                    return cache.deviceId;
                }
            }
        }

        String deviceIdString = null;
		// The telephony id is read only with a manager, features enabled and READ_PHONE_STATE
		// granted; without the permission the id stays empty and the MAC path runs.
		if( telephonyManager != null && FeatureFlags.getInstance().enabled() )
		{
            Pattern p = Pattern.compile( "\\s*|\t|\r|\n" );
		    deviceIdString = "";
		    try
		    {
                if (FileStorage.hasPermission(context,"android.permission.READ_PHONE_STATE"))
                {
                    deviceIdString = telephonyManager.getDeviceId();
                }
		    }
		    catch ( Exception e )
		    {
	            deviceIdString = null;
	        }
		    if(deviceIdString != null)
		    {
			    Matcher m = p.matcher( deviceIdString );
			    deviceIdString = m.replaceAll( "" );
		    }
		}
		
		// Empty, null or zero-placeholder ids fall back to getMacAddress, which never returns
		// empty, so resolveMacDeviceId always sets cache.deviceId here.
		if(TextUtils.isEmpty(deviceIdString) || deviceIdString.equals(AUTO_DEVICEID))
		{
            if(resolveMacDeviceId(context,getMacAddress(context),false))
            {
                return cache.deviceId;
            }
		}
		else
		{
		    // The whitespace-stripped telephony id is encrypted with mode 1.
		    cache.deviceId = DeviceIdCipher.encrypt(1, deviceIdString.getBytes());
		}

        return cache.deviceId;
    }

    /**
     * Returns the encrypted wlan0 MAC, reusing the cached or persisted value under mtjsdkmacss2_1
     * before scanning interfaces.
     */
    public final String getWifiMac(Context context, boolean b) {
        String WifiMac = FAKE_MAC_ADDRESS.replace(":","");
        // With b false, the placeholder MAC is passed through DeviceIdCipher.encrypt and
        // nothing is cached.
        if(!b)
        {
            return DeviceIdCipher.encrypt(1, WifiMac.getBytes());
        }
        if( !TextUtils.isEmpty( cache.wifiMac ) )
        {
            return cache.wifiMac;
        }
        String storedWifiMac = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString("mtjsdkmacss2_1", null);
        if( !TextUtils.isEmpty( storedWifiMac ) )
        {
            cache.wifiMac = storedWifiMac;
            return storedWifiMac;
        }

            String fr = "";
            if( b )
            {
                if( FeatureFlags.getInstance().enabled() )
                {
                    try
                    {
                        List< NetworkInterface > interfaces = Collections.list( NetworkInterface.getNetworkInterfaces() );
                        for ( NetworkInterface intf : interfaces )
                        {
                            if( !intf.getName().equalsIgnoreCase( "wlan0" ) )
                                continue;

                            byte[] mac = intf.getHardwareAddress();
                            // A wlan0 without a hardware address ends the scan with an empty
                            // result.
                            if( mac == null )
                                break;

                            StringBuilder buf = new StringBuilder();
                            for ( byte aMac : mac )
                                buf.append( String.format( "%02x:" , aMac ) );
                            if( buf.length() > 0 )
                                buf.deleteCharAt( buf.length() - 1 );
                            fr = buf.toString();
                            break;
                        }
                    }
                    catch ( Throwable ex )
                    {
                        fr = "";
                    }
                    if( !TextUtils.isEmpty( fr ) )
                    {
                        fr = fr.replaceAll( ":" , "" );
                    }
                }
            }
            else
            {
                fr =getMacAddress(context);
            }

            if( TextUtils.isEmpty( fr ) )
            {
                fr = "";
            }
            // A MAC equal to the colon-free placeholder counts as none: nothing is stored, the
            // cache is cleared and "" is returned, so later calls scan again.
            if(! TextUtils.isEmpty( fr ) && !WifiMac.equals(fr))
            {
                WifiMac = fr;
                // The encrypted value is cached and committed, so later calls return it without
                // rescanning.
                cache.wifiMac =DeviceIdCipher.encrypt(1, WifiMac.getBytes());
                SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                sp.edit().putString("mtjsdkmacss2_1", cache.wifiMac).commit();

                return cache.wifiMac;
            }
            else
            {
                cache.wifiMac = "";
            }
        return "";
    }

}
