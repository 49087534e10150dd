/*
 * Converts images to and from Base64 for the recognition flow. getPath turns a gallery Uri into a
 * file path, and bitmpaBase64 shrinks that file and hands the Base64 text to the presenter.
 * base64ToBitmap decodes Base64 image text. The two size limits bound both the decoded pixels and
 * the encoded payload.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.presenter.message.CarMessagePresenter;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具：Base64 与 Bitmap 互转、相册 Uri 转文件路径
 */
public class ImageUtil {

    /*** 上传识别的图片最长边 **/
    private static final int MAX_SIDE = 1280;
    /*** 压缩后的最大字节数 **/
    private static final int MAX_BYTES = 300 * 1024;

    /*** Base64 串（可带 data:image/...;base64, 前缀）转 Bitmap，失败返回 null **/
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        // Everything up to and including "base64," is dropped, so both a data-URI header and plain
        // Base64 decode.
        int comma = base64Data.indexOf("base64,");
        if (comma >= 0) {
            base64Data = base64Data.substring(comma + "base64,".length());
        }
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            // Returns null when the bytes decode but are not an image; bad Base64 throws instead
            // and is caught below.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 读取并压缩图片，转成 Base64 后交给 presenter 做行驶证识别。
     * 显示加载框，识别结果返回时由 presenter 关闭；图片读取失败时关闭并提示。
     */
    public static void bitmpaBase64(String path, CarMessagePresenter presenter, BaseActivity activity) {
        // The dialog opens before reading so that slow decoding is covered; on success it stays
        // open for the presenter to close.
        activity.showLoadingDialog(null, "正在识别，请稍候…");
        String base64 = imageFileToBase64(path);
        if (base64 == null) {
            activity.dismissLoadingDialog();
            ToastUtil.showToast(activity, "图片读取失败");
            return;
        }
        presenter.requestNetORC(base64);
    }

    /*** 按最长边缩小、JPEG 压缩后转 Base64（不换行），读取失败返回 null **/
    private static String imageFileToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size into options. On an unreadable file the sizes stay negative, so the
        // loop below never runs and the full decode returns null.
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Halves the resolution by powers of two until the longest side fits. For example, a
        // 4000x3000 image goes 4000, 2000, 1000, giving inSampleSize 4.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers quality by 10 from 90 until the output fits 300 KB. There are at most six extra
        // passes, ending at quality 30 whatever the size.
        while (out.size() > MAX_BYTES && quality > 30) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bitmap is not used after compression, so its pixel memory is released before
        // encoding.
        bitmap.recycle();
        // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /*** 相册返回的 Uri 转成文件路径，取不到时返回 null **/
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // Any query failure, such as a missing permission, ends in the null return below, and
            // the cursor is closed in every case.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
