/*
 * Collects a set of small tool actions behind public static entry points: the Consumer<Context>
 * fields and the public methods, each of which forwards unchanged to a private Impl method.
 * Network actions share one path: return at once while DialogUtils.isVpnActive is true, otherwise
 * build an ApiRequest from the context, enqueue it, and in the callback dismiss the pending dialog
 * before showing the parsed reply in an alert. Input dialogs are built with null button listeners,
 * clear their error as the user types, and get their click handlers only after they are shown,
 * through the bindDialogButtons methods. The wallpaper actions run on a worker thread started from
 * the choice dialog and post every toast back to the UI thread. Labels and messages are produced
 * at run time by stringDecrypt with key 89 or by StringDecoder.decode rather than written as
 * literals.
 */
package com.app.taoappvip;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.cache.AppInfo;
import com.app.taoappvip.activity.SniffActivity;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.databinding.DialogEditBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringDecoder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.function.Consumer;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * Holds no instance state: every field and method is static, and the fields are created once, when
 * the class is loaded.
 */
@Inverse
public class ConsumerItemFunc {
    @Inverse("我在人间凑数的日子")
    public static Consumer<Context> consumerImpl1 = new ContextDispatchConsumer(1);
    
    /**
     * Each field is a public, non-final static reference, so assigning a new Consumer replaces
     * that action for every caller that reads the field afterwards.
     */
    @Inverse("")
    public static Consumer<Context> consumerImpl2 = new UserAgentPageConsumer();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl3 = new DeviceInfoConsumer();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl4 = new ContextHandlerConsumer();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl5 = new ItemFuncConsumerD();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl6 = new ContextTaskConsumer();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl7 = new ItemFuncConsumerC();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl8 = new JsonFieldDialogConsumer();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl9 = new NoticeDialogConsumer();
    
    @Inverse("QQ单项好友管理")
    public static Consumer<Context> consumerImpl10 = new UserManager();
    
    /**
     * consumerImpl11 and consumerImpl13 likewise share ItemFuncConsumerI and differ only by the
     * constructor argument, 1 versus 0.
     */
    @Inverse("")
    public static Consumer<Context> consumerImpl11 = new ItemFuncConsumerI(1);
    
    @Inverse("系统界面调节")
    public static Consumer<Context> consumerImpl12 = new ContextDispatchConsumer(0);
    
    @Inverse("")
    public static Consumer<Context> consumerImpl13 = new ItemFuncConsumerI(0);
    
    @Inverse("提取手机壁纸")
    public static Consumer<Context> consumerImpl14 = new WallpaperSaveConsumer();
    
    @Inverse("")
    public static Consumer<Context> consumerImpl15 = new ContextActionConsumer();
    
