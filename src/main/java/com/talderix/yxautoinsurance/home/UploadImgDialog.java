/*
 * Dialog offering camera, gallery or cancel. Each button only sends a message to the caller's
 * handler, with what set to 2, 1 or 12. The dialog never dismisses itself, and
 * setCancelable(false) blocks back and outside touches, so it stays open until its owner dismisses
 * it.
 */
package com.talderix.yxautoinsurance.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.talderix.yxautoinsurance.R;

public class UploadImgDialog extends Dialog
{
    public static final int OPEN_CAMERA_CODE = 2;
    public static final int OPEN_GALLERY_CODE = 1;
    public static final int OPEN_CANCEL = 12;
    private Button photograph, album;
    private Button cancel;
    private Handler mHandler;

    /**
     * mHandle must not be null, because every button click sends through it.
     */
    public UploadImgDialog(Context context, Handler mHandle)
    {
        super(context, R.style.TransparentDialog);
        this.mHandler = mHandle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tip_upload_img);

        photograph = (Button) findViewById(R.id.photograph);
        album = (Button) findViewById(R.id.album);
        cancel = (Button) findViewById(R.id.cancel);

        photograph.setOnClickListener(new OnChildClickListener(OPEN_CAMERA_CODE));
        album.setOnClickListener(new OnChildClickListener(OPEN_GALLERY_CODE));
        cancel.setOnClickListener(new OnChildClickListener(OPEN_CANCEL));
        setCancelable(false);
    }

    private class OnChildClickListener implements View.OnClickListener
    {
        private int type;
        public OnChildClickListener(int type)
        {
            this.type =type;
        }

        @Override
        public void onClick(View v)
        {
            // A new Message per click carries only the code in what, with no arguments or object
            // set.
            Message msg = new Message();
            msg.what = type;
            mHandler.sendMessage(msg);
        }
    }

}
