/*
 * Declares a final subclass of BitmapTarget that adds no members of its own.
 */
package com.app.taoappvip.utils;

public final class BaseDialogHelper extends BitmapTarget {}
