/*
 * Reads the installed app's own APK as a zip archive, looks for an entry marking the channel, and
 * returns the text after the marker. If no such entry exists or the archive cannot be read, it
 * falls back to a fixed default.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 获取渠道号
 *
 */

public class ManifestUtil {

    public final static String START_FLAG = "META-INF/channel_";
    public final static String CHANNEL_TAG="channel_tag";

    /**
     * Entries are scanned in archive order and the method stops at the first name that contains
     * START_FLAG anywhere, so if there are several markers only the first one counts. For example,
     * "META-INF/channel_abc" returns "abc".
     */
    public static String getChannel(Context context) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.contains(START_FLAG)) {
                    Logger.e(CHANNEL_TAG,"channel=" +entryName);
                    return entryName.replaceAll(START_FLAG, "");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "default_908";
    }
}
