/*
 * Copies a chosen kind of track from a media file into a new container without re-encoding.
 * MediaExtractor reads compressed samples, and MediaMuxer writes them unchanged along with their
 * flags and timestamps. The format key and the prefix that pick the track are built at run time by
 * decryptString from hex literals. The muxer is created, given the track and started inside the
 * track scan, so writing can begin only after a match is found.
 */
package com.app.taoappvip.utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MediaRemuxer {

    @SuppressLint({"WrongConstant"})
    public static boolean remuxTrack(String sourcePath, String destinationPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(sourcePath);

        int trackIndex = -1;
        MediaMuxer muxer = null;

        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String formatValue = format.getString(decryptString("3a3a3a36"));
            if (formatValue.startsWith(decryptString("362a2f33387e"))) {
                extractor.selectTrack(i);
                // The muxer is started right after its track is added, because MediaMuxer accepts
                // samples only after start().
                muxer = new MediaMuxer(destinationPath, 0);
                trackIndex = muxer.addTrack(format);
                muxer.start();
            }
        }

        // With no matching track, no output is written and the method reports false.
        if (muxer == null) {
            return false;
        }

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = 0;

        // Each sample must fit in this 512,000-byte buffer, which is reused for every read.
        ByteBuffer buffer = ByteBuffer.allocate(512000);

        while (true) {
            int sampleSize = extractor.readSampleData(buffer, 0);
            // readSampleData returns a negative value once no samples remain; a zero size also
            // ends the copy.
            if (sampleSize <= 0) {
                break;
            }
            bufferInfo.offset = 0;
            bufferInfo.size = sampleSize;
            // Flags and timestamps are copied from the extractor, so keyframe marks and timing
            // carry over to the output.
            bufferInfo.flags = extractor.getSampleFlags();
            bufferInfo.presentationTimeUs = extractor.getSampleTime();

            muxer.writeSampleData(trackIndex, buffer, bufferInfo);
            // advance() moves to the next sample; without it the same sample would be read again
            // on every pass.
            extractor.advance();
        }

        extractor.release();
        // The muxer is stopped, which finalizes the output, before it is released.
        muxer.stop();
        muxer.release();
        return true;
    }

    /**
     * Uses the same hex-pair and chained-XOR scheme as the other decoders, with its own pair of
     * constants; any exception gives an empty string.
     */
    public static String decryptString(String encryptedStr) {
        try {
            int len = encryptedStr.length() / 2;
            char[] chars = encryptedStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 0x3e;
            byte prev = (byte) (bytes[0] ^ 0x57);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
