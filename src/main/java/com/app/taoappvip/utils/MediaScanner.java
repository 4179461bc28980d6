/*
 * Connects to the system media scanner on construction. Once connected, it asks the scanner to
 * scan the file in pendingPath with pendingMimeType, if a path is set, and then clears both
 * fields. Scan completion callbacks are ignored.
 */
package com.app.taoappvip.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

  public final MediaScannerConnection connection;
  /**
   * Must be set before the connection callback arrives, or no scan is requested.
   */
  public String pendingPath;
  public String pendingMimeType;

  public MediaScanner(Context context) {
    connection = new MediaScannerConnection(context, this);
    connection.connect();
  }

  @Override
  public final void onMediaScannerConnected() {
    if (pendingPath != null) {
      connection.scanFile(pendingPath, pendingMimeType);
    }
    pendingPath = null;
    pendingMimeType = null;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    // Do nothing
  }
}
