/*
 * Shows a news page whose content comes from one JSON request made during initActivity. The
 * request is skipped when DialogUtils.isVpnActive returns true. On success the reply's nested data
 * object replaces the map field, and two images plus several text views are filled from it. The
 * same map supplies the link when the toolbar's download item is used. That item passes an
 * AtlasOrNewsDownloadConsumer to StorageUtils.ensureStorage instead of downloading directly, and
 * the static dispatch methods let outside listener classes reach the private handlers. Titles,
 * keys, labels and the URL are produced by stringDecrypt or the inner decryptString.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.ActivityClickListener2;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityNewsBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("")
public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    /**
     * Starts empty and is replaced in onSuccess, first by the whole reply and then by its nested
     * data object; startDownload reads its link from whatever is stored here at that moment.
     */
    private HashMap<String, Object> map = new HashMap<String, Object>();

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * Queues an Aria download whose link and extend field are both the same map entry, saved under
     * the storage root and download directory with a name built from the current time. The two
     * ignore calls skip Aria's own permission and occupied-path checks.
     */
    private void startDownload(Activity activity) {
        Aria.download(context).load(String.valueOf(map.get((stringDecrypt("", 73))))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get((stringDecrypt("", 73))))).setFilePath(StorageUtils.getRootPath() + stringDecrypt("", 73) + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 73) + new SimpleDateFormat(stringDecrypt("", 73)).format(new Date()) + stringDecrypt("", 73)).create();
        // Once the task is created, a long Snackbar offers an action handled by
        // ActivityClickListener2 with code 5.
        Snackbar.make(binding.getRoot(), (stringDecrypt("", 73)), Snackbar.LENGTH_LONG).setAction((stringDecrypt("", 73)), new ActivityClickListener2(this, 5)).show();
    }

    // Entry points used by the shared click and result listener classes.
    public static void dispatchBackClick(NewsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchOpenDownloads(NewsActivity activity, View view) {
        activity.openDownloads(view);
    }

    public static void dispatchStartDownload(NewsActivity activity, Activity activity1) {
        activity.startDownload(activity1);
    }

    @Override
	public String getPageName() {
		// The page name comes from stringDecrypt with the key 73 that this class uses throughout.
		return stringDecrypt("", 73);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Makes the bars transparent with the toolbar as title bar; dark icons are requested
		// unless the whole uiMode value equals 33, because no mask is applied before the
		// comparison.
		ImmersionBar.with(this).transparentBar().titleBar(((ActivityNewsBinding) binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // The toolbar becomes the action bar so the item added in onCreateOptionsMenu shows on it.
        setSupportActionBar(((ActivityNewsBinding) binding).toolbar);
        ((ActivityNewsBinding) binding).ctl.setTitle(stringDecrypt("", 73));
        ((ActivityNewsBinding) binding).ctl.setSubtitle(stringDecrypt("", 73));
        ((ActivityNewsBinding) binding).toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.applyInsetPadding(((ActivityNewsBinding) binding).linear, 10);
        // When a VPN is reported active, no request is made, so the page keeps its layout defaults
        // and map stays empty.
        if (!DialogUtils.isVpnActive()) {
			// The URL is assigned on the request object, then build creates the call that enqueue
			// runs, reporting back to onSuccess or onFailure.
			ApiRequest request = ApiRequest.withUserAgent(context);
			request.url = stringDecrypt("", 73);
			request.build().enqueue(new StringResponseConverter() {
                // Decodes two characters per byte, using each character's position in a lookup
                // alphabet as a nibble. Byte 0 is XORed with 113, and every later byte with the
                // already decoded previous byte and 125, so a wrong byte corrupts all bytes after
                // it. Any exception, for example an input too short to hold one byte, is printed
                // and an empty string is returned.
                public static String decryptString(String sourceString) {
                    try {
                        // Integer division drops a final odd character, so an input of length 7
                        // gives 3 bytes.
                        int byteLength = sourceString.length() / 2;
                        char[] charArray = sourceString.toCharArray();
                        byte[] outputBytes = new byte[byteLength];

                        for (int i = 0; i < byteLength; i++) {
                            int highNibble = "".indexOf(charArray[i * 2]) << 4;
                            int lowNibble = "".indexOf(charArray[i * 2 + 1]);
                            outputBytes[i] = (byte) (highNibble | lowNibble);
                        }

                        byte keyByte = (byte) 125;
                        // For example, an encoded first byte of 0x71 decodes to 0x00.
                        outputBytes[0] = (byte) (outputBytes[0] ^ ((byte) 113));

                        for (int i = 1; i < byteLength; i++) {
                            outputBytes[i] = (byte) (outputBytes[i] ^ outputBytes[i - 1] ^ keyByte);
                        }

                        // The charset is given by name, so an unsupported name throws and ends in
                        // the catch below.
                        return new String(outputBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    // The cast is outside the try, so a non-String result would throw
                    // ClassCastException, which neither catch handles.
                    String _response = (String) result;
                    // The dialog closes before parsing, so it is dismissed even when parsing
                    // fails.
                    DialogUtils.dismissDialog();
                    try {
                        // Gson returns nested objects in this map as its own map type, not as a
                        // HashMap.
                        map = new Gson().fromJson(_response, new NewsMapType().getType());
                        // The toJson/fromJson round trip turns the nested entry into a HashMap. A
                        // missing key serialises to JSON null, which makes map null, and the next
                        // get then throws NullPointerException, caught below.
                        map = new Gson().fromJson(new Gson().toJson(map.get((decryptString("")))), new NewsDataType().getType());
                        // Centre-cropped, loaded at immediate priority, with corners rounded by 10
                        // dp converted to pixels.
                        Glide.with(context).as(Drawable.class).load(map.get((decryptString("")))).centerCrop().priority(Priority.IMMEDIATE).apply(RequestOptions.bitmapTransform(new RoundedCorners(DialogUtils.dpToPx(context, 10)))).into(((ActivityNewsBinding) binding).img);
                        // Same request options as above, targeting the second ImageView.
                        Glide.with(context).as(Drawable.class).load(map.get((decryptString("")))).centerCrop().priority(Priority.IMMEDIATE).apply(RequestOptions.bitmapTransform(new RoundedCorners(DialogUtils.dpToPx(context, 10)))).into(((ActivityNewsBinding) binding).image);
                        // Started before the text changes so that AutoTransition animates the
                        // layout shift they cause.
                        TransitionManager.beginDelayedTransition(((ActivityNewsBinding) binding).getRoot(), new AutoTransition());
                        // The entry is round-tripped into an ArrayList of strings. A value that is
                        // not an array raises JsonSyntaxException, and a missing value makes
                        // toArray throw NullPointerException.
                        final String[] newsLines = ((ArrayList<String>) new Gson().fromJson(new Gson().toJson( map.get(decryptString("")) ), new NewsListType().getType())).toArray(new String[0]);
                        // A separator follows every line, including the last; lines a, b and c
                        // give a+s+b+s+c+s.
                        StringBuilder builder = new StringBuilder();
                        for (String line : newsLines) {
                            builder.append(line);
                            builder.append(decryptString(""));
                        }
                        ((ActivityNewsBinding) binding).news.setText(builder.toString());
                        ((ActivityNewsBinding) binding).name.setText(decryptString(""));
                        ((ActivityNewsBinding) binding).date.setText((CharSequence) map.get((decryptString(""))));
                        ((ActivityNewsBinding) binding).weiyu.setText((CharSequence) map.get((decryptString(""))));
                    } catch (JsonSyntaxException e) {
                        // Malformed JSON leaves the page with whatever was set before the failure.
                        e.printStackTrace();
                    }catch(NullPointerException e){
                        // A missing key or null value anywhere in the chain stops filling at that
                        // point.
                        e.printStackTrace();
                    }
                }
                @Override
                public final void onFailure(Exception e) {
                    // Failure only closes the dialog; the page and map keep their previous state.
                    DialogUtils.dismissDialog();
                }
            });
        }
        ((ActivityNewsBinding) binding).toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
			// Events where isChecked is false are ignored, so only the newly checked button acts;
			// this id shows linear1 and hides linear2 after hiding the keyboard.
			if (((checkedId) == 2131230832) && isChecked) {
				KeyboardUtils.hideKeyboard(binding.getRoot());
				((ActivityNewsBinding) binding).linear1.setVisibility(View.VISIBLE);
				((ActivityNewsBinding) binding).linear2.setVisibility(View.GONE);
			}
			// The second id does the reverse, showing linear2 and hiding linear1.
			if (((checkedId) == 2131230833) && isChecked) {
				KeyboardUtils.hideKeyboard(binding.getRoot());
				((ActivityNewsBinding) binding).linear1.setVisibility(View.GONE);
				((ActivityNewsBinding) binding).linear2.setVisibility(View.VISIBLE);
			}
		});
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds item id 0 with a fixed drawable as icon, always shown; onOptionsItemSelected
		// matches the same id.
		menu.add(0, 0, 0, stringDecrypt("", 73)).setIcon(2131165609).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

    @SuppressLint("SimpleDateFormat")
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == (0)) {
			// Nothing is downloaded here; StorageUtils.ensureStorage receives an
			// AtlasOrNewsDownloadConsumer with code 1 to continue from.
			StorageUtils.ensureStorage(this, new AtlasOrNewsDownloadConsumer(this, 1));
		}
		// Every item, including id 0, is also passed to the superclass.
		return super.onOptionsItemSelected(menuItem);
	}

    /**
     * Uses the same pair-to-byte decoding as decryptString, but the chain key is derived from the
     * argument: 73 XOR 0x55 is 0x49 ^ 0x55 = 0x1C.
     */
    public static String stringDecrypt(String encodedString, int secretKey) {
        try {
            String key = "";

            // Each pair of characters encodes one byte
            int charCount = encodedString.length() / 2;
            char[] encodedChars = encodedString.toCharArray();
            byte[] decodedBytes = new byte[charCount];
            for (int idx = 0; idx < charCount; idx++) {
                int high = (key.indexOf(encodedChars[idx * 2])) << 4;
                int low = key.indexOf(encodedChars[idx * 2 + 1]);
                decodedBytes[idx] = (byte) (high | low);
            }

            // Scrambling key calculation
            byte scramblingKey = (byte) (secretKey ^ 0x55);
            // prevByte always holds the last decoded byte, starting with byte 0 XORed with 0x5b.
            byte prevByte = (byte) (decodedBytes[0] ^ 0x5b);
            decodedBytes[0] = prevByte;

            // Decrypting the rest of the bytes
            for (int idx = 1; idx < charCount; idx++) {
                // For example, prevByte 0x41, encoded 0x5D and key 0x1C give 0x41 ^ 0x5D ^ 0x1C =
                // 0x00.
                prevByte = (byte) (prevByte ^ decodedBytes[idx] ^ scramblingKey);
                decodedBytes[idx] = prevByte;
            }

            // Convert decoded bytes back to a string
            return new String(decodedBytes, "");
        } catch (Exception e) {
            // Any failure, including input too short for one byte, is printed and yields an empty
            // string instead of being thrown.
            e.printStackTrace();
            return "";
        }
    }

}
