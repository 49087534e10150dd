/*
 * Handles file-input requests and load progress for the bridge WebView. Each file-chooser entry
 * point stores the WebView's callback through UploadMessageListener. initImageDialog then shows a
 * bottom sheet whose choices come back as messages to ChooseHandler, which opens the gallery or
 * the camera, or cancels. Camera permission is checked, not requested, before the sheet appears;
 * without it, and on cancel, the stored callbacks receive null. setParentActivity and
 * setUploadMessageListener must be called before the page asks for a file, and clear drops the
 * activity, the listeners and any pending handler messages.
 */
package com.talderix.yxautoinsurance.view.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.home.UploadImgDialog;
import com.talderix.yxautoinsurance.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class BridgeWebChromeClient extends WebChromeClient {
    public static final int REQUEST_FILE_NORMAL = 4;
    public static final int REQUEST_FILE_LOLLIPOP = 8;
    public static final int QUEST_CAMERA_PERMISSION = 4096;

    /**
     * 拍照时照片保存路径
     */
    public static final String CAMERA_TEMP_DIR = Environment.getExternalStorageDirectory() + "/DCIM/";
    /**
     * 拍照时照片临时保存文件名
     */
    public static final String CAMERA_TEMP_FILE = "H5_temp_camera.jpg";


    private CommonWebView.ProgressListener mProgressListener;

    private UploadImgDialog mDialog;
    private Activity mParentActivity;
    private UploadMessageListener mUploadMessageListener;

    /**
     * Set only by permissions() and read right after it in showChooseDialog.
     */
    private boolean mPermissionsBool = false;
    private ChooseHandler mChooseHandler = null;

    public void setParentActivity(Activity mParentActivity) {
        this.mParentActivity = mParentActivity;
    }


    public void setUploadMessageListener(UploadMessageListener uploadMessageListener) {
        mUploadMessageListener = uploadMessageListener;
    }

    /**
     * Stores the single-Uri callback; onShowFileChooser stores the Uri-array form, and
     * cancelChooseDialog answers whichever the listener returns.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (mUploadMessageListener != null)
            mUploadMessageListener.setUploadMessage(uploadMsg);
        initImageDialog();
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        if (mUploadMessageListener != null)
            mUploadMessageListener.setUploadMessage(uploadMsg);
        initImageDialog();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                String capture) {
        if (mUploadMessageListener != null)
            mUploadMessageListener.setUploadMessage(uploadMsg);
        initImageDialog();
    }

    // Android 5.0+
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mUploadMessageListener != null)
            mUploadMessageListener.setUploadMessages(filePathCallback);
        initImageDialog();
        // Returning true tells the WebView the callback will be answered; a null answer counts as
        // a cancel.
        return true;

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress, 0 to 100, goes to the listener before the default handling.
        if (this.mProgressListener != null) {
            mProgressListener.onProgressChanged(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Holds the pending callbacks between the chooser request and its answer; this class stores
     * them and answers them with null on cancel.
     */
    public interface UploadMessageListener {
        void setUploadMessage(ValueCallback<Uri> uploadMessage);

        void setUploadMessages(ValueCallback<Uri[]> uploadMessages);

        ValueCallback<Uri> getUploadMessage();

        ValueCallback<Uri[]> getUploadMessages();
    }

    public void setProgressListener(CommonWebView.ProgressListener progresslistener) {
        this.mProgressListener = progresslistener;
    }

    public void clear() {
        if (this.mProgressListener != null)
            this.mProgressListener = null;
        if (mChooseHandler != null) {
            // Pending messages are removed first, so a late sheet choice cannot reach a client
            // whose activity has been dropped.
            mChooseHandler.removeCallbacksAndMessages(null);
            mChooseHandler = null;
        }
        if (this.mParentActivity != null)
            this.mParentActivity = null;
        if (mUploadMessageListener != null)
            mUploadMessageListener = null;
    }

    private void noPermissions() {
        // Shows an informational alert only when an activity is set; its OK button just closes it.
        if (mParentActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mParentActivity);
            builder.setMessage(mParentActivity.getString(R.string.hint_camera_err));
            builder.setTitle(mParentActivity.getString(R.string.hint_location_title));
            builder.setPositiveButton(mParentActivity.getString(R.string.hint_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    private void permissions() {
        // Only checks the CAMERA permission and never requests it. When it is denied, an alert
        // explains this and the sheet is not shown, even for the gallery choice.
        if (ContextCompat.checkSelfPermission(mParentActivity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mPermissionsBool = false;
            noPermissions();
        } else
            mPermissionsBool = true;
    }

    public void initImageDialog() {
        // The handler and the sheet are created once and reused on later requests, and the sheet
        // keeps the activity it was first built with. ChooseHandler takes the looper of the
        // calling thread, which is the UI thread for WebView callbacks.
        if (mChooseHandler == null)
            mChooseHandler = new ChooseHandler(this);
        if (mDialog == null) {
            mDialog = new UploadImgDialog(mParentActivity, mChooseHandler);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.headDlgStyle);
        }
        showChooseDialog();
    }

    private void showChooseDialog() {
        permissions();
        if (mPermissionsBool && mDialog != null) {
            mDialog.show();
            // Stretches the sheet to the full screen width, with its height fitting the content.
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Without the sheet nothing can be chosen: answer as a cancel so the input stays usable.
            cancelChooseDialog();
        }
    }

    private void dimissChooseDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    private void cancelChooseDialog() {
        dimissChooseDialog();
        // Requires mUploadMessageListener to be set. Both callback kinds are answered with null,
        // the WebView's signal that nothing was chosen.
        if (mUploadMessageListener.getUploadMessage() != null)
            mUploadMessageListener.getUploadMessage().onReceiveValue(null);
        if (mUploadMessageListener.getUploadMessages() != null)
            mUploadMessageListener.getUploadMessages().onReceiveValue(null);
    }

    public void openGallery() {
        dimissChooseDialog();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The activity receives the result in onActivityResult under 9 on Lollipop and later, and
        // under 5 before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mParentActivity.startActivityForResult(intent, 9);
        } else {
            mParentActivity.startActivityForResult(intent, 5);
        }
    }

    public void openCamera() {
        dimissChooseDialog();
        // Needs mounted external storage, since the photo goes to a fixed file under DCIM there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File dir = new File(CAMERA_TEMP_DIR);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The same file name is used each time, so a new photo replaces the previous one.
                File f = new File(dir, CAMERA_TEMP_FILE);
                // From M on a content URI is used, as in TakePhotoUtils: a file URI leaving the app
                // throws on API 24+.
                Uri u;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover this DCIM file; otherwise getUriForFile throws
                    // IllegalArgumentException.
                    u = FileProvider.getUriForFile(mParentActivity, "com.talderix.yxautoinsurance.fileProvider", f);
                } else {
                    u = Uri.fromFile(f);
                }
                intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
                // EXTRA_OUTPUT makes the camera write the full image to this file instead of
                // returning a thumbnail in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // As with the gallery, the result arrives under 10 on Lollipop and later, and
                    // under 6 before.
                    mParentActivity.startActivityForResult(intent, 10);
                } else {
                    mParentActivity.startActivityForResult(intent, 6);
                }
            } catch (ActivityNotFoundException e) {
                // Caught when no app handles the capture intent.
                ToastUtil.showToast(mParentActivity, "没有找到储存目录");
            }
        } else {
            ToastUtil.showToast(mParentActivity, "没有储存卡");
        }
    }

    public static class ChooseHandler extends Handler {
        /**
         * A weak reference lets the client be collected while messages are still queued.
         */
        protected final WeakReference<BridgeWebChromeClient> mReference;

        public ChooseHandler(BridgeWebChromeClient bridgeWebChromeClient) {
            mReference = new WeakReference<>(bridgeWebChromeClient);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            BridgeWebChromeClient client = mReference.get();
            // 1: gallery, 2: camera, 12: cancel
            switch (msg.what) {
                case 1:
                    client.openGallery();
                    break;
                case 2:
                    client.openCamera();
                    break;
                case 12:
                    client.cancelChooseDialog();
                    break;
                default:
                    break;
            }

        }
    }
}
