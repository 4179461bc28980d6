/*
 * Receives the string answer of BrainsActivity's request, closes the progress dialog, and hands
 * the text to a BrainsTextRunnable on the UI thread. A failed request only closes the dialog.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;

 final public class BrainsCallback extends StringResponseConverter {
	final public BrainsActivity activity;
		public  BrainsCallback(BrainsActivity activity) {
			this.activity = activity;
		}
		

		@Override
		public final void onSuccess(Object response) {
			String responseString = (String) response;
			// Closed first, so the dialog goes away even if posting the text fails.
			DialogUtils.dismissDialog();
			try {
				// runOnUiThread keeps the text update on the main thread, whichever thread
				// delivers the answer.
				activity.runOnUiThread(new BrainsTextRunnable(this, responseString));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

 // Decodes a hex string with a chained XOR
 public static String decodeString(String encrypted) {
		try {
			int byteLength = encrypted.length() / 2;
			char[] hexChars = encrypted.toCharArray();
			byte[] data = new byte[byteLength];
			for (int i = 0; i < byteLength; i++) {
				int index = i * 2;
				data[i] = (byte) ((("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1])));
			}
			byte keyByte = (byte) 8;
			// Uses the same chained XOR as the other decoders here, with first-byte mask 90 and
			// key 8.
			data[0] = (byte) (data[0] ^ 90);
			for (int i = 1; i < byteLength; i++) {
				data[i] = (byte) (data[i] ^ data[i - 1] ^ keyByte);
			}
			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

		@Override
		public final void onFailure(Exception exception) {
            		DialogUtils.dismissDialog();
        		}

	}