    /**
     * Fetches a JSON object and shows the value under one decoded key in an alert with a decoded
     * title. While a VPN is reported active the method returns before any request is built or any
     * dialog call is made.
     */
    private static void fetchJsonAndSaveImpl(Context context) {
        if (DialogUtils.isVpnActive()) {
            return;
        }
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = stringDecrypt("", 89);
        // enqueue hands the reply to the StringResponseConverter; onSuccess receives it as an
        // Object and casts it to String, so the converter must deliver a String or the cast throws
        // ClassCastException.
        request.build().enqueue(new StringResponseConverter() {
            // Hex-decodes the input and reverses the chained XOR obfuscation
            public static String decode(String str) {
                try {
                    // Two characters form one byte, so an odd-length input drops its last
                    // character; an input shorter than two characters gives a zero-length array,
                    // and writing its first slot throws, which the catch turns into an empty
                    // result.
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int i1 = i * 2;
                        // The first character's index in the lookup string becomes the high four
                        // bits and the second's the low four; a character missing from the lookup
                        // gives index -1, and -1 << 4 | -1 is still -1, so the byte becomes 0xFF.
                        bArr[i] = (byte) ("".indexOf(charArray[i1]) << 4 | "".indexOf(charArray[i1 + 1]));
                    }
                    byte b = (byte) 4;
                    // Only the first byte uses the fixed mask 0x0d; every later byte is XORed with
                    // the key 4 and with the byte before it, which by then already holds its
                    // decoded value because the loop runs upward.
                    bArr[0] = (byte) (bArr[0] ^ 0xd);
                    for (int i = 1; i < length; i++) {
                        bArr[i] = (byte) (bArr[i] ^ b ^ bArr[i - 1]);
                    }
                    // The charset is given by name, so an unknown name throws
                    // UnsupportedEncodingException, which the catch below also absorbs.
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
    
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                // Both callbacks call DialogUtils.dismissDialog before anything else, so success
                // and failure leave the same dialog state before any alert appears.
                DialogUtils.dismissDialog();
                Gson gson = new Gson();
                // The TypeToken subclass carries the full generic type HashMap<String, Object>, so
                // Gson returns nested objects as maps and numbers as Double; a reply of {"k":5}
                // yields 5.0, which String.valueOf shows as "5.0".
                Type type = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                HashMap<String, Object> hashMap = gson.fromJson(str, type);
                String name = decode("");
                // String.valueOf turns a missing key into the text "null" instead of throwing.
                String content = String.valueOf(hashMap.get(decode("")));
                DialogUtils.showAlertDialog(context, name, content);
            }
    
            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }
    
    /**
     * Sends the default WebView user agent as a request parameter and shows the raw reply body,
     * unparsed, as the alert message.
     */
    private static void fetchPageWithUserAgentImpl(Context context) {
        if (DialogUtils.isVpnActive()) {
            return;
        }
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = stringDecrypt("", 89);
        // WebSettings.getDefaultUserAgent reads the user agent the system WebView would send, so
        // the value follows the installed WebView rather than a fixed string.
        request.addParam(stringDecrypt("", 89), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                DialogUtils.dismissDialog();
                String title;
                // Hex-decodes the title and reverses the chained XOR obfuscation
                try {
                    // The title is read from a fixed literal as 12 byte pairs, so the literal
                    // needs at least 24 characters; a shorter one makes charArray[i1 + 1] throw
                    // and the catch branch supplies the title instead.
                    char[] charArray = "".toCharArray();
                    byte[] bArr = new byte[12];
                    for (int i = 0; i < 12; i++) {
                        int i1 = i * 2;
                        bArr[i] = (byte) ("".indexOf(charArray[i1]) << 4 | "".indexOf(charArray[i1 + 1]));
                    }
                    // Key 61 and first-byte mask 0x71 feed the same chained XOR as stringDecrypt:
                    // each byte after the first is XORed with the key and with its already decoded
                    // predecessor.
                    byte b = (byte) 61;
                    bArr[0] = (byte) (bArr[0] ^ 0x71);
                    for (int i = 1; i < 12; i++) {
                        bArr[i] = (byte) (bArr[i] ^ b ^ bArr[i - 1]);
                    }
                    title = new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
                }
                String content = str;
                DialogUtils.showAlertDialog(context, title, content);
            }
    
            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }
    
    /**
     * Confirm handler for an input dialog: it validates the field, closes the dialog, checks
     * connectivity and then opens a URI built around the typed text. An empty field sets the error
     * and returns without dismissing, so the user can correct the entry in place; the TextWatcher
     * each input dialog installs clears that error on the next keystroke.
     */
    private static void onUrlDialogConfirmImpl(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 89));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        // The dialog closes before the network check, so an offline user sees only the toast and
        // has to reopen the dialog to try again.
        dialog.dismiss();
        if (!AppInfo.isNetworkAvailable(context)) {
            Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(stringDecrypt("", 89));
        // The typed text is placed as typed between a decoded prefix and a decoded suffix; typing
        // 123 gives prefix + "123" + suffix, and Uri.parse accepts whatever string results.
        Uri data = Uri.parse(stringDecrypt("", 89) + binding.textInputEditText.getText() + stringDecrypt("", 89));
        intent.setData(data);
        // Expects an Activity context, since starting an activity from another kind of context
        // needs FLAG_ACTIVITY_NEW_TASK on the intent.
        context.startActivity(intent);
    }
    
    /**
     * Cancel handler that only closes the dialog; the View argument is not used.
     */
    private static void dismissDialog2Impl(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * Has to run after the dialog is shown: AlertDialog creates its button views during show, so
     * getButton returns null before then. Setting an OnClickListener on a button view replaces the
     * dialog's own click handling, so a click no longer dismisses automatically and the new
     * listener decides when the dialog closes.
     */
    private static void bindDialogButtons2Impl(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new BrowserClickListener(binding, dialog, context, 0));
        button2.setOnClickListener(new ActivityButtonListener(dialog, 0));
    }
    
    /**
     * Builds a single-field numeric input dialog; the buttons are created here without handlers,
     * and the show listener receives the dialog and binding so handlers can be attached once the
     * button views exist.
     */
    private static void showEditDialogImpl(Context context) {
        DialogEditBinding inflate = DialogEditBinding.inflate(LayoutInflater.from(context));
        // Passing null as the listener still creates each button, which is what lets getButton
        // find them after show.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 89), null).setNegativeButton(stringDecrypt("", 89), null);
        AlertDialog creat = builder.create();
        creat.setTitle(stringDecrypt("", 89));
        creat.setMessage(stringDecrypt("", 89));
        creat.setView(inflate.getRoot());
        inflate.textInputLayout.setHint(stringDecrypt("", 89));
        // TYPE_CLASS_NUMBER brings up a numeric keyboard and limits typed characters to digits.
        inflate.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inflate.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any change, including a deletion, hides the error set by the confirm handler, so
                // the error shows only until the user edits the field again.
                inflate.textInputLayout.setErrorEnabled(false);
            }
    
            @Override
            public void afterTextChanged(Editable editable) {
        
            }
        });
        creat.setOnShowListener(new DialogEditShowListener(context, creat, inflate));
        // show() comes after setOnShowListener; a listener set later would miss the single show
        // event and the buttons would keep their default dismiss-on-click behaviour.
        creat.show();
    }
    
    /**
     * Same validate, dismiss, connectivity-check and launch sequence as onUrlDialogConfirmImpl,
     * with the error text, action, prefix and suffix again taken from stringDecrypt.
     */
    private static void onUrlDialogConfirm2Impl(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 89));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        if (!AppInfo.isNetworkAvailable(context)) {
            Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(stringDecrypt("", 89));
        Uri data = Uri.parse(stringDecrypt("", 89) + binding.textInputEditText.getText() + stringDecrypt("", 89));
        intent.setData(data);
        context.startActivity(intent);
    }
    
    /**
     * Cancel handler that only closes the dialog; the View argument is not used.
     */
    private static void dismissDialogImpl(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * Like bindDialogButtons2Impl it is valid only after the dialog is shown, when getButton can
     * return the button views.
     */
    private static void bindDialogButtons4Impl(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new DialogClickHandler(binding, dialog, context, 0));
        button2.setOnClickListener(new KgDialogClickListener(dialog, 0));
    }
    
    /**
     * Builds a numeric input dialog in the same order as showEditDialogImpl; in the shown code
     * only the show listener differs, DialogShowListener instead of DialogEditShowListener.
     */
    private static void showSniffDialogImpl(Context context) {
        DialogEditBinding inflate = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 89), null).setNegativeButton(stringDecrypt("", 89), null);
        AlertDialog creat = builder.create();
        creat.setTitle(stringDecrypt("", 89));
        creat.setMessage(stringDecrypt("", 89));
        creat.setView(inflate.getRoot());
        inflate.textInputLayout.setHint(stringDecrypt("", 89));
        inflate.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inflate.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                inflate.textInputLayout.setErrorEnabled(false);
            }
    
            @Override
            public void afterTextChanged(Editable editable) {
        
            }
        });
        creat.setOnShowListener(new DialogShowListener(context, creat, inflate));
        creat.show();
    }
    
    /**
     * Shows a toast and stops when AppInfo reports no network; otherwise starts an intent whose
     * action and URI are both decoded strings, again expecting an Activity context.
     */
    private static void openUrlIfNetworkAvailableImpl(Context context) {
        if (!AppInfo.isNetworkAvailable(context)) {
            Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(new Intent(stringDecrypt("", 89), Uri.parse(stringDecrypt("", 89))));
    }
    
    /**
     * Only shows an alert with a decoded title and message; no activity is started.
     */
    private static void launchSettingsActionImpl(Context context) {
        DialogUtils.showAlertDialog(context, stringDecrypt("", 89), stringDecrypt("", 89));
    }
    
    /**
     * Targets one activity by explicit package and class name; if it is not installed or not
     * exported, startActivity throws and the catch only prints the stack trace, so the user sees
     * no message.
     */
    private static void launchComponentImpl(Context context) {
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(stringDecrypt("", 89),
                    stringDecrypt("", 89));
            intent.setComponent(cn);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds one long message by alternating decoded labels with live values: screen width and
     * height in pixels from the current display metrics, then Build fields such as model,
     * manufacturer, fingerprint, release, SDK level and security patch. Build.TIME is a
     * millisecond count, which SimpleDateFormat.format accepts as a Number and formats with a
     * decoded pattern in the default locale and time zone.
     */
    private static void showDeviceInfoImpl(Context context) {
        DialogUtils.showAlertDialog(context, stringDecrypt("", 89), "" + StringDecoder.decode("") + "" + context.getResources().getDisplayMetrics().widthPixels + "" + StringDecoder.decode("") + "" + context.getResources().getDisplayMetrics().heightPixels + "" + StringDecoder.decode("") + "" + Build.MODEL + "" + StringDecoder.decode("") + "" + Build.MANUFACTURER + "" + StringDecoder.decode("") + "" + Build.FINGERPRINT + "" + StringDecoder.decode("") + "" + Build.VERSION.RELEASE + "" + StringDecoder.decode("") + "" + Build.VERSION.SDK_INT + "" + StringDecoder.decode("") + "" + Build.VERSION.SECURITY_PATCH + "" + StringDecoder.decode("") + "" + new SimpleDateFormat(StringDecoder.decode("")).format(Build.TIME) + "" + StringDecoder.decode("") + "" + Build.TYPE + "" + StringDecoder.decode("") + "" + Build.USER + "" + StringDecoder.decode("") + "" + Build.PRODUCT + "" + StringDecoder.decode("") + "" + Build.ID + "" + StringDecoder.decode("") + "" + Build.DISPLAY + "" + StringDecoder.decode("") + "" + Build.HARDWARE + "" + StringDecoder.decode("") + "" + Build.DEVICE + "" + StringDecoder.decode("") + "" + Build.BOARD + "" + StringDecoder.decode("") + "" + Build.VERSION.CODENAME);
    }
    
    /**
     * The toast text is a decoded prefix plus the part of the saved path that
     * DialogUtils.substringBetween extracts using the storage root path as its start marker.
     */
    private static void showToastImpl(Context context, String item) {
        Toast toastMessageImpl = Toast.makeText(context, stringDecrypt("", 89) + DialogUtils.substringBetween(item, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT);
        toastMessageImpl.show();
    }
    
    /**
     * Short toast with one decoded message; no detail from the failure is shown.
     */
    private static void showErrorToastImpl(Context context) {
        Toast toastMessageImpl = Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT);
        toastMessageImpl.show();
    }
    
    /**
     * Saves the home-screen wallpaper as an image file. showBrowserChoiceDialogImpl runs it on a
     * new thread, so every UI update here goes through runOnUiThread.
     */
    private static void saveWallpaperFromSystemImpl(Context context) {
        try {
            // Only an Activity supplies runOnUiThread and the Activity argument that
            // DialogUtils.shareBitmap takes; any other context takes the else branch, which throws
            // so the shared catch handles it.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                Bitmap wallpaperBitmap;
                ContextCompat.checkSelfPermission(context, DialogUtils.decodeString(""));
                Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                // A BitmapDrawable already holds a bitmap; for any other drawable type the image
                // is read from the system wallpaper file instead.
                if (wallpaperDrawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperDrawable;
                    wallpaperBitmap = bitmapDrawable.getBitmap();
                } else {
                    // getWallpaperFile requires API 24; the descriptor is closed right after
                    // decoding because the decoded Bitmap no longer depends on it, and a failing
                    // close is only printed.
                    ParcelFileDescriptor wallpaperFile = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
                    wallpaperBitmap = BitmapFactory.decodeFileDescriptor(wallpaperFile.getFileDescriptor());
                    try {
                        wallpaperFile.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                // The file name is a decoded prefix, the wallpaper path from
                // StorageUtils.PathConstants, and a decoded suffix.
                String fileName = stringDecrypt("", 89) + StorageUtils.PathConstants.wallpaperPath + stringDecrypt("", 89);
                String savedImagePath = DialogUtils.shareBitmap(activity, wallpaperBitmap, fileName, stringDecrypt("", 89));
                // A null path from shareBitmap means nothing was saved, so only the progress
                // dialog is closed and no toast is shown.
                if (savedImagePath != null) {
                    // MediaScannerConnection calls back on a background thread once the file is
                    // indexed, which is why the toast is posted through runOnUiThread; the
                    // broadcast carrying the scanned URI is sent from inside that callback.
                    MediaScannerConnection.scanFile(context, new String[]{savedImagePath}, null, (path, uri) -> {
                        Intent mediaScanIntent = new Intent(stringDecrypt("", 89));
                        mediaScanIntent.setData(uri);
                        context.sendBroadcast(mediaScanIntent);
                        DialogUtils.dismissDialog();
                        ((Activity) context).runOnUiThread(new CoverRunnable(context, 0, savedImagePath));
                    });
                } else {
                    DialogUtils.dismissDialog();
                }
            } else {
                DialogUtils.dismissDialog();
                throw new Exception(stringDecrypt("", 89));
            }
        } catch (Exception e) {
            // Every failure in the block, including a wallpaper read error and the non-Activity
            // case, ends here: the dialog is dismissed and an error toast is posted to the UI
            // thread.
            e.printStackTrace();
            DialogUtils.dismissDialog();
            ((Activity) context).runOnUiThread(() -> showErrorToast(context));
        }
    }
    
    /**
     * Same text layout as showToastImpl: a decoded prefix plus the part of the path that
     * substringBetween extracts after the storage root path.
     */
    private static void showMessageToastImpl(Context context, String message) {
        Toast toast = Toast.makeText(context, stringDecrypt("", 89) + DialogUtils.substringBetween(message, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT);
        toast.show();
    }
    
    /**
     * Short toast with a single decoded message and no failure details.
     */
    private static void showPermissionToastImpl(Context context) {
        Toast toast = Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT);
        toast.show();
    }
    
    /**
     * Saves the lock-screen wallpaper by reading the wallpaper file directly; unlike the
     * home-screen save it never goes through getDrawable.
     */
    private static void saveWallpaperFromLockImpl(Context context) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                ContextCompat.checkSelfPermission(context, DialogUtils.decodeString(""));
                ParcelFileDescriptor wallpaperFile = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
                if (wallpaperFile == null) {
                    // no wallpaper of its own: the lock screen shows the system one
                    wallpaperFile = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
                }
                // The image is decoded from the descriptor before it is closed; a failing close is
                // printed and does not stop the save.
                Bitmap wallpaperBitmap = BitmapFactory.decodeFileDescriptor(wallpaperFile.getFileDescriptor());
                try {
                    wallpaperFile.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // File naming, media scan and broadcast follow the same steps as
                // saveWallpaperFromSystemImpl; on success the toast comes from showMessageToast.
                String fileName = stringDecrypt("", 89) + StorageUtils.PathConstants.wallpaperPath + stringDecrypt("", 89);
                String savedImagePath = DialogUtils.shareBitmap(activity, wallpaperBitmap, fileName, stringDecrypt("", 89));
                if (savedImagePath != null) {
                    MediaScannerConnection.scanFile(context, new String[]{savedImagePath}, null, (path, uri) -> {
                        Intent mediaScanIntent = new Intent(stringDecrypt("", 89));
                        mediaScanIntent.setData(uri);
                        context.sendBroadcast(mediaScanIntent);
                        DialogUtils.dismissDialog();
                        ((Activity) context).runOnUiThread(() -> showMessageToast(context, savedImagePath));
                    });
                } else {
                    DialogUtils.dismissDialog();
                }
            } else {
                DialogUtils.dismissDialog();
                throw new Exception(stringDecrypt("", 89));
            }
        } catch (Exception e) {
            // Failures here end with showPermissionToast, whereas the home-screen save ends with
            // showErrorToast.
            e.printStackTrace();
            DialogUtils.dismissDialog();
            ((Activity) context).runOnUiThread(() -> showPermissionToast(context));
        }
    }
    
    /**
     * Reads a nested value: the reply's top-level object, then the object under one decoded key,
     * then a decoded field of that inner object, which becomes the alert message.
     */
    private static void fetchJsonAndShowImpl(Context context) {
        if (DialogUtils.isVpnActive()) {
            return;
        }
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = stringDecrypt("", 89);
        request.addParam(stringDecrypt("", 89), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new StringResponseConverter() {
            // Hex-decodes the input and reverses the chained XOR obfuscation
            public static String decode(String str) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int i1 = i * 2;
                        bArr[i] = (byte) ("".indexOf(charArray[i1]) << 4 | "".indexOf(charArray[i1 + 1]));
                    }
                    // This decoder uses key 15 and first-byte mask 0x67 with the same pair-to-byte
                    // and chaining steps as stringDecrypt.
                    byte b = (byte) 15;
                    bArr[0] = (byte) (bArr[0] ^ 0x67);
                    for (int i = 1; i < length; i++) {
                        bArr[i] = (byte) (bArr[i] ^ b ^ bArr[i - 1]);
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
    
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                DialogUtils.dismissDialog();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    HashMap<String, Object> hashMap = gson.fromJson(str, type);
                    // The inner value comes back as a Gson-built map of Objects; writing it back
                    // to JSON and parsing again yields a plain HashMap<String, Object> for the
                    // second lookup. For a reply {"a":{"b":"x"}} with decoded keys a and b, the
                    // message is x.
                    String json = new Gson().toJson(hashMap.get(decode("")));
                    HashMap<String, Object> hashMap1 = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String title = decode("");
                    String message = String.valueOf(hashMap1.get(decode("")));
                    DialogUtils.showAlertDialog(context, title, message);
                } catch (JsonSyntaxException e) {
                    // Only malformed JSON is caught; it is printed, and no alert appears, although
                    // the dialog was already dismissed above.
                    e.printStackTrace();
                }
            }
    
            @Override
            public void onFailure(Exception exception) {
                DialogUtils.dismissDialog();
            }
        });
    }
    
    /**
     * Sends the default user agent as a parameter and shows the raw reply body under a title
     * decoded inline.
     */
    private static void fetchJsonAndCopyImpl(Context context) {
        if (DialogUtils.isVpnActive()) {
            return;
        }
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = stringDecrypt("", 89);
        request.addParam(stringDecrypt("", 89), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                DialogUtils.dismissDialog();
                String title;
                // Hex-decodes the title and reverses the chained XOR obfuscation
                try {
                    // The title comes from a literal read as 15 byte pairs, so it needs at least
                    // 30 characters; key 66 and first-byte mask 8 drive the chained XOR.
                    char[] charArray = "".toCharArray();
                    byte[] bArr = new byte[15];
                    for (int i = 0; i < 15; i++) {
                        int i1 = i * 2;
                        bArr[i] = (byte) ("".indexOf(charArray[i1]) << 4 | "".indexOf(charArray[i1 + 1]));
                    }
                    byte b = (byte) 66;
                    bArr[0] = (byte) (bArr[0] ^ 8);
                    for (int i = 1; i < 15; i++) {
                        bArr[i] = (byte) (bArr[i] ^ b ^ bArr[i - 1]);
                    }
                    title = new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
                }
                DialogUtils.showAlertDialog(context, title, str);
            }
    
            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }
    
    /**
     * Validates the field, closes the dialog and opens SniffActivity with the typed text as a
     * string extra under a decoded key; unlike the URL confirm handlers it does no connectivity
     * check before starting the activity.
     */
    private static void onSniffUrlConfirmImpl(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 89));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        Intent intent = new Intent(context, SniffActivity.class);
        // String.valueOf copies the Editable into a plain String, so the extra does not hold the
        // live editor text.
        intent.putExtra(stringDecrypt("", 89), String.valueOf(binding.textInputEditText.getText()));
        context.startActivity(intent);
    }
    
    private static void dismissDialog3Impl(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * Numeric input dialog built in the same order as showEditDialogImpl, ending with
     * DialogShowListenerB as its show listener.
     */
    private static void showWebSearchDialogImpl(Context context) {
        DialogEditBinding inflate = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 89), null).setNegativeButton(stringDecrypt("", 89), null);
        AlertDialog creat = builder.create();
        creat.setTitle(stringDecrypt("", 89));
        creat.setMessage(stringDecrypt("", 89));
        creat.setView(inflate.getRoot());
        inflate.textInputLayout.setHint(stringDecrypt("", 89));
        inflate.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inflate.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                inflate.textInputLayout.setErrorEnabled(false);
            }
    
            @Override
            public void afterTextChanged(Editable editable) {
        
            }
        });
        creat.setOnShowListener(new DialogShowListenerB(context, creat, inflate));
        creat.show();
    }
    
    /**
     * Fetches a page as HTML, converts it to plain text and shows it. This is the only fetch whose
     * failure callback shows an alert, with the exception's toString as the message.
     */
    private static void fetchHtmlTextImpl(Context context) {
        if (DialogUtils.isVpnActive()) {
            return;
        }
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = stringDecrypt("", 89);
        request.build().enqueue(new StringResponseConverter() {
            // Hex-decodes the input and reverses the chained XOR obfuscation
            public static String decode(String str) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int i1 = i * 2;
                        bArr[i] = (byte) ("".indexOf(charArray[i1]) << 4 | "".indexOf(charArray[i1 + 1]));
                    }
                    // This decoder uses key 5 and first-byte mask 2 with the same pair-to-byte and
                    // chaining steps as stringDecrypt.
                    byte b = (byte) 5;
                    bArr[0] = (byte) (bArr[0] ^ 2);
                    for (int i = 1; i < length; i++) {
                        bArr[i] = (byte) (bArr[i] ^ b ^ bArr[i - 1]);
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
    
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                DialogUtils.dismissDialog();
                String title = decode("");
                // FROM_HTML_MODE_COMPACT separates block elements with single newlines;
                // String.valueOf of the resulting Spanned keeps the text and drops the styling
                // spans.
                String message = String.valueOf(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT));
                // The first replace swaps one decoded substring for another and the second removes
                // a further decoded substring; String.replace matches literally and replaces every
                // occurrence, with no regular expressions.
                message = message.replace(decode(""), decode(""));
                message = message.replace(decode(""), "");
                DialogUtils.showAlertDialog(context, title, message);
            }
    
            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
                String title = "";
                String message = e.toString();
                DialogUtils.showAlertDialog(context, title, message);
            }
        });
    }
    
    /**
     * Same two-level lookup as fetchJsonAndShowImpl, with its own decoder using key 49 and
     * first-byte mask 0x55.
     */
    private static void fetchJsonWithPrefixImpl(Context context) {
        if (DialogUtils.isVpnActive()) {
            return;
        }
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = stringDecrypt("", 89);
        request.addParam(stringDecrypt("", 89), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new StringResponseConverter() {
            // Hex-decodes the input and reverses the chained XOR obfuscation
            public static String decode(String str) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int i1 = i * 2;
                        bArr[i] = (byte) ("".indexOf(charArray[i1]) << 4 | "".indexOf(charArray[i1 + 1]));
                    }
                    byte b = (byte) 49;
                    bArr[0] = (byte) (bArr[0] ^ 0x55);
                    for (int i = 1; i < length; i++) {
                        bArr[i] = (byte) (bArr[i] ^ b ^ bArr[i - 1]);
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
    
            @Override
            public void onSuccess(Object o) {
                String str = (String) o;
                DialogUtils.dismissDialog();
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                HashMap<String, Object> hashMap = gson.fromJson(str, type);
                String json = new Gson().toJson(hashMap.get(decode("")));
                Gson gson1 = new Gson();
                Type type1 = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                HashMap<String, Object> hashMap1 = gson1.fromJson(json, type1);
                String name = decode("");
                String content = String.valueOf(hashMap1.get(decode("")));
                DialogUtils.showAlertDialog(context, name, content);
            }
    
            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }
    
    /**
     * Same validate, dismiss, connectivity-check and launch sequence as onUrlDialogConfirmImpl,
     * with every text taken from stringDecrypt.
     */
    private static void onUrlDialogConfirm3Impl(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 89));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        if (!AppInfo.isNetworkAvailable(context)) {
            Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(stringDecrypt("", 89));
        Uri data = Uri.parse(stringDecrypt("", 89) + binding.textInputEditText.getText() + stringDecrypt("", 89));
        intent.setData(data);
        context.startActivity(intent);
    }
    
    /**
     * Cancel handler that only closes the dialog; the View argument is not used.
     */
    private static void dismissDialog4Impl(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * Like the other bind methods it must run after the dialog is shown, when getButton can return
     * the button views.
     */
    private static void bindDialogButtons3Impl(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new ClipboardCopyClickListener(binding, dialog, context, 0));
        button2.setOnClickListener(new ActivityClickListener2(dialog, 0));
    }
    
    /**
     * Offers two choices in a single-choice list with the first preselected: position 0 saves the
     * home-screen wallpaper and 1 the lock-screen one. The OK handler shows a progress dialog
     * first and then starts a new thread, so the wallpaper read and file write stay off the UI
     * thread; the save methods dismiss that dialog when they finish or fail.
     */
    private static void showBrowserChoiceDialogImpl(Context context) {
        String[] items = {stringDecrypt("", 89), stringDecrypt("", 89)};
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 89), (dialog, which) -> {
            // getCheckedItemPosition returns -1 when nothing is checked, which skips both the
            // progress dialog and the save.
            int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            if (checkedItemPosition != -1) {
                DialogUtils.showProgressDialog(context);
                if (checkedItemPosition == 0) {
                    new Thread(() -> saveWallpaperFromSystem(context)).start();
                }
                if (checkedItemPosition == 1) {
                    new Thread(() -> saveWallpaperFromLock(context)).start();
                }
            }
        }).setNegativeButton(stringDecrypt("", 89), null).setSingleChoiceItems(items, 0, null);
        // The single-choice list is given no listener, so the choice is read from the ListView
        // only when the positive button fires.
        AlertDialog create = builder.create();
        create.setTitle(stringDecrypt("", 89));
        create.show();
    }
    
    /**
     * Must run after the dialog is shown, like the other bind methods; SniffUrlConfirmListener
     * takes its arguments in the order context, dialog, binding, unlike the other positive-button
     * listeners.
     */
    private static void bindDialogButtonsImpl(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new SniffUrlConfirmListener(context, dialog, binding));
        button2.setOnClickListener(new ActivityClickListener(dialog, 0));
    }
    
    /**
     * Text input dialog built like showEditDialogImpl but without setting a numeric input type, so
     * any text can be typed; MultiShowListener receives the dialog, the binding, the context and
     * 0.
     */
    private static void showUrlInputDialogImpl(Context context) {
        DialogEditBinding inflate = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 89), null).setNegativeButton(stringDecrypt("", 89), null);
        AlertDialog creat = builder.create();
        creat.setTitle(stringDecrypt("", 89));
        creat.setMessage(stringDecrypt("", 89));
        creat.setView(inflate.getRoot());
        inflate.textInputLayout.setHint(stringDecrypt("", 89));
        inflate.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                inflate.textInputLayout.setErrorEnabled(false);
            }
        
            @Override
            public void afterTextChanged(Editable editable) {
        
            }
        });
        creat.setOnShowListener(new MultiShowListener(creat, inflate, context, 0));
        creat.show();
    }
    
    // Hex-decodes the input and reverses the chained XOR obfuscation
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            // Same pair-to-byte step as the other decoders; the loop stops at length, so an odd
            // trailing character is ignored.
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ("".indexOf(charArray[i3]) << 4 | "".indexOf(charArray[i3 + 1]));
            }
            // With the key 89 used throughout this class, b is 89 ^ 21 = 76 (0x59 ^ 0x15 = 0x4C);
            // a different i changes every byte after the first, while the first byte always uses
            // the fixed mask 0x60.
            byte b = (byte) (i ^ 21);
            bArr[0] = (byte) (bArr[0] ^ 0x60);
            for (int i4 = 1; i4 < length; i4++) {
                bArr[i4] = (byte) (bArr[i4] ^ b ^ bArr[i4 - 1]);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * From here on each public method forwards its arguments unchanged to the private Impl method
     * of the same name.
     */
    public static void onUrlDialogConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onUrlDialogConfirmImpl(binding, dialog, context, view);
    }
    
    public static void bindDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindDialogButtonsImpl(dialog, binding, context, dialogInterface);
    }
    
    public static void fetchPageWithUserAgent(Context context) {
        fetchPageWithUserAgentImpl(context);
    }
    
    public static void launchComponent(Context context) {
        launchComponentImpl(context);
    }
    
    public static void showUrlInputDialog(Context context) {
        showUrlInputDialogImpl(context);
    }
    
    public static void fetchHtmlText(Context context) {
        fetchHtmlTextImpl(context);
    }
    
    public static void showEditDialog(Context context) {
        showEditDialogImpl(context);
    }
    
    public static void bindDialogButtons2(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindDialogButtons2Impl(dialog, binding, context, dialogInterface);
    }
    
    public static void showBrowserChoiceDialog(Context context) {
        showBrowserChoiceDialogImpl(context);
    }
    
    public static void showDeviceInfo(Context context) {
        showDeviceInfoImpl(context);
    }
    
    public static void showToast(Context context, String item) {
        showToastImpl(context, item);
    }
    
    public static void openUrlIfNetworkAvailable(Context context) {
        openUrlIfNetworkAvailableImpl(context);
    }
    
    public static void bindDialogButtons3(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindDialogButtons3Impl(dialog, binding, context, dialogInterface);
    }
    
    public static void showSniffDialog(Context context) {
        showSniffDialogImpl(context);
    }
    
    /**
     * Does wallpaper and file I/O; call it from a worker thread, as showBrowserChoiceDialogImpl
     * does.
     */
    public static void saveWallpaperFromSystem(Context context) {
        saveWallpaperFromSystemImpl(context);
    }
    
    public static void dismissDialog(AlertDialog dialog, View view) {
        dismissDialogImpl(dialog, view);
    }
    
    /**
     * Does wallpaper and file I/O; call it from a worker thread, as showBrowserChoiceDialogImpl
     * does.
     */
    public static void saveWallpaperFromLock(Context context) {
        saveWallpaperFromLockImpl(context);
    }
    
    public static void fetchJsonWithPrefix(Context context) {
        fetchJsonWithPrefixImpl(context);
    }
    
    public static void fetchJsonAndShow(Context context) {
        fetchJsonAndShowImpl(context);
    }
    
    public static void dismissDialog2(AlertDialog dialog, View view) {
        dismissDialog2Impl(dialog, view);
    }
    
    /**
     * Called on the UI thread from the lock-screen save once the media scan has finished.
     */
    public static void showMessageToast(Context context, String message) {
        showMessageToastImpl(context, message);
    }
    
    /**
     * Called through runOnUiThread from the catch block of the home-screen save.
     */
    public static void showErrorToast(Context context) {
        showErrorToastImpl(context);
    }
    
    public static void launchSettingsAction(Context context) {
        launchSettingsActionImpl(context);
    }
    
    public static void fetchJsonAndCopy(Context context) {
        fetchJsonAndCopyImpl(context);
    }
    
    /**
     * Forwards to onSniffUrlConfirmImpl, which opens SniffActivity rather than a URI.
     */
    public static void onSniffUrlConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onSniffUrlConfirmImpl(binding, dialog, context, view);
    }
    
    public static void dismissDialog3(AlertDialog dialog, View view) {
        dismissDialog3Impl(dialog, view);
    }
    
    public static void showWebSearchDialog(Context context) {
        showWebSearchDialogImpl(context);
    }
    
    public static void onUrlDialogConfirm2(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onUrlDialogConfirm2Impl(binding, dialog, context, view);
    }
    
    public static void onUrlDialogConfirm3(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onUrlDialogConfirm3Impl(binding, dialog, context, view);
    }
    
    public static void dismissDialog4(AlertDialog dialog, View view) {
        dismissDialog4Impl(dialog, view);
    }
    
    public static void fetchJsonAndSave(Context context) {
        fetchJsonAndSaveImpl(context);
    }
    
    public static void bindDialogButtons4(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindDialogButtons4Impl(dialog, binding, context, dialogInterface);
    }
    
    /**
     * Called through runOnUiThread from the catch block of the lock-screen save.
     */
    public static void showPermissionToast(Context context) {
        showPermissionToastImpl(context);
    }
}
